/*
 * Opens a stock's detail page from its full code through StockNavigator.
 */
package app.util;

/**
 * 按代码打开股票详情（见 StockNavigator）
 */
public class TargetJumpUtils {

    public static void open(String fullCode) {
        StockNavigator.go2StockDetailByCode(fullCode);
    }
}
