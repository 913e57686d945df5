/*
 * Declares the Retrofit service for market data: quotes and snapshots, company and index detail
 * pages, margin and capital-flow history, funds and ETFs, search, watch-list and favourite-fund
 * groups, and portfolios. Retrofit turns each method into a request; callers pick the host through
 * the Retrofit instance that creates this interface. Observable methods send the request when
 * subscribed, while suspend methods send it when called inside a coroutine. Nullable @Query
 * arguments passed as null are left out of the URL, so a null page or rows lets the server choose.
 * Token defaults read UserUtils.getTokenOrNull() afresh on every Kotlin call, so a later login is
 * picked up without rebuilding the service.
 */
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
import com.dormelio.moudle_market.model.F10IndexStatBean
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
import com.dormelio.common.bean.FundsGroupBean
import com.dormelio.lib_common.bean.CombinationBean
import com.dormelio.moudle_market.model.FavorFundBean
import com.dormelio.moudle_market.model.StockReportBean
import com.dormelio.moudle_market.model.FundsPublicBean
import com.dormelio.zt_new_common.bean.CombinationCountBean
import com.dormelio.zt_new_common.bean.DateBean
import com.dormelio.zt_new_common.net.observer.BaseResponse
import com.google.gson.JsonObject

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

import okhttp3.RequestBody

/**
 * Each method maps one backend path. Query parts written into a path string (such as rows=20 or
 * is_app=1) are always sent and cannot be overridden by a parameter. Suspend methods must be
 * called from a coroutine and return BaseResponse directly; the others return an Observable.
 */
interface MarketApi {

    //获取复牌时间以及停牌时间等数据
    @GET("v1/ft_stk_index/stkpool_chg_stat?source=1")
    fun getStockPoolChangeStat(@Query("token") token: String): Observable<JsonObject>

    //指数接口
    @GET("v1/ft_idx_con/list")
    suspend fun getIndexConList(
        @Query("sec_id") sec_id: String,
        @Query("start_date") beginDate: String,
        @Query("end_date") endDate: String
    ): BaseResponse<List<IndexConBean>>

    /*获取股票的基本行情
     */
    @GET("v1/ft_hqs_snapshot/get?get_all=1")
    fun getSnapshot(@Query("sec_id") sec_id: String, @Query("get_fields") get_fields: String): Observable<JsonObject>

    /*F10 顶部状态
     */
    @GET("v1/ft_stk_stat/list_stk_brief")
    suspend fun getStockBriefList(
        @Query("sec_pool") sec_pool: String,
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("sec_pool_type") sec_pool_type: Int?
    ): BaseResponse<List<IndexETFIntroduceBean>>

    /*主营业务
     */
    @GET("v1/ft_stk_finmain_f10/get_company_summary")
    fun getCompanySummary(@Query("stock_code") stock_code: String): Observable<BaseResponse<StockFTenBean>>

    /*行情中心简介文本内容
     */
    @GET("v1/ft_fin_app_etf/get_etf_newest_popularity_news")
    fun getEtfPopularityNews(@Query("sec_id") sec_id: String): Observable<BaseResponse<PopularityNewsBean>>

    /*成交时间明细
     */
    @GET("v1/ft_hqs_transaction/list")
    fun getTimeDetailList(@QueryMap params: Map<String,String>): Observable<BaseResponse<List<TimeDetailBean>>>

    /**
     * Sends one stock_code and returns the reply as raw JsonObject. getForecastHead uses the same
     * path but takes a free query map, so callers that need extra filters use that one instead.
     */
    @GET("v1/ft_stk_diagnosis_research/get_forecast_head")
    fun getStockForecastHead(@Query("stock_code") stock_code: String): Observable<JsonObject>

    /**
     * The fixed type=1 in the path picks one tag kind, and only stock_code varies per call. The
     * reply is parsed as a single StockDataBean, not a list.
     */
    @GET("v1/ft_stk_stat/get_remd_tag?type=1")
    fun getStockRemdTag(@Query("stock_code") stock_code: String): Observable<BaseResponse<StockDataBean>>

    /**
     * Pages announcement search results by keyword. with_tag defaults to "1" and is sent as a
     * string, so a Kotlin caller that omits it still asks for tags. Java callers get no Kotlin
     * defaults and must pass all four arguments. getNoticeSearch hits the same path with a map and
     * parses into NoticeDataBean instead of StockSearchBean.
     */
    @GET("v1/ft_anno/get_search")
    fun getStockNoticeSearch(
        @Query("page") page: Int,
        @Query("rows") rows: Int,
        @Query("key_word") key_word: String,
        @Query("with_tag") with_tag: String = "1"
    ): Observable<BaseResponse<List<StockSearchBean>>>


    /**
     * The whole query, including paging, comes from the map. Retrofit rejects a map that holds a
     * null key or value, so callers must drop empty entries before the call. getStockNewsSearch
     * reads the same path with fixed named parameters.
     */
    @GET("v1/ft_news/list")
    fun getFtNewsListAll(@QueryMap params: Map<String, String>): Observable<BaseResponse<List<NewsDataBean>>>

    /*板块分区
     */
    @GET("v1/ft_hqs_con_sec_plate/list")
    fun getFtHqsConSecPlateList(@Query("sec_id") sec_id: String): Observable<BaseResponse<List<StockMarketPlateBean>>>


    /*本股解禁时间
     */
    @GET("v1/ft_stk_info_comp_rest_sale/list")
    fun getFtStkInfoCompRestSaleList(@Query("stock_code") stock_code: String): Observable<BaseResponse<List<StockFTenBean.ResetData>>>


    /* 最新资料
     */
    @GET("v1/ft_anno_file_url/get?format=pdf")
    fun getFtReportAndAnnoFileUrl(@Query("guid") guid: String): Observable<JsonObject>


    /* 最新公告
     */
    @GET("v1/ft_info_event/list_event_derived")
    fun getFtInfoEventList(@QueryMap params: Map<String, String>): Observable<JsonObject>

    /**
     * Latest margin statistics for one security, keyed by sec_code rather than sec_id or
     * stock_code. The payload is parsed into the same CapitalData type that the capital-flow
     * statistics calls use.
     */
    @GET("v1/ft_margin_skfd/get_latest_stat")
    fun getFtMarginSkfdLatestStat(@Query("sec_code") sec_code: String): Observable<BaseResponse<CapitalData>>

    /**
     * Paged margin history. Only page varies, so page 3 with the fixed 20 rows asks for rows 41 to
     * 60 if the server counts from page 1. The reply stays raw JsonObject.
     */
    @GET("v1/ft_margin_skfd/get_history_list?rows=20")
    fun getFtMarginSkfdHistoryList(@Query("sec_code") sec_code: String, @Query("page") page: Int): Observable<JsonObject>

    /**
     * The date range and sec_code are all required. The reply is returned as raw JsonObject.
     */
    @GET("v1/ft_margin_skfd/get_history_trend")
    fun getFtMarginSkfdHistoryTrend(
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
        @Query("sec_code") sec_code: String
    ): Observable<JsonObject>

    /* 投资者交流
     */
    @GET("v1/ft_info_investor_qa/list")
    fun getFtInfoInvestorQAList(@Query("sec_id") sec_id: String, @Query("page") page: Int, @Query("rows") rows: Int): Observable<BaseResponse<List<StockInteractBean>>>

