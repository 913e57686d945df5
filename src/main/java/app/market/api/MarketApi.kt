package app.market.api

import com.dormelio.common.common.UserUtils
import com.dormelio.lib_common.bean.HotIndustryBean
import com.dormelio.lib_common.bean.HotStockBean
import com.dormelio.lib_common.bean.HotTopicBean
import com.dormelio.lib_common.bean.ReportImageBean
import com.dormelio.moudle_market.model.AHDataBean
import com.dormelio.moudle_market.model.AboutThemeBean
import com.dormelio.moudle_market.model.ChooseStockMoreBean
import com.dormelio.moudle_market.model.DstHeadBean
import com.dormelio.moudle_market.model.ETFPeriodBean
import com.dormelio.moudle_market.model.ETFPurchaseBean
import com.dormelio.moudle_market.model.F10IndexSummaryBean
import com.dormelio.moudle_market.model.FundDistBean
import com.dormelio.moudle_market.model.FundETFBean
import com.dormelio.moudle_market.model.FundInstitutionBean
import com.dormelio.moudle_market.model.FundManagerBean
import com.dormelio.moudle_market.model.FundMemberBean
import com.dormelio.moudle_market.model.FundOverViewBean
import com.dormelio.moudle_market.model.FundProductBean
import com.dormelio.moudle_market.model.FundSurveyPositionBean
import com.dormelio.moudle_market.model.FundSurveyPositionHoldBean
import com.dormelio.moudle_market.model.HSGBean
import com.dormelio.moudle_market.model.HSGHistoryBean
import com.dormelio.moudle_market.model.IndexConBean
import com.dormelio.moudle_market.model.IndexDstHeadBean
import com.dormelio.moudle_market.model.IndexETFIntroduceBean
import com.dormelio.moudle_market.model.IndexIndustryBean
import com.dormelio.moudle_market.model.IndexStockBean
import com.dormelio.moudle_market.model.IndexStockPoolBean
import com.dormelio.moudle_market.model.IndthmbroStatBean
import com.dormelio.moudle_market.model.LinkFundETFBean
import com.dormelio.moudle_market.model.MarketFundBean
import com.dormelio.moudle_market.model.NewAIHotStockBean
import com.dormelio.moudle_market.model.PopularityNewsBean
import com.dormelio.moudle_market.model.PositionBean
import com.dormelio.moudle_market.model.SearchETFBean
import com.dormelio.moudle_market.model.SearchHotStockBean
import com.dormelio.moudle_market.model.SearchNewsBean
import com.dormelio.moudle_market.model.SearchToolBean
import com.dormelio.moudle_market.model.StockDehydrationBean
import com.dormelio.moudle_market.model.StockDetailFinancialBean
import com.dormelio.moudle_market.model.StockDetailWarnBean
import com.dormelio.moudle_market.model.StockFTenBean
import com.dormelio.moudle_market.model.StockInteractBean
import com.dormelio.moudle_market.model.StockMarketPlateBean
import com.dormelio.moudle_market.model.StockMessageBean
import com.dormelio.moudle_market.model.StockSearchBean
import com.dormelio.moudle_market.model.TimeDetailBean
import com.dormelio.moudle_market.model.TunnelBean
import com.dormelio.moudle_market.model.fund.CapitalData
import com.dormelio.moudle_market.model.fund.FundInFlowBean
import com.dormelio.moudle_market.model.fund.MarketTuroverBean
import com.dormelio.moudle_market.model.infor.NewsDataBean
import com.dormelio.moudle_market.model.infor.NoticeDataBean
import com.dormelio.moudle_market.model.infor.ReportDataBean
import com.dormelio.zt_new_common.bean.CountBean
import com.dormelio.zt_new_common.bean.IsDealBean
import com.dormelio.zt_new_common.bean.PrivateProductBean
import com.dormelio.zt_new_common.bean.StockDataBean
import com.dormelio.zt_new_common.net.observer.BaseResponse
import com.google.gson.l_2

import mb.h_2

import ne.a_2
import ne.f_2
import ne.k_2
import ne.o_2
import ne.t_2
import ne.u_2

import okhttp3.RequestBody

/**
 * Each method maps one backend path. Query parts written into a path string (such as rows=20 or
 * is_app=1) are always sent and cannot be overridden by a parameter. Suspend methods must be
 * called from a coroutine and return BaseResponse directly; the others return an h_2.
 */
interface MarketApi {

    //获取复牌时间以及停牌时间等数据
    @f_2("v1/ft_stk_index/stkpool_chg_stat?source=1")
    fun getStockPoolChangeStat(@t_2("token") token: String): h_2<l_2>

    //指数接口
    @f_2("v1/ft_idx_con/list")
    suspend fun getIndexConList(
        @t_2("sec_id") sec_id: String,
        @t_2("start_date") beginDate: String,
        @t_2("end_date") endDate: String
    ): BaseResponse<List<IndexConBean>>

    /*获取股票的基本行情
     */
    @f_2("v1/ft_hqs_snapshot/get?get_all=1")
    fun getSnapshot(@t_2("sec_id") sec_id: String, @t_2("get_fields") get_fields: String): h_2<l_2>

    /*F10 顶部状态
     */
    @f_2("v1/ft_stk_stat/list_stk_brief")
    suspend fun getStockBriefList(
        @t_2("sec_pool") sec_pool: String,
        @t_2("page") page: Int?,
        @t_2("rows") rows: Int?,
        @t_2("sec_pool_type") sec_pool_type: Int?
    ): BaseResponse<List<IndexETFIntroduceBean>>

    /*主营业务
     */
    @f_2("v1/ft_stk_finmain_f10/get_company_summary")
    fun getCompanySummary(@t_2("stock_code") stock_code: String): h_2<BaseResponse<StockFTenBean>>

    /*行情中心简介文本内容
     */
    @f_2("v1/ft_fin_app_etf/get_etf_newest_popularity_news")
    fun getEtfPopularityNews(@t_2("sec_id") sec_id: String): h_2<BaseResponse<PopularityNewsBean>>

