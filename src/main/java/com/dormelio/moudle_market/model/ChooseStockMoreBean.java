/*
 * A read-only quote record: price, closePrice, priceChangeRate, tDate, signPrice and yieldRate. It
 * has getters and no setters, so these values can't be set through the class's own methods.
 */
package com.dormelio.moudle_market.model;

public class ChooseStockMoreBean {
    private Double price;
    private Double closePrice;
    private String priceChangeRate;
    private String tDate;
    private Double signPrice;
    private String yieldRate;

    public Double getPrice() {
        return price;
    }

    public Double getClosePrice() {
        return closePrice;
    }

    public String getPriceChangeRate() {
        return priceChangeRate;
    }

    /**
     * The getter keeps the lower-case t, so bean lookups see a property named tDate.
     */
    public String gettDate() {
        return tDate;
    }

    public Double getSignPrice() {
        return signPrice;
    }

    public String getYieldRate() {
        return yieldRate;
    }
}
