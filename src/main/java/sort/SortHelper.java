package sort;

/**
 * Names of the theme-warning types (自选主题预警): 1, 3, 6 and 7 are rises, the others falls.
 */
public class SortHelper {

    private static final SortHelper INSTANCE = new SortHelper();

    public static SortHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Any type not listed maps to "".
     */
    public String getTypeName(int type) {
        switch (type) {
            case 1:
                return "高开";
            case 2:
                return "低开";
            case 3:
                return "快速拉升";
            case 4:
                return "快速下跌";
            case 5:
                return "快速回调";
            case 6:
                return "快速反弹";
            case 7:
                return "领涨板块";
            case 8:
                return "领跌板块";
            default:
                return "";
        }
    }
}
