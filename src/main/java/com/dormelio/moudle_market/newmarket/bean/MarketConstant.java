package com.dormelio.moudle_market.newmarket.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * What the market analysis list shows last: the page (1 行情, 2 资金, 3 分组, 4 统计), its second
 * type, the group chosen per second type, the sort column and field, and the two statistics keys.
 */
public class MarketConstant {

    public static int lastSelectedFirstType = 1;

    public static int lastSelectedSecondType = 0;

    /** The group position chosen for each second type. */
    public static Map<Integer, Integer> laseSelectedGroup = new HashMap<>();

    public static int lastSelectedSortNumber = 1;

    public static String lastSelectedSortType = "price_change_rate";

    public static String lastSelectedTongJiChgRate = "chg_rate_year";

    public static String lastSelectedTongJiOverRate = "over_rate_year";
}