    /*成交时间明细
     */
    @f_2("v1/ft_hqs_transaction/list")
    fun getTimeDetailList(@u_2 params: Map<String,String>): h_2<BaseResponse<List<TimeDetailBean>>>

    /**
     * getForecastHead calls the same get_forecast_head path with a caller-built map. This method
     * sends only stock_code.
     */
    @f_2("v1/ft_stk_diagnosis_research/get_forecast_head")
    fun getStockForecastHead(@t_2("stock_code") stock_code: String): h_2<l_2>

    /**
     * type=1 is fixed in the path, so only the stock code varies.
     */
    @f_2("v1/ft_stk_stat/get_remd_tag?type=1")
    fun getStockRemdTag(@t_2("stock_code") stock_code: String): h_2<BaseResponse<StockDataBean>>

    /**
     * with_tag defaults to "1". getNoticeSearch calls the same get_search path with a free-form
     * map and a typed NoticeDataBean list.
     */
    @f_2("v1/ft_anno/get_search")
    fun getStockNoticeSearch(
        @t_2("page") page: Int,
        @t_2("rows") rows: Int,
        @t_2("key_word") key_word: String,
        @t_2("with_tag") with_tag: String = "1"
    ): h_2<BaseResponse<List<StockSearchBean>>>


    /**
     * getStockNewsSearch calls the same news list path with fixed keys and get_abstract defaulted
     * to "1".
     */
    @f_2("v1/ft_news/list")
    fun getFtNewsListAll(@u_2 params: Map<String, String>): h_2<BaseResponse<List<NewsDataBean>>>

    /*板块分区
     */
    @f_2("v1/ft_hqs_con_sec_plate/lisl")
    fun getFtHqsConSecPlateList(@t_2("sec_id") sec_id: String): h_2<BaseResponse<List<StockMarketPlateBean>>>


    /*本股解禁时间
     */
    @f_2("v1/ft_stk_info_comp_rest_sale/list")
    fun getFtStkInfoCompRestSaleList(@t_2("stock_code") stock_code: String): h_2<BaseResponse<List<StockFTenBean.ResetData>>>


    /* 最新资料
     */
    @f_2("v1/ft_anno_file_url/get?format=pdf")
    fun getFtReportAndAnnoFileUrl(@t_2("guid") guid: String): h_2<l_2>


    /* 最新公告
     */
    @f_2("v1/ft_info_event/list_event_derived")
    fun getFtInfoEventList(@u_2 params: Map<String, String>): h_2<l_2>

    /**
     * getFtMarginSkfdLatestStat, getFtMarginSkfdHistoryList and getFtMarginSkfdHistoryTrend all
     * key on sec_code, not stock_code.
     */
    @f_2("v1/ft_margin_skfd/get_latest_stat")
    fun getFtMarginSkfdLatestStat(@t_2("sec_code") sec_code: String): h_2<BaseResponse<CapitalData>>

    /**
     * rows=20 is fixed in the path, so each page holds at most 20 entries and only page varies.
     */
    @f_2("v1/ft_margin_skfd/get_history_list?rows=20")
    fun getFtMarginSkfdHistoryList(@t_2("sec_code") sec_code: String, @t_2("page") page: Int): h_2<l_2>

    /**
     * The date range and sec_code are all required. The reply is returned as raw l_2.
     */
    @f_2("v1/ft_margin_skfd/get_history_trend")
    fun getFtMarginSkfdHistoryTrend(
        @t_2("start_date") start_date: String,
        @t_2("end_date") end_date: String,
        @t_2("sec_code") sec_code: String
    ): h_2<l_2>

    /* 投资者交流
     */
    @f_2("v1/ft_info_investor_qa/list")
    fun getFtInfoInvestorQAList(@t_2("sec_id") sec_id: String, @t_2("page") page: Int, @t_2("rows") rows: Int): h_2<BaseResponse<List<StockInteractBean>>>

    /*F10 聪明钱
     */
    @f_2("v1/ft_margin_industry/get_history_list?get_count=0&get_fields=tdate;fin_bal;fin_ratio_mcap;fin_chg&rows=20")
    fun getFtMarginIndustryHistoryList(@t_2("plate_code") plate_code: String, @t_2("page") page: Int): h_2<l_2>

    /**
     * This keys on stock_code and parses the reply into the same CapitalData bean as the margin
     * statistics calls.
     */
    @f_2("v1/ft_ic_stock/get_mf_statistics")
    fun getFtIcStockStatistics(@t_2("stock_code") stock_code: String): h_2<BaseResponse<CapitalData>>

    /**
     * Date range first, then stock_code. Note the argument order when calling positionally.
     */
    @f_2("v1/ft_ic_stock/get_history_mf")
    fun getFtIcStockHistoryMf(
        @t_2("start_date") start_date: String,
        @t_2("end_date") end_date: String,
        @t_2("stock_code") stock_code: String
    ): h_2<l_2>

    /**
     * find_type=1 is fixed in the path.
     */
    @f_2("v1/ft_margin_industry/get_history_trend?find_type=1")
    fun getFtMarginIndustryHistoryTrend(
        @t_2("start_date") start_date: String,
        @t_2("end_date") end_date: String,
        @t_2("plate_code") plate_code: String
    ): h_2<l_2>

    /**
     * rows=20 is fixed in the path. Here page comes before stock_code in the argument list.
     */
    @f_2("v1/ft_ic_stock/get_history_hold?rows=20")
    fun getFtIcStockIndustryHold(@t_2("page") page: Int, @t_2("stock_code") stock_code: String): h_2<l_2>

    /**
     * order defaults to asset_mgt_scale.
     */
    @f_2("v1/sf_faa_org/list")
    fun getFundsInstitutionSearchData(
        @t_2("page") page: Int,
        @t_2("rows") rows: Int,
        @t_2("keyword") keyword: String,
        @t_2("order") order: String = "asset_mgt_scale"
    ): h_2<BaseResponse<List<FundInstitutionBean>>>

    /**
     * This returns StockFTenBean, the same bean used by several of the F10 calls below.
     */
    @f_2("v1/ft_stk_info_comp_report_indicator/get")
    fun getFtReportIndicator(@t_2("stock_code") stock_code: String): h_2<BaseResponse<StockFTenBean>>

