/*
 * Holds either one index quote or a row labelled by groupName, chosen through itemType. The
 * no-argument constructor is for filling through setters, and the other two set only itemType or
 * groupName with itemType. Numbers come in mixed forms: amplitude, high, last and low are Double,
 * while change, change_rate, lclose and topen are Strings, so readers must handle each form
 * separately. type is an integer list stored as given.
 */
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

    public AllWorldIndexBean() {
    }

    /**
     * Leaves every quote field null; only itemType is set.
     */
    public AllWorldIndexBean(Integer itemType) {
        this.itemType = itemType;
    }

    /**
     * Sets groupName and itemType only, so every quote field stays null.
     */
    public AllWorldIndexBean(String groupName, Integer itemType) {
        this.groupName = groupName;
        this.itemType = itemType;
    }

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

    /**
     * Returns an Integer, so unboxing it to int throws NullPointerException when itemType was
     * never set.
     */
    public Integer getItemType() {
        return itemType;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show here.
     */
    public void setType(List<Integer> type) {
        this.type = type;
    }

    public void setAmplitude(Double amplitude) {
        this.amplitude = amplitude;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public void setChange_rate(String change_rate) {
        this.change_rate = change_rate;
    }

    public void setHigh(Double high) {
        this.high = high;
    }

    public void setIndex_code(String index_code) {
        this.index_code = index_code;
    }

    public void setIndex_name(String index_name) {
        this.index_name = index_name;
    }

    public void setLast(Double last) {
        this.last = last;
    }

    public void setLclose(String lclose) {
        this.lclose = lclose;
    }

    public void setLow(Double low) {
        this.low = low;
    }

    public void setQuote_time(String quote_time) {
        this.quote_time = quote_time;
    }

    public void setTopen(String topen) {
        this.topen = topen;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }
}
