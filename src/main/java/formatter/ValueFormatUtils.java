package formatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Chart value texts with a fixed number of decimals.
 */
public class ValueFormatUtils {

    /**
     * Rounds half up to the given digits and keeps trailing zeros, e.g. (12.345, 2) gives "12.35"
     * and (3, 2) gives "3.00". NaN and infinities give "--"; negative digits count as 0.
     */
    public static String formatValue(double value, int digits) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "--";
        }
        return new BigDecimal(String.valueOf(value)).setScale(Math.max(0, digits), RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatValue(float value, int digits) {
        return formatValue(Double.parseDouble(String.valueOf(value)), digits);
    }
}
