package com.dormelio.common.bean;

/**
 * The sort of the market tables (BaseStockMarketFragment): the field sorted by, the direction, and
 * the column that shows the sort mark. Shared by every table screen.
 */
public class BaseStockMarketConstant {

    public static final String SORT_DESC = "desc";
    public static final String SORT_ASC = "asc";

    /** The field sorted by, for example "price_change_rate". */
    public static String sortField = "";

    public static String sortType = SORT_DESC;

    /** Index of the column that carries the sort mark (1 for the first value column). */
    public static int lastSelectedSortNumber = 1;

    /** Sorts by field, largest first; null or empty keeps the current field. */
    public static void initDefaultSort(String field) {
        if (field != null && !field.isEmpty()) {
            sortField = field;
        }
        sortType = SORT_DESC;
    }
}
