/*
 * Delegates to StringUtils.formatFixed, passing the value and digit count unchanged.
 */
package numeric;

import util.StringUtils;

/**
 * 四舍五入保留 digits 位小数
 */
public class DecimalUtils {

    public static String format(double value, int digits) {
        return StringUtils.formatFixed(value, digits);
    }
}