    /*资产配置
    */
    @f_2("v1/zyfp_public_hold/asset_config")
    fun getAssetConfig(@t_2("fund_id") fund_id: String): h_2<BaseResponse<FundSurveyPositionBean>>

    /*基金股票行业配置
    */
    @f_2("v1/zyfp_public_hold/asset_hold_industry")
    fun getAssetHoldIndustry(
        @t_2("fund_id") fund_id: String
    ): h_2<BaseResponse<List<FundSurveyPositionHoldBean>>>

    /*获取基金持仓详情
    */
    @f_2("v1/zyfp_public_hold/asset_detail_info")
    fun getPositionStk(
        @t_2("fund_id") fund_id: String,
        @t_2("dst") dst: Int? = 5,
        @t_2("type") type: Int? = 1,
        @t_2("stype") stype: Int? = 1001,
        @t_2("is_get_price_change_rate") is_get_price_change_rate: Int? = 1
    ): h_2<BaseResponse<PositionBean>>

    /*基金详情
    */
    @f_2("v1/zyfp_public_fund/get_fund_asset_region_distribution")
    fun getFundDistribution(
        @t_2("fund_id") fund_id: String,
        @t_2("dst") dst: Int? = 5
    ): h_2<BaseResponse<List<FundDistBean>>>

    /**
     * getFundMember, getFundSplit, getFundShareOut and postSJARData carry the same two X-Pro
     * header strings, so a change to one should be made to all four.
     */
    @k_2("X-Pro:c6a1uf", "X-Pro:cm2cpl")
    @f_2("v1/zyfp_public_member/current_member_info")
    fun getFundMember(
        @t_2("fund_id") fund_id: String,
        @t_2("dst") dst: Int? = 5
    ): h_2<BaseResponse<List<FundMemberBean>>>
    /**
     * This has the same fund_id and dst pair as its siblings, but the reply is left as raw l_2.
     */
    @f_2("v1/zyfp_public_org/org_info")
    fun getFundOrgDetail(
        @t_2("fund_id") fund_id: String,
        @t_2("dst") dst: Int? = 5
    ): h_2<l_2>

    /*基金概览
    */
    @f_2("v1/zyfp_dst_fund_info/pf_head")
    fun getFundOverview(
        @u_2 map: Map<String, String>
    ): h_2<BaseResponse<FundOverViewBean>>

    /*基金概览
    */
    @f_2("v1/zyfp_dst_fund_info/pf_head")
    fun getFundOverViewData(
        @t_2("fund_id") fund_id: String,
        @t_2("dst") dst: Int? = 5
    ): h_2<BaseResponse<FundOverViewBean>>

    /*按登记编码查询基金概览
    */
    @f_2("v1/zyfp_dst_fund_info/pf_head")
    fun getFundDetailFundId(
        @t_2("reg_code") reg_code: String,
        @t_2("dst") dst: Int? = 5,
        @t_2("is_terminal") is_terminal: Int? = 1
    ): h_2<BaseResponse<FundOverViewBean>>


    /*基金拆分信息
    */
    @k_2("X-Pro:c6a1uf", "X-Pro:cm2cpl")
    @f_2("v1/zyfp_public_fund/list_split")
    fun getFundSplit(
        @t_2("fund_id") fund_id: String,
        @t_2("dst") dst: Int? = 5,
        @t_2("page") page: Int? = 1,
        @t_2("rows") rows: Int? = 3
    ): h_2<l_2>

    /*基金分红信息
    */
    @k_2("X-Pro:c6a1uf", "X-Pro:cm2cpl")
    @f_2("v1/zyfp_public_fund/list_bonus")
    fun getFundShareOut(
        @t_2("fund_id") fund_id: String,
        @t_2("dst") dst: Int? = 5,
        @t_2("page") page: Int? = 1,
        @t_2("rows") rows: Int? = 3
    ): h_2<l_2>

    /**
     * The body is passed in already built, so the caller sets its content and media type.
     */
    @o_2("v1/zyfp_dst_fund_statistic_rank/get_fund_interval_statistics_rank")
    @k_2("X-Pro:c6a1uf", "X-Pro:cm2cpl")
    fun postSJARData(@a_2 requestBody: RequestBody): h_2<l_2>

    /**
     * The body is built by the caller, as in postSJARData, but this endpoint declares no X-Pro
     * headers.
     */
    @o_2("v1/zyfp_dst_fund_info/get_specified_period_index")
    fun postAllRank(@a_2 requestBody: RequestBody): h_2<BaseResponse<DstHeadBean>>

    /**
     * This path has no v1/ prefix, unlike every other path here, so it resolves to a different
     * location under the same base.
     */
    @o_2("server/fund_decrypt_nav")
    fun postFundDecryptNav(@a_2 requestBody: RequestBody): h_2<BaseResponse<l_2>>

    /*沪港通 深股通
    */
    @f_2("v1/ft_ic_market/get_history_mf_qtr")
    fun getFtIcMarketHistoryMfQtr(
        @t_2("start_date") start_date: String,
        @t_2("end_date") end_date: String,
        @t_2("mf_type") mf_type: Int,
        @t_2("block_type") block_type: Int
    ): h_2<BaseResponse<List<HSGHistoryBean>>>

    /*沪港通入口数据
    */
    @f_2("v1/ft_ic_market/get_mf_statistics")
    fun getHSGData(
        @t_2("mf_type") mf_type: Int? = 1
    ): h_2<BaseResponse<HSGBean>>

    /*沪港通 深股通
    */
    @f_2("v1/ft_ic_market/get_history_mf")
    fun getFtIcMarketHistoryMf(
        @t_2("start_date") start_date: String,
        @t_2("end_date") end_date: String,
        @t_2("mf_type") mf_type: Int,
        @t_2("block_type") block_type: Int,
        @t_2("kline_type") kline_type: Int
    ): h_2<BaseResponse<List<HSGHistoryBean>>>

