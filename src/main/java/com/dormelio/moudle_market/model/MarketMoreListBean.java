/*
 * Each setter assigns one field and returns this, so a configuration is built in a single chain of
 * calls and then passed around whole as a Serializable object. No serialVersionUID is declared, so
 * Java derives one from the class shape, and adding or removing fields changes it. The getters
 * hand back the stored arrays and list themselves, so any change made to them later is seen by
 * every holder.
 */
package com.dormelio.moudle_market.model;

import java.io.Serializable;
import java.util.List;

/**
 * What the more-list page shows: the tabs and their security pools (secPolls, pollTypes), the
 * sortable columns (orderValues, or per tab orderValuesAll) and the fields read for them
 * (subArrayValue); adjustMode makes the tabs share the row's width. The setters return the bean so
 * it is built in one chain.
 */
public class MarketMoreListBean implements Serializable {
    /**
     * The array is kept by reference, not copied. Nothing checks its length against tabs.
     */
    private String[] orderValues;
    /**
     * secPolls and pollTypes are separate arrays. Nothing here keeps their lengths equal to each
     * other or to tabs.
     */
    private String[] secPolls;
    private int[] pollTypes;
    private String[] tabs;
    private String[] subArrayValue;
    private String leftTopTitle;
    /**
     * Defaults to 0 until setSelectIndex runs, with no range check against tabs.
     */
    private int selectIndex;
    /**
     * Defaults to true, so the top layout is shown unless it is turned off.
     */
    private boolean showTopLayout = true;
    /**
     * Defaults to false, so the tabs don't share the width unless this is set.
     */
    private boolean adjustMode;
    /**
     * For Java serialization to succeed, the List implementation stored here must itself be
     * serializable. Each String[] inside it already is.
     */
    private List<String[]> orderValuesAll;

    public String[] getOrderValues() {
        return orderValues;
    }

    public MarketMoreListBean setOrderValues(String[] orderValues) {
        this.orderValues = orderValues;
        return this;
    }

    public String[] getSecPolls() {
        return secPolls;
    }

    public MarketMoreListBean setSecPolls(String[] secPolls) {
        this.secPolls = secPolls;
        return this;
    }

    public int[] getPollTypes() {
        return pollTypes;
    }

    public MarketMoreListBean setPollTypes(int[] pollTypes) {
        this.pollTypes = pollTypes;
        return this;
    }

    public String[] getTabs() {
        return tabs;
    }

    public MarketMoreListBean setTabs(String[] tabs) {
        this.tabs = tabs;
        return this;
    }

    public String[] getSubArrayValue() {
        return subArrayValue;
    }

    public MarketMoreListBean setSubArrayValue(String[] subArrayValue) {
        this.subArrayValue = subArrayValue;
        return this;
    }

    public String getLeftTopTitle() {
        return leftTopTitle;
    }

    public MarketMoreListBean setLeftTopTitle(String leftTopTitle) {
        this.leftTopTitle = leftTopTitle;
        return this;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public MarketMoreListBean setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        return this;
    }

    public boolean isShowTopLayout() {
        return showTopLayout;
    }

    public MarketMoreListBean setShowTopLayout(boolean showTopLayout) {
        this.showTopLayout = showTopLayout;
        return this;
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public MarketMoreListBean setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        return this;
    }

    public List<String[]> getOrderValuesAll() {
        return orderValuesAll;
    }

    public MarketMoreListBean setOrderValuesAll(List<String[]> orderValuesAll) {
        this.orderValuesAll = orderValuesAll;
        return this;
    }
}
