/*
 * Holds market-wide counts, all as Strings: rose, fall, flat and delist, plus lrose_rate and
 * avg_rose10_5d. rose and fall each have six band fields with matching suffixes: 0_1, 1_2, 2_4,
 * 4_7 and 7_10, then one named 10 alone. Every value is a String, so callers must parse each one
 * before summing or comparing. Nothing in the class checks that the bands add up to rose or fall,
 * or that any field is non-null.
 */
package com.dormelio.moudle_market.newmarket.bean;

public class MarketTotalBean {
    private String avg_rose10_5d;
    private String delist;
    private String fall;
    /**
     * This is the first of the six fall bands, which run 0_1, 1_2, 2_4, 4_7, 7_10 and 10 in field
     * order.
     */
    private String fall0_1;
    private String fall1_2;
    private String fall2_4;
    private String fall4_7;
    private String fall7_10;
    private String fall10;
    /**
     * flat has no band split, unlike rose and fall.
     */
    private String flat;
    private String lrose_rate;
    private String rose;
    /**
     * This is the first of the six rose bands, with the same suffixes and order as the fall bands.
     */
    private String rose0_1;
    private String rose1_2;
    private String rose2_4;
    private String rose4_7;
    private String rose7_10;
    private String rose10;

    /**
     * Each field has a plain getter and setter pair with no conversion or checks, so a null that
     * is set stays null and a non-numeric string passes through as is.
     */
    public String getAvg_rose10_5d() {
        return avg_rose10_5d;
    }

    public void setAvg_rose10_5d(String avg_rose10_5d) {
        this.avg_rose10_5d = avg_rose10_5d;
    }

    public String getDelist() {
        return delist;
    }

    public void setDelist(String delist) {
        this.delist = delist;
    }

    public String getFall() {
        return fall;
    }

    public void setFall(String fall) {
        this.fall = fall;
    }

    public String getFall0_1() {
        return fall0_1;
    }

    public void setFall0_1(String fall0_1) {
        this.fall0_1 = fall0_1;
    }

    public String getFall1_2() {
        return fall1_2;
    }

    public void setFall1_2(String fall1_2) {
        this.fall1_2 = fall1_2;
    }

    public String getFall2_4() {
        return fall2_4;
    }

    public void setFall2_4(String fall2_4) {
        this.fall2_4 = fall2_4;
    }

    public String getFall4_7() {
        return fall4_7;
    }

    public void setFall4_7(String fall4_7) {
        this.fall4_7 = fall4_7;
    }

    public String getFall7_10() {
        return fall7_10;
    }

    public void setFall7_10(String fall7_10) {
        this.fall7_10 = fall7_10;
    }

    public String getFall10() {
        return fall10;
    }

    public void setFall10(String fall10) {
        this.fall10 = fall10;
    }

    public String getFlat() {
        return flat;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public String getLrose_rate() {
        return lrose_rate;
    }

    public void setLrose_rate(String lrose_rate) {
        this.lrose_rate = lrose_rate;
    }

    public String getRose() {
        return rose;
    }

    public void setRose(String rose) {
        this.rose = rose;
    }

    public String getRose0_1() {
        return rose0_1;
    }

    public void setRose0_1(String rose0_1) {
        this.rose0_1 = rose0_1;
    }

    public String getRose1_2() {
        return rose1_2;
    }

    public void setRose1_2(String rose1_2) {
        this.rose1_2 = rose1_2;
    }

    public String getRose2_4() {
        return rose2_4;
    }

    public void setRose2_4(String rose2_4) {
        this.rose2_4 = rose2_4;
    }

    public String getRose4_7() {
        return rose4_7;
    }

    public void setRose4_7(String rose4_7) {
        this.rose4_7 = rose4_7;
    }

    public String getRose7_10() {
        return rose7_10;
    }

    public void setRose7_10(String rose7_10) {
        this.rose7_10 = rose7_10;
    }

    public String getRose10() {
        return rose10;
    }

    public void setRose10(String rose10) {
        this.rose10 = rose10;
    }
}