    /*沪港通 深股通
    */
    @f_2("v1/ft_ic_stock/list?period=d1")
    fun getFtIcStockList(
        @t_2("page") page: Int,
        @t_2("rows") rows: Int,
        @t_2("mf_type") mf_type: Int,
        @t_2("order") order: String,
        @t_2("order_type") order_type: Int,
        @t_2("get_count") get_count: Int
    ): h_2<BaseResponse<List<CountBean>>>

    /*获取搜素历史
    */
    @f_2("v1/ft_info/search_record_hot?type=2&limit=6")
    fun getSearchStockHot(): h_2<BaseResponse<List<SearchHotStockBean>>>

    //获取搜索基金热榜
    @f_2("v1/ft_info/search_record_hot?type=3&limit=4")
    fun getSearchFunHot(): h_2<BaseResponse<List<FundProductBean>>>

    //获取热门产品
    @f_2("v1/ft_info/search_record_hot?type=4&limit=4")
    fun getHotSearchPrivatesData(
        @t_2("token") token: String? = UserUtils.getTokenOrNull()
    ): h_2<BaseResponse<List<PrivateProductBean.PrivateProduct>>>

    /**
     * As in addSearchRecords, the token default is evaluated on each call and may be null.
     */
    @f_2("v1/sf_faa_fund/search")
    fun getFundsProductSearchData(
        @t_2("page") page: Int,
        @t_2("rows") rows: Int,
        @t_2("keyword") keyword: String,
        @t_2("token") token: String? = UserUtils.getTokenOrNull()
    ): h_2<BaseResponse<List<FundProductBean>>>

    //获取固收信息
    @f_2("v1/ft_gg_hq/list_tunnel")
    fun getArbitrageTunne(
        @t_2("terminal_code") terminal_code: String,
        @t_2("terminal_version") terminal_version: String,
        @t_2("token") token: String,
    ): h_2<BaseResponse<List<TunnelBean>>>

    /*更多自选
    */
    @f_2("v1/ft_hq_derived_stock_multi_space/get")
    fun getMultiSpaceStock(@u_2 queryMap: Map<String, String>): h_2<BaseResponse<List<ChooseStockMoreBean>>>

    /*更多自选2
    */
    @f_2("v1/ft_hq_derived_stock_nine_trade/get")
    fun getMultiSpaceStockNine(@u_2 queryMap: Map<String, String>): h_2<BaseResponse<List<ChooseStockMoreBean>>>

    /**
     * fields is passed through unchanged and selects which fields the reply contains.
     */
    @f_2("v1/ft_fin_app_etf/get")
    fun getEtfDetail(
        @t_2("sec_id") sec_id: String,
        @t_2("fields") fields: String
    ): h_2<l_2>

    /**
     * date_count is nullable.
     */
    @f_2("v1/ft_fd_info/get_f10_fund_financial_analysis")
    fun getFundf10FundFinancialAnalysis(
        @t_2("sec_id") sec_id: String,
        @t_2("date_count") date_count: Int?
    ): h_2<l_2>

    /**
     * getF10LppAnalysisMey calls the same ft_hqs_analysis_money/list path but parses it as
     * CapitalData.
     */
    @f_2("v1/ft_hqs_analysis_money/list")
    fun getFinFundInfo(
        @t_2("sec_id") sec_id: String
    ): h_2<BaseResponse<List<FundInFlowBean>>>

    /**
     * The reply is left as raw l_2 for the caller to read.
     */
    @f_2("v1/ft_hk_info/get_release")
    fun getFtHkInfoRelease(
        @t_2("sec_id") sec_id: String
    ): h_2<l_2>

    /**
     * rows=1 is fixed, so only one statement row is requested. getFtHkInfoListFinancialS and
     * getFtHkInfoListFinancialB do the same for their own statements.
     */
    @f_2("v1/ft_hk_info/list_financial_cstatement?rows=1")
    fun getFtHkInfoListFinancial(
        @t_2("sec_id") sec_id: String
    ): h_2<BaseResponse<List<StockDetailFinancialBean>>>

    /**
     * rows=1 is fixed and the reply uses the same bean as getFtHkInfoListFinancial.
     */
    @f_2("v1/ft_hk_info/list_financial_cfstatement?rows=1")
    fun getFtHkInfoListFinancialS(
        @t_2("sec_id") sec_id: String
    ): h_2<BaseResponse<List<StockDetailFinancialBean>>>

    /**
     * rows=1 is fixed and the reply uses the same bean as getFtHkInfoListFinancial.
     */
    @f_2("v1/ft_hk_info/list_financial_cbsheet?rows=1")
    fun getFtHkInfoListFinancialB(
        @t_2("sec_id") sec_id: String
    ): h_2<BaseResponse<List<StockDetailFinancialBean>>>

    /**
     * The reply is left as raw l_2, unlike the typed financial statement calls above.
     */
    @f_2("v1/ft_hk_info/list_bonus")
    fun getFtHkInfoListBonus(
        @t_2("sec_id") sec_id: String
    ): h_2<l_2>

    /**
     * Only stock_code is sent. The reply is raw l_2.
     */
    @f_2("v1/ft_stk_finmain/get_fin_diagnosis")
    fun getFtStkFyunmainGetFinDiagnosis(
        @t_2("stock_code") stock_code: String
    ): h_2<l_2>

    /**
     * report_type and report_quarter are both required Ints.
     */
    @f_2("v1/ft_stk_finmain/list_by_report")
    fun getFtStkFyunmainGet(
        @t_2("stock_code") stock_code: String,
        @t_2("report_type") report_type: Int,
        @t_2("report_quarter") report_quarter: Int
    ): h_2<l_2>

    /**
     * Only keyword is sent. Paging is not exposed.
     */
    @f_2("v1/sf_faa_member/list")
    fun fundGetStaff(
        @t_2("keyword") keyword: String
    ): h_2<BaseResponse<List<FundManagerBean>>>


    /**
     * The parameter is declared as HashMap rather than Map, so callers must pass a HashMap.
     */
    @f_2("v1/ft_fin_app_etf/list")
    fun getEtfList(
        @u_2 map: HashMap<String, String>
    ): h_2<BaseResponse<List<FundETFBean>>>