    /*F10 聪明钱
     */
    @GET("v1/ft_margin_industry/get_history_list?get_count=0&get_fields=tdate;fin_bal;fin_ratio_mcap;fin_chg&rows=20")
    fun getFtMarginIndustryHistoryList(@Query("plate_code") plate_code: String, @Query("page") page: Int): Observable<JsonObject>

    /**
     * Capital-flow statistics for one stock, keyed by stock_code. Its payload is CapitalData, like
     * getFtMarginSkfdLatestStat and getF10IC, so one view can render any of the three.
     */
    @GET("v1/ft_ic_stock/get_mf_statistics")
    fun getFtIcStockStatistics(@Query("stock_code") stock_code: String): Observable<BaseResponse<CapitalData>>

    /**
     * Capital-flow history for one stock over a date range. Both dates go out exactly as given, so
     * the caller must format them the way the server expects.
     */
    @GET("v1/ft_ic_stock/get_history_mf")
    fun getFtIcStockHistoryMf(
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
        @Query("stock_code") stock_code: String
    ): Observable<JsonObject>

    /**
     * Industry margin trend for one plate over a date range. find_type=1 is fixed in the path, and
     * the reply is raw JsonObject.
     */
    @GET("v1/ft_margin_industry/get_history_trend?find_type=1")
    fun getFtMarginIndustryHistoryTrend(
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
        @Query("plate_code") plate_code: String
    ): Observable<JsonObject>

    /**
     * stock_code is nullable. Passing null drops it from the URL, so the request then carries only
     * page and the fixed rows.
     */
    @GET("v1/ft_ic_stock/get_history_hold?rows=20")
    fun getFtIcStockIndustryHold(@Query("page") page: Int, @Query("stock_code") stock_code: String?): Observable<JsonObject>

    /**
     * Searches fund institutions by keyword. order defaults to asset_mgt_scale, so Kotlin callers
     * that leave it out get that sort unless they pass another field name.
     */
    @GET("v1/sf_faa_org/list")
    fun getFundsInstitutionSearchData(
        @Query("page") page: Int,
        @Query("rows") rows: Int,
        @Query("keyword") keyword: String,
        @Query("order") order: String = "asset_mgt_scale"
    ): Observable<BaseResponse<List<FundInstitutionBean>>>

    /**
     * Returns the report indicators for one stock as a StockFTenBean. That is the same wrapper
     * type used by getCompanySummary and the other F10 single-object calls.
     */
    @GET("v1/ft_stk_info_comp_report_indicator/get")
    fun getFtReportIndicator(@Query("stock_code") stock_code: String): Observable<BaseResponse<StockFTenBean>>

    /*资产配置
    */
    @GET("v1/zyfp_public_hold/asset_config")
    fun getAssetConfig(@Query("fund_id") fund_id: String): Observable<BaseResponse<FundSurveyPositionBean>>

    /*基金股票行业配置
    */
    @GET("v1/zyfp_public_hold/asset_hold_industry")
    fun getAssetHoldIndustry(
        @Query("fund_id") fund_id: String
    ): Observable<BaseResponse<List<FundSurveyPositionHoldBean>>>

    /*获取基金持仓详情
    */
    @GET("v1/zyfp_public_hold/asset_detail_info")
    fun getPositionStk(
        @Query("fund_id") fund_id: String,
        @Query("dst") dst: Int? = 5,
        @Query("type") type: Int? = 1,
        @Query("stype") stype: Int? = 1001,
        @Query("is_get_price_change_rate") is_get_price_change_rate: Int? = 1
    ): Observable<BaseResponse<PositionBean>>

    /*基金详情
    */
    @GET("v1/zyfp_public_fund/get_fund_asset_region_distribution")
    fun getFundDistribution(
        @Query("fund_id") fund_id: String,
        @Query("dst") dst: Int? = 5
    ): Observable<BaseResponse<List<FundDistBean>>>

    @Headers("X-Pro:c6a1uf", "X-Pro:cm2cpl")
    @GET("v1/zyfp_public_member/current_member_info")
    fun getFundMember(
        @Query("fund_id") fund_id: String?,
        @Query("dst") dst: Int? = 5
    ): Observable<BaseResponse<List<FundMemberBean>>>
    /**
     * This has the same fund_id and dst pair as its siblings, but the reply is left as raw JsonObject.
     */
    @GET("v1/zyfp_public_org/org_info")
    fun getFundOrgDetail(
        @Query("fund_id") fund_id: String,
        @Query("dst") dst: Int? = 5
    ): Observable<JsonObject>

    /*基金概览
    */
    @GET("v1/zyfp_dst_fund_info/pf_head")
    fun getFundOverview(
        @QueryMap map: Map<String, String>
    ): Observable<BaseResponse<FundOverViewBean>>

    /*基金概览
    */
    @GET("v1/zyfp_dst_fund_info/pf_head")
    fun getFundOverViewData(
        @Query("fund_id") fund_id: String,
        @Query("dst") dst: Int? = 5
    ): Observable<BaseResponse<FundOverViewBean>>

    /*按登记编码查询基金概览
    */
    @GET("v1/zyfp_dst_fund_info/pf_head")
    fun getFundDetailFundId(
        @Query("reg_code") reg_code: String,
        @Query("dst") dst: Int? = 5,
        @Query("is_terminal") is_terminal: Int? = 1
    ): Observable<BaseResponse<FundOverViewBean>>

    /** getFundDetailFundId under the name the news page calls. */
    @GET("v1/zyfp_dst_fund_info/pf_head")
    fun getFundOverview(
        @Query("reg_code") reg_code: String,
        @Query("dst") dst: Int?,
        @Query("is_terminal") is_terminal: Int?
    ): Observable<BaseResponse<FundOverViewBean>>


    /*基金拆分信息
    */
    @Headers("X-Pro:c6a1uf", "X-Pro:cm2cpl")
    @GET("v1/zyfp_public_fund/list_split")
    fun getFundSplit(
        @Query("fund_id") fund_id: String?,
        @Query("dst") dst: Int? = 5,
        @Query("page") page: Int? = 1,
        @Query("rows") rows: Int? = 3
    ): Observable<JsonObject>

    /*基金分红信息
    */
    @Headers("X-Pro:c6a1uf", "X-Pro:cm2cpl")
    @GET("v1/zyfp_public_fund/list_bonus")
    fun getFundShareOut(
        @Query("fund_id") fund_id: String,
        @Query("dst") dst: Int? = 5,
        @Query("page") page: Int? = 1,
        @Query("rows") rows: Int? = 3
    ): Observable<JsonObject>

    /**
     * Posts a caller-built body with the same two X-Pro headers as the fund split and bonus calls.
     * The annotation order does not matter to Retrofit. The reply is raw JsonObject, so the caller
     * parses the rank fields.
     */
    @POST("v1/zyfp_dst_fund_statistic_rank/get_fund_interval_statistics_rank")
    @Headers("X-Pro:c6a1uf", "X-Pro:cm2cpl")
    fun postSJARData(@Body requestBody: RequestBody): Observable<JsonObject>

    /**
     * Posts a caller-built body and parses the reply as DstHeadBean. The caller must set the
     * body's media type, because Retrofit sends the RequestBody unchanged.
     */
    @POST("v1/zyfp_dst_fund_info/get_specified_period_index")
    fun postAllRank(@Body requestBody: RequestBody): Observable<BaseResponse<DstHeadBean>>

