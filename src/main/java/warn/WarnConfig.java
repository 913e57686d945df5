package warn;

import constant.SpKeys;

/**
 * 预警
 */
public class WarnConfig {

    /**
     * 加代码：已看过的预警日期（与 SpKeys.BELL_DATE_KEY_PREFIX 同一个键）
     */
    public static final String WARN_DATE_KEY = SpKeys.BELL_DATE_KEY_PREFIX;
}
