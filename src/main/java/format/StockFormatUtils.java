/*
 * Stock number texts that delegate to StockUtils. formatValue and formatPercentValue reuse the
 * large-amount and signed-change formatters, and formatMarketValue uses formatCapitalAmount.
 */
package format;

import app.util.StockUtils;

/**
 * 股票数值文字（规则见 StockUtils）
 */
public class StockFormatUtils {

    /**
     * 金额带单位；isW 为 true 时 value 的单位是万，否则是元
     */
    public static String formatValue(String value, boolean isW) {
        return StockUtils.formatLargeAmount(value, isW);
    }

    public static String formatPercentValue(String value, boolean withPercent, boolean addPlus) {
        return StockUtils.formatChangeTextSigned(value, withPercent, addPlus);
    }

    /**
     * 市值
     */
    public static String formatMarketValue(String value, boolean isDetail) {
        return StockUtils.formatCapitalAmount(value, isDetail);
    }

    /**
     * 成交量；isHand 为 true 时以手为单位
     */
    public static String formatVolume(String value, boolean isHand) {
        // VolumeUtils passes this on to StockUtils.formatHandCount, the same call that
        // AmountFormatUtils.formatVolume makes.
        return VolumeUtils.formatVolume(value, isHand);
    }
}
