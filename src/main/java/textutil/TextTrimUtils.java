/*
 * Trims leading and trailing blanks, including U+3000 and U+00A0, and counts what remains in code
 * points.
 */
package textutil;

/**
 * 输入文字的去空白与计数
 */
public class TextTrimUtils {

    /**
     * 去掉首尾空白（含全角空格），null 为 ""
     */
    public static String trim(String text) {
        if (text == null) {
            return "";
        }
        int start = 0;
        int end = text.length();
        // Both scans stop where start meets end, so an empty or all-blank string gives "".
        while (start < end && isBlank(text.charAt(start))) {
            start++;
        }
        while (end > start && isBlank(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(start, end);
    }

    private static boolean isBlank(char c) {
        // Character.isWhitespace is false for U+00A0, so the no-break space is listed on its own.
        return Character.isWhitespace(c) || c == '\u3000' || c == '\u00A0';
    }

    /**
     * 去掉首尾空白后的字数（按码点计，一个表情算一个）
     */
    public static int countChars(String text) {
        String trimmed = trim(text);
        // A surrogate pair such as an emoji counts 1 here, while length() would give 2.
        return trimmed.codePointCount(0, trimmed.length());
    }
}
