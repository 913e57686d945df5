/*
 * Public fields hold one string per setting group, and nine_multi holds a list of key and value
 * items instead of a string.
 */
package com.dormelio.moudle_market.newmarket.bean;

import java.util.List;

public class WarnSettingDataBean {
    public String achievement;
    public String notice;
    public String report;
    public String market;
    public String event;
    public List<StockWarnItemBean> nine_multi;
    public String operate;
    public String market_warn_msg;
}
