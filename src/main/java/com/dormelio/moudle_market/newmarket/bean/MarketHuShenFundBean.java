/*
 * Holds one tdate row made of four text values, valuse01 to valuse04, plus an isDate string, a
 * today flag and a list of string-keyed maps. All fields are private, with plain getters and
 * setters. today has two getters, isToday and getToday, which return the same field. mapList is
 * stored as given, so changes through the caller's list show here and a null stays null.
 */
package com.dormelio.moudle_market.newmarket.bean;

import java.util.List;
import java.util.Map;

public class MarketHuShenFundBean {
    private String tdate;
    private String valuse01;
    private String valuse02;
    private String valuse03;
    private String valuse04;
    private String isDate;
    private List<Map<String, Object>> mapList;
    /**
     * Defaults to false until setToday is called.
     */
    private boolean today;

    public String getTdate() {
        return tdate;
    }

    public void setTdate(String tdate) {
        this.tdate = tdate;
    }

    public boolean isToday() {
        return today;
    }

    public String getValuse01() {
        return valuse01;
    }

    public void setValuse01(String valuse01) {
        this.valuse01 = valuse01;
    }

    public String getValuse02() {
        return valuse02;
    }

    public void setValuse02(String valuse02) {
        this.valuse02 = valuse02;
    }

    public String getValuse03() {
        return valuse03;
    }

    public void setValuse03(String valuse03) {
        this.valuse03 = valuse03;
    }

    public String getValuse04() {
        return valuse04;
    }

    public void setValuse04(String valuse04) {
        this.valuse04 = valuse04;
    }

    public String getIsDate() {
        return isDate;
    }

    public void setIsDate(String isDate) {
        this.isDate = isDate;
    }

    public List<Map<String, Object>> getMapList() {
        return mapList;
    }

    public void setMapList(List<Map<String, Object>> mapList) {
        this.mapList = mapList;
    }

    public boolean getToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }
}
