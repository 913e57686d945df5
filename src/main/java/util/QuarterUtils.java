/*
 * Only the text after the last Q, or the whole trimmed text when there is no Q, is read as a
 * number.
 */
package util;

/**
 * 季度的中文：1~4（或 "24Q1"、"2024Q1" 中 Q 后的数字）为 一、二、三、四；其他原样
 */
public class QuarterUtils {

    private static final String[] TEXTS = {"一", "二", "三", "四"};

    public static String toQuarterText(Object quarter) {
        if (StringUtils.isEmpty(quarter)) {
            return "";
        }
        String text = quarter.toString().trim();
        int q = text.toUpperCase().lastIndexOf('Q');
        String digits = q >= 0 ? text.substring(q + 1) : text;
        try {
            // The value is parsed as a double and cast to int, so "2.0" and "2.9" both give 二.
            // "24Q5" or "abc" come back unchanged.
            int value = (int) Double.parseDouble(digits);
            if (value >= 1 && value <= 4) {
                return TEXTS[value - 1];
            }
        } catch (NumberFormatException ignored) {
        }
        return text;
    }
}
