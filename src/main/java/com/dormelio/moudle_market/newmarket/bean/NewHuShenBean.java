package com.dormelio.moudle_market.newmarket.bean;

import com.dormelio.moudle_market.model.StockHuShenBean;
import com.dormelio.moudle_market.model.chart.StockIndexBean;
import com.dormelio.moudle_market.model.chart.StockMinuteBean;
import com.dormelio.moudle_market.model.StockMinuteData;

import java.util.List;
import java.util.Map;

public class NewHuShenBean {
    private StockHuShenBean stockDataBean;
    private Integer hotIndex;
    private Boolean showClick;
    private MarketTotalBean marketTotalBean;
    private Integer itemType;
    private List<Map<String,String>> transactionMapList;
    private Boolean fund;
    private MarketHuShenFundBean marketHuShenFundBean;
    private Boolean today;
    private List<Map<String,Object>> mapList;
    private String hangqingDataList;
    private Map<String, List<StockMinuteData>> minuteMap;
    private StockIndexBean shIndexBean;
    private Double plateType;
    private String groupName;
    private Boolean isShowClick;
    private String[] tabTitles;
    private Boolean isFund;
    private List<StockMinuteBean> bigDishHQBeanList;
    private String themeTurnBeanList;
    private List<BigTransactionBean> bigTransactionBeanList;
    private List<ThemePlateBean> themePlateBeanList;
    private List<List<PlateBankBean>> plateBacnKList;
    private Boolean isToday;

    public StockHuShenBean getStockDataBean() {
        return stockDataBean;
    }

    public void setStockDataBean(StockHuShenBean stockDataBean) {
        this.stockDataBean = stockDataBean;
    }

    public Integer getHotIndex() {
        return hotIndex;
    }

    public void setHotIndex(Integer hotIndex) {
        this.hotIndex = hotIndex;
    }

    public Boolean getShowClick() {
        return showClick;
    }

    public void setShowClick(Boolean showClick) {
        this.showClick = showClick;
    }

    public MarketTotalBean getMarketTotalBean() {
        return marketTotalBean;
    }

    public void setMarketTotalBean(MarketTotalBean marketTotalBean) {
        this.marketTotalBean = marketTotalBean;
    }

    public Integer getItemType() {
        return itemType;
    }

    public List<Map<String,String>> getTransactionMapList() {
        return transactionMapList;
    }

    public void setTransactionMapList(List<Map<String,String>> transactionMapList) {
        this.transactionMapList = transactionMapList;
    }

    public Boolean getFund() {
        return fund;
    }

    public void setFund(Boolean fund) {
        this.fund = fund;
    }

    public MarketHuShenFundBean getMarketHuShenFundBean() {
        return marketHuShenFundBean;
    }

    public void setMarketHuShenFundBean(MarketHuShenFundBean marketHuShenFundBean) {
        this.marketHuShenFundBean = marketHuShenFundBean;
    }

    public Boolean getToday() {
        return today;
    }

    public void setToday(Boolean today) {
        this.today = today;
    }

    public List<Map<String,Object>> getMapList() {
        return mapList;
    }

    public void setMapList(List<Map<String,Object>> mapList) {
        this.mapList = mapList;
    }

    public String getHangqingDataList() {
        return hangqingDataList;
    }

    public Map<String, List<StockMinuteData>> getMinuteMap() {
        return minuteMap;
    }

    public StockIndexBean getShIndexBean() {
        return shIndexBean;
    }

    public Double getPlateType() {
        return plateType;
    }

    public String getGroupName() {
        return groupName;
    }

    public Boolean isShowClick() {
        return isShowClick;
    }

    public String[] getTabTitles() {
        return tabTitles;
    }

    public Boolean isFund() {
        return isFund;
    }

    public List<StockMinuteBean> getBigDishHQBeanList() {
        return bigDishHQBeanList;
    }

    public String getThemeTurnBeanList() {
        return themeTurnBeanList;
    }

    public List<BigTransactionBean> getBigTransactionBeanList() {
        return bigTransactionBeanList;
    }

    public List<ThemePlateBean> getThemePlateBeanList() {
        return themePlateBeanList;
    }

    public List<List<PlateBankBean>> getPlateBacnKList() {
        return plateBacnKList;
    }

    public Boolean isToday() {
        return isToday;
    }
}
