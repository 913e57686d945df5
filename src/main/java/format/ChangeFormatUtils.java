/*
 * Passes signed change-percent formatting unchanged to StockUtils.formatChangeTextSigned and adds
 * no rule of its own.
 */
package format;

import app.util.StockUtils;

/**
 * 涨跌幅文字（规则见 StockUtils）
 */
public class ChangeFormatUtils {

    public static String formatChangeTextSigned(String value, boolean withPercent, boolean addPlus) {
        return StockUtils.formatChangeTextSigned(value, withPercent, addPlus);
    }
}
