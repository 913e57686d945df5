package format;

import app.util.StockUtils;

/**
 * 成交额、成交量文字（规则见 StockUtils）
 */
public class AmountFormatUtils {

    /**
     * 成交额；isFormatWan 为 true 时按元换算为万、亿
     */
    public static String formatAmount(String value, boolean isFormatWan) {
        return StockUtils.formatTurnover(value, isFormatWan);
    }

    /**
     * 成交量；isHand 为 true 时以手为单位
     */
    public static String formatVolume(String value, boolean isHand) {
        return StockUtils.formatHandCount(value, isHand);
    }
}
