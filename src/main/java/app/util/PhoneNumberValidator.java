/*
 * Checks mainland mobile numbers and 18-digit ID numbers, and masks phone numbers for display.
 * isValid and isValidPhone both call isPhoneNumber, and desensitize and format both call
 * maskPhone.
 */
package app.util;

import java.util.regex.Pattern;

/**
 * 手机号与身份证号的校验、打码
 */
public class PhoneNumberValidator {

    /**
     * Matches 11 digits that start with 1 followed by 3 to 9, for example 13812345678.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isPhoneNumber(String phone) {
        // Surrounding whitespace is trimmed before matching, so " 13812345678 " counts as a phone
        // number.
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    public static boolean isValid(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean isValidPhone(String phone) {
        return isPhoneNumber(phone);
    }

    /**
     * 18 位身份证号，末位校验码按 GB 11643 计算
     */
    public static boolean isIdCard(String id) {
        if (id == null || !ID_CARD.matcher(id.trim()).matches()) {
            return false;
        }
        // Upper-casing lets a trailing lowercase x match the 'X' entry in CHECK.
        String value = id.trim().toUpperCase();
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (value.charAt(i) - '0') * WEIGHTS[i];
        }
        // The weighted sum of the first 17 digits, taken mod 11, indexes CHECK. A remainder of 2
        // requires the last character to be X.
        return CHECK[sum % 11] == value.charAt(17);
    }

    /**
     * 13812345678 显示 138****5678，不是 11 位时原样返回
     */
    public static String maskPhone(String phone) {
        // The length is checked without trimming, so a number with spaces around it is returned
        // unmasked.
        if (phone == null || phone.length() != 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static String desensitize(String phone) {
        return maskPhone(phone);
    }

    public static String format(String phone) {
        return maskPhone(phone);
    }
}
