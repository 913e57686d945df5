package format;

import app.util.StockUtils;

/**
 * 成交量文字（规则见 StockUtils）
 */
public class VolumeUtils {

    /**
     * isHand 为 true 时以手为单位
     */
    public static String formatVolume(String value, boolean isHand) {
        return StockUtils.formatHandCount(value, isHand);
    }
}
