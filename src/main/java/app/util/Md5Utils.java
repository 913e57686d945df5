/*
 * Computes an MD5 digest of a string and renders it as uppercase hexadecimal, either all 32
 * characters or the middle 16. md5 hashes the raw bytes, bytesToHex turns each byte into two hex
 * digits, and the public methods chain the two.
 */
package app.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Md5加密
 *
 */
public class Md5Utils {

    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E',
            'F'};

    private static String bytesToHex(byte[] bytes) {
        if (bytes == null) return null;
        int len = bytes.length;
        if (len <= 0) return null;
        char[] ret = new char[len << 1];
        for (int i = 0, j = 0; i < len; i++) {
            // The unsigned shift then mask picks the high nibble even for negative bytes: -85
            // (0xAB) widens to 0xFFFFFFAB, shifts to 0x0FFFFFFA and masks to 0xA, giving 'A', and
            // the next line gives 'B'.
            ret[j++] = HEX_DIGITS[bytes[i] >>> 4 & 0x0f];
            ret[j++] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(ret);
    }

    private static byte[] md5(byte[] bytes) {
        if (bytes == null) return null;
        byte[] ret = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(bytes);
            ret = messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 得到16位加密后的结果。
     *
     * @param str 要加密的字符串
     * @return String
     */
    public static String md5Short16(String str) {
        // Takes hex characters 8 through 23 of the 32-character digest, the middle 16.
        return md5Hex(str).substring(8, 24);
    }

    /**
     * 得到加密后的结果。
     *
     * @param str 要加密的字符串
     * @return String
     */
    public static String md5Hex(String str) {
        // str.getBytes() encodes with the platform default charset, so the digest depends on that
        // encoding.
        return bytesToHex(md5(str.getBytes())).toUpperCase(Locale.ENGLISH);
    }
}
