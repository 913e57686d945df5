/*
 * Declares the Retrofit GET endpoints for the user-center features: trading calendar, task lists
 * and task history, notification switches, account cancellation, notices and read marks, upgrade
 * notes, creator weekly reports and ETF comments. Some methods are suspend functions that return
 * BaseResponse directly, and the rest return an RxJava Observable. Many parameters default to
 * values read at each Kotlin call, such as UserUtils' account id or token, the app version name
 * and the product line "159". Retrofit leaves null @Query values out of the request. Fixed
 * parameters written into a path, such as device_type=1 or type=13, are sent in addition to the
 * @Query ones.
 */
package center.api

import com.dormelio.common.common.UserUtils
import com.dormelio.lib_common.bean.NoticeSwitchBean
import com.dormelio.module_center.bean.CreatorWeekReportDetailBean
import com.dormelio.module_center.bean.NoticeStateBean
import com.dormelio.lib_common.bean.TaskBean
import com.dormelio.module_center.bean.TaskDetailsBean
import com.dormelio.module_center.bean.TodayCalendarBean
import com.dormelio.module_center.bean.UpgradeBean
import com.dormelio.module_center.bean.WeekReportListBean
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.bean.ETFCommentBean
import com.dormelio.zt_new_common.bean.FlagBean
import com.dormelio.zt_new_common.bean.NoticeMsgBean
import com.dormelio.zt_new_common.bean.TotalBean
import com.dormelio.zt_new_common.net.observer.BaseResponse
import com.blankj.utilcode.util.AppUtils
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Description: 用户中心模块  网络请求接口
 */
interface CenterApi {

    /**
     * 今日交易日历 + 重点关注数据
     */
    @GET("v1/ft_points/get_finance_economics_calendar")
    suspend fun getTodayCalendarData(@Query("account_id")
                                     accountId: String? = UserUtils.getAccountId()):
            BaseResponse<TodayCalendarBean>

    /**
     * 获取直播抽奖任务
     * @param productLine
     * @return
     */
    @GET("v1/ft_live_lottery/do_task")
    fun getDoTask(
        @Query("task_code")
        taskCode: String? = "1015",
        @Query("target_id")
        targetId: String? = "-99",
        @Query("account_id")
        accountId: String? = UserUtils.getAccountId(),
        @Query("product_line")
        productLine: String? = "159",
    ): Observable<BaseResponse<Any>>

    /**
     * 任务中心列表
     * @return
     */
    @GET("v1/ft_points/account_task_finish")
    fun getTaskListData(
        @Query("type") type: String?,
        @Query("is_show") isShow: Int?,
        @Query("source") source: Int? = 3,
        @Query("business_type") businessType: Int? = 2,
        @Query("version") version: String? = AppUtils.getAppVersionName(),
        @Query("version_source") versionSource: Int? = 2,
        @Query("token") token: String? = UserUtils.getTokenOrNull(),
    ):
            Observable<BaseResponse<TaskBean>>

    /**
     * 任务列表详情历史列表
     */
    @GET("v1/ft_points_done_tasks/list?business_type=2")
    fun getTaskDetailsList(@QueryMap paramsMap: HashMap<String, String>):
            Observable<BaseResponse<List<TaskDetailsBean>>>

    /**
     * 获取用户通知开关列表
     * @return
     */
    @GET("v1/ft_gg_sub/list")
    fun getNoticeSwitchList(@Query("token")
                            token: String?,
                            @Query("product_line")
                            productLine: String = "159"):
            Observable<BaseResponse<List<NoticeSwitchBean>>>

    /**
     * 设置通知开关状态
     * @param token
     * @param type
     * @param subscribe
     * @param productLine
     * @return
     */
    @GET("v1/ft_gg_sub/add")
    fun setNoticeSwitchState(
            @Query("token")
            token: String?,
            @Query("type")
            type: Int?,
            @Query("subscribe")
            subscribe: Int?,
            @Query("product_line")
            productLine: String? = "159",
    ): Observable<BaseResponse<CodeBean>>

    /**
     * 检查用户账号是否已申请注销
     * @param token
     * @return
     */
    @GET("v1/ft_gg_cancel/is_apply")
    fun checkCancelApply(@Query("token") token: String): Observable<BaseResponse<JsonObject>>


    /**
     * 申请注销账号
     * @param token
     * @param type
     * @return
     */
    @GET("v1/ft_gg_cancel/apply")
    fun applyCancel(
            @Query("token")
            token: String?,
            @Query("type")
            type: Int?,
    ): Observable<BaseResponse<JsonObject>>

    /**
     * 获取公告列表
     * @param type
     * @param page
     * @param rows
     * @param token
     * @param productLine
     * @return
     */
    @GET("v1/ft_info/list_notice?device_type=1")
    suspend fun getNoticeList(
            @Query("type")        type: Int?,
            @Query("page") page: Int?,
            @Query("rows") rows: Int?,
            @Query("token") token: String? = UserUtils.getTokenOrNull(),
            @Query("product_line") productLine: String? = "159",
    ): BaseResponse<List<NoticeMsgBean>>

