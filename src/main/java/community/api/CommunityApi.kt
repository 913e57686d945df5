/*
 * Declares the community module's HTTP endpoints as a Retrofit interface: topics, posts and
 * replies, portfolios, rankings, search, questions and answers, and favour lists. Each method's
 * annotation gives a relative path. Its parameters become query parameters, a request body or a
 * query map. Retrofit leaves out any @Query argument that is null, so the many nullable defaults
 * only add a parameter when a value is given. Most methods read the token through the shared
 * tokenOrNull getter, and a few pairs call the same path but parse the reply into different beans,
 * for example the list_hot, list_lighten and list_user rankings.
 */
package community.api

import app.util.DeviceUtils
import com.dormelio.common.bean.CommunityLabelBean
import com.dormelio.common.bean.CreatorActListBean
import com.dormelio.common.common.UserUtils.isLogin
import com.dormelio.common.common.UserUtils
import com.dormelio.module_community.bean.PrivateSquareBean
import com.dormelio.module_community.bean.CommunityFollowBean
import com.dormelio.module_community.bean.CommunityLikeBean
import com.dormelio.module_community.bean.CommunityListReplyBean
import com.dormelio.module_community.bean.CommunityRecommendBean
import com.dormelio.module_community.bean.CreatorActDetailBean
import com.dormelio.module_community.bean.HonorCountBean
import com.dormelio.module_community.bean.MatchBean
import com.dormelio.module_community.bean.MyAttentionFansData
import com.dormelio.module_community.bean.PrivateInfoBean
import com.dormelio.module_community.bean.RankHotStockBean
import com.dormelio.module_community.bean.RankKolBean
import com.dormelio.module_community.bean.RankLightStockBean
import com.dormelio.module_community.bean.RankPopularityBean
import com.dormelio.module_community.bean.TargetEditorBean
import com.dormelio.module_community.bean.TopicClassifyBean
import com.dormelio.module_community.bean.TopicDetailsBean
import com.dormelio.module_community.bean.TopicListBean
import com.dormelio.module_community.bean.TopicMemberBean
import com.dormelio.module_community.bean.YouLiaoBillboardAllBean
import com.dormelio.common.bean.BannerData
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.bean.CommunityPostBean
import com.dormelio.zt_new_common.bean.ETFBestBean
import com.dormelio.zt_new_common.bean.ETFCommentBean
import com.dormelio.zt_new_common.bean.ETFScoreInfoBean
import com.dormelio.zt_new_common.bean.IdCardBgInfoBean
import com.dormelio.zt_new_common.bean.IdCardInfoBean
import com.dormelio.zt_new_common.bean.PortfolioRankBean
import com.dormelio.zt_new_common.bean.PrivateProductBean
import com.dormelio.zt_new_common.bean.TagBean
import com.dormelio.zt_new_common.bean.TopArticleDataBean
import com.dormelio.zt_new_common.bean.TotalBean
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
 * Has a getter and no backing field, so each access calls UserUtils.getTokenOrNull() again instead
 * of keeping a value from class loading. Kotlin evaluates a default argument on every call that
 * leaves it out, so each request sends the token value current at that moment, and a change in
 * login state is picked up without rebuilding the service. When the getter returns null, Retrofit
 * leaves the token query parameter out of the URL entirely.
 */
private val tokenOrNull: String? get() = UserUtils.getTokenOrNull()

/**
 * Endpoint declarations for the community module. Methods marked suspend return BaseResponse
 * directly and must be called from a coroutine. The others return the same BaseResponse wrapped in
 * Observable.
 */
interface CommunityApi {

