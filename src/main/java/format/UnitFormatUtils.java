/*
 * Formats a yuan amount either with large units through StockUtils.formatLargeAmount or as a fixed
 * two-decimal number.
 */
package format;

import app.util.StockUtils;
import util.StringUtils;

/**
 * 金额（元）文字：withUnit 时带万、亿、万亿，否则两位小数
 */
public class UnitFormatUtils {

    public static String formatWithUnit(String value, boolean withUnit) {
        return withUnit ? StockUtils.formatLargeAmount(value, false) : StringUtils.formatFixed(value, 2);
    }
}
