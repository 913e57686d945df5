package com.dormelio.module_chart.enums;

/**
 * Kinds of minute chart and how many one-minute points a full chart of that kind has: the trading
 * minutes of the session plus the opening point, times the number of days.
 */
public enum DormeLioChartType {
    /** A shares: 9:30-11:30 and 13:00-15:00. */
    ONE_DAY(241),
    FIVE_DAY(241 * 5),
    /** Hong Kong: 9:30-12:00 and 13:00-16:00. */
    HK_ONE_DAY(331),
    HK_FIVE_DAY(331 * 5),
    /** US pre-market 4:00-9:30. */
    US_ONE_BEFORE(331),
    /** US regular session 9:30-16:00. */
    US_ONE_DAY(391),
    /** US after-hours 16:00-20:00. */
    US_ONE_LATER(241),
    /** US 4:00-20:00. */
    US_ONE_ALL(961),
    US_FIVE_DAY(391 * 5);

    private final int pointCount;

    DormeLioChartType(int pointCount) {
        this.pointCount = pointCount;
    }

    public int getPointCount() {
        return pointCount;
    }
}
