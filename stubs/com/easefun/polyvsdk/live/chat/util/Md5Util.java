// Stand-in for the Polyv live SDK's MD5 helper (lower-case hex of the UTF-8 bytes).
package com.easefun.polyvsdk.live.chat.util;

import java.security.MessageDigest;

public class Md5Util {
    public static String getMd5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
