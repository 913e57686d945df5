package com.dormelio.moudle_market.newmarket.bean;

public class MarketHuSenBean {
    public String titleType;
    public Integer typeItem;
    public String fullcode;
    public Double price;
    public Double priceRate;
    public Boolean isRose;
    public String name;
    public String data;
    public String[] jjdataString;
    public String[] zqDataString;
    public String code;
    private Integer dataType;
    public String[] tabName_billboard;

    public String getData() {
        return data;
    }

    public Integer getDataType() {
        return dataType;
    }
}
