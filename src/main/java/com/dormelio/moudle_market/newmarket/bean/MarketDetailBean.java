/*
 * Holds a stock's detail quote in public fields that code reads and writes directly. Most values
 * are Strings, but eps_y1, eps_y2, pe_y1 and pe_y2 are Double and may be null. tabValueMap maps
 * String keys to text, and tabColorMap maps String keys to Integer values. The three getters
 * return name, code and fullcode as stored, with no null handling.
 */
package com.dormelio.moudle_market.newmarket.bean;

import java.util.Map;

public class MarketDetailBean {
    public String fullcode;
    public String price;
    public String symbol_type;
    public String change_rate;
    public String price_change;
    public String close_price;
    public String open_price;
    public String high_price;
    public String low_price;
    public String volume;
    public String turnover;
    public String turnover_rate;
    public String tcap;
    public Double eps_y1;
    public Double eps_y2;
    public Double pe_y1;
    public Double pe_y2;
    public String sw_second_name;
    public Map<String, String> tabValueMap;
    public Map<String, Integer> tabColorMap;
    public String quantity_ratio;
    public String amplitude;
    public String mcap;
    public String transaction_type;
    public String now_volume;
    public String buy1_price;
    public String sell1_price;
    public String commission_rate;
    public String avg_price;
    public String volume_inner;
    public String volume_outer;
    public String buy1_volume;
    public String sell1_volume;
    public String code;
    public String name;
    public String sec_id;

    public String getName() { return name; }

    public String getCode() { return code; }

    /**
     * The getter is named getFullCode while the field is fullcode.
     */
    public String getFullCode() { return fullcode; }
}
