package com.dormelio.moudle_market.newmarket.bean;

import com.dormelio.moudle_market.model.StockHuShenBean;
import com.dormelio.moudle_market.model.chart.StockIndexBean;
import com.dormelio.moudle_market.model.chart.StockMinuteBean;
import com.dormelio.moudle_market.model.chart.ThemeTurnBean;
import com.dormelio.moudle_market.model.StockMinuteData;
import com.dormelio.zt_new_common.bean.StockDataBean;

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
    private List<StockDataBean> hangqingDataList;
    private Map<String, List<StockMinuteData>> minuteMap;
    private StockIndexBean shIndexBean;
    private Integer plateType;
    private String groupName;
    private Boolean isShowClick;
    private String[] tabTitles;
    private Boolean isFund;
    private List<StockMinuteBean> bigDishHQBeanList;
    private List<ThemeTurnBean> themeTurnBeanList;
    private List<BigTransactionBean> bigTransactionBeanList;
    private List<ThemePlateBean> themePlateBeanList;
    private List<List<PlateBankBean>> plateBacnKList;
    private Boolean isToday;

    public NewHuShenBean() {
    }

    public NewHuShenBean(Integer itemType) {
        this.itemType = itemType;
    }

    public NewHuShenBean(Integer itemType, String groupName) {
        this.itemType = itemType;
        this.groupName = groupName;
    }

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

    public List<StockDataBean> getHangqingDataList() {
        return hangqingDataList;
    }

    public Map<String, List<StockMinuteData>> getMinuteMap() {
        return minuteMap;
    }

    public StockIndexBean getShIndexBean() {
        return shIndexBean;
    }

    public Integer getPlateType() {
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

    public List<ThemeTurnBean> getThemeTurnBeanList() {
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

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public void setHangqingDataList(List<StockDataBean> hangqingDataList) {
        this.hangqingDataList = hangqingDataList;
    }

    public void setMinuteMap(Map<String, List<StockMinuteData>> minuteMap) {
        this.minuteMap = minuteMap;
    }

    public void setShIndexBean(StockIndexBean shIndexBean) {
        this.shIndexBean = shIndexBean;
    }

    public void setPlateType(Integer plateType) {
        this.plateType = plateType;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIsShowClick(Boolean isShowClick) {
        this.isShowClick = isShowClick;
    }

    public void setTabTitles(String[] tabTitles) {
        this.tabTitles = tabTitles;
    }

    public void setIsFund(Boolean isFund) {
        this.isFund = isFund;
    }

    public void setBigDishHQBeanList(List<StockMinuteBean> bigDishHQBeanList) {
        this.bigDishHQBeanList = bigDishHQBeanList;
    }

    public void setThemeTurnBeanList(List<ThemeTurnBean> themeTurnBeanList) {
        this.themeTurnBeanList = themeTurnBeanList;
    }

    public void setBigTransactionBeanList(List<BigTransactionBean> bigTransactionBeanList) {
        this.bigTransactionBeanList = bigTransactionBeanList;
    }

    public void setThemePlateBeanList(List<ThemePlateBean> themePlateBeanList) {
        this.themePlateBeanList = themePlateBeanList;
    }

    public void setPlateBacnKList(List<List<PlateBankBean>> plateBacnKList) {
        this.plateBacnKList = plateBacnKList;
    }

    public void setIsToday(Boolean isToday) {
        this.isToday = isToday;
    }
}