    /**
     * page, rows and order_type are nullable. order is required.
     */
    @f_2("v1/ft_fin_app_etf_related/list_etf_feeder_stat")
    fun getEtfRelatedListEtfFeederStat(
        @t_2("fund_code") fund_code: String,
        @t_2("page") page: Int?,
        @t_2("rows") rows: Int?,
        @t_2("order") order: String,
        @t_2("order_type") order_type: Int?
    ): h_2<BaseResponse<List<LinkFundETFBean>>>

    /**
     * All keys come from the caller's map.
     */
    @f_2("v1/ft_fin_app_etf_related/list_etf_news_and_anno")
    fun getEtfRelatedListEtfNewsAndAnno(
        @u_2 map: Map<String, String>
    ): h_2<BaseResponse<List<NewsDataBean>>>

    /**
     * getFinAppAnnouncemet2 calls the same endpoint. This method parses the reply into
     * NoticeDataBean, while that one returns the raw l_2.
     */
    @f_2("v1/ft_fin_app_etf_related/etf_announcement")
    fun getFinAppAnnouncemet(
        @u_2 map: Map<String, String>
    ): h_2<BaseResponse<List<NoticeDataBean>>>

    /**
     * This is the same endpoint as getFinAppAnnouncemet, returned as raw l_2.
     */
    @f_2("v1/ft_fin_app_etf_related/etf_announcement")
    fun getFinAppAnnouncemet2(
        @u_2 map: Map<String, String>
    ): h_2<l_2>

    /**
     * The defaults request page 1 with 8 rows, ordered by weight_score with order_type -1.
     */
    @f_2("v1/ft_fin_app_etf_related/theme")
    fun getETFAboutTheme(
        @t_2("fund_code") fund_code: String,
        @t_2("rows") rows: Int? = 8,
        @t_2("page") page: Int? = 1,
        @t_2("order") order: String = "weight_score",
        @t_2("order_type") order_type: Int? = -1
    ): h_2<BaseResponse<List<AboutThemeBean>>>


    /**
     * This is the same constituent_stock endpoint as getFinConstituentStock, parsed as
     * IndexStockBean. Positional arguments run order, order_type, page, rows, which differs from
     * the other method.
     */
    @f_2("v1/ft_fin_app_etf_related/constituent_stock")
    suspend fun fetchFinAppConstituentStock(
        @t_2("fund_code") fund_code: String,
        @t_2("order") order: String,
        @t_2("order_type") order_type: Int?,
        @t_2("page") page: Int?,
        @t_2("rows") rows: Int?
    ): BaseResponse<List<IndexStockBean>>

    /**
     * The parameter order here is page, rows, order, order_type, and the reply is parsed as
     * FundETFBean. Callers using positional arguments must follow each method's own order.
     */
    @f_2("v1/ft_fin_app_etf_related/constituent_stock")
    fun getFinConstituentStock(
        @t_2("fund_code") fund_code: String,
        @t_2("page") page: Int,
        @t_2("rows") rows: Int,
        @t_2("order") order: String,
        @t_2("order_type") order_type: Int?
    ): h_2<BaseResponse<List<FundETFBean>>>


    /**
     * sec_id and both dates are required.
     */
    @f_2("v1/ft_fin_app_etf_purred_period/list")
    fun getEtfPurchasePeriod(
        @t_2("sec_id") sec_id: String,
        @t_2("start_date") start_date: String,
        @t_2("end_date") end_date: String
    ): h_2<BaseResponse<List<ETFPeriodBean>>>

    /**
     * Both dates have fixed defaults that span a wide range, so omitting them requests every
     * record in that span.
     */
    @f_2("v1/ft_etf_purchase_redeem/list")
    fun getETFPurchaseData(
        @t_2("sec_id") sec_id: String,
        @t_2("start_date") start_date: String = "1980-01-01",
        @t_2("end_date") end_date: String = "2040-01-01"
    ): h_2<BaseResponse<List<ETFPurchaseBean>>>

    /**
     * The reply is a single SearchETFBean, not a list.
     */
    @f_2("v1/ft_fin_app_etf/search")
    fun getFinAppEtfSearch(
        @t_2("rows") rows: Int,
        @t_2("keyword") keyword: String
    ): h_2<BaseResponse<SearchETFBean>>


    /**
     * 以下是F10需要
     */

    //持有人结构
    @f_2("v1/ft_stk_info_comp_ten_holder/get")
    fun getHuoInfoF10(@t_2("stock_code") stock_code: String): h_2<BaseResponse<StockFTenBean>>


    //持有人户数
    @f_2("v1/ft_stk_info_comp_holders/get")
    fun getF10CompanyHolders(
        @t_2("stock_code") stock_code: String,
        @t_2("rows") rows: Int
    ): h_2<BaseResponse<List<StockFTenBean.GDPersonNumberBean>>>

    //前十流通股
    @f_2("v1/ft_stk_info_comp_cir_holder/get?is_app=1")
    fun getF10HolderTen(@t_2("stock_code") stock_code: String): h_2<BaseResponse<StockFTenBean>>

    //股东分析
    @f_2("v1/ft_stk_info_shhd/get_shhd_analyze")
    fun getF10GDFXInfo(@t_2("stock_code") stock_code: String): h_2<l_2>


    //资金流向
    @f_2("v1/ft_hqs_analysis_money/list")
    fun getF10LppAnalysisMey(@t_2("sec_id") sec_id: String): h_2<BaseResponse<List<CapitalData>>>

    //股本结构
    @f_2("v1/ft_stk_info_comp_senior/get")
    fun getF10ComSenior(@t_2("stock_code") stock_code: String): h_2<BaseResponse<StockFTenBean>>

    //股改追送股本变动情况
    @f_2("v1/ft_stk_info_bonus_influece/list?is_app=1")
    fun getF10BounsInfluence(@t_2("stock_code") stock_code: String): h_2<BaseResponse<List<StockFTenBean.FHItemBean>>>

    //股改追送股本变动关系图
    @f_2("v1/ft_stk_info_bonus_add_detl/get?is_app=1")
    fun getF10AdddReformChart(@t_2("stock_code") stock_code: String): h_2<BaseResponse<List<StockFTenBean.ZFDetailItemBean>>>