    /**
     * 获取话题详情
     */
    @GET("v1/ft_community_topic/get")
    fun getTopicDetails(
        @Query("id") id: Int?,
        @Query("last_time") last_time: String? = null,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<TopicDetailsBean>>

    // Calls the same path as getTopicDetails and returns the same TopicDetailsBean, but the topic
    // is named by source_sec_id rather than id. Because no id parameter is sent, source_sec_id is
    // the only identifying key in the request. For example, source_sec_id "X" with the other
    // defaults builds v1/ft_community_topic/get?source_sec_id=X, followed by &token=… only when a
    // token exists. last_time defaults to null, so it is left out unless the caller passes it.
    @GET("v1/ft_community_topic/get")
    fun getTopicDetailsSecId(
        @Query("source_sec_id") source_sec_id: String?,
        @Query("last_time") last_time: String? = null,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<TopicDetailsBean>>


    /**
     * 获取已关联个股列表
     */
    @GET("v1/ft_community_topic/list_relation_stock")
    fun getTopicRelationStockList(
        @Query("id") id: String?,
        @Query("page") page: Int?,
        @Query("rows") rows: Int,
    ): Observable<BaseResponse<MutableList<TopicDetailsBean.SecInFoBean>>>

    /**
     * 话题成员
     */
    @GET("v1/ft_community_user/list_topic_fans")
    suspend fun getTopicMemberList(
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("topic_id") topic_id: Int?,
        @Query("keyword") keyword: String?,
        @Query("get_count") get_count: Int? = 1,
        @Query("token") token: String? = tokenOrNull): BaseResponse<TopicMemberBean>


    /**
     * 推荐话题
     */
    @GET("v1/ft_community_topic/list")
    fun getClassifyRecommendTopic(
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("rec") rec: Int? = 1,
        @Query("order") order: String? = "rec_time",
        @Query("order_type") order_type: Int? = -1,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<TopicListBean>>

    /**
     * 按参数获取话题列表
     */
    @GET("v1/ft_community_topic/list")
    fun getTopicList(
        @QueryMap params: HashMap<String, String?>): Observable<BaseResponse<TopicListBean>>

    /**
     *  删除话题成员
     */
    @GET("v1/ft_community_user/remove_topic_fans")
    fun removeTopicMemberList(
        @Query("topic_id") topic_id: Int?,
        @Query("member_ids") member_ids: String?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<CodeBean>>

    /**
     *  设置/取消话题精华帖
     */
    @GET("v1/ft_community_topic/set_cancel_essence_posts")
    fun setEssencePost(
        @Query("topic_id") topic_id: Int?,
        @Query("posts_id") posts_id: Long?,
        @Query("type") type: Int?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<CodeBean>>

    /**
     * 话题置顶帖
     */
    @GET("v1/ft_community_user/top_posts")
    fun setTopPost(
        @Query("classify_id") classify_id: Int?,
        @Query("posts_id") posts_id: Long?,
        @Query("type") type: Int?,
        @Query("position") position: Int?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<CodeBean>>

    /**
     *  删除话题帖
     */
    @GET("v1/ft_community_topic/remove_posts")
    fun removeTopicPosts(
        @Query("topic_id") topic_id: Int?,
        @Query("posts_id") posts_id: Long?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<CodeBean>>


    /**
     * 获取当前用户身份证信息
     */
    @GET("v1/ft_community_card/get")
    fun getUserCardInfo(
        @Query("target_id") target_id: String?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<IdCardInfoBean>>

    /**
     * 更新身份证信息
     */
    @POST("v1/ft_community_card/update")
    fun updateIdCardInfo(
        @QueryMap params: HashMap<String, String?>): Observable<BaseResponse<CodeBean>>

    /**
     * 获取身份证背景
     */
    @GET("v1/ft_community_card/styles")
    fun getIdCardStyles(): Observable<BaseResponse<TotalBean<IdCardBgInfoBean>>>

    /**
     * 获取话题分类
     */
    @GET("v1/ft_community_topic/classify")
    fun getTopicListClassify(
        @Query("page") page: Int? = 1,
        @Query("rows") rows: Int? = 50): Observable<BaseResponse<TopicClassifyBean>>

    /**
     * 获取分类话题
     */
    @GET("v1/ft_community_topic/list")
    fun getClassifyDetailTopic(
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("classify_id") classify_id: Int?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<TopicListBean>>

    /**
     * 获取分类话题by搜索
     */
    @GET("v1/ft_community_search/topic")
    fun getClassifyDetailTopicByKeyWord(
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("keyword") keyword: String?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<TopicListBean>>

    /**
     * 搜索用户
     */
    @GET("v1/ft_community_search/user")
    fun searchUsers(
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("keyword") keyword: String?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<TotalBean<MyAttentionFansData.DataBean>>>

    /**
     * 搜索帖子
     */
    @GET("v1/ft_community_search/posts")
    fun searchPosts(
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("keyword") keyword: String?,
        @Query("award_version") award_version: Int? = 2,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<TotalBean<CommunityPostBean>>>

    /**
     * 搜索标签（getTagList 的 Observable 形式）
     */
    @GET("v1/ft_community_tag/list")
    fun searchTags(
        @Query("keyword") keyword: String?,
        @Query("order") order: String?,
        @Query("order_type") order_type: Int?,
        @Query("page") page: Int?,
        @Query("rows") rows: Int?): Observable<BaseResponse<TotalBean<TagBean>>>

    /**
     * 关闭/开启投资组合
     */
    @GET("v1/ft_portfolio_info/toggle_status")
    fun togglePortfolioStatus(
        @Query("portfolio_id") portfolio_id: Int?,
        @Query("type") type: Int?,
        @Query("status") status: Int?): Observable<BaseResponse<CodeBean>>

    /**
     * 获取用户奖励信息
     */
    @GET("v1/ft_community_posts/get_award")
    fun getUserAwardList(
        @Query("other_account_id") other_account_id: String?,
        @Query("token") token: String?,
        @Query("award_version") award_version: Int? = 2): Observable<BaseResponse<CommunityPostBean.Award>>

    /**
     * 性质设置/取消状态
     */
    @GET("v1/ft_portfolio_info/update_represent_portfolio")
    fun setPortfolioRepresent(
        @Query("portfolio_id") portfolio_id: Int?,
        @Query("is_represent") is_represent: Int?): Observable<BaseResponse<CodeBean>>

    /**
     * 获取帖子详情
     */
    @GET("v1/ft_community_posts/get")
    fun getPostDetailData(
        @Query("id") id: String?,
        @Query("award_version") award_version: Int? = 2,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<CommunityPostBean>>

    /**
     * 获取我的持仓课程列表数据
     */
    @GET("v1/ft_portfolio_info/list")
    suspend fun getCombinationListData(
        @Query("order") order: String?,
        @Query("order_type") order_type: Int?,
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("fields") fields: String?,
        @Query("portfolio_type") portfolio_type: String?,
        @Query("get_count") getHot: Int? = 1,
        @Query("show_follow") show_follow: Int? = 0,
        @Query("token") token: String? = tokenOrNull): BaseResponse<PortfolioRankBean>

    /**
     * 获取我的持仓课程列表数据
     */
    @GET("v1/ft_portfolio_info/list")
    suspend fun getMyMainPageZhList(
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("fields") fields: String?,
        @Query("user_account_id") user_account_id: String?,
        @Query("channel") channel: Int? = 2,
        @Query("is_top") is_top: Int? = 1,
        @Query("order") order: String? = "foundation_date",
        @Query("order_type") order_type: Int? = -1,
        @Query("token") token: String? = tokenOrNull): BaseResponse<PortfolioRankBean>

    /**
     * 投资组合排行榜
     */
    @GET("v1/ft_portfolio_info/list_board")
    fun getPortfolioRank(
        @Query("classify") classify: Int?,
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("order") order: String?,
        @Query("fields") fields: String?,
        @Query("is_open") is_open: Int?,
        @Query("order_type") order_type: Int? = -1,
        @Query("get_count") get_count: Int? = 1,
        @Query("channel") channel: Int? = 2,
        @Query("keyword") keyword: String? = null,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<PortfolioRankBean>>

    /**
     * 投资组合排行榜
     */
    @GET("v1/ft_portfolio_info/list_board")
    suspend fun getPortfolioRankList(
        @Query("classify") classify: Int?,
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("order") order: String?,
        @Query("fields") fields: String?,
        @Query("is_open") is_open: Int?,
        @Query("order_type") order_type: Int? = -1,
        @Query("get_count") get_count: Int? = 1,
        @Query("channel") channel: Int? = 2,
        @Query("keyword") keyword: String? = null,
        @Query("token") token: String? = tokenOrNull): BaseResponse<PortfolioRankBean>

    /**
     * 获取投资组合推介导航
     */
    @GET("v1/ft_gg_nav/list_btn_app")
    fun getCombinationToolsList(
        @Query("module_name") module_name: String?,
        @Query("product_line") product_line: String? = "105"): Observable<BaseResponse<MutableList<PrivateSquareBean>>>

    /**
     * 申请赛事 获取
     */
    @GET("v1/ft_assmatch_match/list_app_my_match")
    suspend fun getMyMatchList(
        @Query("is_myself") is_myself: Int?,
        @Query("match_classify") match_classify: Int?,
        @Query("token") token: String? = tokenOrNull): BaseResponse<List<MatchBean>>

    /**
     * 申请赛事 提交
     */
    @POST("v1/ft_portfolio_info/active_match_portfolio")
    suspend fun activeMatchCombination(
        @Body body: RequestBody,
        @Query("token") token: String? = tokenOrNull): BaseResponse<CodeBean>

    /**
     * 用户详情获取荣誉勋章和荣誉称号的数量
     */
    @GET("v1/ft_assmatch_match/get_honor_count")
    fun getHonorCount(
        @Query("user_id") user_id: String?,
        @Query("token") token: String? = tokenOrNull) : Observable<BaseResponse<HonorCountBean>>

    /**
     * 获取提问详情
     */
    @GET("v1/ft_community_qa/get")
    fun getPostDetailDataQ(
        @Query("id") id: String?,
        @Query("award_version") award_version: Int? = 2,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<CommunityPostBean>>

    /**
     * 获取回答和文章详情页面
     */
    @GET("v1/ft_community_qa/get")
    fun getArticleDetailDataQ(
        @Query("id") id: String?,
        @Query("award_version") award_version: Int? = 2,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<TopArticleDataBean>>

    /**
     * 获取文章详情页面
     */
    @GET("v1/ft_community_posts/get")
    fun getArticleDetailData(
        @Query("id") id: String?,
        @Query("award_version") award_version: Int? = 2,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<TopArticleDataBean>>

    /**
     * 话题广场当前入口数量num
     */
    @GET("v1/ft_community_posts/list_latest")
    fun getCommunityNewListNum(
        @Query("start_time") start_time: String?,
        @Query("get_count") get_count: Int? = 1,
        @Query("award_version") award_version: Int? = 2,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<TotalBean<Any>>>


    /**
     * 话题广场数据
     */
    @GET("v1/ft_community_posts/list_latest")
    suspend fun getCommunityNewListPaging(
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("order") order: String?,
        @Query("sec_posts_type") sec_posts_type: Int? = null,
        @Query("author_id") author_id: String? = null,
        @Query("get_count") get_count: Int? = null,
        @Query("award_version") award_version: Int? = 2,
        @Query("token") token: String? = tokenOrNull): BaseResponse<TotalBean<CommunityPostBean>>

    /**
     * 话题广场热门
     */
    @GET("v1/ft_community_posts/list_hot")
    suspend fun getCommunityHotListPaging(
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("award_version") award_version: Int? = 2,
        @Query("token") token: String? = tokenOrNull): BaseResponse<TotalBean<CommunityPostBean>>

    /**
     * 话题广场精华
     */
    @GET("v1/ft_community_posts/list_favor")
    suspend fun getCommunityFollowList(
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("order") order: String?,
        @Query("award_version") award_version: Int? = 2,
        @Query("token") token: String? = tokenOrNull): BaseResponse<TotalBean<CommunityPostBean>>

    /**
     * 话题广场交易
     */
    @GET("v1/ft_community_posts/list_trade")
    suspend fun getCommunityDealList(
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("order") order: String? = null,
        @Query("author_id") author_id: String? = null,
        @Query("get_count") get_count: Int? = null,
        @Query("sec_posts_type") sec_posts_type: Int? = null,
        @Query("sec_type") sec_type: Int? = null,
        @Query("award_version") award_version: Int? = 2,
        @Query("token") token: String? = tokenOrNull): BaseResponse<TotalBean<CommunityPostBean>>

    /**
     * 获取系列课作者
     */
    @GET("v1/ft_community_user/list_posts")
    suspend fun getOriginatorData(
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("target_id") target_id: String?,
        @Query("get_count") get_count: Int? = null,
        @Query("award_version") award_version: Int? = 2,
        @Query("token") token: String? = tokenOrNull): BaseResponse<TotalBean<CommunityPostBean>>

    /**
     * 获取个股关联帖子分页数据
     */
    @GET("v1/ft_community_posts/list_latest")
    suspend fun getStockAboutAllList(
        @Query("sec_id") sec_id: String?,
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("sec_posts_type") sec_posts_type: Int?,
        @Query("order") order: String? = "show_time",
        @Query("award_version") award_version: Int? = 2,
        @Query("token") token: String? = tokenOrNull): BaseResponse<TotalBean<CommunityPostBean>>

    /**
     * 获取话题下分页帖子数据
     */
    @GET("v1/ft_community_posts/list_topic")
    suspend fun getTopicPostListPaging(
        @Query("topic_id") topic_id: Int?,
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("order") order: String?,
        @Query("award_version") award_version: Int? = 2,
        @Query("token") token: String? = tokenOrNull): BaseResponse<TotalBean<CommunityPostBean>>

    /**
     * 获取话题下精华帖子数据
     */
    @GET("v1/ft_community_posts/list_topic_essence")
    suspend fun getTopicEssenceList(
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("topic_id") topic_id: Int?,
        @Query("token") token: String? = tokenOrNull): BaseResponse<TotalBean<CommunityPostBean>>

    /**
     * 获取我的主页下交易明细分页数据
     */
    @GET("v1/ft_community_user/list_dyna")
    suspend fun getMainListDyna(
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("target_id") target_id: String?,
        @Query("award_version") award_version: Int? = 2,
        @Query("token") token: String? = tokenOrNull): BaseResponse<TotalBean<CommunityPostBean>>

    /**
     * 获取帖子详情页底部更多帖子
     */
    @GET("v1/ft_community_posts/list")
    suspend fun getPostTopicList(
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("target_id") target_id: String?,
        @Query("get_count") get_count: Int? = null,
        @Query("level") level: Int? = 2,
        @Query("token") token: String? = tokenOrNull): BaseResponse<TotalBean<CommunityPostBean>>

    /**
     * 获取帖子tag下更多帖子
     */
    @GET("v1/ft_community_posts/list")
    suspend fun getPostTagList(
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("tag_id") tag_id: Int?,
        @Query("order") order: String?,
        @Query("order_type") order_type: Int? = -1,
        @Query("get_count") get_count: Int? = null,
        @Query("token") token: String? = tokenOrNull): BaseResponse<TotalBean<CommunityPostBean>>

    /**
     * 获取tag信息
     */
    @GET("v1/ft_community_tag/get")
    suspend fun getTagDetailsData(
        @Query("tag_id") tag_id: Int?,
        @Query("token") token: String? = tokenOrNull): BaseResponse<TagBean>

    /**
     * 获取tag搜索列表
     */
    @GET("v1/ft_community_tag/list")
    suspend fun getTagList(
        @Query("keyword") keyword: String?,
        @Query("order") order: String?,
        @Query("order_type") order_type: Int?,
        @Query("page") page: Int?,
        @Query("rows") rows: Int?): BaseResponse<TotalBean<TagBean>>


    /**
     * 获取帖子评论列表
     */
    @GET("v1/ft_community_posts/list_reply")
    fun getListReply(
        @Query("posts_id") posts_id: String?,
        @Query("order") order: String?,
        @Query("order_type") order_type: Int?,
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<CommunityListReplyBean>>

    /**
     * 获取评论的更多回复
     */
    @GET("v1/ft_community_posts/reply_info")
    fun getMoreReplyInfoList(
        @Query("posts_id") posts_id: String?,
        @Query("main_id") main_id: String?,
        @Query("order") order: String?,
        @Query("order_type") order_type: Int?,
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<CommunityListReplyBean>>

    /**
     * 发表文章
     */
    @POST("v1/ft_community_posts/add")
    @Headers("Connection:keep-alive")
    fun postCommunityPosts(
        @QueryMap params: HashMap<String, String?>,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<JsonObject>>

    /**
     * 获取关注 关注、粉丝信息数量
     */
    @GET("v1/ft_community_user/list_fans_attention")
    fun getListFansAttentionDataCounts(
        @Query("type") type: Int?,
        @Query("other_account_id") other_account_id: String?,
        @Query("get_count") get_count: Int? = 1,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<MyAttentionFansData>>

    /**
     * 获取关注 关注、粉丝信息
     */
    @GET("v1/ft_community_user/list_fans_attention")
    fun getListFansAttentionData(
        @Query("type") type: Int?,
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("other_account_id") other_account_id: String?,
        @Query("get_count") get_count: Int? = null,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<MyAttentionFansData>>

    /**
     * 获取关注 关注、粉丝信息数量
     */
    @GET("v1/ft_community_user/list_fans_attention")
    fun getListFansAttentionDataNum(
        @Query("type") type: Int?,
        @Query("other_account_id") other_account_id: String?,
        @Query("get_count") get_count: Int? = 1,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<MyAttentionFansData>>

    /**
     * 获取关注推荐的人
     */
    @GET("v1/ft_community_user/list_recommend")
    fun getFollowRecommendList(
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<TotalBean<CommunityRecommendBean>>>

    /**
     * 获取ETF评论
     */
    @GET("v1/ft_fin_app_etf_score/comment_list")
    fun getETFComment(
        @Query("fund_code") fund_code: String?,
        @Query("page") page: Int? = 1,
        @Query("rows") rows: Int? = 1): Observable<BaseResponse<TotalBean<ETFCommentBean>>>

    /**
     * 获取ETF详情
     */
    @GET("v1/ft_fin_app_etf/get")
    fun getEtfDetail(
        @Query("sec_id") sec_id: String?,
        @Query("fields") fields: String?): Observable<BaseResponse<ETFScoreInfoBean>>

    /**
     * ETF热门榜
     */
    @GET("v1/ft_community_general/list_fund_recommend")
    fun getCommunityHotEtfBest(
        @Query("token") token: String? = tokenOrNull,
        @Query("type") type: Int? = 3): Observable<BaseResponse<List<ETFBestBean>>>

    /**
     * 关注热度接口
     */
    @GET("v1/ft_community_user/list_popular_rank")
    fun getKolRanking(
        @Query("rows") rows: Int?,
        @Query("offset") offset: Int? = null,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<TotalBean<RankKolBean>>>

    /**
     * 热度榜接口
     */
    @GET("v1/ft_community_stk/list_user")
    fun getPopularityRanking(
        @Query("limit") limit: Int?,
        @Query("type") type: Int?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<MutableList<RankPopularityBean>>>

    /**
     * 热度榜接口
     */
    @GET("v1/ft_community_stk/list_user")
    fun getPopularityRankingDetail(
        @Query("limit") limit: Int?,
        @Query("type") type: Int?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<MutableList<YouLiaoBillboardAllBean>>>

    /**
     * 热点个股餐榜
     */
    @GET("v1/ft_community_stk/list_hot")
    fun getHotStockRankList(
        @Query("limit") limit: Int?): Observable<BaseResponse<MutableList<RankHotStockBean>>>

    /**
     * 热点个股餐榜表内
     */
    @GET("v1/ft_community_stk/list_hot")
    fun getYouLiaoHotStockList(
        @Query("limit") limit: Int?): Observable<BaseResponse<MutableList<YouLiaoBillboardAllBean>>>

    /**
     * 点亮个股餐榜
     */
    @GET("v1/ft_community_stk/list_lighten")
    fun getLightenStockRankList(
        @Query("rows") rows: Int?,
        @Query("sec_types") sec_types: String?,
        @Query("period_type") period_type: Int?): Observable<BaseResponse<MutableList<RankLightStockBean>>>

    /**
     * 点亮个股餐榜
     */
    @GET("v1/ft_community_stk/list_lighten")
    fun getLightenStockYouLiaoList(
        @Query("rows") rows: Int?,
        @Query("sec_types") sec_types: String?,
        @Query("period_type") period_type: Int?): Observable<BaseResponse<MutableList<YouLiaoBillboardAllBean>>>

    /**
     * 删除帖子
     */
    @GET("v1/ft_community_posts/delete")
    fun deletePost(
        @Query("target_id") target_id: Long?,
        @Query("target_type") target_type: Int?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<CodeBean>>


    /**
     * 获取未读的喜欢列表
     */
    @GET("v1/ft_community_user/list_unread_favor")
    fun getFollowUnreadList(
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<MutableList<CommunityFollowBean>>>

    /**
     * 标记喜欢为已读
     */
    @GET("v1/ft_community_user/read_unread_favor")
    fun readUnRead(
        @Query("target_id") target_id: Int?,
        @Query("target_type") target_type: Int?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<CodeBean>>


    /**
     * 申请审核
     */
    @GET("v1/ft_community_user/favor_apply_verify")
    fun verifyFavorApply(
        @Query("target_id") target_id: Int?,
        @Query("apply_account_id") apply_account_id: Int?,
        @Query("verify_status") verify_status: Int?,
        @Query("verify_reason") verify_reason: String? = null,
        @Query("target_type") target_type: Int? = 2,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<CodeBean>>


    /**
     * 用户浏览上报
     */
    @GET("v1/ft_community_posts/browse")
    fun getBrowseIng(
        @Query("target_id") target_id: String?,
        @Query("target_type") target_type: Int?,
        @Query("visitor_id") visitor_id: String? = if (isLogin()) null else DeviceUtils.getDeviceId(),
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<CodeBean>>

    /**
     * 文章操作上报（列表视频打开时 type 为 7）
     */
    @GET("v1/ft_community_posts/action")
    fun postArticleAction(
        @Query("posts_id") posts_id: Int?,
        @Query("type") type: Int?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<CodeBean>>

    /**
     * 赠送奖章
     */
    @GET("v1/ft_community_posts/send_award")
    fun sendAward(
        @Query("target_id") target_id: Int?,
        @Query("content_id") content_id: Int?,
        @Query("award_id") award_id: Int?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<CodeBean>>


    /**
     * 点赞操作
     */
    @GET("v1/ft_community_posts/like")
    fun likePost(
        @Query("target_id") target_id: Long?,
        @Query("target_type") target_type: Int?,
        @Query("type") type: Int?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<CommunityLikeBean>>

    /**
     * 收藏操作
     */
    @GET("v1/ft_community_posts/collect")
    fun addArticleCollect(
        @Query("type") type: Int?,
        @Query("posts_id") posts_id: String?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<CodeBean>>

    /**
     * 点票操作
     */
    @GET("v1/ft_community_posts/vote")
    fun votePost(
        @Query("posts_id") posts_id: Long?,
        @Query("item_id") item_id: Int?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<CodeBean>>

    /**
     * 喜欢／不喜欢 评论操作
     */
    @GET("v1/ft_community_posts/favor")
    fun favorPost(
        @Query("target_id") target_id: Int?,
        @Query("target_type") target_type: Int?,
        @Query("type") type: Int?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<CodeBean>>

    /**
     * 分享操作
     */
    @POST("v1/ft_community_posts/share")
    fun sharePost(
        @Query("target_id") target_id: Long?,
        @Query("target_type") target_type: Int?,
        @Query("title") title: String?,
        @Query("visitor_id") visitor_id: String? = if (isLogin()) null else DeviceUtils.getDeviceId(),
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<CodeBean>>

    /**
     * 帖子评论回复
     */
    @POST("v1/ft_community_posts/reply")
    fun toReplyingList(
        @Query("posts_id") posts_id: String?,
        @Query("content") content: String?,
        @Query("content_type") content_type: String?,
        @Query("main_id") main_id: String?,
        @Query("parent_id") parent_id: String?,
        @Query("token") token: String? = tokenOrNull,
        @Query("target_type") target_type: Int? ,
        @Query("content_source") content_source: Int?): Observable<BaseResponse<CommunityListReplyBean.Record>>

    /**
     * 举报评论
     */
    @GET("v1/ft_community_posts/reply_top")
    fun reportPost(
        @Query("target_id") target_id: Long?,
        @Query("reason") reason: String?,
        @Query("dsc") dsc: String?,
        @Query("target_type") target_type: Int? = 1,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<CodeBean>>

    /**
     * 提问
     */
    @POST("v1/ft_community_qa/q")
    fun setIssueQuestion(
        @Query("title") title: String?,
        @Query("account_id_a") account_id_a: String?,
        @Query("pub") pub: Int? = 1,
        @Query("channel") channel: Int? = 1,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<Any>>

    /**
     * 回答
     */
    @POST("v1/ft_community_qa/a")
    fun setIssueAnswer(
        @Query("title") title: String?,
        @Query("content") content: String?,
        @Query("img_info") img_info: String?,
        @Query("pub") pub: Int?,
        @Query("qa_id") qa_id: String?,
        @Query("account_id_q") account_id_q: String?,
        @Query("channel") channel: Int? = 1,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<Any>>

    /**
     *  获取私信信息
     */
    @GET("v1/ft_community_qa/info")
    fun getPrivateInfo()
            : Observable<BaseResponse<PrivateInfoBean>>

    /**
     *  删除提问/回答
     */
    @GET("v1/ft_community_qa/del")
    fun deleteIssue(
        @Query("id") id: Long?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<CodeBean>>

    /**
     *  设置关注私信
     */
    @GET("v1/ft_community_qa/follow")
    fun setPrivateFollow(
        @Query("target_id") target_id : Long?,
        @Query("type") type: Int?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<CodeBean>>

    /**
     * 获取我的对话列表
     */
    @GET("v1/ft_community_qa/list")
    suspend fun getPrivateListPaging(
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("base_time") base_time: String?,
        @Query("order") order: String?,
        @Query("target_id") target_id : String? = null,
        @Query("award_version") award_version: Int? = 2,
        @Query("token") token: String? = tokenOrNull): BaseResponse<TotalBean<CommunityPostBean>>

    /**
     * 设置评论置顶更多权限操作
     */
    @POST("v1/ft_community_posts/reply_top")
    fun topMessage(
        @Query("type") type: Int?,
        @Query("posts_id") posts_id: String?,
        @Query("reply_id") reply_id: String?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<CodeBean>>

    /**
     * 获取发表文章的创作圈
     */
    @GET("v1/ft_community_activity/list")
    fun getCreatorActList(
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("keyword") keyword: String? = null): Observable<BaseResponse<CreatorActListBean>>

    /**
     * 获取创作圈的基本数据
     */
    @GET("v1/ft_community_activity/get")
    fun getCreatorActDetail(
        @Query("id") id: Int?): Observable<BaseResponse<CreatorActDetailBean>>

    /**
     * 个股点票更新信息
     */
    @POST("v1/ft_community_posts/list_stock")
    fun getPostStockTargets(
        @Query("post_content") post_content: String?): Observable<BaseResponse<MutableList<TargetEditorBean>>>

    /**
     * 获取数据字典数据
     */
    @GET("v1/ft_community_exhibit/list?exhibit_seat_code=T0002")
    fun getExhibitLabelList(): Observable<BaseResponse<MutableList<CommunityLabelBean>>>

    /**
     * 话题广场发表帖子时候关联活动列表分页查询
     */
    @GET("v1/ft_community_posts/list_activity")
    suspend fun getActivityPostList(
        @QueryMap params: HashMap<String, String>
    ): BaseResponse<TotalBean<CommunityPostBean>>

    /**
     * 申请话题管理员
     */
    @GET("v1/ft_community_topic/add_manager_apply")
    fun addManagerApply(
        @Query("topic_id") topic_id: Int?,
        @Query("name") name: String?,
        @Query("reason") reason: String?,
        @Query("token") token: String? = tokenOrNull
    ): Observable<BaseResponse<CodeBean>>

    /**
     * 更新话题设置
     */
    @POST("v1/ft_community_topic/update")
    fun updateTopicSetting(
        @Query("topic_id") topic_id: Int?,
        @Query("name") name: String?,
        @Query("img") img: String?,
        @Query("dsc") dsc: String?,
        @Query("sec_ids") sec_ids: String?,
        @Query("token") token: String? = tokenOrNull
    ): Observable<BaseResponse<CodeBean>>


    /**
     * 获取话题榜
     */
    @GET("v1/ft_community_topic/list")
    fun getTopicRanking(
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("top_hot_posts") top_hot_posts: Boolean?,
        @Query("token") token: String? = tokenOrNull
    ): Observable<BaseResponse<TotalBean<TopicDetailsBean>>>

    /**
     * 获取个人中心收藏列表
     */
    @GET("v1/ft_community_posts/list_collect")
    suspend fun getTopicPostListPagingForCenterCollect(
        @Query("base_time") base_time: String?,
        @Query("token") token: String? = tokenOrNull
    ): BaseResponse<TotalBean<CommunityPostBean>>

    /**
     * 广告位列表 (the path of app.util.AdBannerLoader)
     */
    @GET("v1/ft_gg_ad/list")
    fun getAdList(
        @Query("ad_position") ad_position: String?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<List<BannerData>>>

    /**
     * 自选私募 of a favour group, one page (data.records)
     */
    @GET("v1/sf_faa_general_favor/list_page?type=1")
    fun getPrivateProductPage(
        @Query("group_id") group_id: Int?,
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("order") order: String?,
        @Query("order_type") order_type: Int?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<PrivateProductBean>>

    // Has the same path, parameters and PrivateProductBean result as getPrivateProductPage, so the
    // two build identical requests. The fixed type=1 sits in the path, and Retrofit appends the
    // @Query values after it. For example, group_id 3, page 1 and rows 20 with null order and
    // order_type give v1/sf_faa_general_favor/list_page?type=1&group_id=3&page=1&rows=20, with the
    // null sort arguments dropped. The token is then appended when one exists.
    @GET("v1/sf_faa_general_favor/list_page?type=1")
    fun getPrivateProducts(
        @Query("group_id") group_id: Int?,
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("order") order: String?,
        @Query("order_type") order_type: Int?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<PrivateProductBean>>

    /**
     * 组合搜索: the portfolios that hold the keyword's stock
     */
    @GET("v1/ft_portfolio_info/list_stock_all")
    fun portfolioStockAll(
        @Query("keyword") keyword: String?,
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("fields") fields: String?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<PortfolioRankBean>>

    /**
     * 发帖时可选的标的 (the symbol search)
     */
    @GET("v1/ft_search_symbol/list")
    fun getTargetEditorList(
        @Query("keyword") keyword: String?,
        @Query("token") token: String? = tokenOrNull): Observable<BaseResponse<List<TargetEditorBean>>>
}
