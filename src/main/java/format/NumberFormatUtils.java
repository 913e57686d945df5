package format;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import kotlin.jvm.functions.Function0;
import util.StringUtils;

/**
 * 数值的解析与显示。数值参数可以是数字或数字文字；空、"null" 或无法解析时显示 "--"
 */
public class NumberFormatUtils {

    public static boolean isEmpty(Object value) {
        return StringUtils.isEmpty(value);
    }

    /**
     * 非空且能解析为数字
     */
    public static boolean isValid(Object value) {
        // Input that StringUtils.isEmpty judges empty is rejected before any parsing is tried.
        if (isEmpty(value)) {
            return false;
        }
        try {
            // Double.parseDouble also accepts "NaN", "Infinity" and exponent forms such as "1e3",
            // so these texts count as valid.
            Double.parseDouble(value.toString().trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String nullToEmpty(Object value) {
        return StringUtils.nullToEmpty(value);
    }

    public static Double toDouble(Object value) {
        return StringUtils.toDouble(value);
    }

    public static Double parseDouble(Object value) {
        return StringUtils.toDouble(value);
    }

    public static Double parseNumber(Object value) {
        return StringUtils.toDouble(value);
    }

    public static double toDoubleValue(Object value) {
        return StringUtils.toDouble(value);
    }

    public static Double valueOrDefault(Double value, Function0<? extends Number> defaultValue) {
        // Returns the value unless it is null or NaN. Otherwise the supplier is invoked, and a
        // null supplier or a null result gives null. For example, NaN with a supplier of 0 gives
        // 0.0.
        if (value != null && !value.isNaN()) {
            return value;
        }
        Number number = defaultValue == null ? null : defaultValue.invoke();
        return number == null ? null : number.doubleValue();
    }

    public static String format(Object value) {
        return StringUtils.formatFixed(value, 2);
    }

    /**
     * 按 DecimalFormat 模板格式化，空时为 nullText
     */
    public static String format(Object value, String pattern, String nullText) {
        if (isEmpty(value) || !isValid(value)) {
            return nullText;
        }
        // DecimalFormat rounds HALF_EVEN by default and uses the default locale's symbols. With
        // "0.00", 0.125 gives "0.12", unlike roundValue's HALF_UP.
        return new DecimalFormat(pattern).format(StringUtils.toDouble(value));
    }

    public static String formatNumber(Object value) {
        return StringUtils.formatFixed(value, 2);
    }

    public static String formatNumberText(Object value) {
        return StringUtils.formatFixed(value, 2);
    }

    public static String formatDecimal(Object value) {
        return StringUtils.formatFixed(value, 2);
    }

    public static String formatDecimal(Object value, int digits) {
        return StringUtils.formatFixed(value, digits);
    }

    public static String formatDouble(Object value) {
        return StringUtils.formatFixed(value, 2);
    }

    public static String formatFloat(Object value) {
        return StringUtils.formatFixed(value, 2);
    }

    public static String formatFixed(Object value, int digits) {
        return StringUtils.formatFixed(value, digits);
    }

    public static String formatFixedText(Object value) {
        return StringUtils.formatFixed(value, 2);
    }

    public static String formatString(Object value) {
        return StringUtils.formatFixed(value, 2);
    }

    public static String formatWithScale(Object value, int digits) {
        return StringUtils.formatFixed(value, digits);
    }

    public static String roundToString(Object value, int digits) {
        return StringUtils.formatFixed(value, digits);
    }

    /**
     * 四舍五入到两位小数
     */
    public static double roundValue(double value) {
        // NaN and the infinities are returned as they are, because BigDecimal cannot hold them and
        // would reject their text.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        // Going through Double.toString rounds the shortest decimal text of the double, not its
        // exact binary value. So 2.675 becomes 2.68, where its exact binary value would round to
        // 2.67.
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 两位小数，不乘 100、不加 "%"
     */
    public static String formatPercent(Object value) {
        return StringUtils.formatFixed(value, 2);
    }

    /**
     * 按百分比模板（如 "#.##%"，会乘 100）格式化
     */
    public static String formatPercent(Object value, String pattern) {
        // A pattern ending in % makes DecimalFormat multiply by 100, so 0.1234 with "#.##%" gives
        // "12.34%". Invalid input gives "--".
        return format(value, pattern, "--");
    }

    public static String formatPrice(Object value) {
        return StringUtils.formatFixed(value, 2);
    }

    public static String formatPrice(Object value, int digits) {
        return StringUtils.formatFixed(value, digits);
    }

    public static String formatPrice(Object value, int symbolType, String source) {
        return StringUtils.formatFixed(value, getSymbolDigits(symbolType, source));
    }

    public static String formatPriceBySource(Object value, int symbolType, String source) {
        return formatPrice(value, symbolType, source);
    }

    public static String formatPriceWithDigits(Object value, int digits) {
        return StringUtils.formatFixed(value, digits);
    }

    /**
     * 港股 3 位小数，其余按品种
     */
    public static String formatPriceOrDash(Object value, boolean isHk, int symbolType) {
        // isHk overrides symbolType; otherwise the digits are looked up with a null source.
        return StringUtils.formatFixed(value, isHk ? 3 : getSymbolDigits(symbolType, null));
    }

    public static int getSymbolDigits(Object symbolType, Object source) {
        return StringUtils.getDecimalDigits(symbolType, source);
    }

    public static int getDecimalDigits(Object symbolType, Object source) {
        return StringUtils.getDecimalDigits(symbolType, source);
    }

    public static int getDecimalCount(Object symbolType, Object source) {
        return StringUtils.getDecimalDigits(symbolType, source);
    }

    public static int getDigits(Object symbolType, Object source) {
        return StringUtils.getDecimalDigits(symbolType, source);
    }

    public static int getScale(Object symbolType, Object source) {
        return StringUtils.getDecimalDigits(symbolType, source);
    }

    /**
     * Returns the decimal count from StringUtils.getDecimalDigits, the same value as
     * getSymbolDigits.
     */
    public static int resolveSymbolType(Object symbolType, Object source) {
        return StringUtils.getDecimalDigits(symbolType, source);
    }

    public static String formatStockCode(Object value) {
        return StringUtils.formatStockCode(value);
    }

    public static String trimName(String name) {
        // Removes every ASCII space, not just those at the ends. The trim that follows still
        // strips other leading and trailing whitespace such as tabs, and null becomes "".
        return name == null ? "" : name.replace(" ", "").trim();
    }

    /**
     * 中间四位打码：13812345678 显示 138****5678
     */
    public static String maskNumber(String value) {
        // Null and texts shorter than seven characters come back unchanged, so the mask always
        // leaves at least three characters visible.
        if (value == null || value.length() < 7) {
            return value;
        }
        // start centres the four masked characters, and when the spare count is odd the extra
        // character stays on the right. For 11 digits, start is (11 - 4) / 2 = 3, so 13812345678
        // becomes 138****5678.
        int start = (value.length() - 4) / 2;
        return value.substring(0, start) + "****" + value.substring(start + 4);
    }

    /**
     * 是否需要限制显示长度（超过 8 个字）
     */
    public static boolean needsLimit(CharSequence value) {
        // length counts UTF-16 chars, so a character outside the Basic Multilingual Plane counts
        // as two.
        return value != null && value.length() > 8;
    }
}
