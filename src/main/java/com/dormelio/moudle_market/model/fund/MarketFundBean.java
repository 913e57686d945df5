/*
 * Packs one list row into a single object: itemType is fixed at construction and decides which
 * payload field a reader should use, while the other payload fields stay null. The three-argument
 * constructor sets groupName and showLine, and the one-argument constructor leaves them null and
 * false. Payload is attached afterwards through setters. groupName and itemType have no setters,
 * so they cannot change once the row is built. Setters store the caller's lists themselves rather
 * than copies, so later changes to those lists show through this row.
 */
package com.dormelio.moudle_market.model.fund;

import com.dormelio.moudle_market.model.ETFPeriodBean;

import java.util.List;

/**
 * A row of a funds-flow page. itemType picks the row: 1 a group title (groupName, showLine),
 * 2 the capital distribution, 3 the turnover history, 4 the in-flow, 7 a holding row,
 * 8 the ETF period charts.
 */
public class MarketFundBean {
    private int itemType;
    private String groupName;
    private boolean showLine;
    private CapitalData capitalData;
    private List<MarketTuroverBean> marketTuroverBeans;
    private FundInFlowBean flowBean;
    private List<ETFPeriodBean> etfPeriodBeans;
    private FundListBean fundListBean;
    private List<FundChartBean> fundChartBeans;

    /**
     * Used for payload rows: groupName stays null and showLine stays false unless set later.
     */
    public MarketFundBean(int itemType) {
        this.itemType = itemType;
    }

    public MarketFundBean(int itemType, String groupName, boolean showLine) {
        this.itemType = itemType;
        this.groupName = groupName;
        this.showLine = showLine;
    }

    public int getItemType() {
        return itemType;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean isShowLine() {
        return showLine;
    }

    /**
     * showLine is the only title value that can change after construction, unlike groupName.
     */
    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public CapitalData getCapitalData() {
        return capitalData;
    }

    public void setCapitalData(CapitalData capitalData) {
        this.capitalData = capitalData;
    }

    public List<MarketTuroverBean> getMarketTuroverBeans() {
        return marketTuroverBeans;
    }

    public void setMarketTuroverBeans(List<MarketTuroverBean> marketTuroverBeans) {
        this.marketTuroverBeans = marketTuroverBeans;
    }

    public FundInFlowBean getFlowBean() {
        return flowBean;
    }

    public void setFlowBean(FundInFlowBean flowBean) {
        this.flowBean = flowBean;
    }

    public List<ETFPeriodBean> getEtfPeriodBeans() {
        return etfPeriodBeans;
    }

    public void setETFPeriodBeans(List<ETFPeriodBean> etfPeriodBeans) {
        this.etfPeriodBeans = etfPeriodBeans;
    }

    public FundListBean getFundListBean() {
        return fundListBean;
    }

    public void setFundListBean(FundListBean fundListBean) {
        this.fundListBean = fundListBean;
    }

    public List<FundChartBean> getFundChartBeans() {
        return fundChartBeans;
    }

    public void setFundChartBeans(List<FundChartBean> fundChartBeans) {
        this.fundChartBeans = fundChartBeans;
    }
}
