/*
 * Holds one stock's totals row in public fields that code reads and writes directly. These cover
 * quote values, cap_ values split into extra, big, mid and small, each with a _rate partner, and
 * report figures from report_date onward. Most values are Strings, but turnover_rate, tor_yoy,
 * np_shareholder_yoy, roe, mar_gp_ratio and share_equity_ratio are Double, and symbol_type and
 * count are Integer, so all of them may be null. tabValueMap and tabColorMap are declared as
 * HashMap, so only a HashMap can be assigned to them.
 */
package com.dormelio.moudle_market.newmarket.bean;

import java.util.HashMap;

public class MarketTotalInfoBean {
    public String price;
    public Integer symbol_type;
    public String fullcode;
    public String price_change_rate;
    public String price_change;
    public String turnover;
    public Double turnover_rate;
    public String quantity_ratio;
    public String m5_rate;
    public String pe_ttm;
    public String pb;
    public String tcap;
    public String mcap;
    public HashMap<String, String> tabValueMap;
    public HashMap<String, Integer> tabColorMap;
    public String main_direction;
    public String main_direction_rate;
    public String main_rate;
    public String cap_d5;
    public String cap_d10;
    public String cap_d20;
    public String cap_extra;
    public String cap_extra_rate;
    public String cap_big;
    public String cap_big_rate;
    public String cap_mid;
    public String cap_mid_rate;
    public String cap_small;
    public String cap_small_rate;
    public String report_date;
    public String tor;
    public Double tor_yoy;
    public String np_shareholder;
    public Double np_shareholder_yoy;
    public String na;
    public Double roe;
    public Double mar_gp_ratio;
    public String eps;
    public String naps;
    public String cr_ps;
    public String up_ps;
    public String ncf_ps;
    public String ta;
    public String tl;
    public String tse_parent;
    public Double share_equity_ratio;
    public String chg_rate_year;
    public String over_rate_year;
    public Integer count;
    public String code;
    public String name;

    public String getFullCode() {
        return fullcode;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
