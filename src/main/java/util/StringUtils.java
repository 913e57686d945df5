package util;

import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 字符串判空与数值文字的解析、格式化。数值参数可以是数字或数字文字；空、"null" 或无法解析时显示 "--"
 */
public class StringUtils {

    public static final String EMPTY_TEXT = "--";

    /**
     * Eleven digits starting with 1; isMobileNumber trims whitespace before matching.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    /**
     * null、空白、"null"，以及空的集合、Map、数组都算空
     */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        // Primitive arrays such as int[] are not Object[], so they fall through to toString, which
        // is never blank.
        if (value instanceof Object[]) {
            return ((Object[]) value).length == 0;
        }
        String text = value.toString().trim();
        // Any value whose text trims to "null" in any case counts as empty, e.g. " NULL ".
        return text.isEmpty() || "null".equalsIgnoreCase(text);
    }

    public static boolean isTrimEmpty(CharSequence value) {
        return value == null || value.toString().trim().isEmpty();
    }

    /**
     * 空，或占位的 "--"
     */
    public static boolean isEmptyValue(Object value) {
        // value is not null here, since isEmpty would have returned true for it.
        return isEmpty(value) || EMPTY_TEXT.equals(value.toString().trim());
    }

    public static boolean isMobileNumber(CharSequence value) {
        return value != null && MOBILE.matcher(value.toString().trim()).matches();
    }

    public static boolean isBlank(CharSequence value) {
        return isTrimEmpty(value);
    }

    public static boolean isPhoneNumber(CharSequence value) {
        return isMobileNumber(value);
    }

    public static String nullToEmpty(Object value) {
        return value == null ? "" : value.toString();
    }

    public static String checkNull(Object value) {
        return nullToEmpty(value);
    }

    public static String NoEmptyStr(Object value) {
        // Non-empty values are returned untrimmed.
        return isEmpty(value) ? "" : value.toString();
    }

    public static String toDisplayText(Object value) {
        return isEmpty(value) ? EMPTY_TEXT : value.toString();
    }

    public static String toText(Object value) {
        return toDisplayText(value);
    }

    public static String formatName(Object value) {
        return isEmpty(value) ? EMPTY_TEXT : value.toString().trim();
    }

    /**
     * 去掉市场前缀或后缀：sh600000、600000.SH 都显示 600000
     */
    public static String formatStockCode(Object value) {
        if (isEmpty(value)) {
            return EMPTY_TEXT;
        }
        String code = value.toString().trim();
        // Example: "600000.SH" loses ".SH". The dot > 0 check leaves a text that starts with a dot
        // unchanged.
        int dot = code.indexOf('.');
        if (dot > 0) {
            code = code.substring(0, dot);
        }
        // Only two leading letters followed by a digit are cut off: "sh600000" gives 600000, while
        // "AB" and "ABC1" stay as they are.
        if (code.length() > 2 && Character.isLetter(code.charAt(0)) && Character.isLetter(code.charAt(1))
                && Character.isDigit(code.charAt(2))) {
            code = code.substring(2);
        }
        return code;
    }

    /**
     * 取接口返回的 data（字符串或其中的 url）
     */
    public static String extractValue(String json) {
        if (isEmpty(json)) {
            return "";
        }
        try {
            JSONObject object = new JSONObject(json);
            Object data = object.opt("data");
            if (data instanceof JSONObject) {
                JSONObject inner = (JSONObject) data;
                // Inside an object, url is preferred, then path, and otherwise an empty string.
                return inner.optString("url", inner.optString("path", ""));
            }
            // A string or number under data is returned as text; a missing or JSON null data gives
            // "".
            return data == null || data == JSONObject.NULL ? "" : data.toString();
        } catch (Exception e) {
            // Text that is not JSON comes back unchanged.
            return json;
        }
    }

    private static Double parse(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (isEmpty(value)) {
            return null;
        }
        try {
            // Removing the commas lets "1,234.5" parse as 1234.5. Double.parseDouble also accepts
            // "NaN" and "Infinity", which is why the callers check for both.
            return Double.parseDouble(value.toString().trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * 解析为 double，空或无法解析时为 0
     */
    public static double toDouble(Object value) {
        Double d = parse(value);
        // NaN becomes 0 here, but infinity passes through.
        return d == null || d.isNaN() ? 0 : d;
    }

    public static double parseDouble(Object value) {
        return toDouble(value);
    }

    public static double parseStringDouble(Object value) {
        return toDouble(value);
    }

    public static double toDoubleValue(Object value) {
        return toDouble(value);
    }

    /**
     * 四舍五入保留 digits 位小数的普通数字文字（不用科学计数法、不带千分位）
     */
    public static String formatFixed(Object value, int digits) {
        Double d = parse(value);
        if (d == null || d.isNaN() || d.isInfinite()) {
            return EMPTY_TEXT;
        }
        // Going through Double.toString keeps the short decimal: 2.675 becomes "2.675" and rounds
        // HALF_UP to 2.68, where new BigDecimal(2.675) would hold 2.67499… and give 2.67. Negative
        // digits are treated as 0, and HALF_UP rounds -2.5 to -3.
        return new BigDecimal(Double.toString(d)).setScale(Math.max(digits, 0), RoundingMode.HALF_UP).toPlainString();
    }

    public static String format(Object value) {
        return formatFixed(value, 2);
    }

    /**
     * 截去（不四舍五入）digits 位以后的小数
     */
    public static String truncateFixed(Object value, int digits) {
        Double d = parse(value);
        if (d == null || d.isNaN() || d.isInfinite()) {
            return EMPTY_TEXT;
        }
        // DOWN cuts toward zero: with 2 digits, 1.239 gives 1.23 and -1.239 gives -1.23.
        return new BigDecimal(Double.toString(d)).setScale(Math.max(digits, 0), RoundingMode.DOWN).toPlainString();
    }

    /**
     * 四舍五入到整数
     */
    public static String formatRounded(Object value) {
        return formatFixed(value, 0);
    }

    public static String formatDecimal(Object value) {
        return formatFixed(value, 2);
    }

    public static String formatNumber(Object value) {
        return formatFixed(value, 2);
    }

    public static String formatNumber(Object value, int digits) {
        return formatFixed(value, digits);
    }

    public static String formatDecimal(Object value, int digits) {
        return formatFixed(value, digits);
    }

    public static String formatDouble(Object value) {
        return formatFixed(value, 2);
    }

    public static String formatDouble(Object value, int digits) {
        return formatFixed(value, digits);
    }

    public static String formatPrice(Object value) {
        return formatFixed(value, 2);
    }

    public static String formatPrice(Object value, int digits) {
        return formatFixed(value, digits);
    }

    public static String formatWithDigits(Object value, int digits) {
        return formatFixed(value, digits);
    }

    public static String keepDecimal(Object value, int digits) {
        return formatFixed(value, digits);
    }

    public static String scale(Object value, int digits) {
        return formatFixed(value, digits);
    }

    public static String toFixed(Object value, int digits) {
        return formatFixed(value, digits);
    }

    public static String formatScale(Object value, int digits) {
        return formatFixed(value, digits);
    }

    public static String formatText(Object value) {
        return formatFixed(value, 2);
    }

    public static String formatValue(Object value) {
        return formatFixed(value, 2);
    }

    public static String formatNumberText(Object value) {
        return formatFixed(value, 2);
    }

    public static String formatStrength(Object value) {
        return formatFixed(value, 2);
    }

    /**
     * 已是百分数的值，保留两位并加 "%"
     */
    public static String formatRate(Object value) {
        String text = formatFixed(value, 2);
        // The "--" placeholder gets no % sign; 12.345 becomes "12.35%".
        return EMPTY_TEXT.equals(text) ? text : text + "%";
    }

    public static String toDecimalString(Object value) {
        return formatFixed(value, 2);
    }

    /**
     * 价格小数位：港股、基金和债券 3 位，其余 2 位
     */
    public static int getPriceDigits(int symbolType, String marketCode) {
        // A market code containing "hk" in any case gives 3 digits whatever the symbolType.
        if (marketCode != null && marketCode.toLowerCase().contains("hk")) {
            return 3;
        }
        return symbolType == 3 || symbolType == 4 ? 3 : 2;
    }

    public static int getPriceDecimals(Object symbolType, String marketCode) {
        return getPriceDigits((int) toDouble(symbolType), marketCode);
    }

    public static int getDecimalDigits(Object symbolType, Object source) {
        return getPriceDigits((int) toDouble(symbolType), source == null ? null : source.toString());
    }

    public static int getDecimalCount(Object symbolType, Object source) {
        return getDecimalDigits(symbolType, source);
    }
}
