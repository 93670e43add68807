/*
 * Builds a random-length byte block whose first four bytes record the block's own length, and
 * reads that length back from the start of a file.
 */
package com.dravadex.yunduoketang.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 加密视频类
 */

public class VideoEncrypt {

    public static byte[] encryptData() {
        // The length ranges from 5 to 203, since (int)(random * 199) is 0 to 198.
        int desLength = (int) (Math.random() * 199) + 5;
        byte[] info = new byte[desLength];
        byte[] desLengt = new byte[4];
        // Stores the length little-endian, lowest byte first: 130 becomes bytes 130, 0, 0, 0.
        for (int i = 0; i < desLengt.length; i++) {
            desLengt[i] = new Integer(desLength & 0xff).byteValue();
            desLength = desLength >> 8; // 去掉最低的一个字节
            info[i] = desLengt[i]; // 实时内容长度放入加密相关信息
        }
        for (int i = 4; i < info.length; i++) {
            // Filler values are 1 to 250 before the cast; those above 127 wrap to negative bytes.
            info[i] = (byte) (Math.random() * 250 + 1);
        }
        return info;
    }

    public static int decryptLength(File mFile) throws IOException {
        FileInputStream fis;
        fis = new FileInputStream(mFile);
        byte[] desLengt = new byte[4];
        fis.read(desLengt, 0, 4);
        fis.close();
        // Rebuilds the little-endian int; masking with 0xff stops sign extension of bytes above
        // 127, so 130 reads back as 130.
        return (desLengt[0] & 0xff) | (desLengt[1] & 0xff) << 8
                | (desLengt[2] & 0xff) << 16 | (desLengt[3] & 0xff) << 24;
    }
}
