package com.dormelio.moudle_market.newmarket.bean;

import com.dormelio.zt_new_common.bean.StockDataBean;

import java.io.Serializable;
import java.util.List;

public class MarketHuSenBean implements Serializable {
    // the fund and bond rows of the HK market list (the tabs FundFragment and MarketBondFragment open)
    public static String[] jjdataString = {"上证基金", "深证基金", "ETF", "LOF", "QDII"};
    public static String[] zqDataString = {"可转债", "回购", "上证债券", "深证债券", "国债", "帖债", "地方债", "企业债"};

    public String titleType;
    public Integer typeItem;
    public String fullcode;
    public String price;
    public String priceRate;
    public Boolean isRose;
    public String name;
    public List<StockDataBean> data;
    public String code;
    private int dataType;
    // the billboard row's tabs (HK pools by name, see NewHkAdapter)
    // the hot row's tabs (HK pools by name, see NewHkAdapter)
    public String[] tabName_hot = {"热门港股", "AH股", "港股通"};
    public String[] tabName_billboard = {"港股主板", "港股创业", "国企股", "红筹股", "蓝筹股"};

    public List<StockDataBean> getData() {
        return data;
    }

    public void setData(List<StockDataBean> data) {
        this.data = data;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }
}
