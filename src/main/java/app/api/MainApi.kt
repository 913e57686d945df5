/*
 * Declares a Retrofit service in which each method maps to one GET endpoint and sends every
 * argument as a URL query parameter. The calls cover security search, watchlist groups for stocks
 * and funds, community topics, posts and follow requests, live rooms, integral records and a
 * trading-day check. Most methods default their token to UserUtils.getTokenOrNull(). Kotlin
 * evaluates such defaults on every call, so each request carries whatever the session holds at
 * that moment. Results come back in BaseResponse, either directly from suspend functions or
 * through Observables, which send nothing until subscribed.
 */
package app.api

import com.dormelio.common.bean.FundsGroupBean
import com.dormelio.common.common.UserUtils
import com.dormelio.zt_new_common.bean.AuthInvestorsBean
import com.dormelio.zt_new_common.bean.BelongGroupBean
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.bean.CommunityLiveBean
import com.dormelio.zt_new_common.bean.CommunityPostBean
import com.dormelio.zt_new_common.bean.CreateGroupBean
import com.dormelio.zt_new_common.bean.FlagBean
import com.dormelio.zt_new_common.bean.IdCardInfoBean
import com.dormelio.zt_new_common.bean.IntegralCountBean
import com.dormelio.zt_new_common.bean.IntegralRecordBean
import com.dormelio.zt_new_common.bean.IsDealBean
import com.dormelio.zt_new_common.bean.RecordsBean
import com.dormelio.zt_new_common.bean.SearchStockBean
import com.dormelio.common.bean.StockGroupBean
import com.dormelio.zt_new_common.bean.TopicDetailBean
import com.dormelio.zt_new_common.net.observer.BaseResponse
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface MainApi {
    /**
     * Called with only page, rows and keyword, it also sends the fixed semicolon-separated type
     * list as one URL-encoded value, plus get_sign=1. As a suspend function it returns the body
     * directly and throws on network or non-2xx failure.
     */
    @GET("v1/ft_search_symbol/list") //搜索
    suspend fun getStockSearch(
        @Query("page") page: Int,
        @Query("rows") rows: Int,
        @Query("keyword") keyword: String,
        @Query("type") type: String = "101;102;103;104;105;201;202;203;204;301;302;303;304;305;306;401;701;801;802;803",
        @Query("get_sign") get_sign: String = "1",
    ): BaseResponse<List<SearchStockBean>>

    /**
     * With no arguments, target_id falls back to the signed-in account id, so the call fetches the
     * user's own card.
     */
    @GET("v1/ft_community_card/get")
    suspend fun getUserCardInfo(
        @Query("target_id") target_id: String = UserUtils.getAccountId(),
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): BaseResponse<IdCardInfoBean>

    /**
     * The fields value asks only for belong_group. The result type is the same BelongGroupBean
     * that getStockGroups returns for single stocks.
     */
    @GET("v1/ft_fin_app_etf/get") //获取基金所属分组
    fun getETFStockGroups(
        @Query("sec_id") sec_id: String,
        @Query("fields") fields: String = "belong_group;",
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<BelongGroupBean>>

    @GET("v1/ft_mystock/get_stock_groups") //获取个股所属分组
    fun getStockGroups(
        @Query("sec_id") sec_id: String,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<BelongGroupBean>>

    /**
     * Fund counterpart of addStockToGroups, taking a singular sec_id and group_id plus type. Its
     * default of 3 matches the other sf_faa_general_favor calls here, so change them together.
     */
    @GET("v1/sf_faa_general_favor/add") //添加基金，私投到自选股分组
    fun addETFStockToGroups(
        @Query("sec_id") sec_id: String,
        @Query("group_id") group_id: String,
        @Query("type") type: Int? = 3,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<Any>>

    /**
     * The parameter names are plural but each is a single string, so any joining of several ids is
     * up to the caller.
     */
    @GET("v1/ft_mystock/add_stock") //添加个股，到自选股分组
    fun addStockToGroups(
        @Query("sec_ids") sec_ids: String,
        @Query("group_ids") group_ids: String,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<Any>>


    @GET("v1/ft_mystock/del_stock") //删除个股，到自选股分组
    fun delStockToGroups(
        @Query("sec_ids") sec_ids: String,
        @Query("group_ids") group_ids: String,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<Any>>

    /**
     * Mirror of addETFStockToGroups on the del path, with the same singular ids and type default
     * of 3.
     */
    @GET("v1/sf_faa_general_favor/del") //删除基金，私投到自选股分组
    fun delETFStockToGroups(
        @Query("sec_id") sec_id: String,
        @Query("group_id") group_id: String,
        @Query("type") type: Int? = 3,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<Any>>

    /**
     * Retrofit appends these after the fixed device_type. For example, token abc and user_type 2
     * give ?device_type=1&token=abc&user_type=2. Both are required here, unlike in
     * getNoticeFlagAI.
     */
    @GET("v1/ft_info/get_notice_flag?device_type=1")
    fun getNoticeFlag(
        @Query("token") token: String,
        @Query("user_type") user_type: Int
    ): Observable<BaseResponse<FlagBean>>

    /**
     * Same endpoint as getNoticeFlag, but every argument has a default, including product_line
     * "159", which is sent as a string.
     */
    @GET("v1/ft_info/get_notice_flag?device_type=1")
    fun getNoticeFlagAI(
        @Query("token") token: String? = UserUtils.getTokenOrNull(),
        @Query("user_type") user_type: Int = UserUtils.getUserType(),
        @Query("product_line") product_line: String = "159"
    ): Observable<BaseResponse<FlagBean>>




    @GET("v1/sf_faa_general_favor_group/add") //新建ETF自选股分组
    fun createETFStockGroup(
        @Query("type") type: Int? = 3,
        @Query("name") name: String,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<CreateGroupBean>>

    /**
     * Returns the raw JsonObject rather than a BaseResponse, leaving parsing to the caller.
     * get_sum=1 is fixed in the path, and the token must be non-null.
     */
    @GET("v1/ft_mystock/list_mystk_group?get_sum=1") //查询自选股所有分组
    fun getStockGroupSummary(
        @Query("token") token: String
    ): Observable<JsonObject>


    @GET("v1/ft_mystock/add_group") //新建个股自选股分组
    fun createStockGroup(
        @Query("group_name") group_name: String,
        @Query("token") token: String? = UserUtils.getTokenOrNull(),
    ): Observable<BaseResponse<CreateGroupBean>>

    /**
     * Same endpoint as getStockGroupSummary, but typed. get_sum is a parameter here, so passing
     * null leaves it out of the request.
     */
    @GET("v1/ft_mystock/list_mystk_group") //查询自选股所有分组
    fun getStockGroupList(
        @Query("get_sum") get_sum: Int? = 1,
        @Query("token") token: String? = UserUtils.getTokenOrNull(),
    ): Observable<BaseResponse<List<StockGroupBean>>>

    /**
     * Unlike most methods here, token is a non-null String from UserUtils.getToken(), so the
     * parameter is sent on every call.
     */
    @GET("v1/sf_faa_general_favor_group/list")
    fun getETFStockGroupList(
        @Query("type") type: Int? = 3,
        @Query("token") token: String = UserUtils.getToken(),
    ): Observable<BaseResponse<List<FundsGroupBean>>>

    /**
     * Only order_type (-1) and token have defaults, and every other argument is nullable. Each
     * null one is dropped, so classify_id = null sends no classify_id at all.
     */
    @GET("v1/ft_community_topic/list") //分类去逛逛
    fun getClassifyTopicList(
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("classify_id") classify_id: Int?,
        @Query("order") order: String?,
        @Query("order_type") order_type: Int? = -1,
        @Query("add_new_behavior") add_new_behavior: Int?,
        @Query("add_member") add_member: Int?,
        @Query("token") token: String? = UserUtils.getTokenOrNull()
    ): Observable<BaseResponse<RecordsBean<CommunityPostBean.Topic>>>



    @GET("v1/ft_mystock/del_group") //删除自选股分组
    fun delStockGroupId(
        @Query("group_id") group_id: String,
        @Query("token") token: String? = UserUtils.getTokenOrNull(),
    ): Observable<BaseResponse<Any>>

    @GET("v1/ft_mystock/update_group") //编辑自选股分组
    fun upDateGroup(
        @Query("group_name") group_name: String,
        @Query("group_id") group_id: String,
        @Query("token") token: String? = UserUtils.getTokenOrNull(),
    ): Observable<BaseResponse<Any>>

    @GET("v1/ft_community_topic/get") //获取话题详情
    fun getTopicDetails(
        @Query("id") id: Int?,
        @Query("token") token: String? = UserUtils.getTokenOrNull(),
    ): Observable<BaseResponse<TopicDetailBean>>

    /**
     * followerPortfolio and cancelFollowerPortfolio take identical arguments and differ only in
     * path.
     */
    @GET("v1/ft_portfolio_follower/follower_portfolio") //关注牛人组合
    fun followerPortfolio(
        @Query("portfolio_id") portfolio_id: Int?,
        @Query("token") token: String? = UserUtils.getTokenOrNull(),
    ): Observable<BaseResponse<CodeBean>>

    @GET("v1/ft_portfolio_follower/cancel_follower_portfolio") //取关牛人组合
    fun cancelFollowerPortfolio(
        @Query("portfolio_id") portfolio_id: Int?,
        @Query("token") token: String? = UserUtils.getTokenOrNull(),
    ): Observable<BaseResponse<CodeBean>>

    /**
     * product_line defaults to 105, the same value that getIntegralCount and getIntegralRecords
     * fix in their paths.
     */
    @GET("v1/ft_live/list_live")
    suspend fun getPrivateLiveList(
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("org_id") org_id: Int?,
        @Query("product_line") product_line: Int? = 105,
        @Query("token") token: String? = UserUtils.getTokenOrNull(),
    ): BaseResponse<List<CommunityLiveBean>>

    @GET("v1/ft_forecast_market/get_integral_porp?product_line=105") //获取市场促进者积分目标
    fun getIntegralCount(
        @Query("token") token: String? = UserUtils.getTokenOrNull(),
    ): Observable<BaseResponse<IntegralCountBean>>

    /**
     * Takes no arguments, so the request carries only the fixed product_line from the path.
     */
    @GET("v1/ft_forecast_market/list_record?product_line=105") //获取积分记录
    fun getIntegralRecords(): Observable<BaseResponse<List<IntegralRecordBean>>>

    /**
     * boutique defaults to null and is therefore left out unless a caller sets it.
     */
    @GET("v1/ft_community_user/apply") //申请合格投资者
    fun setQsiMuConfim(
        @Query("nickname") nickname: String,
        @Query("mobile") mobile: String,
        @Query("boutique") boutique: Int? = null,
        @Query("token") token: String? = UserUtils.getTokenOrNull(),
    ): Observable<BaseResponse<CodeBean>>

    /**
     * target_type defaults to 2, the same default that verifyFavorApply uses.
     */
    @GET("v1/ft_community_user/favor_apply") //关注社区个人申请关注
    fun sendFavorApply(
        @Query("target_id") target_id: Int?,
        @Query("apply_reason") apply_reason: String,
        @Query("target_type") target_type: Int? = 2,
        @Query("token") token: String? = UserUtils.getTokenOrNull(),
    ): Observable<BaseResponse<CodeBean>>

    /**
     * Carries no token. date and market_code go out exactly as the caller formats them.
     */
    @GET("v1/ft_hqs_base/is_deal") //判断节假日
    fun getDealStatus(
        @Query("date") date: String,
        @Query("market_code") market_code: String,
    ): Observable<BaseResponse<IsDealBean>>

    @GET("v1/ft_live/book") //设置私募直播间预约
    fun setSubscribeLive(
        @Query("nickname") nickname: String,
        @Query("mobile") mobile: String,
        @Query("token") token: String? = UserUtils.getTokenOrNull(),
    ): Observable<BaseResponse<CodeBean>>

    /**
     * verify_reason is omitted when null, so a reason is sent only when the caller supplies one.
     */
    @GET("v1/ft_community_user/favor_apply_verify") //审核关注私募的allowFavor申请
    fun verifyFavorApply(
        @Query("target_id") target_id: Int?,
        @Query("apply_account_id") apply_account_id: Int?,
        @Query("verify_status") verify_status: Int?,
        @Query("verify_reason") verify_reason: String? = null,
        @Query("target_type") target_type: Int? = 2,
        @Query("token") token: String? = UserUtils.getTokenOrNull(),
    ): Observable<BaseResponse<CodeBean>>

    /**
     * id is a non-null String here, whereas getTopicDetails takes a nullable Int. award_version
     * defaults to 2.
     */
    @GET("v1/ft_community_posts/get") //获取围观详情
    fun getPostDetailData(
        @Query("id") id: String,
        @Query("award_version") award_version: Int? = 2,
        @Query("token") token: String? = UserUtils.getTokenOrNull(),
    ): Observable<BaseResponse<CommunityPostBean>>


    /**
     * survey_id=3 is fixed in the path. asset_manager defaults to 1, and passing null leaves it
     * out.
     */
    @GET("v1/ft_gg_survey/get_user_record?survey_id=3") //查询用户是否提交过权益认证问卷
    fun getIsAuthInvestors(
        @Query("asset_manager") assetManager: Int? = 1,
        @Query("token") token: String? = UserUtils.getTokenOrNull(),
    ): Observable<BaseResponse<AuthInvestorsBean>>

}