    /**
     * 获取社区通知列表
     * @param token
     * @param page
     * @param rows
     * @param msgCodes
     * @param type
     * @param productLine
     * @return
     */
    @GET("v1/ft_info/list_notice?device_type=1")
    fun getNoticeListForCommunity(@Query("token")
                                  token: String?,
                                  @Query("page")
                                  page: Int?,
                                  @Query("rows")
                                  rows: Int?,
                                  @Query("msg_codes")
                                  msgCodes: String?,
                                  @Query("type")
                                  type: Int?= 7,
                                  @Query("product_line")
                                  productLine: String? = "159"):
            Observable<BaseResponse<List<NoticeMsgBean>>>

    /**
     * 获取公告状态
     * @param token
     * @param productLine
     * @return
     */
    @GET("v1/ft_info/list_notice_stat?device_type=1")
    fun getNoticeState(@Query("token")
                       token: String?,
                       @Query("product_line")
                       productLine: String =
                               "159"): Observable<BaseResponse<List<NoticeStateBean>>>

    /**
     * 设置单条公告通知已读
     * @param token
     * @param infoId
     * @param code
     * @param publishTime
     * @param productLine
     * @return
     */
    @GET("v1/ft_info/read?new_type=13")
    fun setNoticeRead(
            @Query("token")
            token: String?,
            @Query("info_id")
            infoId: String?,
            @Query("code")
            code: String?,
            @Query("publish_time")
            publishTime: String?,
            @Query("product_line")
            productLine: String = "159",
    ): Observable<BaseResponse<FlagBean>>

    /**
     * 设置-置所有公告消息已读
     * @param token
     * @param subType
     * @param productLine
     * @return
     */
    @GET("v1/ft_info/batch_read?type=13")
    fun setNoticeAllRead(
            @Query("token")
            token: String?,
            @Query("sub_type")
            subType: Int?,
            @Query("product_line")
            productLine: String = "159",
    ): Observable<BaseResponse<CodeBean>>

    /**
     * 查询版本升级列表
     * @param page
     * @param rows
     * @param currentVersion
     * @param systemType
     * @param productLine
     * @return
     */
    @GET("v1/ft_gg_upgrade_content/list")
    suspend fun getUpgradeList(@Query("page")
                               page: Int?,
                               @Query("rows")
                               rows: Int?,
                               @Query("token")token: String? = UserUtils.getTokenOrNull(),
                               @Query("current_version")
                               currentVersion: String? = AppUtils.getAppVersionName(),
                               @Query("system_type")
                               systemType: Int = 1,
                               @Query("product_line")
                               productLine: String = "159"): BaseResponse<List<UpgradeBean>>


    /**
     * 获取周报列表
     * @param page
     * @param rows
     * @param accountId
     * @return
     */
    @GET("v1/ft_community_creator/list_weekly")
    fun getWeekReportList(
        @Query("page")
        page: Int?,
        @Query("rows")
        rows: Int?,
        @Query("account_id")
        accountId: String? = UserUtils.getAccountId()
    ): Observable<BaseResponse<WeekReportListBean>>

    /**
     * 获取周报详情
     * @param accountId
     * @return
     */
    @GET("v1/ft_community_creator/get_weekly")
    fun getWeekReportDetail(
        @Query("account_id")
        accountId: String? = UserUtils.getAccountId()
    ): Observable<BaseResponse<CreatorWeekReportDetailBean>>


    /**
     * Uses the same path and result type as getWeekReportDetail, but sends only the required,
     * non-null "id" and no account_id. The report is therefore chosen by id rather than through
     * the default account lookup.
     */
    @GET("v1/ft_community_creator/get_weekly")
    fun getCreatorWeeklyReport(
        @Query("id")
        id: String
    ): Observable<BaseResponse<CreatorWeekReportDetailBean>>

    /**
     * Uses the same "add" endpoint as setNoticeSwitchState, but also sends a required "code" so
     * that one entry under a switch type can be set. Here productLine is non-nullable with "159"
     * as its default, so it is always sent. A null token, type or subscribe is left out of the
     * query.
     */
    @GET("v1/ft_gg_sub/add")
    fun setNoticeSwitchChildState(
        @Query("token") token: String?,
        @Query("type") type: Int?,
        @Query("code") code: String,
        @Query("subscribe") subscribe: Int?,
        @Query("product_line") productLine: String = "159",
    ): Observable<BaseResponse<CodeBean>>
    /**
     * 获取etf评论分页数据
     * @param accountId
     * @param page
     * @param rows
     * @return
     */
    @GET("v1/ft_fin_app_etf_score/comment_list")
    suspend fun getEtfCommentList(
            @Query("account_id")
            accountId: String?,
            @Query("page") page: Int?,
            @Query("rows") rows: Int?,
    ): BaseResponse<TotalBean<ETFCommentBean>>

    /**
     * 删除评论
     * @param commentId
     * @param accountId
     * @return
     */
    @GET("v1/ft_fin_app_etf_score/del_comment")
    fun deleteEtfComment(
            @Query("comment_id")
            commentId: String,
            @Query("account_id")
            accountId: String? = UserUtils.getAccountId()
    ): Observable<BaseResponse<CodeBean>>
}
