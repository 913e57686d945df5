/*
 * Built from a fundType and a search keyword, which have no setters and so are fixed for the row's
 * life. Everything else is attached later through setters, so one class serves both header and
 * result rows.
 */
package com.dormelio.moudle_market.model;

/**
 * A row of the fund search: fundType 1 a product, 2 a manager, 3 an institution. A header row has
 * only the title.
 */
public class FundSearchBean {
    private int fundType;
    private String keyword;
    private String title;
    /**
     * The constructor sets none of the three payloads. Each stays null until its setter runs, and
     * nothing ties the one set to fundType.
     */
    private FundProductBean fundProduct;
    private FundManagerBean fundManager;
    private FundInstitutionBean fundInstitution;
    /**
     * An int, so an unset rank reads 0, not null.
     */
    private int hotRanking;
    /**
     * Starts true, so isShowAdd returns true unless setShowAdd(false) runs.
     */
    private boolean showAdd = true;

    public FundSearchBean(int fundType, String keyword) {
        this.fundType = fundType;
        this.keyword = keyword;
    }

    public int getFundType() {
        return fundType;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public FundProductBean getFundProduct() {
        return fundProduct;
    }

    public void setFundProduct(FundProductBean fundProduct) {
        this.fundProduct = fundProduct;
    }

    public FundManagerBean getFundManager() {
        return fundManager;
    }

    public void setFundManager(FundManagerBean fundManager) {
        this.fundManager = fundManager;
    }

    public FundInstitutionBean getFundInstitution() {
        return fundInstitution;
    }

    public void setFundInstitution(FundInstitutionBean fundInstitution) {
        this.fundInstitution = fundInstitution;
    }

    public int getHotRanking() {
        return hotRanking;
    }

    public void setHotRanking(int hotRanking) {
        this.hotRanking = hotRanking;
    }

    public boolean isShowAdd() {
        return showAdd;
    }

    public void setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
    }
}
