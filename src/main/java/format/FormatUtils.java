package format;

import app.util.StockUtils;

/**
 * 金额与百分比文字（规则见 StockUtils）
 */
public class FormatUtils {

    /**
     * 金额带单位（万、亿、万亿）；isWan 为 true 时 value 的单位是万，否则是元
     */
    public static String formatAmount(String value, boolean isWan) {
        return StockUtils.formatLargeAmount(value, isWan);
    }

    /**
     * 两位小数；withPercent 加 "%"，addPlus 时正数加 "+"
     */
    public static String formatPercent(String value, boolean withPercent, boolean addPlus) {
        return StockUtils.formatChangeTextSigned(value, withPercent, addPlus);
    }
}
