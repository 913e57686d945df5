/*
 * A plain holder for one list item: an itemType plus whichever payload fields the caller fills in.
 * Nothing is computed here. Every getter returns the stored reference, and every setter stores the
 * given one without copying, so a list, map or array passed in stays shared with the caller and
 * later changes to it show through the bean. The three constructors differ only in whether
 * itemType and groupName are set at creation. Every other field starts as null, false or 0 until
 * its setter runs.
 */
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
    /**
     * Stays 0 unless setHotIndex is called.
     */
    private int hotIndex;
    /**
     * Read by both getShowClick and isShowClick, and written by both setShowClick and
     * setIsShowClick, so the two pairs are interchangeable for this one field.
     */
    private boolean showClick;
    private MarketTotalBean marketTotalBean;
    private int itemType;
    /**
     * Holds one String-to-String map per entry, whereas mapList holds Object values that readers
     * must cast themselves.
     */
    private List<Map<String,String>> transactionMapList;
    /**
     * Like showClick, fund has two getters (getFund, isFund) and two setters (setFund, setIsFund)
     * over the same field.
     */
    private boolean fund;
    private MarketHuShenFundBean marketHuShenFundBean;
    /**
     * today also has two getters (getToday, isToday) and two setters (setToday, setIsToday), and
     * all four touch this single field.
     */
    private boolean today;
    private List<Map<String,Object>> mapList;
    private List<StockDataBean> hangqingDataList;
    /**
     * Maps each String key to its own list of StockMinuteData, and the key set is whatever the
     * caller put in.
     */
    private Map<String, List<StockMinuteData>> minuteMap;
    private StockIndexBean shIndexBean;
    private int plateType;
    private String groupName;
    /**
     * The array is kept as given, so writes the caller makes to it later also change what
     * getTabTitles returns.
     */
    private String[] tabTitles;
    private List<StockMinuteBean> bigDishHQBeanList;
    private List<ThemeTurnBean> themeTurnBeanList;
    private List<BigTransactionBean> bigTransactionBeanList;
    private List<ThemePlateBean> themePlateBeanList;
    /**
     * A nested list, where each inner list is one group of PlateBankBean and the outer list orders
     * the groups.
     */
    private List<List<PlateBankBean>> plateBacnKList;

    /**
     * itemType is left at 0 and groupName at null.
     */
    public NewHuShenBean() {
    }

    /**
     * Sets only itemType, so groupName stays null.
     */
    public NewHuShenBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * groupName is stored as passed and may be null.
     */
    public NewHuShenBean(int itemType, String groupName) {
        this.itemType = itemType;
        this.groupName = groupName;
    }

    public StockHuShenBean getStockDataBean() {
        return stockDataBean;
    }

    public void setStockDataBean(StockHuShenBean stockDataBean) {
        this.stockDataBean = stockDataBean;
    }

    public int getHotIndex() {
        return hotIndex;
    }

    public void setHotIndex(int hotIndex) {
        this.hotIndex = hotIndex;
    }

    public boolean getShowClick() {
        return showClick;
    }

    public void setShowClick(boolean showClick) {
        this.showClick = showClick;
    }

    public MarketTotalBean getMarketTotalBean() {
        return marketTotalBean;
    }

    public void setMarketTotalBean(MarketTotalBean marketTotalBean) {
        this.marketTotalBean = marketTotalBean;
    }

    public int getItemType() {
        return itemType;
    }

    public List<Map<String,String>> getTransactionMapList() {
        return transactionMapList;
    }

    public void setTransactionMapList(List<Map<String,String>> transactionMapList) {
        this.transactionMapList = transactionMapList;
    }

    public boolean getFund() {
        return fund;
    }

    public void setFund(boolean fund) {
        this.fund = fund;
    }

    public MarketHuShenFundBean getMarketHuShenFundBean() {
        return marketHuShenFundBean;
    }

    public void setMarketHuShenFundBean(MarketHuShenFundBean marketHuShenFundBean) {
        this.marketHuShenFundBean = marketHuShenFundBean;
    }

    public boolean getToday() {
        return today;
    }

    public void setToday(boolean today) {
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

    public int getPlateType() {
        return plateType;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean isShowClick() {
        return showClick;
    }

    public String[] getTabTitles() {
        return tabTitles;
    }

    public boolean isFund() {
        return fund;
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

    public boolean isToday() {
        return today;
    }

    /**
     * itemType can be changed after construction, so the value the constructors gave is not fixed.
     */
    public void setItemType(int itemType) {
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

    public void setPlateType(int plateType) {
        this.plateType = plateType;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Writes the same field as setShowClick.
     */
    public void setIsShowClick(boolean isShowClick) {
        this.showClick = isShowClick;
    }

    public void setTabTitles(String[] tabTitles) {
        this.tabTitles = tabTitles;
    }

    /**
     * Writes the same field as setFund.
     */
    public void setIsFund(boolean isFund) {
        this.fund = isFund;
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

    /**
     * Writes the same field as setToday.
     */
    public void setIsToday(boolean isToday) {
        this.today = isToday;
    }
}
