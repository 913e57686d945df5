/*
 * Static date-text helpers that delegate to DateUtils. Several names share one call: formatDate,
 * convertDate and convertFormat call the three-argument DateUtils.formatDate, the two-argument
 * formatDate and formatShortDate share another, and formatTime and filter both call formatImDate.
 * The news, short-date and trade-time methods only fix the output pattern. isToday is the one
 * method with logic of its own.
 */
package format;

import java.util.Date;

import util.DateUtils;

/**
 * 日期文字的显示（解析规则见 DateUtils）；为空时显示 ""
 */
public class DateTextUtils {

    /**
     * fromPattern 的日期文字转为 toPattern
     */
    public static String formatDate(String fromPattern, String toPattern, String value) {
        return DateUtils.formatDate(fromPattern, toPattern, value);
    }

    public static String convertDate(String fromPattern, String toPattern, String value) {
        return DateUtils.formatDate(fromPattern, toPattern, value);
    }

    public static String convertFormat(String fromPattern, String toPattern, String value) {
        return DateUtils.formatDate(fromPattern, toPattern, value);
    }

    /**
     * 任意常见格式的日期文字按 pattern 输出
     */
    public static String formatDate(String pattern, String value) {
        return DateUtils.formatDate(pattern, value);
    }

    public static String formatShortDate(String pattern, String value) {
        return DateUtils.formatDate(pattern, value);
    }

    /**
     * 今天 HH:mm，今年 MM-dd HH:mm，更早 yyyy-MM-dd HH:mm
     */
    public static String formatTime(String value) {
        return DateUtils.formatImDate(value);
    }

    public static String filter(String value) {
        return DateUtils.formatImDate(value);
    }

    /**
     * yyyy-MM-dd
     */
    public static String formatNewsDate(String value) {
        return DateUtils.formatDate("yyyy-MM-dd", value);
    }

    /**
     * yyyy-MM-dd HH:mm
     */
    public static String formatNewsDateTime(String value) {
        return DateUtils.formatDate("yyyy-MM-dd HH:mm", value);
    }

    /**
     * MM-dd
     */
    public static String formatDateShort(String value) {
        return DateUtils.formatDate("MM-dd", value);
    }

    /**
     * HH:mm
     */
    public static String formatTradeTime(String value) {
        // Only the clock part is kept, so times on different days with the same hour and minute
        // give the same text.
        return DateUtils.formatDate("HH:mm", value);
    }

    /**
     * 日期是今天
     */
    public static boolean isToday(String value) {
        // If DateUtils.parse returns null for text it cannot read, the null check turns that into
        // false rather than calling getTime on null.
        Date date = DateUtils.parse(value);
        return date != null && DateUtils.isToday(date.getTime());
    }
}
