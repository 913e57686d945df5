/*
 * Declares the HTTP calls for ideas (the corpus-theme endpoints), chat plugin content, chat
 * history, security search, report summaries and lists, announcement PDFs and chat sharing.
 * ApiClient.getAiIdeaApi builds the implementation against getNPMServer() plus /api/, so each
 * relative path here resolves under that base. Callers send ids and paging as query values and
 * pass RequestBody objects they build themselves for POST writes, then read the payload out of
 * BaseResponse. Fixed defaults such as product_line or apply_code go out on every call unless the
 * caller overrides them.
 */
package ai.service

import com.dormelio.common.common.UserUtils.getTokenOrNull
import com.dormelio.common_ai.bean.AIReportListBean
import com.dormelio.common_ai.bean.ChatHistoryBean
import com.dormelio.common_ai.bean.ChatLinkedReportBean
import com.dormelio.common_ai.bean.ChatReportBean
import com.dormelio.common_ai.bean.DirectiveBean
import com.dormelio.common_ai.bean.HistoryContentBean
import com.dormelio.common_ai.bean.IdeaAuthBean
import com.dormelio.common_ai.bean.IdeaBean
import com.dormelio.common_ai.bean.IdeaDataBean
import com.dormelio.common_ai.bean.IdeaHistoryBean
import com.dormelio.common_ai.bean.SearchHistoryBean
import com.dormelio.common_ai.bean.SearchSymbolBean
import com.dormelio.zt_new_common.bean.AIChatShareMsg
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.bean.RecordsBean
import com.dormelio.zt_new_common.net.observer.BaseResponse
import com.google.gson.JsonObject

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit endpoints for ideas, chat history and reports. Most methods default token to
 * getTokenOrNull(), read afresh on each call, and Retrofit leaves a null query value out of the
 * URL. Suspend methods return BaseResponse directly, while the others wrap it in Observable.
 */
interface AiIdeaApi {

    /**
     * 获取我的观点历史
     */
    @GET("v1/ft_fin_app_ai_my_corpus_theme/list_data")
    suspend fun getIdeaHistory(
        @Query("id") themeID: String?,
        @Query("page") page: Int,
        @Query("rows") rows: Int,
        @Query("is_need_token") isPublic: Boolean,
        @Query("token") accessToken: String?,
        @Query("ignore_fields") ignoreFields: String = "answer_content"
    ): BaseResponse<RecordsBean<IdeaHistoryBean>>


    /**
     * No token parameter is declared for this search. The default filter codes are single strings
     * whose entries are separated by semicolons, and rows is nullable, so passing null drops it
     * from the URL. Example: searchSymbolList("abc") requests keyword=abc&page=1&rows=6 plus
     * listed_status, apply_code and sec_type at their defaults.
     */
    @GET("v1/ft_search_symbol/list")
    fun searchSymbolList(
        @Query("keyword") keyword: String,
        @Query("page") page: Int = 1,
        @Query("rows") rows: Int? = 6,
        @Query("listed_status") listedStatus: String = "1001",
        @Query("apply_code") applyCode: String = "STK001;FD003;HK002;IDX001;IDX002;IDX003",
        @Query("sec_type") secType: String = "101;102;103;301"
    ): Observable<BaseResponse<List<SearchSymbolBean>>>

    /**
     * Unlike most methods here, token has no default, so every caller must pass one (null for
     * none). A null index is left out of the query.
     */
    @GET("v1/ft_fin_app_ai_my_corpus_theme/get_data")
    fun getIdeaData(
        @Query("theme_id") themeID: String?, @Query("id") id: String?,
        @Query("is_need_token") is_need_token: Boolean, @Query("token") token: String?,
        @Query("index") index: Int?
    ): Observable<BaseResponse<IdeaDataBean>>

    /**
     * chatAnswerIds goes out as one chat_answer_ids value, so covering several answers means
     * combining their ids into that single string before the call; the reply is a list of linked
     * reports.
     */
    @GET("v1/ft_report_chat/list")
    fun getChatReport(
        @Query("chat_answer_ids") chatAnswerIds: String,
        @Query("token") token: String? = getTokenOrNull()
    ): Observable<BaseResponse<List<ChatLinkedReportBean>>>