    /*十大股东机构持股model
	 */
    @f_2("v1/ft_stk_info_shhd/get_shhd_hold_change")
    fun getF10GDAnalyskeInfo(
        @t_2("stock_code") stock_code: String,
        @t_2("report_date") report_date: String,
        @t_2("type") type: Int
    ): h_2<BaseResponse<List<StockFTenBean.ZLAnalyszeBean>>>

    /*同行业对比
	 */
    @f_2("v1/ft_stk_diagnosis_research/hy_stock")
    fun getF10NetProfit(@t_2("stock_code") stock_code: String): h_2<BaseResponse<List<StockFTenBean.JGChartBean>>>

    /*特色标签
	 */
    @f_2("v1/ft_stk_label_risk/get_finance_risk")
    fun getF10TeseBiao(@t_2("stock_code") stock_code: String): h_2<l_2>

    /**
     * The reply is raw l_2.
     */
    @f_2("v1/ft_stk_info_fin_profit_adebt_cash/get")
    fun getF10Channerl(@t_2("stock_code") stock_code: String): h_2<l_2>


    /*分红历史
	 */
    @f_2("v1/ft_stk_stat_fb/dividend_basic_info")
    fun getF10Dividend(@t_2("stock_code") stock_code: String): h_2<l_2>

    /*行业关注*/
    @f_2("v1/ft_ic_industry/get_history_hold?get_count=0&rows=20")
    fun getF10IcINdustryHistory(@t_2("page") page: Int, @t_2("plate_code") plate_code: String): h_2<l_2>

    /*资管*/
    @f_2("v1/ft_ic_industry/get_mf_statistics")
    fun getF10IC(@t_2("plate_code") plate_code: String): h_2<BaseResponse<CapitalData>>

    //最新持仓个股 机构  数据
    @f_2("v1/ft_ic_stock/list?period=d1")
    fun getFtIcStockList(
        @t_2("page") page: Int,
        @t_2("rows") rows: Int,
        @t_2("mf_type") mf_type: Int,
        @t_2("order") order: String,
        @t_2("order_type") order_type: Int
    ): h_2<BaseResponse<List<MarketFundBean>>>

    /**
     * The token default is read through UserUtils on every call, so a sign-in or sign-out between
     * calls is picked up. The value may be null. The reply body is typed Any, and only the status
     * matters to callers.
     */
    @f_2("v1/ft_info/search_record_add")
    fun addSearchRecords(
        @t_2("type") type: Int,
        @t_2("keyword") keyword: String,
        @t_2("sec_id") sec_id: String,
        @t_2("sec_type") sec_type: String,
        @t_2("token") token: String? = UserUtils.getTokenOrNull()
    ): h_2<BaseResponse<Any>>

    /**
     * type defaults to a semicolon-separated list of codes. Adding or removing a code changes
     * which kinds of securities the search returns. get_sign defaults to "1".
     */
    @f_2("v1/ft_search_symbol/list")
    fun getStockSearch(
        @t_2("page") page: Int,
        @t_2("rows") rows: Int,
        @t_2("keyword") keyword: String,
        @t_2("type") type: String = "101;102;103;104;105;201;202;203;204;301;302;303;304;305;306;401;701;801;802;803",
        @t_2("get_sign") get_sign: String = "1"
    ): h_2<BaseResponse<List<StockSearchBean>>>

    //搜索APP按钮
    @f_2("v1/ft_gg_nav/list_btn_app")
    fun getToolList(
        @t_2("keyword") keyword: String,
        @t_2("module_name") module_name: String = "金刚位",
        @t_2("product_line") product_line: String = "105"
    ): h_2<BaseResponse<List<SearchToolBean>>>


    //收藏自选
    @f_2("v1/ft_mystock/list_app")
    fun getMyStocksList(@u_2 map: Map<String, String>): h_2<BaseResponse<List<StockDataBean>>>

    //自选信息
    @f_2("v1/ft_info/get_stockpool?product_line=105")
    fun getFTInfoGetStockpool(@u_2 params: Map<String, String>): h_2<BaseResponse<List<StockMessageBean>>>

    //快照分类
    @f_2("v1/ft_hqs_snapshot_classify/list?get_count=1")
    fun geFTHqsSnapshotClassifyList(
        @t_2("sec_pool") sec_pool: String,
        @t_2("sec_pool_type") sec_pool_type: String
    ): h_2<l_2>


    //合并版最新报告
    @f_2("v1/ft_article_reference_report/get_latest")
    fun geFTArticleReferenceReportGetLatest(@u_2 params: Map<String, String>): h_2<BaseResponse<StockDehydrationBean>>

    //大屏第一张图
    @f_2("v1/ft_hq_derived_plate_special/get")
    fun getHqSpecialGet(
        @t_2("actual_code") actual_code: String,
        @t_2("order_type") order_type: String
    ): h_2<l_2>

    /**
     * getHotTopic, getHotStock and getHotIndustry share the same page, rows, period and token
     * shape and differ only in path and bean.
     */
    @f_2("v1/ft_report/list_hot_theme")
    fun getHotTopic(
        @t_2("page") page: Int,
        @t_2("rows") rows: Int,
        @t_2("period") period: Int,
        @t_2("token") token: String? = UserUtils.getTokenOrNull()
    ): h_2<BaseResponse<List<HotTopicBean>>>

    /**
     * This has the same parameters as getHotTopic; only the path and bean differ.
     */
    @f_2("v1/ft_report/list_hot_stock")
    fun getHotStock(
        @t_2("page") page: Int,
        @t_2("rows") rows: Int,
        @t_2("period") period: Int,
        @t_2("token") token: String? = UserUtils.getTokenOrNull()
    ): h_2<BaseResponse<List<HotStockBean>>>

    /**
     * This has the same parameters as getHotTopic; only the path and bean differ.
     */
    @f_2("v1/ft_report/list_hot_ind")
    fun getHotIndustry(
        @t_2("page") page: Int,
        @t_2("rows") rows: Int,
        @t_2("period") period: Int,
        @t_2("token") token: String? = UserUtils.getTokenOrNull()
    ): h_2<BaseResponse<List<HotIndustryBean>>>

