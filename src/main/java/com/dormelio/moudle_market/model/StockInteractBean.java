package com.dormelio.moudle_market.model;

public class StockInteractBean {
    public Boolean isExpand;
    public String sitename;
    public String reply_time;
}
