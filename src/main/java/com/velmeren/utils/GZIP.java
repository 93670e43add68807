/*
 * Compresses a string's UTF-8 bytes into an in-memory gzip buffer.
 */
package com.velmeren.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public class GZIP {
    public static byte[] compress(String text) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(text.getBytes("UTF-8"));
        // Closing finishes the stream and writes the gzip trailer before the bytes are read.
        gzip.close();
        return out.toByteArray();
    }
}