    /**
     * type is nullable. sec_id is moved from from_group_id to to_group_id.
     */
    @f_2("v1/sf_faa_general_favor/xch_group")
    fun getFundsMoveGroup(
        @t_2("type") type: Int?,
        @t_2("sec_id") sec_id: String,
        @t_2("from_group_id") from_group_id: String,
        @t_2("to_group_id") to_group_id: String,
        @t_2("token") token: String? = UserUtils.getTokenOrNull()
    ): h_2<BaseResponse<Any>>

    /**
     * from_index and to_index are positions within group_id and are both nullable.
     */
    @f_2("v1/sf_faa_general_favor/xch_sort")
    fun moveETFStockSort(
        @t_2("type") type: Int?,
        @t_2("group_id") group_id: String,
        @t_2("from_index") from_index: Int?,
        @t_2("to_index") to_index: Int?,
        @t_2("token") token: String? = UserUtils.getTokenOrNull()
    ): h_2<BaseResponse<Any>>

    /**
     * with_tag and product_line are fixed in the path here. getReportImageList and
     * getStockReportSearch send product_line as a default parameter instead.
     */
    @f_2("v1/ft_report/list_user_report?with_tag=1&product_line=901")
    fun ftReportListUserReport(@u_2 params: Map<String, String>): h_2<BaseResponse<List<ReportDataBean>>>


    /**
     * 从组合中删除自选股
     * @param secIds 被删除股票代码 sec_id
     * @param fromGroupId 原自选分组ID
     * @param toGroupId 目标自选分组ID
     */
    @f_2("v1/ft_mystock/remove_group")
    fun getStockListMoveData(
        @t_2("sec_ids") secIds: String,
        @t_2("from_group_id") fromGroupId: String,
        @t_2("to_group_id") toGroupId: String,
        @t_2("token") token: String? = UserUtils.getTokenOrNull()
    ): h_2<BaseResponse<Any>>

    /**
     * The index keys are sent in camelCase (fromIndex, toIndex) exactly as written, unlike
     * from_index and to_index in moveETFStockSort.
     */
    @f_2("v1/ft_mystock/list_stk_index")
    fun getFTMyStockList(
        @t_2("group_id") group_id: String,
        @t_2("fromIndex") fromIndex: Int,
        @t_2("toIndex") toIndex: Int,
        @t_2("token") token: String
    ): h_2<BaseResponse<Any>>

    /**
     * market_code is fixed in the path here. Use getIsDealTwo to query another market code and get
     * a typed IsDealBean.
     */
    @f_2("v1/ft_hqs_base/is_deal?market_code=002001")
    fun getIsDeal(@t_2("date") data: String): h_2<l_2>

    /**
     * This is the same is_deal endpoint as getIsDeal, with the market code supplied by the caller.
     */
    @f_2("v1/ft_hqs_base/is_deal")
    fun getIsDealTwo(
        @t_2("date") data: String,
        @t_2("market_code") market_code: String
    ): h_2<BaseResponse<IsDealBean>>

    /**
     * Only sec_id is sent.
     */
    @f_2("v1/ft_community_stk/list_hot")
    fun getHotStocks(@t_2("sec_id") sec_id: String): h_2<l_2>

    /**
     * This uses the same remove_group endpoint as getStockListMoveData, but token is required here
     * and the reply is returned as l_2 rather than BaseResponse<Any>.
     */
    @f_2("v1/ft_mystock/remove_group")
    fun removeGroup(
        @t_2("sec_ids") sec_id: String,
        @t_2("from_group_id") group_id: String,
        @t_2("to_group_id") to_group_id: String,
        @t_2("token") token: String
    ):
            h_2<l_2>

    /**
     * get_fields is fixed in the path, so only the industry varies. The single argument is sent
     * under the key plate_code.
     */
    @f_2("v1/ft_margin_industry/get_latest_stat?get_fields=tdate;fin_bal;fin_ratio_mcap;fin_chg_d5;fin_chg_d10")
    fun getIndustryLatest(@t_2("plate_code") start_date: String):
            h_2<BaseResponse<CapitalData>>

    //资金行业资金流向
    @f_2("v1/ft_ic_industry/get_history_mf")
    fun getIcIndustryHistory(
        @t_2("start_date") start_date: String,
        @t_2("end_date") end_date: String,
        @t_2("plate_code") plate_code: String
    ): h_2<l_2>

    /**
     * This is the same list_stocks endpoint as getIndexStockList, but non-suspend and without
     * order parameters; only index_code is sent as a filter.
     */
    @f_2("v1/ft_stk_index/list_stocks")
    fun indexStocks(
        @t_2("index_code") index_code: String,
        @t_2("page") page: Int?,
        @t_2("rows") rows: Int?,
        @t_2("get_hq_info") get_hq_info: Int?
    ): h_2<BaseResponse<List<IndexStockBean>>>

    /**
     * indexCode, plateCode and industryCode default to null, so a caller passes only the filter it
     * needs. get_hq_info defaults to 1.
     */
    @f_2("v1/ft_stk_index/list_stocks")
    suspend fun getIndexStockList(
        @t_2("order") order: String,
        @t_2("order_type") orderType: Int?,
        @t_2("page") pageNum: Int?,
        @t_2("rows") rows: Int?,
        @t_2("index_code") indexCode: String? = null,
        @t_2("plate_code") plateCode: String? = null,
        @t_2("industry_code") industryCode: String? = null,
        @t_2("get_hq_info") isGetHqInfo: Int? = 1
    ): BaseResponse<List<IndexStockBean>>

    /**
     * id defaults to a fixed value and report_date is required. sec_pool_type is an Int here,
     * while geFTHqsSnapshotClassifyList sends it as a String.
     */
    @f_2("v1/ft_stk_stat/list")
    suspend fun getIndexStockPoolList(
        @t_2("sec_pool") sec_pool: String,
        @t_2("order") order: String,
        @t_2("order_type") order_type: Int?,
        @t_2("page") page: Int?,
        @t_2("rows") rows: Int?,
        @t_2("sec_pool_type") sec_pool_type: Int?,
        @t_2("report_date") report_date: String,
        @t_2("id") id: String = "Q000010"
    ): BaseResponse<List<IndexStockPoolBean>>

