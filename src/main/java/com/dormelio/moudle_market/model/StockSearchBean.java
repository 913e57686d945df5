/*
 * One mutable row type serves every search list. setSearchItemType records the kind, and setters
 * fill only the fields that kind uses, leaving the rest null. Three getters derive their results
 * instead of just returning a field: getNameStr falls back to sec_name, getCodeStr cuts the market
 * suffix from sec_id, and getReportBean returns the row itself when no separate report is set.
 * Rows can nest, since moreBean and historyStockSearch hold further StockSearchBean rows.
 */
package com.dormelio.moudle_market.model;

import com.dormelio.lib_common.bean.RankListEntity;
import com.dormelio.lib_common.bean.ReportImageBean;
import com.dormelio.module_community.bean.MyAttentionFansData;
import com.dormelio.module_community.bean.TopicDetailsBean;
import com.dormelio.zt_new_common.bean.CommunityPostBean;
import com.dormelio.zt_new_common.bean.PortfolioRankBean;
import com.dormelio.zt_new_common.bean.PrivateProductBean;
import com.dormelio.zt_new_common.bean.TagBean;

import java.util.List;

/**
 * A row of the search lists. searchItemType says which kind of row it is and so which of the
 * fields below it carries: a security (sec_*, nameStr, codeStr), a fund row (fundSearchBean), an
 * ETF, hot stocks, a community post, topic, tag or user, news, a report, a drawer of more rows
 * (moreBean, moreDrawerState), or a history entry.
 */
public class StockSearchBean {
    /**
     * Public and also wrapped by a getter and setter, so a write through either path changes the
     * same field.
     */
    public boolean allTabItem;
    /**
     * Reads 0 until setSearchItemType runs.
     */
    private int searchItemType;
    private String sec_id;
    private String sec_name;
    private String sec_type;
    /**
     * A boxed Integer, so an unset match_type is null rather than 0.
     */
    private Integer match_type;
    /**
     * When non-null, it takes precedence over sec_name in getNameStr.
     */
    private String nameStr;
    /**
     * When non-null, getCodeStr returns it unchanged. When null, the code is derived from sec_id
     * on each call.
     */
    private String codeStr;
    private String id;
    private String code;
    private String guid;
    private String ln_ssp001;
    /**
     * A boxed Boolean, so three states are possible: null means unset, which is distinct from
     * false.
     */
    private Boolean authInvestors;
    private FundSearchBean fundSearchBean;
    /**
     * The payload fields from here on all start null, and each changes only through its own
     * setter.
     */
    private SearchETFBean.Fund searchETFData;
    private PrivateProductBean.PrivateProduct privateProductBean;
    private List<SearchHotStockBean> hotStockBean;
    private List<RankListEntity> hotReportBean;
    private ReportImageBean reportImageBean;
    private SearchNewsBean newData;
    /**
     * Self-typed. While it is null, getReportBean returns this row.
     */
    private StockSearchBean reportBean;
    private PortfolioRankBean.Record combinationData;
    private CommunityPostBean communityPostBean;
    /**
     * The same type as communityPostBean but a separate field, so a video and a post can be set
     * independently.
     */
    private CommunityPostBean communityVideoBean;
    private TopicDetailsBean communityTopicBean;
    private List<TopicDetailsBean> communityTopicListBean;
    private TagBean communityTagBean;
    private MyAttentionFansData.DataBean communityUserBean;
    private SearchLiveRecord searchLiveRecordBean;
    /**
     * privateInstitutionBean and privateInsBean share the PrivateInstitution type but are separate
     * fields with separate accessors. Setting one leaves the other unchanged.
     */
    private PrivateInstitution privateInstitutionBean;
    private PrivateInstitution privateInsBean;
    /**
     * Holds nested rows of this same class. The list is stored by reference, so later changes to
     * the caller's list show through here.
     */
    private List<StockSearchBean> historyStockSearch;
    /**
     * The drawer's rows, stored by reference in the same way as historyStockSearch.
     */
    private List<StockSearchBean> moreBean;
    /**
     * Null, true and false are three distinct states. Null is the value until setMoreDrawerState
     * runs.
     */
    private Boolean moreDrawerState;
    /**
     * These five index fields are boxed Integers, so each stays null until its setter runs.
     */
    private Integer moreIndex;
    private Integer moreFundsIndex;
    private Integer morePrivateIndex;
    private Integer moreReportIndex;
    private Integer moreCommunityIndex;
    private String rptbrkcd;
    private String rptbrkcd_name;

    public boolean isAllTabItem() {
        return allTabItem;
    }

    public void setAllTabItem(boolean allTabItem) {
        this.allTabItem = allTabItem;
    }

