package sort;

/**
 * Names of the K-line indicators by their chart codes: main-chart codes start at 1400 (MA),
 * sub-chart codes at 1407 (VOL). The name also names the preferences file of the indicator's
 * parameters ("MA参数" holds MA0 to MA3).
 */
public class SortUtils {

    /**
     * Any code not listed maps to "MA".
     */
    public static String getIndexName(int code) {
        switch (code) {
            case 1401:
                return "EMA";
            case 1402:
                return "MIKE";
            case 1403:
                return "BOLL";
            case 1404:
                return "BBI";
            case 1405:
                return "九转交易";
            case 1406:
                return "多空操盘";
            case 1421:
                return "波段王";
            case 1407:
                return "VOL";
            case 1408:
                return "MACD";
            case 1409:
                return "KDJ";
            case 1410:
                return "RSI";
            case 1411:
                return "ATR";
            case 1414:
                return "融资";
            case 1415:
                return "融券";
            case 1416:
                return "互联互通";
            case 1417:
                return "主力资金";
            case 1418:
                return "主力强度";
            case 1419:
                return "赢在抄底";
            case 1400:
            default:
                return "MA";
        }
    }
}