    /**
     * The argument is sent under the key sec_id.
     */
    @f_2("v1/ft_stk_index/list_ind_ratio")
    fun indexIndustryRatio(
        @t_2("sec_id") selectedStock: String
    ): h_2<BaseResponse<List<IndexIndustryBean>>>

    /**
     * dst is a String here with a default of "301", while the fund calls above pass dst as an Int
     * defaulting to 5.
     */
    @f_2("v1/zyfp_dst_fund_index/head")
    suspend fun getIndexDstHead(
        @t_2("index_code") indexCode: String,
        @t_2("dst") dst: String = "301"
    ): BaseResponse<IndexDstHeadBean>

    /**
     * 获取 轨道线
     */
    @f_2("v1/ft_idx_info/get_f10_index_summary")
    suspend fun getF10IndexSummary(
        @t_2("sec_id") sec_id: String
    ): BaseResponse<F10IndexSummaryBean>

    /**
     * fields selects which stat fields are returned.
     */
    @f_2("v1/ft_fin_app_etf_plate/get_indthmbro_stat")
    suspend fun getEtfIndthmbroStat(
        @t_2("sec_id") sec_id: String,
        @t_2("fields") fields: String
    ): BaseResponse<IndthmbroStatBean>


    /**
     * 投研中心
     */

    //报告摘要
    @f_2("v1/ft_report/list_user_report")
    fun getReportImageList(
        @t_2("page") page: Int,
        @t_2("rows") rows: Int,
        @t_2("keyword") productName: String,
        @t_2("product_line") productLine: String = "901",
        @t_2("search_target") searchtarget: String = "3",
        @t_2("token") token: String? = UserUtils.getTokenOrNull()
    ): h_2<BaseResponse<List<ReportImageBean>>>

    /**
     * This is the same endpoint as getReportImageList. Only search_target's default ("0" versus
     * "3") and the reply type differ.
     */
    @f_2("v1/ft_report/list_user_report")
    fun getStockReportSearch(
        @t_2("page") page: Int,
        @t_2("rows") rows: Int,
        @t_2("keyword") productName: String,
        @t_2("product_line") productLine: String = "901",
        @t_2("search_target") searchtarget: String = "0",
        @t_2("token") token: String? = UserUtils.getTokenOrNull()
    ): h_2<BaseResponse<List<StockSearchBean>>>


    /**
     * rank_type is taken from the argument named type.
     */
    @f_2("v1/ft_stk_stat_fb/dividend_rank_info")
    fun fTStkStatFbDividendRankInfo(
        @t_2("stock_code") stockCode: String,
        @t_2("rank_type") type: Int
    ): h_2<BaseResponse<List<StockFTenBean.FHItemBean>>>

    /**
     * All keys come from the caller's map.
     */
    @f_2("v1/ft_report_keyword/get_stock_keywords")
    fun getStockKeywords(
        @u_2 query: Map<String, String>
    ): h_2<l_2>

    /**
     * The payload inside BaseResponse is left as raw l_2.
     */
    @f_2("v1/ft_stk_effective/get")
    fun getStockEffective(
        @t_2("stock_code") stock_code: String
    ): h_2<BaseResponse<l_2>>

    //近期成交额
    @f_2("v1/ft_hqs_analysis_money_history/list?rows=5")
    fun getMarketTurnoverHistory(
        @t_2("sec_id") sec_id: String,
        @t_2("end_date") end_date: String
    ): h_2<BaseResponse<List<MarketTuroverBean>>>

    /**
     * This is the same endpoint as getStockForecastHead; the caller supplies every key in the map.
     */
    @f_2("v1/ft_stk_diagnosis_research/get_forecast_head")
    fun getForecastHead(
        @u_2 params: Map<String, String>
    ): h_2<l_2>

    /**
     * is_app=1 is fixed in the path.
     */
    @f_2("v1/ft_stk_info_comp_bas/get?is_app=1")
    fun getCompanyBasicInfo(
        @t_2("stock_code") stock_code: String
    ): h_2<l_2>

    /**
     * This is the same ft_news/list path as getFtNewsListAll. get_abstract defaults to "1".
     */
    @f_2("v1/ft_news/list")
    fun getStockNewsSearch(
        @t_2("page") page: Int,
        @t_2("rows") rows: Int,
        @t_2("keyword") keyword: String,
        @t_2("get_abstract") get_abstract: String = "1"
    ): h_2<BaseResponse<List<SearchNewsBean>>>

    /**
     * All keys come from the caller's map.
     */
    @f_2("v1/ft_info/list_mystock_all")
    fun getMyStockInfoList(
        @u_2 params: Map<String, String>
    ): h_2<BaseResponse<List<StockMessageBean>>>

    //A股、H股、B股关联行情
    @f_2("v1/ft_stk_hq_related_abh/list")
    fun getAHStockList(
        @t_2("sec_id") sec_id: String
    ): h_2<BaseResponse<List<AHDataBean>>>

    /**
     * This is the map-based form of the get_search call made by getStockNoticeSearch.
     */
    @f_2("v1/ft_anno/get_search")
    fun getNoticeSearch(
        @u_2 params: Map<String, String>
    ): h_2<BaseResponse<List<NoticeDataBean>>>

    /**
     * start_date is required. There is no end date parameter.
     */
    @f_2("v1/ft_stk_con/get_eps_np")
    fun getEpsNetProfit(
        @t_2("stock_code") stock_code: String,
        @t_2("start_date") start_date: String
    ): h_2<BaseResponse<List<StockFTenBean.JGChartBean>>>

    /**
     * This takes no parameters.
     */
    @f_2("v1/ft_stk_app/list_ai_hot")
    fun getAIHotStockList(): h_2<BaseResponse<List<NewAIHotStockBean>>>

    /**
     * token is required and non-null here, unlike the defaulted tokens above.
     */
    @f_2("v1/ft_info/list_bell_data")
    fun getStockWarnList(
        @t_2("stock_codes") stock_codes: String,
        @t_2("token") token: String
    ): h_2<BaseResponse<List<StockDetailWarnBean>>>

}