    /**
     * Posts to a path outside the v1 tree. The payload inside BaseResponse is left as JsonObject,
     * so the caller reads the fields by name.
     */
    @POST("server/fund_decrypt_nav")
    fun postFundDecryptNav(@Body requestBody: RequestBody): Observable<BaseResponse<JsonObject>>

    /*沪港通 深股通
    */
    @GET("v1/ft_ic_market/get_history_mf_qtr")
    fun getFtIcMarketHistoryMfQtr(
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
        @Query("mf_type") mf_type: Int,
        @Query("block_type") block_type: Int
    ): Observable<BaseResponse<List<HSGHistoryBean>>>

    /*沪港通入口数据
    */
    @GET("v1/ft_ic_market/get_mf_statistics")
    fun getHSGData(
        @Query("mf_type") mf_type: Int? = 1
    ): Observable<BaseResponse<HSGBean>>

    /*沪港通 深股通
    */
    @GET("v1/ft_ic_market/get_history_mf")
    fun getFtIcMarketHistoryMf(
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
        @Query("mf_type") mf_type: Int,
        @Query("block_type") block_type: Int,
        @Query("kline_type") kline_type: Int
    ): Observable<BaseResponse<List<HSGHistoryBean>>>

    /*沪港通 深股通
    */
    @GET("v1/ft_ic_stock/list?period=d1")
    fun getFtIcStockList(
        @Query("page") page: Int,
        @Query("rows") rows: Int,
        @Query("mf_type") mf_type: Int,
        @Query("order") order: String,
        @Query("order_type") order_type: Int,
        @Query("get_count") get_count: Int
    ): Observable<BaseResponse<List<CountBean>>>

    /*获取搜素历史
    */
    @GET("v1/ft_info/search_record_hot?type=2&limit=6")
    fun getSearchStockHot(): Observable<BaseResponse<List<SearchHotStockBean>>>

    //获取搜索基金热榜
    @GET("v1/ft_info/search_record_hot?type=3&limit=4")
    fun getSearchFunHot(): Observable<BaseResponse<List<FundProductBean>>>

