package constant;

/**
 * SharedPreferences 的键
 */
public class SpKeys {

    /**
     * 加 sec_id：已看过的预警日期
     */
    public static final String BELL_DATE_KEY_PREFIX = "bell_date_";
}
