/*
 * Computes MD5 digests of UTF-8 text and renders them as lowercase hex or standard Base64, either
 * in one call or incrementally through Md5Builder. The static helpers and the builder share
 * bytesToHex for the hex form.
 */
package com.torvolia.common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

public class Md5Util {

	/** MD5 十六进制小写 */
    public static String hex(String src) {
        // A null source is hashed as the empty string.
        return bytesToHex(digest((src == null ? "" : src).getBytes(StandardCharsets.UTF_8)));
    }

	/** MD5 原始字节（16 字节） */
    public static byte[] digest(byte[] data) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return md.digest(data);
        } catch (Exception e) {
            // Keeps the 16-byte length of a real digest when MD5 cannot be obtained.
            return new byte[16];
        }
    }

	/** MD5 结果做 Base64（标准，非 URL-safe） */
    public static String base64(String src) {
        byte[] md5 = digest(src.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(md5);
    }

    /** 字节数组转十六进制小写 */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // High nibble first, then low; the & 0xF masks sign extension, so byte 0xFF shifts to
            // -1, masks to 15 and gives ff.
            sb.append("0123456789abcdef".charAt((b >> 4) & 0xF));
            sb.append("0123456789abcdef".charAt(b & 0xF));
        }
        return sb.toString();
    }

	/** 创建可链式 update 的 Builder */
    public static Md5Builder create() {
        return new Md5Builder();
    }

	/** 链式 update 起点 */
    public static Md5Builder update(String data) {
        return create().update(data);
    }

    /**
     * 链式 MD5
     */
    public static class Md5Builder {
        /**
         * MessageDigest.digest resets the state, so each builder yields one meaningful result;
         * calling hex and then base64 on the same builder gives the second result for empty input.
         */
        private MessageDigest md;

        public Md5Builder() {
            try {
                md = MessageDigest.getInstance("MD5");
            } catch (Exception e) {
                md = null;
            }
        }

        public Md5Builder update(String data) {
            if (md != null) {
                md.update(data.getBytes(StandardCharsets.UTF_8));
            }
            return this;
        }

        public String hex() {
            return md == null ? "" : bytesToHex(md.digest());
        }

        public String base64() {
            if (md == null) return "";
            byte[] content = md.digest();
            return Base64.getEncoder().encodeToString(content);
        }

        public byte[] digest() {
            return md == null ? new byte[16] : md.digest();
        }
    }
}
