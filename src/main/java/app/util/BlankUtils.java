/*
 * Trims before testing, so text of only spaces counts as blank. String.trim strips only characters
 * up to U+0020, so a full-width space still counts as content.
 */
package app.util;

/**
 * 空白判断：null、空串或只有空白字符
 */
public class BlankUtils {

    public static boolean isBlank(CharSequence value) {
        return value == null || value.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(CharSequence value) {
        return !isBlank(value);
    }
}
