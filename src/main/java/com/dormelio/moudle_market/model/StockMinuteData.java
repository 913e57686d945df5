/*
 * One point of a stock's minute series: its day and date, price, avg_price, volume, change and
 * turnover, plus closePrice and mIopv. Price, day, date, avg_price and volume have setters.
 * closePrice, mIopv, price_change_rate, price_change and turnover can only be read.
 */
package com.dormelio.moudle_market.model;

public class StockMinuteData {
    /**
     * Prices and the change rate are strings, so callers must parse them before doing arithmetic.
     * Only price_change is a Double.
     */
    private String closePrice;
    private String price;
    private Integer day;
    private String date;
    private String mIopv;
    private String avg_price;
    /**
     * A Long, so a volume beyond the int range fits. It is null when unset.
     */
    private Long volume;
    private String price_change_rate;
    private Double price_change;
    private String turnover;

    public String getClosePrice() {
        return closePrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The getter keeps the lower-case m, so bean lookups see a property named mIopv.
     */
    public String getmIopv() {
        return mIopv;
    }

    public String getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(String avg_price) {
        this.avg_price = avg_price;
    }

    public Long getVolume() {
        return volume;
    }

    public void setVolume(Long volume) {
        this.volume = volume;
    }

    public String getPrice_change_rate() {
        return price_change_rate;
    }

    public Double getPrice_change() {
        return price_change;
    }

    public String getTurnover() {
        return turnover;
    }
}
