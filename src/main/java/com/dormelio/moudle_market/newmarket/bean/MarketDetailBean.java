package com.dormelio.moudle_market.newmarket.bean;

import java.util.Map;

public class MarketDetailBean {
    public String fullcode;
    public Double price;
    public String symbol_type;
    public Double change_rate;
    public Double price_change;
    public Double close_price;
    public Double open_price;
    public Double high_price;
    public Double low_price;
    public String volume;
    public Double turnover;
    public String turnover_rate;
    public String tcap;
    public String eps_y1;
    public String eps_y2;
    public Double pe_y1;
    public Double pe_y2;
    public String sw_second_name;
    public Map<String, String> tabValueMap;
    public Map<String, Integer> tabColorMap;
    public Double quantity_ratio;
    public Double amplitude;
    public String mcap;
    public String transaction_type;
    public String now_volume;
    public Double buy1_price;
    public Double sell1_price;
    public Double commission_rate;
    public Double avg_price;
    public String volume_inner;
    public String volume_outer;
    public String buy1_volume;
    public String sell1_volume;
    public String code;
    public String name;
    public String sec_id;
}