    /**
     * 添加观点数据
     */
    @POST("v1/ft_fin_app_ai_my_corpus_theme/add_data")
    fun addIdeaHistory(
        @Body body: RequestBody,
        @Query("token") token: String? = getTokenOrNull()
    ): Observable<BaseResponse<IdeaDataBean>>

    /**
     * 删除观点数据
     */
    @GET("v1/ft_fin_app_ai_my_corpus_theme/del_data")
    fun delIdeaHistory(
        @Query("id") id: String,
        @Query("token") token: String? = getTokenOrNull()
    ): Observable<BaseResponse<CodeBean>>


    /**
     * 获取指令列表
     */
    @GET("v1/ft_fin_app_ai_my_corpus_theme_desc/list")
    suspend fun getDirectiveList(): BaseResponse<List<DirectiveBean>>

    /**
     * 给问答加插件内容
     */
    @POST("v1/ft_fin_app_chat_plugin/add_content")
    fun addChatContent(
        @Body body: RequestBody,
        @Query("token") token: String? = getTokenOrNull()

    ): Observable<BaseResponse<Any>>

    /**
     * 获取聊天消息的插件内容列表
     */
    @GET("v1/ft_fin_app_chat_plugin/list_content")
    fun getHistoryContentList(
        @Query("chat_id") chatId: String,
        @Query("a_id") aId: String,
        @Query("token") token: String? = getTokenOrNull()
    ): Observable<BaseResponse<List<HistoryContentBean>>>


    /**
     * 新建观点
     */
    @POST("v1/ft_fin_app_ai_my_corpus_theme/add")
    fun addCreateIdea(
        @Body body: RequestBody,
        @Query("token") token: String? = getTokenOrNull()

    ): Observable<BaseResponse<CodeBean>>


    /**
     * 观点详情信息
     */
    @GET("v1/ft_fin_app_ai_my_corpus_theme/get")
    fun getIdeaInfo(
        @Query("id") id: String?,
        @Query("token") token: String? = getTokenOrNull()
    ): Observable<BaseResponse<IdeaBean>>

    /**
     * 获取观点权限信息
     */
    @GET("v1/ft_fin_app_ai_my_corpus_theme/get_auth")
    fun getIdeaAuth(
        @Query("id") id: String?,
        @Query("token") token: String? = getTokenOrNull()
    ): Observable<BaseResponse<IdeaAuthBean>>

    /**
     * 修改观点信息
     */
    @POST("v1/ft_fin_app_ai_my_corpus_theme/update")
    fun updateIdeaInfo(@Body body: RequestBody, @Query("token") token: String? = getTokenOrNull()): Observable<BaseResponse<CodeBean>>


    /**
     * 获取聊天历史列表
     */
    @GET("v1/ft_fin_app_chat_history/list")
    suspend fun getChatHistory(
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("app_id") appId: String = "YOUR_APP_ID_1,YOUR_APP_ID_2",
        @Query("token") token: String? = getTokenOrNull()
    ): BaseResponse<RecordsBean<ChatHistoryBean>>

    /**
     * 我的观点列表
     */
    @GET("v1/ft_fin_app_ai_my_corpus_theme/list")
    suspend fun getMyIdeaList(
        @Query("source_type") sourceType: Int? = 0,
        @Query("token") token: String? = getTokenOrNull()
    ): BaseResponse<MutableList<IdeaBean>>


    /**
     * prefix has no default but comes after the defaulted format and token, so a Kotlin caller
     * that wants those defaults must pass prefix by name, as in getAnnouncementPdfUrl(guid, prefix
     * = p). The payload is a raw JsonObject, which leaves any field lookup to the caller.
     */
    @GET("v1/ft_anno_file_url/get")
    suspend fun getAnnouncementPdfUrl(
        @Query("guid") guid: String,
        @Query("format") format: String = "pdf",
        @Query("token") token: String? = getTokenOrNull(),
        @Query("prefix") prefix: String
    ): BaseResponse<JsonObject>