    public int getSearchItemType() {
        return searchItemType;
    }

    /**
     * Changing the kind does not clear the fields set for a previous kind, so they keep their
     * values.
     */
    public void setSearchItemType(int searchItemType) {
        this.searchItemType = searchItemType;
    }

    public String getSec_id() {
        return sec_id;
    }

    public void setSec_id(String sec_id) {
        this.sec_id = sec_id;
    }

    public String getSec_name() {
        return sec_name;
    }

    public void setSec_name(String sec_name) {
        this.sec_name = sec_name;
    }

    public String getSec_type() {
        return sec_type;
    }

    public void setSec_type(String sec_type) {
        this.sec_type = sec_type;
    }

    public Integer getMatch_type() {
        return match_type;
    }

    public void setMatch_type(Integer match_type) {
        this.match_type = match_type;
    }

    /**
     * The name shown for the row: a security of the symbol search carries only sec_name.
     */
    public String getNameStr() {
        // An empty nameStr is non-null and so still wins over sec_name. For example, nameStr null
        // with sec_name "X" gives "X", and both null gives null.
        return nameStr != null ? nameStr : sec_name;
    }

    public void setNameStr(String nameStr) {
        this.nameStr = nameStr;
    }

    /**
     * The code shown for the row: without codeStr, the code part of sec_id (600917 of 600917.SH).
     */
    public String getCodeStr() {
        // indexOf finds the first dot. For example, "600917.SH" gives "600917", "600917" without a
        // dot is returned whole, "a.b.c" gives "a", and ".SH" gives an empty string. The result is
        // never stored, so codeStr stays null afterwards.
        if (codeStr == null && sec_id != null) return sec_id.contains(".") ? sec_id.substring(0, sec_id.indexOf('.')) : sec_id;
        // Reached when codeStr is set, or when codeStr and sec_id are both null, in which case it
        // returns null.
        return codeStr;
    }

