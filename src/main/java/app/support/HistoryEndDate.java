/*
 * Returns today's date string, worked out again on every call.
 */
package app.support;

import util.DateUtils;

/**
 * 行情历史接口的截止日期：今天（yyyy-MM-dd）
 */
public class HistoryEndDate {

    public static String value() {
        return DateUtils.getCurrentDate(DateUtils.DATE_PATTERN);
    }
}
