/*
 * Hashes text to a hex digest with the JDK MessageDigest; a single stateless static helper.
 */
package com.dravadex.yunduoketang.util.download;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /**
     * Lower-case hex MD5 of the text's UTF-8 bytes (32 characters).
     */
    public static String getMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            // b & 0xff widens the signed byte to an int in 0..255, so byte -1 prints as ff and
            // byte 10 as 0a, keeping every byte at exactly two characters.
            for (byte b : digest) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // The checked exception becomes an unchecked one, so callers never receive null.
            throw new IllegalStateException(e);
        }
    }
}
