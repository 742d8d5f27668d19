/*
 * Hashes text with MD5 over its UTF-8 bytes and renders the digest as hex.
 */
package com.pribero.base.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 摘要算法
 */
public class Digests {

    /**
     * 小写十六进制的 MD5；null 得到 null
     */
    public static String md5(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x prints each byte as its unsigned value padded to two digits, so byte -1
                // becomes ff and the 16-byte digest gives 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // The checked exception from getInstance is rethrown unchecked, so callers need no try
            // block.
            throw new IllegalStateException(e);
        }
    }
}