    /**
     * 默认观点列表
     */
    @GET("v1/ft_fin_app_ai_my_corpus_theme/list_default")
    suspend fun getIdeaListDefault(
        @Query("token") token: String? = getTokenOrNull()
    ): BaseResponse<MutableList<IdeaBean>>

    /**
     * 置顶、取消置顶
     */
    @GET("v1/ft_fin_app_ai_my_corpus_theme/set_top")
    fun setIdeaTop(
        @Query("id") id: String?,
        @Query("set") set: Int,
        @Query("token") token: String? = getTokenOrNull()
    ): Observable<BaseResponse<CodeBean>>

    /**
     * 使用研报权限
     */
    @GET("v1/ft_report/auth_opr")
    suspend fun getReportAuthOpr(
        @Query("guid") guid: String,
        @Query("product_line") productLine: String = "901",
        @Query("token") token: String? = getTokenOrNull()
    ): BaseResponse<JsonObject>

    /**
     * 获取ai摘要
     */
    @GET("v1/ft_report/get_report_summary")
    fun getAIReportSummary(
        @Query("guid") guid: String,
        @Query("product_line") productLine: String = "901",
        @Query("token") token: String? = getTokenOrNull()
    ): Observable<BaseResponse<MutableList<ChatReportBean>>>

    /**
     * Although this is declared as POST, every argument is a query value and no body is declared,
     * so the keyword travels in the URL. source_type defaults to the comma-joined string "1,2",
     * whereas getMyIdeaList sends a single Int.
     */
    @POST("v1/ft_fin_app_ai_my_corpus_theme/search")
    fun searchIdea(
        @Query("keyword") keyword: String,
        @Query("source_type") sourceType: String = "1,2",
        @Query("token") token: String? = getTokenOrNull()
    ): Observable<BaseResponse<MutableList<IdeaBean>>>

    /**
     * 搜索聊天历史
     */
    @POST("v1/ft_fin_app_chat_history/search")
    fun searchChatHistory(
        @Body body: RequestBody,
        @Query("token") token: String? = getTokenOrNull()
    ): Observable<BaseResponse<MutableList<SearchHistoryBean>>>

    /**
     * token comes before body here, the reverse of the other POST methods, so a positional call
     * must supply the token first. To keep the getTokenOrNull() default, pass the body by name, as
     * in addShareMsg(body = b).
     */
    @POST("v1/ft_fin_app_chat_share/add")
    fun addShareMsg(
        @Query("token") token: String? = getTokenOrNull(),
        @Body body: RequestBody
    ): Observable<BaseResponse<AIChatShareMsg>>

    /**
     * Only query and order are required. The nullable defaults act as switches: passing null for
     * rows, has_read, order_type or ignore_auth drops that parameter from the URL. Example:
     * getAIReportList(q, o) sends page=1, rows=5, has_read=1, product_line=901, order_type=-1 and
     * ignore_auth=1, plus token whenever getTokenOrNull() returns a value.
     */
    @GET("v1/ft_report_ai_search/list")
    fun getAIReportList(
        @Query("query") query: String,
        @Query("order") order: String,
        @Query("page") page: Int = 1,
        @Query("rows") rows: Int? = 5,
        @Query("has_read") hasRead: Int? = 1,
        @Query("product_line") productLine: String = "901",
        @Query("order_type") orderType: Int? = -1,
        @Query("ignore_auth") ignoreAuth: Int? = 1,
        @Query("token") token: String? = getTokenOrNull()
    ): Observable<BaseResponse<AIReportListBean>>

    /**
     * 删除我的观点
     */
    @GET("v1/ft_fin_app_ai_my_corpus_theme/del")
    fun delMyIdea(
        @Query("id") id: String?,
        @Query("token") token: String? = getTokenOrNull()
    ): Observable<BaseResponse<CodeBean>>
}
