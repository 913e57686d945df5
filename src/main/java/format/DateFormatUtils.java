/*
 * Static entry points for date texts. Each method hands its arguments unchanged to the DateUtils
 * method with the same purpose, so all parsing and output rules live in DateUtils.
 */
package format;

import util.DateUtils;

/**
 * 日期文字的格式转换（见 DateUtils）
 */
public class DateFormatUtils {

    public static String convertPattern(String fromPattern, String toPattern, String value) {
        return DateUtils.formatDate(fromPattern, toPattern, value);
    }

    /**
     * yyyy-MM-dd
     */
    public static String formatDate(String value) {
        return DateUtils.formatDate(value);
    }

    public static String formatDate(String pattern, String value) {
        return DateUtils.formatDate(pattern, value);
    }

    public static boolean isCurrentYear(String value) {
        return DateUtils.isCurrentYear(value);
    }
}
