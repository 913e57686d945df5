/*
 * parse reads a 10 to 13 digit number as a timestamp. Otherwise it tries the patterns of PATTERNS
 * twice: first only those whose length fits the text, then all of them in order. Every parse and
 * format goes through a freshly built, strict SimpleDateFormat, and most public methods are
 * aliases or thin wrappers over parse, tryParse and formatDate. Depending on the method, a failure
 * comes back as null, 0, the input unchanged or an empty string.
 */
package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期的解析与格式化。未给出原格式的日期文字按常见格式依次尝试，纯数字按时间戳（秒或毫秒）
 */
public class DateUtils {

    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd",
            "yyyyMMddHHmmss", "yyyyMMdd", "HH:mm:ss", "HH:mm"
    };

    /**
     * A new formatter is built on each call because SimpleDateFormat is not thread-safe.
     * Non-lenient parsing makes out-of-range fields such as month 13 fail instead of rolling into
     * the next year.
     */
    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        return format;
    }

    /**
     * Besides null and whitespace, the text "null" in any letter case counts as blank.
     */
    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty() || "null".equalsIgnoreCase(value.trim());
    }

    /**
     * 按给定格式解析，失败为 null
     */
    private static Date tryParse(String value, String pattern) {
        if (blank(value)) {
            return null;
        }
        try {
            return format(pattern).parse(value.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 解析任意常见格式，失败为 null
     */
    public static Date parse(String value) {
        if (blank(value)) {
            return null;
        }
        String text = value.trim();
        // Up to 11 digits is read as seconds: "1700000000" becomes 1700000000000 ms, and a
        // 13-digit text is already milliseconds. The 8-digit and 14-digit texts are left for the
        // yyyyMMdd and yyyyMMddHHmmss patterns.
        if (text.matches("\\d{10,13}")) {
            long time = Long.parseLong(text);
            return new Date(text.length() <= 11 ? time * 1000 : time);
        }
        // parse(String) stops without needing to use up the whole text, so yyyy-MM-dd would read
        // "2024-05-01 12:30" and drop the time. This pass therefore tries only patterns of the
        // same length, plus HH patterns when the text is at most two characters shorter;
        // "2024-05-01 9:30" (15 chars) still qualifies for yyyy-MM-dd HH:mm (16).
        for (String pattern : PATTERNS) {
            if (pattern.length() == text.length() || (pattern.contains("HH") && text.length() >= pattern.length() - 2)) {
                Date date = tryParse(text, pattern);
                if (date != null) {
                    return date;
                }
            }
        }
        // The second pass ignores length, so text with extra characters can still match a pattern
        // by its prefix. A time-only match such as HH:mm gives that time on 1 January 1970.
        for (String pattern : PATTERNS) {
            Date date = tryParse(text, pattern);
            if (date != null) {
                return date;
            }
        }
        return null;
    }

    public static long parseDate(String value, String pattern) {
        Date date = tryParse(value, pattern);
        // 0 marks blank or unparsable text, so it can't be told apart from the epoch itself.
        return date == null ? 0 : date.getTime();
    }

    public static long parseToMillis(String value) {
        Date date = parse(value);
        return date == null ? 0 : date.getTime();
    }

    public static long toMillis(String value) {
        return parseToMillis(value);
    }

    public static long parseNumber(String value) {
        return parseToMillis(value);
    }

    public static String formatDate(String pattern, long millis) {
        return format(pattern).format(new Date(millis));
    }

    public static String formatDate(String pattern, Date date) {
        return date == null ? "" : format(pattern).format(date);
    }

    /**
     * 任意常见格式的日期文字按 pattern 输出；无法解析时原样返回
     */
    public static String formatDate(String pattern, String value) {
        if (blank(value)) {
            return "";
        }
        Date date = parse(value);
        // Unparsable text is returned as given, so the result is not always a date in the
        // requested pattern.
        return date == null ? value : format(pattern).format(date);
    }

    /**
     * 从 fromPattern 转为 toPattern；无法解析时原样返回
     */
    public static String formatDate(String fromPattern, String toPattern, String value) {
        if (blank(value)) {
            return "";
        }
        // fromPattern is tried first; text that doesn't fit it still gets the general parse.
        Date date = tryParse(value, fromPattern);
        if (date == null) {
            date = parse(value);
        }
        return date == null ? value : format(toPattern).format(date);
    }

    public static String convertDate(String fromPattern, String toPattern, String value) {
        return formatDate(fromPattern, toPattern, value);
    }

    public static String convertDateFormat(String fromPattern, String toPattern, String value) {
        return formatDate(fromPattern, toPattern, value);
    }

    public static String convertFormat(String fromPattern, String toPattern, String value) {
        return formatDate(fromPattern, toPattern, value);
    }

    public static String format(String fromPattern, String toPattern, Object value) {
        return formatDate(fromPattern, toPattern, value == null ? null : value.toString());
    }

    /**
     * yyyy-MM-dd
     */
    public static String formatDate(String value) {
        return formatDate(DATE_PATTERN, value);
    }

    /**
     * HH:mm
     */
    public static String formatTime(String value) {
        return formatDate("HH:mm", value);
    }

    /**
     * 今天 HH:mm，今年 MM-dd HH:mm，更早 yyyy-MM-dd HH:mm
     */
    public static String formatImDate(String value) {
        Date date = parse(value);
        if (date == null) {
            // Unparsable text is shown unchanged, and null as an empty string.
            return value == null ? "" : value;
        }
        if (isToday(date.getTime())) {
            return format("HH:mm").format(date);
        }
        // The year check parses value again rather than reusing date. "2024-05-01 10:20" shows as
        // 10:20 on that day, as 05-01 10:20 later that year, and in full after that.
        if (isCurrentYear(value)) {
            return format("MM-dd HH:mm").format(date);
        }
        return format("yyyy-MM-dd HH:mm").format(date);
    }

    public static boolean isToday(long millis) {
        // Both dates are formatted to yyyy-MM-dd in the default time zone and compared as text.
        return format(DATE_PATTERN).format(new Date(millis))
                .equals(format(DATE_PATTERN).format(new Date()));
    }

    public static boolean isCurrentYear(String value) {
        Date date = parse(value);
        if (date == null) {
            return false;
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        return then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    public static boolean isNotCurrentYear(String value) {
        return !isCurrentYear(value);
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static String getCurrentDate(String pattern) {
        return format(pattern).format(new Date());
    }

    public static String formatNow(String pattern) {
        return getCurrentDate(pattern);
    }

    /**
     * days 天前的日期，yyyy-MM-dd
     */
    public static String getDateDaysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year, so 3 days before 2 March lands in February.
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return format(DATE_PATTERN).format(calendar.getTime());
    }

    public static String daysAgo(int days) {
        return getDateDaysAgo(days);
    }

    /**
     * months 个月前的日期，withTime 时带时分秒
     */
    public static String getDateMonthsAgo(int months, boolean withTime) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add clamps the day, so one month before 31 March gives the last day of
        // February.
        calendar.add(Calendar.MONTH, -months);
        return format(withTime ? DATE_TIME_PATTERN : DATE_PATTERN).format(calendar.getTime());
    }
}
