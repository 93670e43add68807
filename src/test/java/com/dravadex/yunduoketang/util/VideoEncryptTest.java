/*
 * Round-trips the header from VideoEncrypt.encryptData through a temp file and checks that
 * decryptLength reads back its exact length.
 */
package com.dravadex.yunduoketang.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;

public class VideoEncryptTest {

    @Test
    public void headerLengthWrittenByEncryptIsReadBackFromTheFile() throws Exception {
        byte[] header = VideoEncrypt.encryptData();
        File file = File.createTempFile("video", ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header);
            // The trailing payload bytes make the file longer than the header, so an answer based
            // on file size would fail.
            out.write(new byte[]{1, 2, 3});
        }
        assertEquals(header.length, VideoEncrypt.decryptLength(file));
        file.delete();
    }
}
