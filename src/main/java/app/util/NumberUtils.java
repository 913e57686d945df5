/*
 * Converts an int to its Chinese reading by recursion. Numbers of 100000000 or more are split at 亿
 * and numbers of 10000 or more at 万. Each part is read with the same method, and a 零 is added
 * where the lower part leaves a gap. Values below 10000 are read digit by digit with 十, 百 and 千.
 * readPart handles lower parts that start with 十.
 */
package app.util;

/**
 * 数字转中文读法，如 12 -> 十二，105 -> 一百零五
 */
public class NumberUtils {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    public static String toChineseNumber(int number) {
        if (number < 0) {
            return "负" + toChineseNumber(-number);
        }
        if (number < 10) {
            return DIGITS[number];
        }
        // For example, 100000005 splits into high 1 and low 5. Since 5 < 10000000, the result is
        // 一亿零五.
        if (number >= 100000000) {
            int high = number / 100000000;
            int low = number % 100000000;
            String text = toChineseNumber(high) + "亿";
            if (low == 0) {
                return text;
            }
            return text + (low < 10000000 ? "零" : "") + readPart(low);
        }
        if (number >= 10000) {
            int high = number / 10000;
            int low = number % 10000;
            String text = toChineseNumber(high) + "万";
            if (low == 0) {
                return text;
            }
            // For example, 10015 gives 一万, then 零 because 15 < 1000, then readPart(15) = 一十五, so
            // the result is 一万零一十五.
            return text + (low < 1000 ? "零" : "") + readPart(low);
        }
        // For example, 105 is read as 一百 from digit 1 at unit 2, then the 0 only sets the zero
        // flag, then 零 and 五 are added. Trailing zeros never add 零 because the flag is only used
        // before a later non-zero digit, so 1000 is read as 一千.
        StringBuilder builder = new StringBuilder();
        String text = String.valueOf(number);
        boolean zero = false;
        for (int i = 0; i < text.length(); i++) {
            int digit = text.charAt(i) - '0';
            int unit = text.length() - 1 - i;
            if (digit == 0) {
                zero = true;
                continue;
            }
            if (zero) {
                builder.append(DIGITS[0]);
                zero = false;
            }
            // 10~19 读作 十、十一 ……
            if (!(digit == 1 && unit == 1 && i == 0)) {
                builder.append(DIGITS[digit]);
            }
            builder.append(UNITS[unit]);
        }
        return builder.toString();
    }

    // 非首段读法，十 前补 一，如 一十五
    private static String readPart(int number) {
        String text = toChineseNumber(number);
        // A lower part such as 十五 is read as 一十五 after 万 or 亿. Numbers that start a reading keep
        // the short 十 form.
        return text.startsWith("十") ? "一" + text : text;
    }
}
