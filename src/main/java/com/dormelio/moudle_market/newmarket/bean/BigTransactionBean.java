/*
 * Holds a type, a minute and four numbered stock slots, where stock_nameN, stock_codeN and
 * price_change_rateN describe the same stock and belong together. There are no setters or
 * constructors with arguments, so the private fields can be set only by reflection; otherwise
 * every getter returns null. Any slot may be null on its own.
 */
package com.dormelio.moudle_market.newmarket.bean;

public class BigTransactionBean {
    private String type;
    private String stock_name1;
    private String minute;
    private String stock_code1;
    private String price_change_rate1;
    private String stock_name2;
    private String stock_code2;
    private String price_change_rate2;
    private String stock_name3;
    private String stock_code3;
    private String price_change_rate3;
    private String stock_name4;
    private String stock_code4;
    private String price_change_rate4;

    public String getType() {
        return type;
    }

    /**
     * These are the slot 1 getters; slots 2 to 4 follow the same pattern with their own suffix.
     */
    public String getStock_name1() {
        return stock_name1;
    }

    public String getMinute() {
        return minute;
    }

    public String getStock_code1() {
        return stock_code1;
    }

    public String getPrice_change_rate1() {
        return price_change_rate1;
    }

    public String getStock_name2() {
        return stock_name2;
    }

    public String getStock_code2() {
        return stock_code2;
    }

    public String getPrice_change_rate2() {
        return price_change_rate2;
    }

    public String getStock_name3() {
        return stock_name3;
    }

    public String getStock_code3() {
        return stock_code3;
    }

    public String getPrice_change_rate3() {
        return price_change_rate3;
    }

    public String getStock_name4() {
        return stock_name4;
    }

    public String getStock_code4() {
        return stock_code4;
    }

    public String getPrice_change_rate4() {
        return price_change_rate4;
    }
}
