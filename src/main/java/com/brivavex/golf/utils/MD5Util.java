/*
 * Hashes text to a 32-character lower-case hex MD5 string.
 */
package com.brivavex.golf.utils;

import java.security.MessageDigest;

public class MD5Util {
    /**
     * Lower-case hex MD5 of the UTF-8 bytes of text.
     */
    public static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                // %02x prints a signed byte as unsigned, for example -1 becomes "ff" and 10
                // becomes "0a".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // A null text also ends up here, as the NullPointerException is caught and wrapped in
            // an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