    //获取热门产品
    @GET("v1/ft_info/search_record_hot?type=4&limit=4")
    fun getHotSearchPrivatesData(
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<List<PrivateProductBean.PrivateProduct>>>

    /**
     * Searches fund products by keyword with paging. The token defaults to the current one and is
     * omitted when that is null, so signed-out searches still go out, just without a token.
     */
    @GET("v1/sf_faa_fund/search")
    fun getFundsProductSearchData(
        @Query("page") page: Int,
        @Query("rows") rows: Int,
        @Query("keyword") keyword: String,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<List<FundProductBean>>>

    //获取固收信息
    @GET("v1/ft_gg_hq/list_tunnel")
    fun getArbitrageTunne(
        @Query("terminal_code") terminal_code: String,
        @Query("terminal_version") terminal_version: String,
        @Query("token") token: String,
    ): Observable<BaseResponse<List<TunnelBean>>>

    /*更多自选
    */
    @GET("v1/ft_hq_derived_stock_multi_space/get")
    fun getMultiSpaceStock(@QueryMap queryMap: Map<String, String>): Observable<BaseResponse<List<ChooseStockMoreBean>>>

    /*更多自选2
    */
    @GET("v1/ft_hq_derived_stock_nine_trade/get")
    fun getMultiSpaceStockNine(@QueryMap queryMap: Map<String, String>): Observable<BaseResponse<List<ChooseStockMoreBean>>>

    /**
     * fields is sent as one string exactly as given. If a field list needs separators, the caller
     * must join it before the call. The reply is raw JsonObject.
     */
    @GET("v1/ft_fin_app_etf/get")
    fun getEtfDetail(
        @Query("sec_id") sec_id: String,
        @Query("fields") fields: String
    ): Observable<JsonObject>

    /**
     * date_count is nullable, and null omits it so the server falls back to its own count. The
     * reply is raw JsonObject.
     */
    @GET("v1/ft_fd_info/get_f10_fund_financial_analysis")
    fun getFundf10FundFinancialAnalysis(
        @Query("sec_id") sec_id: String,
        @Query("date_count") date_count: Int?
    ): Observable<JsonObject>

    /**
     * Same path as getF10LppAnalysisMey, but this one parses the list into FundInFlowBean instead
     * of CapitalData. A change to the server reply affects both calls.
     */
    @GET("v1/ft_hqs_analysis_money/list")
    fun getFinFundInfo(
        @Query("sec_id") sec_id: String
    ): Observable<BaseResponse<List<FundInFlowBean>>>

    /**
     * The reply is left as raw JsonObject for the caller to read.
     */
    @GET("v1/ft_hk_info/get_release")
    fun getFtHkInfoRelease(
        @Query("sec_id") sec_id: String
    ): Observable<JsonObject>

    /**
     * rows=1 is fixed in the path, so only the first statement row is requested. The caller still
     * gets a List and should handle it being empty.
     */
    @GET("v1/ft_hk_info/list_financial_cstatement?rows=1")
    fun getFtHkInfoListFinancial(
        @Query("sec_id") sec_id: String
    ): Observable<BaseResponse<List<StockDetailFinancialBean>>>

    /**
     * Works like getFtHkInfoListFinancial, but on the cash-flow path. It is parsed into the same
     * StockDetailFinancialBean list.
     */
    @GET("v1/ft_hk_info/list_financial_cfstatement?rows=1")
    fun getFtHkInfoListFinancialS(
        @Query("sec_id") sec_id: String
    ): Observable<BaseResponse<List<StockDetailFinancialBean>>>

    /**
     * This is the balance-sheet counterpart of the two statement calls above. It has the same
     * fixed rows=1 and the same element type, so one adapter can show all three.
     */
    @GET("v1/ft_hk_info/list_financial_cbsheet?rows=1")
    fun getFtHkInfoListFinancialB(
        @Query("sec_id") sec_id: String
    ): Observable<BaseResponse<List<StockDetailFinancialBean>>>

    /**
     * The reply is left as raw JsonObject, unlike the typed financial statement calls above.
     */
    @GET("v1/ft_hk_info/list_bonus")
    fun getFtHkInfoListBonus(
        @Query("sec_id") sec_id: String
    ): Observable<JsonObject>

    /**
     * Only stock_code is sent. The reply is raw JsonObject.
     */
    @GET("v1/ft_stk_finmain/get_fin_diagnosis")
    fun getFtStkFyunmainGetFinDiagnosis(
        @Query("stock_code") stock_code: String
    ): Observable<JsonObject>

    /**
     * Fetches financial rows for one stock, filtered by report_type and report_quarter. Both are
     * required Ints and are sent as their decimal text.
     */
    @GET("v1/ft_stk_finmain/list_by_report")
    fun getFtStkFyunmainGet(
        @Query("stock_code") stock_code: String,
        @Query("report_type") report_type: Int,
        @Query("report_quarter") report_quarter: Int
    ): Observable<JsonObject>

    /**
     * Looks up fund managers by keyword alone. There is no paging parameter, so the server decides
     * how many rows come back.
     */
    @GET("v1/sf_faa_member/list")
    fun fundGetStaff(
        @Query("keyword") keyword: String
    ): Observable<BaseResponse<List<FundManagerBean>>>


    @GET("v1/ft_fin_app_etf/list")
    fun getEtfList(
        @QueryMap map: HashMap<String, String?>
    ): Observable<BaseResponse<List<FundETFBean>>>

    /**
     * Every paging and sort argument is nullable, and each null is left out. Passing only
     * fund_code therefore sends a single query parameter.
     */
    @GET("v1/ft_fin_app_etf_related/list_etf_feeder_stat")
    fun getEtfRelatedListEtfFeederStat(
        @Query("fund_code") fund_code: String,
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("order") order: String?,
        @Query("order_type") order_type: Int?
    ): Observable<BaseResponse<List<LinkFundETFBean>>>

    /**
     * All filters come from the map. The result uses NewsDataBean, the same element type as
     * getFtNewsListAll, so news and announcements share one list model.
     */
    @GET("v1/ft_fin_app_etf_related/list_etf_news_and_anno")
    fun getEtfRelatedListEtfNewsAndAnno(
        @QueryMap map: Map<String, String>
    ): Observable<BaseResponse<List<NewsDataBean>>>

    /**
     * getFinAppAnnouncemetJson calls the same endpoint. This method parses the reply into
     * NoticeDataBean, while that one returns the raw JsonObject.
     */
    @GET("v1/ft_fin_app_etf_related/etf_announcement")
    fun getFinAppAnnouncemet(
        @QueryMap map: Map<String, String>
    ): Observable<BaseResponse<List<NoticeDataBean>>>

    /**
     * This is the same endpoint as getFinAppAnnouncemet, returned as raw JsonObject.
     */
    @GET("v1/ft_fin_app_etf_related/etf_announcement")
    fun getFinAppAnnouncemetJson(
        @QueryMap map: Map<String, String>
    ): Observable<JsonObject>

    /**
     * Kotlin defaults ask for the first page of 8 themes, sorted by weight_score in order_type -1.
     * getFundAboutThemes repeats this call with a nullable fund_code.
     */
    @GET("v1/ft_fin_app_etf_related/theme")
    fun getETFAboutTheme(
        @Query("fund_code") fund_code: String,
        @Query("rows") rows: Int? = 8,
        @Query("page") page: Int? = 1,
        @Query("order") order: String = "weight_score",
        @Query("order_type") order_type: Int? = -1
    ): Observable<BaseResponse<List<AboutThemeBean>>>


    /**
     * Suspend version of the constituent-stock path. It returns BaseResponse directly, and
     * Retrofit throws instead of emitting an error. It is parsed into IndexStockBean, while
     * getFinConstituentStock parses the same path into FundETFBean.
     */
    @GET("v1/ft_fin_app_etf_related/constituent_stock")
    suspend fun fetchFinAppConstituentStock(
        @Query("fund_code") fund_code: String,
        @Query("order") order: String,
        @Query("order_type") order_type: Int?,
        @Query("page") page: Int?,
        @Query("rows") rows: Int?
    ): BaseResponse<List<IndexStockBean>>

    /**
     * Uses the same path as fetchFinAppConstituentStock but goes through RxJava. page and rows are
     * required here. A null fund_code, order or order_type is dropped from the URL.
     */
    @GET("v1/ft_fin_app_etf_related/constituent_stock")
    fun getFinConstituentStock(
        @Query("fund_code") fund_code: String?,
        @Query("page") page: Int,
        @Query("rows") rows: Int,
        @Query("order") order: String?,
        @Query("order_type") order_type: Int?
    ): Observable<BaseResponse<List<FundETFBean>>>


    /**
     * Fetches purchase and redemption periods for one ETF over an explicit date range. Both dates
     * are required and are sent as given.
     */
    @GET("v1/ft_fin_app_etf_purred_period/list")
    fun getEtfPurchasePeriod(
        @Query("sec_id") sec_id: String,
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String
    ): Observable<BaseResponse<List<ETFPeriodBean>>>

    /**
     * The default dates set a fixed wide window, so a Kotlin call with only sec_id asks for the
     * full history the server holds.
     */
    @GET("v1/ft_etf_purchase_redeem/list")
    fun getETFPurchaseData(
        @Query("sec_id") sec_id: String,
        @Query("start_date") start_date: String = "1980-01-01",
        @Query("end_date") end_date: String = "2040-01-01"
    ): Observable<BaseResponse<List<ETFPurchaseBean>>>

    /**
     * Searches ETFs by keyword with a row limit. The payload is one SearchETFBean object rather
     * than a list, so any grouping comes from that type.
     */
    @GET("v1/ft_fin_app_etf/search")
    fun getFinAppEtfSearch(
        @Query("rows") rows: Int,
        @Query("keyword") keyword: String
    ): Observable<BaseResponse<SearchETFBean>>


    /**
     * 以下是F10需要
     */

    //持有人结构
    @GET("v1/ft_stk_info_comp_ten_holder/get")
    fun getHuoInfoF10(@Query("stock_code") stock_code: String): Observable<BaseResponse<StockFTenBean>>


    //持有人户数
    @GET("v1/ft_stk_info_comp_holders/get")
    fun getF10CompanyHolders(
        @Query("stock_code") stock_code: String,
        @Query("rows") rows: Int
    ): Observable<BaseResponse<List<StockFTenBean.GDPersonNumberBean>>>

    //前十流通股
    @GET("v1/ft_stk_info_comp_cir_holder/get?is_app=1")
    fun getF10HolderTen(@Query("stock_code") stock_code: String): Observable<BaseResponse<StockFTenBean>>

    //股东分析
    @GET("v1/ft_stk_info_shhd/get_shhd_analyze")
    fun getF10GDFXInfo(@Query("stock_code") stock_code: String): Observable<JsonObject>


    //资金流向
    @GET("v1/ft_hqs_analysis_money/list")
    fun getF10LppAnalysisMey(@Query("sec_id") sec_id: String): Observable<BaseResponse<List<CapitalData>>>

    //股本结构
    @GET("v1/ft_stk_info_comp_senior/get")
    fun getF10ComSenior(@Query("stock_code") stock_code: String): Observable<BaseResponse<StockFTenBean>>

    //股改追送股本变动情况
    @GET("v1/ft_stk_info_bonus_influece/list?is_app=1")
    fun getF10BounsInfluence(@Query("stock_code") stock_code: String): Observable<BaseResponse<List<StockFTenBean.FHItemBean>>>

    //股改追送股本变动关系图
    @GET("v1/ft_stk_info_bonus_add_detl/get?is_app=1")
    fun getF10AdddReformChart(@Query("stock_code") stock_code: String): Observable<BaseResponse<List<StockFTenBean.ZFDetailItemBean>>>

    /*十大股东机构持股model
	 */
    @GET("v1/ft_stk_info_shhd/get_shhd_hold_change")
    fun getF10GDAnalyskeInfo(
        @Query("stock_code") stock_code: String,
        @Query("report_date") report_date: String,
        @Query("type") type: Int
    ): Observable<BaseResponse<List<StockFTenBean.ZLAnalyszeBean>>>

    /*同行业对比
	 */
    @GET("v1/ft_stk_diagnosis_research/hy_stock")
    fun getF10NetProfit(@Query("stock_code") stock_code: String): Observable<BaseResponse<List<StockFTenBean.JGChartBean>>>

    /*特色标签
	 */
    @GET("v1/ft_stk_label_risk/get_finance_risk")
    fun getF10TeseBiao(@Query("stock_code") stock_code: String): Observable<JsonObject>

    /**
     * The reply is raw JsonObject.
     */
    @GET("v1/ft_stk_info_fin_profit_adebt_cash/get")
    fun getF10Channerl(@Query("stock_code") stock_code: String): Observable<JsonObject>


    /*分红历史
	 */
    @GET("v1/ft_stk_stat_fb/dividend_basic_info")
    fun getF10Dividend(@Query("stock_code") stock_code: String): Observable<JsonObject>

    /*行业关注*/
    @GET("v1/ft_ic_industry/get_history_hold?get_count=0&rows=20")
    fun getF10IcINdustryHistory(@Query("page") page: Int, @Query("plate_code") plate_code: String): Observable<JsonObject>

    /*资管*/
    @GET("v1/ft_ic_industry/get_mf_statistics")
    fun getF10IC(@Query("plate_code") plate_code: String): Observable<BaseResponse<CapitalData>>

    //最新持仓个股 机构  数据
    @GET("v1/ft_ic_stock/list?period=d1")
    fun getFtIcStockList(
        @Query("page") page: Int,
        @Query("rows") rows: Int,
        @Query("mf_type") mf_type: Int,
        @Query("order") order: String,
        @Query("order_type") order_type: Int
    ): Observable<BaseResponse<List<MarketFundBean>>>

    /**
     * Records a search for the current user with a type, keyword and security. The token default
     * is read at call time. The reply body is typed Any, so callers check only the wrapper's
     * status.
     */
    @GET("v1/ft_info/search_record_add")
    fun addSearchRecords(
        @Query("type") type: Int,
        @Query("keyword") keyword: String,
        @Query("sec_id") sec_id: String,
        @Query("sec_type") sec_type: String,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<Any>>

    /**
     * The default type is a semicolon-separated list of security type codes, sent as one string.
     * Passing a shorter string narrows the search to those codes. get_sign defaults to "1".
     */
    @GET("v1/ft_search_symbol/list")
    fun getStockSearch(
        @Query("page") page: Int,
        @Query("rows") rows: Int,
        @Query("keyword") keyword: String,
        @Query("type") type: String = "101;102;103;104;105;201;202;203;204;301;302;303;304;305;306;401;701;801;802;803",
        @Query("get_sign") get_sign: String = "1"
    ): Observable<BaseResponse<List<StockSearchBean>>>

    //搜索APP按钮
    @GET("v1/ft_gg_nav/list_btn_app")
    fun getToolList(
        @Query("keyword") keyword: String?,
        @Query("module_name") module_name: String = "金刚位",
        @Query("product_line") product_line: String = "105"
    ): Observable<BaseResponse<List<SearchToolBean>>>


    //收藏自选
    @GET("v1/ft_mystock/list_app")
    fun getMyStocksList(@QueryMap map: Map<String, String>): Observable<BaseResponse<List<StockDataBean>>>

    //自选信息
    @GET("v1/ft_info/get_stockpool?product_line=105")
    fun getFTInfoGetStockpool(@QueryMap params: Map<String, String>): Observable<BaseResponse<List<StockMessageBean>>>

    //快照分类
    @GET("v1/ft_hqs_snapshot_classify/list?get_count=1")
    fun geFTHqsSnapshotClassifyList(
        @Query("sec_pool") sec_pool: String,
        @Query("sec_pool_type") sec_pool_type: String
    ): Observable<JsonObject>


    //合并版最新报告
    @GET("v1/ft_article_reference_report/get_latest")
    fun geFTArticleReferenceReportGetLatest(@QueryMap params: Map<String, String>): Observable<BaseResponse<StockDehydrationBean>>

    //大屏第一张图
    @GET("v1/ft_hq_derived_plate_special/get")
    fun getHqSpecialGet(
        @Query("actual_code") actual_code: String,
        @Query("order_type") order_type: String
    ): Observable<JsonObject>

    /**
     * Fetches hot themes for a period with paging. period is a required Int, and the token default
     * is omitted when there is no signed-in user.
     */
    @GET("v1/ft_report/list_hot_theme")
    fun getHotTopic(
        @Query("page") page: Int,
        @Query("rows") rows: Int,
        @Query("period") period: Int,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<List<HotTopicBean>>>

    /**
     * Same shape as getHotTopic, on the hot-stock path, parsed into HotStockBean.
     */
    @GET("v1/ft_report/list_hot_stock")
    fun getHotStock(
        @Query("page") page: Int,
        @Query("rows") rows: Int,
        @Query("period") period: Int,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<List<HotStockBean>>>

    /**
     * Same shape as getHotTopic and getHotStock, on the hot-industry path, parsed into
     * HotIndustryBean.
     */
    @GET("v1/ft_report/list_hot_ind")
    fun getHotIndustry(
        @Query("page") page: Int,
        @Query("rows") rows: Int,
        @Query("period") period: Int,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<List<HotIndustryBean>>>

    /**
     * Moves a favourite between groups. Here the group ids are Strings, while moveFund on the same
     * path takes Ints. Retrofit sends both as text, so the request is the same.
     */
    @GET("v1/sf_faa_general_favor/xch_group")
    fun getFundsMoveGroup(
        @Query("type") type: Int?,
        @Query("sec_id") sec_id: String,
        @Query("from_group_id") from_group_id: String,
        @Query("to_group_id") to_group_id: String,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<Any>>

    /**
     * Reorders a favourite within a group using the xch_sort path shared with moveTopFund. The two
     * index arguments are nullable, so a null index is omitted entirely instead of being sent as
     * zero.
     */
    @GET("v1/sf_faa_general_favor/xch_sort")
    fun moveETFStockSort(
        @Query("type") type: Int?,
        @Query("group_id") group_id: String,
        @Query("from_index") from_index: Int?,
        @Query("to_index") to_index: Int?,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<Any>>

    /**
     * with_tag and product_line are fixed in the path. If the map also holds either key, Retrofit
     * appends a second value instead of replacing the first.
     */
    @GET("v1/ft_report/list_user_report?with_tag=1&product_line=901")
    fun ftReportListUserReport(@QueryMap params: Map<String, String>): Observable<BaseResponse<List<ReportDataBean>>>


    /**
     * 从组合中删除自选股
     * @param secIds 被删除股票代码 sec_id
     * @param fromGroupId 原自选分组ID
     * @param toGroupId 目标自选分组ID
     */
    @GET("v1/ft_mystock/remove_group")
    fun getStockListMoveData(
        @Query("sec_ids") secIds: String,
        @Query("from_group_id") fromGroupId: String,
        @Query("to_group_id") toGroupId: String,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<Any>>

    /**
     * Uses camel-case fromIndex and toIndex query names, unlike the snake_case used elsewhere. The
     * token is a non-null parameter with no default. getGroupStockIndex sends the same request
     * with nullable arguments.
     */
    @GET("v1/ft_mystock/list_stk_index")
    fun getFTMyStockList(
        @Query("group_id") group_id: String,
        @Query("fromIndex") fromIndex: Int,
        @Query("toIndex") toIndex: Int,
        @Query("token") token: String
    ): Observable<BaseResponse<Any>>

    /**
     * The argument named data is sent as date. market_code is fixed in the path, so getIsDealTwo
     * is the call to use when the market must vary.
     */
    @GET("v1/ft_hqs_base/is_deal?market_code=002001")
    fun getIsDeal(@Query("date") data: String): Observable<JsonObject>

    /**
     * Same is_deal path with the market passed in. The reply is parsed into IsDealBean instead of
     * being left as raw JsonObject.
     */
    @GET("v1/ft_hqs_base/is_deal")
    fun getIsDealTwo(
        @Query("date") data: String,
        @Query("market_code") market_code: String
    ): Observable<BaseResponse<IsDealBean>>

    /**
     * Sends only sec_id and returns raw JsonObject. The caller must read the hot-stock fields
     * itself.
     */
    @GET("v1/ft_community_stk/list_hot")
    fun getHotStocks(@Query("sec_id") sec_id: String): Observable<JsonObject>

    /**
     * This uses the same remove_group endpoint as getStockListMoveData, but token is required here
     * and the reply is returned as JsonObject rather than BaseResponse<Any>.
     */
    @GET("v1/ft_mystock/remove_group")
    fun removeGroup(
        @Query("sec_ids") sec_id: String,
        @Query("from_group_id") group_id: String,
        @Query("to_group_id") to_group_id: String,
        @Query("token") token: String
    ):
            Observable<JsonObject>

    /**
     * The argument named start_date is sent as plate_code. get_fields in the path picks the margin
     * columns, so the CapitalData reply only fills those fields.
     */
    @GET("v1/ft_margin_industry/get_latest_stat?get_fields=tdate;fin_bal;fin_ratio_mcap;fin_chg_d5;fin_chg_d10")
    fun getIndustryLatest(@Query("plate_code") start_date: String):
            Observable<BaseResponse<CapitalData>>

    //资金行业资金流向
    @GET("v1/ft_ic_industry/get_history_mf")
    fun getIcIndustryHistory(
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
        @Query("plate_code") plate_code: String
    ): Observable<JsonObject>

    /**
     * All paging arguments and get_hq_info are nullable, and any null is left out.
     * getIndexStockList uses the same path with sort options and suspend style.
     */
    @GET("v1/ft_stk_index/list_stocks")
    fun indexStocks(
        @Query("index_code") index_code: String,
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("get_hq_info") get_hq_info: Int?
    ): Observable<BaseResponse<List<IndexStockBean>>>

    /**
     * Suspend call on the list_stocks path. index_code, plate_code and industry_code each default
     * to null and are then omitted, so the caller sets only the filter it needs. get_hq_info
     * defaults to 1.
     */
    @GET("v1/ft_stk_index/list_stocks")
    suspend fun getIndexStockList(
        @Query("order") order: String,
        @Query("order_type") orderType: Int?,
        @Query("page") pageNum: Int?,
        @Query("rows") rows: Int?,
        @Query("index_code") indexCode: String? = null,
        @Query("plate_code") plateCode: String? = null,
        @Query("industry_code") industryCode: String? = null,
        @Query("get_hq_info") isGetHqInfo: Int? = 1
    ): BaseResponse<List<IndexStockBean>>

    /**
     * Suspend call for a stock pool on a report date. The id defaults to a fixed string. Nullable
     * paging and sort arguments are dropped when null, and report_date is always sent.
     */
    @GET("v1/ft_stk_stat/list")
    suspend fun getIndexStockPoolList(
        @Query("sec_pool") sec_pool: String,
        @Query("order") order: String,
        @Query("order_type") order_type: Int?,
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("sec_pool_type") sec_pool_type: Int?,
        @Query("report_date") report_date: String,
        @Query("id") id: String = "Q000010"
    ): BaseResponse<List<IndexStockPoolBean>>

    /**
     * The Kotlin parameter is selectedStock, but it is sent as sec_id. The reply lists industry
     * ratios as IndexIndustryBean.
     */
    @GET("v1/ft_stk_index/list_ind_ratio")
    fun indexIndustryRatio(
        @Query("sec_id") selectedStock: String
    ): Observable<BaseResponse<List<IndexIndustryBean>>>

    /**
     * dst is a String here, defaulting to "301", while the fund calls use Int dst values. Callers
     * override it as text.
     */
    @GET("v1/zyfp_dst_fund_index/head")
    suspend fun getIndexDstHead(
        @Query("index_code") indexCode: String,
        @Query("dst") dst: String = "301"
    ): BaseResponse<IndexDstHeadBean>

    /**
     * 获取 轨道线
     */
    @GET("v1/ft_idx_info/get_f10_index_summary")
    suspend fun getF10IndexSummary(
        @Query("sec_id") sec_id: String
    ): BaseResponse<F10IndexSummaryBean>

    /** 指数评级：估值分位、ROE排名、拥挤度 */
    @GET("v1/ft_idx_info/get_f10_index_stat")
    suspend fun getF10IndexStat(
        @Query("sec_id") sec_id: String
    ): BaseResponse<F10IndexStatBean>

    /**
     * Suspend call with a caller-formatted fields string. The reply is parsed into
     * IndthmbroStatBean, so the caller gets the typed object or an exception.
     */
    @GET("v1/ft_fin_app_etf_plate/get_indthmbro_stat")
    suspend fun getEtfIndthmbroStat(
        @Query("sec_id") sec_id: String,
        @Query("fields") fields: String
    ): BaseResponse<IndthmbroStatBean>


    /**
     * 投研中心
     */

    //报告摘要
    @GET("v1/ft_report/list_user_report")
    fun getReportImageList(
        @Query("page") page: Int,
        @Query("rows") rows: Int,
        @Query("keyword") productName: String,
        @Query("product_line") productLine: String = "901",
        @Query("search_target") searchtarget: String = "3",
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<List<ReportImageBean>>>

    /**
     * Same list_user_report path as getReportImageList. Only the search_target default differs
     * ("0" here, "3" there), and the results are parsed as StockSearchBean.
     */
    @GET("v1/ft_report/list_user_report")
    fun getStockReportSearch(
        @Query("page") page: Int,
        @Query("rows") rows: Int,
        @Query("keyword") productName: String,
        @Query("product_line") productLine: String = "901",
        @Query("search_target") searchtarget: String = "0",
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<List<StockSearchBean>>>


    /**
     * rank_type is sent from the Int argument named type. The reply reuses the FHItemBean element
     * type from getF10BounsInfluence.
     */
    @GET("v1/ft_stk_stat_fb/dividend_rank_info")
    fun fTStkStatFbDividendRankInfo(
        @Query("stock_code") stockCode: String,
        @Query("rank_type") type: Int
    ): Observable<BaseResponse<List<StockFTenBean.FHItemBean>>>

    @GET("v1/ft_report_keyword/get_stock_keywords")
    fun getStockKeywords(
        @QueryMap query: Map<String, String>
    ): Observable<JsonObject>

    /**
     * The payload inside BaseResponse is left as raw JsonObject.
     */
    @GET("v1/ft_stk_effective/get")
    fun getStockEffective(
        @Query("stock_code") stock_code: String
    ): Observable<BaseResponse<JsonObject>>

    //近期成交额
    @GET("v1/ft_hqs_analysis_money_history/list?rows=5")
    fun getMarketTurnoverHistory(
        @Query("sec_id") sec_id: String,
        @Query("end_date") end_date: String
    ): Observable<BaseResponse<List<MarketTuroverBean>>>

    /**
     * Takes the whole query as a map on the forecast-head path, which gives more freedom than
     * getStockForecastHead's single stock_code.
     */
    @GET("v1/ft_stk_diagnosis_research/get_forecast_head")
    fun getForecastHead(
        @QueryMap params: Map<String, String>
    ): Observable<JsonObject>

    /**
     * is_app=1 is fixed in the path. The company details come back as raw JsonObject, keyed only
     * by stock_code.
     */
    @GET("v1/ft_stk_info_comp_bas/get?is_app=1")
    fun getCompanyBasicInfo(
        @Query("stock_code") stock_code: String
    ): Observable<JsonObject>

    /**
     * News search on the ft_news/list path. get_abstract defaults to "1" so each result carries
     * its abstract, parsed as SearchNewsBean.
     */
    @GET("v1/ft_news/list")
    fun getStockNewsSearch(
        @Query("page") page: Int,
        @Query("rows") rows: Int,
        @Query("keyword") keyword: String,
        @Query("get_abstract") get_abstract: String = "1"
    ): Observable<BaseResponse<List<SearchNewsBean>>>

    /**
     * Every query key, including any token, must be placed in the map by the caller, because this
     * method adds nothing of its own.
     */
    @GET("v1/ft_info/list_mystock_all")
    fun getMyStockInfoList(
        @QueryMap params: Map<String, String>
    ): Observable<BaseResponse<List<StockMessageBean>>>

    //A股、H股、B股关联行情
    @GET("v1/ft_stk_hq_related_abh/list")
    fun getAHStockList(
        @Query("sec_id") sec_id: String
    ): Observable<BaseResponse<List<AHDataBean>>>

    /**
     * Announcement search driven by a map. It parses into NoticeDataBean, while
     * getStockNoticeSearch parses the same path into StockSearchBean.
     */
    @GET("v1/ft_anno/get_search")
    fun getNoticeSearch(
        @QueryMap params: Map<String, String>
    ): Observable<BaseResponse<List<NoticeDataBean>>>

    /** 个股公告: stock_code (or sec_pool and sec_pool_type), page, rows, with_tag. */
    @GET("v1/ft_anno/list")
    fun getNoticeList(
        @QueryMap params: Map<String, String>
    ): Observable<BaseResponse<List<NoticeDataBean>>>

    /**
     * Pairs EPS and net profit data for one stock from start_date onward. It reuses the
     * JGChartBean element type from getF10NetProfit.
     */
    @GET("v1/ft_stk_con/get_eps_np")
    fun getEpsNetProfit(
        @Query("stock_code") stock_code: String,
        @Query("start_date") start_date: String
    ): Observable<BaseResponse<List<StockFTenBean.JGChartBean>>>

    /**
     * Takes no arguments and returns the AI hot-stock list as NewAIHotStockBean.
     */
    @GET("v1/ft_stk_app/list_ai_hot")
    fun getAIHotStockList(): Observable<BaseResponse<List<NewAIHotStockBean>>>

    /**
     * stock_codes is a single string, so the caller joins several codes before the call. The token
     * is required here, unlike getThemeWarn on the same path.
     */
    @GET("v1/ft_info/list_bell_data")
    fun getStockWarnList(
        @Query("stock_codes") stock_codes: String,
        @Query("token") token: String
    ): Observable<BaseResponse<List<StockDetailWarnBean>>>

    // ---- 自选基金 (the fund favour endpoints above, under the names the view models call)

    @GET("v1/sf_faa_general_favor/add")
    fun addFavor(
        @Query("type") type: Int?,
        @Query("group_id") group_id: Int?,
        @Query("sec_id") sec_id: String?,
        @Query("token") token: String?
    ): Observable<BaseResponse<Any>>

    /**
     * Sends exactly the same request as addFavor. Any of the four nullable arguments given as null
     * is left out of the URL.
     */
    @GET("v1/sf_faa_general_favor/add")
    fun addFavorite(
        @Query("type") type: Int?,
        @Query("group_id") group_id: Int?,
        @Query("sec_id") sec_id: String?,
        @Query("token") token: String?
    ): Observable<BaseResponse<Any>>

    /**
     * Removes one favourite by sec_id. There is no token default, so the caller must pass it or
     * explicitly accept that it is omitted.
     */
    @GET("v1/sf_faa_general_favor/del")
    fun removeFavorite(
        @Query("type") type: Int?,
        @Query("group_id") group_id: Int?,
        @Query("sec_id") sec_id: String?,
        @Query("token") token: String?
    ): Observable<BaseResponse<Any>>

    /**
     * group_id is typed Any?, so Retrofit sends its toString text. A caller can pass an Int or a
     * String id.
     */
    @GET("v1/sf_faa_general_favor/del")
    fun deleteFund(
        @Query("type") type: Int?,
        @Query("group_id") group_id: Any?,
        @Query("sec_id") sec_id: String?,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<Any>>

    /**
     * Bulk form of deleteFund. It sends sec_ids, so the caller joins several ids into one string,
     * in whatever separator the server expects.
     */
    @GET("v1/sf_faa_general_favor/del")
    fun deleteFunds(
        @Query("type") type: Int?,
        @Query("group_id") group_id: Int?,
        @Query("sec_ids") sec_ids: String?,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<Any>>

    /**
     * Moves one fund between groups with Int ids, using the same xch_group path as
     * getFundsMoveGroup.
     */
    @GET("v1/sf_faa_general_favor/xch_group")
    fun moveFund(
        @Query("type") type: Int?,
        @Query("sec_id") sec_id: String?,
        @Query("from_group_id") from_group_id: Int?,
        @Query("to_group_id") to_group_id: Int?,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<Any>>

    /**
     * Bulk form of moveFund. It sends sec_ids instead of sec_id, on the same path.
     */
    @GET("v1/sf_faa_general_favor/xch_group")
    fun moveAllFunds(
        @Query("type") type: Int?,
        @Query("sec_ids") sec_ids: String?,
        @Query("from_group_id") from_group_id: Int?,
        @Query("to_group_id") to_group_id: Int?,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<Any>>

    /** Moves the fund at sort from_index to to_index (the top: the largest sort). */
    @GET("v1/sf_faa_general_favor/xch_sort")
    fun moveTopFund(
        @Query("type") type: Int?,
        @Query("group_id") group_id: Any?,
        @Query("from_index") from_index: Int?,
        @Query("to_index") to_index: Int?,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<Any>>

    /**
     * fundsGroups, getFundsGroups and getFundsGroupList send identical requests and return the
     * same FundsGroupBean list.
     */
    @GET("v1/sf_faa_general_favor_group/list")
    fun fundsGroups(
        @Query("type") type: Int?,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<List<FundsGroupBean>>>

    /**
     * Identical to fundsGroups. It shares the same path, arguments and result.
     */
    @GET("v1/sf_faa_general_favor_group/list")
    fun getFundsGroups(
        @Query("type") type: Int?,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<List<FundsGroupBean>>>

    /**
     * Identical to fundsGroups and getFundsGroups.
     */
    @GET("v1/sf_faa_general_favor_group/list")
    fun getFundsGroupList(
        @Query("type") type: Int?,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<List<FundsGroupBean>>>

    /** The funds of a favour group with their latest figures. */
    @GET("v1/sf_faa_general_favor/list")
    fun fundsList(
        @Query("type") type: Int?,
        @Query("group_id") group_id: Int?,
        @Query("order") order: String?,
        @Query("order_type") order_type: Int?,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<List<FundsPublicBean>>>

    /**
     * Same favourite-list path as fundsList, driven entirely by a map and parsed into
     * FavorFundBean instead of FundsPublicBean.
     */
    @GET("v1/sf_faa_general_favor/list")
    fun getFavorFunds(@QueryMap params: Map<String, String>): Observable<BaseResponse<List<FavorFundBean>>>

    /**
     * Same path as getFavorFunds, with named nullable arguments. Each null argument, including
     * paging, is left out of the URL.
     */
    @GET("v1/sf_faa_general_favor/list")
    fun getEtfGroupStocks(
        @Query("type") type: Int?,
        @Query("group_id") group_id: Int?,
        @Query("order") order: String?,
        @Query("order_type") order_type: Int?,
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<List<FavorFundBean>>>

    // ---- 自选股

    @GET("v1/ft_mystock/add_stock")
    fun addOptionalStocks(
        @Query("sec_ids") sec_ids: String?,
        @Query("group_id") group_id: String?,
        @Query("group_ids") group_ids: String?,
        @Query("token") token: String?
    ): Observable<JsonObject>

    /**
     * Sends the same request as getFTMyStockList, but every argument is nullable. A null token
     * drops the token parameter instead of failing at compile time.
     */
    @GET("v1/ft_mystock/list_stk_index")
    fun getGroupStockIndex(
        @Query("group_id") group_id: String?,
        @Query("fromIndex") fromIndex: Int?,
        @Query("toIndex") toIndex: Int?,
        @Query("token") token: String?
    ): Observable<BaseResponse<Any>>

    /** The stocks of a watch-list group in their sort order; get_fields names the columns. */
    @GET("v1/ft_mystock/list")
    fun getGroupStocks(
        @Query("group_id") group_id: Int?,
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("get_fields") get_fields: String?,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<List<StockReportBean>>>

    /** 自选股周统计: data.stat_pjsz and the other stat_ fields. */
    @GET("v1/ft_mystock/get_week_stat")
    fun getWeekStat(@Query("token") token: String?): Observable<JsonObject>

    /** 自选主题预警 */
    @GET("v1/ft_info/list_bell_data")
    fun getThemeWarn(
        @Query("type") type: String?,
        @Query("order_type") order_type: String?,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<JsonObject>

    /** 上报搜索记录 (addSearchRecords' path). */
    @GET("v1/ft_info/search_record_add")
    fun moveFavoriteGroup(
        @Query("type") type: Int?,
        @Query("keyword") keyword: String?,
        @Query("sec_id") sec_id: String?,
        @Query("sec_type") sec_type: String?,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<Any>>

    // ---- 行情

    /** 板块总数: data[0] carries the count (geFTHqsSnapshotClassifyList's path). */
    @GET("v1/ft_hqs_snapshot_classify/list?get_count=1")
    fun getMarketCount(
        @Query("sec_pool") sec_pool: String?,
        @Query("sec_pool_type") sec_pool_type: String?
    ): Observable<JsonObject>

    /**
     * Same request as getMarketCount and geFTHqsSnapshotClassifyList. It returns raw JsonObject.
     */
    @GET("v1/ft_hqs_snapshot_classify/list?get_count=1")
    fun querySectorCount(
        @Query("sec_pool") sec_pool: String?,
        @Query("sec_pool_type") sec_pool_type: String?
    ): Observable<JsonObject>

    /**
     * A third alias of the snapshot-classify count request, with nullable pool arguments that are
     * omitted when null.
     */
    @GET("v1/ft_hqs_snapshot_classify/list?get_count=1")
    fun getSecPoolCount(
        @Query("sec_pool") sec_pool: String?,
        @Query("sec_pool_type") sec_pool_type: String?
    ): Observable<JsonObject>

    /** 沪深港通资金 (getHSGData's path). */
    @GET("v1/ft_ic_market/get_mf_statistics")
    fun getHsgData(@Query("mf_type") mf_type: Int? = 1): Observable<BaseResponse<HSGBean>>

    /** 沪深港通持股个股: the count (getFtIcStockList's path). */
    @GET("v1/ft_ic_stock/list?period=d1")
    fun getFundCount(
        @Query("page") page: Int,
        @Query("rows") rows: Int,
        @Query("mf_type") mf_type: Int,
        @Query("order") order: String?,
        @Query("order_type") order_type: Int,
        @Query("get_count") get_count: Int
    ): Observable<BaseResponse<List<CountBean>>>

    /**
     * Same list path as getFundCount, without get_count. The rows are parsed as MarketFundBean,
     * and a null order is omitted.
     */
    @GET("v1/ft_ic_stock/list?period=d1")
    fun getFundList(
        @Query("page") page: Int,
        @Query("rows") rows: Int,
        @Query("mf_type") mf_type: Int,
        @Query("order") order: String?,
        @Query("order_type") order_type: Int
    ): Observable<BaseResponse<List<MarketFundBean>>>

    /** 个股曝光量: data[0].exposure_vol. */
    @GET("v1/ft_stk_stat/get_exposure")
    fun getExposure(@Query("stock_code") stock_code: String?): Observable<JsonObject>

    /** 最近交易日 */
    @GET("v1/ft_hqs_base/get_last_trade_date")
    fun lastTradingDate(): Observable<BaseResponse<DateBean>>

    // ---- 基金详情 (on the sntpai host, see MarketApiProvider.getMarketSntpRequest)

    /** 相关主题 (getETFAboutTheme's path). */
    @GET("v1/ft_fin_app_etf_related/theme")
    fun getFundAboutThemes(
        @Query("fund_code") fund_code: String?,
        @Query("rows") rows: Int? = 8,
        @Query("page") page: Int? = 1,
        @Query("order") order: String = "weight_score",
        @Query("order_type") order_type: Int? = -1
    ): Observable<BaseResponse<List<AboutThemeBean>>>

    /** 历史净值: data.records. */
    @GET("v1/zyfp_public_fund/list_nav")
    fun getFundNetValueRecords(
        @Query("fund_id") fund_id: String?,
        @Query("page") page: Int? = 1,
        @Query("rows") rows: Int? = 5
    ): Observable<JsonObject>

    /** 最新规模: data[0].latest_scale and latest_scale_rank. */
    @GET("v1/zyfp_public_fund/get_latest_scale")
    fun getFundScale(@Query("fund_id") fund_id: String?): Observable<JsonObject>

    /** 十大持仓 (getPositionStk's path). */
    @GET("v1/zyfp_public_hold/asset_detail_info")
    fun getFundPosition(
        @Query("fund_id") fund_id: String?,
        @Query("dst") dst: Int? = 5,
        @Query("type") type: Int? = 1,
        @Query("stype") stype: Int? = 1001,
        @Query("is_get_price_change_rate") is_get_price_change_rate: Int? = 1
    ): Observable<BaseResponse<PositionBean>>

    /** 基金公告: page, rows, type 3 and fund_id. */
    @GET("v1/zyfp_public_fund/list_notice")
    fun getFundNoticeList(@QueryMap params: Map<String, String>): Observable<BaseResponse<List<NoticeDataBean>>>

    // ---- 组合

    @GET("v1/ft_portfolio_info/list")
    fun combinationList(
        @Query("order") order: String?,
        @Query("order_type") order_type: Int?,
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("is_simulation") is_simulation: Int?,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<CombinationBean>>

    /**
     * is_simulation=1 is fixed in the path. combinationList is the method to use when that flag
     * must vary.
     */
    @GET("v1/ft_portfolio_info/list?is_simulation=1")
    fun simulationCombinationList(
        @Query("order") order: String?,
        @Query("order_type") order_type: Int?,
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<CombinationBean>>

    /** JSON body: the new order of the user's portfolios. */
    @POST("v1/ft_portfolio_info/sort")
    suspend fun portfolioSort(@Body body: RequestBody): BaseResponse<Any>

    /**
     * Suspend call for portfolio counts. The token default is read at call time, and a null token
     * is omitted.
     */
    @GET("v1/ft_portfolio_info/count")
    suspend fun getCombinationCount(
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): BaseResponse<List<CombinationCountBean>>
}