    public void setCodeStr(String codeStr) {
        this.codeStr = codeStr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getLn_ssp001() {
        return ln_ssp001;
    }

    public void setLn_ssp001(String ln_ssp001) {
        this.ln_ssp001 = ln_ssp001;
    }

    public Boolean getAuthInvestors() {
        return authInvestors;
    }

    public void setAuthInvestors(Boolean authInvestors) {
        this.authInvestors = authInvestors;
    }

    public FundSearchBean getFundSearchBean() {
        return fundSearchBean;
    }

    public void setFundSearchBean(FundSearchBean fundSearchBean) {
        this.fundSearchBean = fundSearchBean;
    }

    public SearchETFBean.Fund getSearchETFData() {
        return searchETFData;
    }

    public void setSearchETFData(SearchETFBean.Fund searchETFData) {
        this.searchETFData = searchETFData;
    }

    public PrivateProductBean.PrivateProduct getPrivateProductBean() {
        return privateProductBean;
    }

    public void setPrivateProductBean(PrivateProductBean.PrivateProduct privateProductBean) {
        this.privateProductBean = privateProductBean;
    }

    public List<SearchHotStockBean> getHotStockBean() {
        return hotStockBean;
    }

    public void setHotStockBean(List<SearchHotStockBean> hotStockBean) {
        this.hotStockBean = hotStockBean;
    }

    public List<RankListEntity> getHotReportBean() {
        return hotReportBean;
    }

    public void setHotReportBean(List<RankListEntity> hotReportBean) {
        this.hotReportBean = hotReportBean;
    }

    public ReportImageBean getReportImageBean() {
        return reportImageBean;
    }

    public void setReportImageBean(ReportImageBean reportImageBean) {
        this.reportImageBean = reportImageBean;
    }

    public SearchNewsBean getNewData() {
        return newData;
    }

    public void setNewData(SearchNewsBean newData) {
        this.newData = newData;
    }

    /** A report row (searchItemType 98) is the report itself: the search lists tag the server's report in place. */
    public StockSearchBean getReportBean() {
        // Never returns null, so callers can read from the result without a null check. Resolution
        // goes one level only: the returned bean's own reportBean is not followed.
        return reportBean != null ? reportBean : this;
    }

    /**
     * Passing null restores the fallback in which getReportBean returns this row.
     */
    public void setReportBean(StockSearchBean reportBean) {
        this.reportBean = reportBean;
    }

    public PortfolioRankBean.Record getCombinationData() {
        return combinationData;
    }

    public void setCombinationData(PortfolioRankBean.Record combinationData) {
        this.combinationData = combinationData;
    }

    public CommunityPostBean getCommunityPostBean() {
        return communityPostBean;
    }

    public void setCommunityPostBean(CommunityPostBean communityPostBean) {
        this.communityPostBean = communityPostBean;
    }

    public CommunityPostBean getCommunityVideoBean() {
        return communityVideoBean;
    }

    public void setCommunityVideoBean(CommunityPostBean communityVideoBean) {
        this.communityVideoBean = communityVideoBean;
    }

    public TopicDetailsBean getCommunityTopicBean() {
        return communityTopicBean;
    }

    public void setCommunityTopicBean(TopicDetailsBean communityTopicBean) {
        this.communityTopicBean = communityTopicBean;
    }

    public List<TopicDetailsBean> getCommunityTopicListBean() {
        return communityTopicListBean;
    }

    public void setCommunityTopicListBean(List<TopicDetailsBean> communityTopicListBean) {
        this.communityTopicListBean = communityTopicListBean;
    }

    public TagBean getCommunityTagBean() {
        return communityTagBean;
    }

    public void setCommunityTagBean(TagBean communityTagBean) {
        this.communityTagBean = communityTagBean;
    }

    public MyAttentionFansData.DataBean getCommunityUserBean() {
        return communityUserBean;
    }

    public void setCommunityUserBean(MyAttentionFansData.DataBean communityUserBean) {
        this.communityUserBean = communityUserBean;
    }

    public SearchLiveRecord getSearchLiveRecordBean() {
        return searchLiveRecordBean;
    }

    public void setSearchLiveRecordBean(SearchLiveRecord searchLiveRecordBean) {
        this.searchLiveRecordBean = searchLiveRecordBean;
    }

    public PrivateInstitution getPrivateInstitutionBean() {
        return privateInstitutionBean;
    }

    public void setPrivateInstitutionBean(PrivateInstitution privateInstitutionBean) {
        this.privateInstitutionBean = privateInstitutionBean;
    }

    public PrivateInstitution getPrivateInsBean() {
        return privateInsBean;
    }

    public void setPrivateInsBean(PrivateInstitution privateInsBean) {
        this.privateInsBean = privateInsBean;
    }

    public List<StockSearchBean> getHistoryStockSearch() {
        return historyStockSearch;
    }

    public void setHistoryStockSearch(List<StockSearchBean> historyStockSearch) {
        this.historyStockSearch = historyStockSearch;
    }

    public List<StockSearchBean> getMoreBean() {
        return moreBean;
    }

    public void setMoreBean(List<StockSearchBean> moreBean) {
        this.moreBean = moreBean;
    }

    public Boolean getMoreDrawerState() {
        return moreDrawerState;
    }

    public void setMoreDrawerState(Boolean moreDrawerState) {
        this.moreDrawerState = moreDrawerState;
    }

    public Integer getMoreIndex() {
        return moreIndex;
    }

    public void setMoreIndex(Integer moreIndex) {
        this.moreIndex = moreIndex;
    }

    public Integer getMoreFundsIndex() {
        return moreFundsIndex;
    }

    public void setMoreFundsIndex(Integer moreFundsIndex) {
        this.moreFundsIndex = moreFundsIndex;
    }

    public Integer getMorePrivateIndex() {
        return morePrivateIndex;
    }

    public void setMorePrivateIndex(Integer morePrivateIndex) {
        this.morePrivateIndex = morePrivateIndex;
    }

    public Integer getMoreReportIndex() {
        return moreReportIndex;
    }

    public void setMoreReportIndex(Integer moreReportIndex) {
        this.moreReportIndex = moreReportIndex;
    }

    public Integer getMoreCommunityIndex() {
        return moreCommunityIndex;
    }

    public void setMoreCommunityIndex(Integer moreCommunityIndex) {
        this.moreCommunityIndex = moreCommunityIndex;
    }

    public String getRptbrkcd() {
        return rptbrkcd;
    }

    public void setRptbrkcd(String rptbrkcd) {
        this.rptbrkcd = rptbrkcd;
    }

    public String getRptbrkcd_name() {
        return rptbrkcd_name;
    }

    public void setRptbrkcd_name(String rptbrkcd_name) {
        this.rptbrkcd_name = rptbrkcd_name;
    }

    /** A live playback found by the search. */
    public static class SearchLiveRecord {
        /**
         * The fields are public and the class has getters but no setters, so values are written to
         * the fields directly.
         */
        public String uuid;
        public String title;

        public String getUuid() {
            return uuid;
        }

        public String getTitle() {
            return title;
        }
    }

    /** A private fund company found by the search. */
    public static class PrivateInstitution {
        /**
         * Carries both an id and an org_id, each with its own getter. Nothing here ties the two
         * together.
         */
        public String id;
        public String org_id;
        public String org_name;

        public String getId() {
            return id;
        }

        public String getOrg_id() {
            return org_id;
        }

        public String getOrg_name() {
            return org_name;
        }
    }
}
