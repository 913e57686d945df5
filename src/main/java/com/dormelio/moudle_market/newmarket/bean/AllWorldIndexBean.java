package com.dormelio.moudle_market.newmarket.bean;

import java.util.List;

public class AllWorldIndexBean {
    private List<Integer> type;
    private Double amplitude;
    private String change;
    private String change_rate;
    private String groupName;
    private Double high;
    private String index_code;
    private String index_name;
    private Double last;
    private String lclose;
    private Double low;
    private String quote_time;
    private String topen;
    private Integer itemType;

    public List<Integer> getType() {
        return type;
    }

    public Double getAmplitude() {
        return amplitude;
    }

    public String getChange() {
        return change;
    }

    public String getChange_rate() {
        return change_rate;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Double getHigh() {
        return high;
    }

    public String getIndex_code() {
        return index_code;
    }

    public String getIndex_name() {
        return index_name;
    }

    public Double getLast() {
        return last;
    }

    public String getLclose() {
        return lclose;
    }

    public Double getLow() {
        return low;
    }

    public String getQuote_time() {
        return quote_time;
    }

    public String getTopen() {
        return topen;
    }

    public Integer getItemType() {
        return itemType;
    }
}
