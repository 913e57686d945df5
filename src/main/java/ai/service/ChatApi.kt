/*
 * Declares the chat endpoints for answer feedback, likes, related questions, history details and
 * deletion, which ApiClient.getChatApi builds against the /sntpai/ base. Every method returns an
 * RxJava Observable and defaults token to getTokenOrNull(), which is read on each call. The POST
 * methods take a RequestBody that the caller builds.
 */
package ai.service

import com.dormelio.common.common.UserUtils.getTokenOrNull
import com.dormelio.common_ai.bean.ChatDetailsBean
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.net.observer.BaseResponse

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ChatApi {

    @POST("v1/sntp_ai_chat/answer_feed")
    fun setAnswerFeed(
        @Body body: RequestBody,
        @Query("token") token: String? = getTokenOrNull()
    ): Observable<BaseResponse<CodeBean>>

    @POST("v1/sntp_py_ai_chat/get_related_questions")
    fun getRelatedQuestions(
        @Body body: RequestBody,
        @Query("token") token: String? = getTokenOrNull()
    ): Observable<BaseResponse<MutableList<String>>>


    /**
     * chat_id is sent as a query value alongside the body the caller builds, so the caller
     * supplies both.
     */
    @POST("v1/sntp_ai_chat/delete_chat")
    fun delChatHistory(
        @Body body: RequestBody,
        @Query("chat_id") chat_id: String,
        @Query("token") token: String? = getTokenOrNull()
    ): Observable<BaseResponse<CodeBean?>>

    /**
     * limit defaults to 50 and with_sec_matched to true. Both are nullable, so passing null leaves
     * that parameter out of the request.
     */
    @GET("v1/sntp_ai_chat/get_chat_history_details")
    fun getHistoryDetails(
        @Query("chat_id") chatId: String,
        @Query("app_id") appId: String,
        @Query("limit") limit: Int? = 50,
        @Query("with_sec_matched") withSecMatched: Boolean? = true,
        @Query("token") token: String? = getTokenOrNull()
    ): Observable<BaseResponse<MutableList<ChatDetailsBean>>>

    @POST("v1/sntp_ai_chat/answer_like")
    fun setAnswerLike(
        @Body body: RequestBody,
        @Query("token") token: String? = getTokenOrNull()
    ): Observable<BaseResponse<CodeBean?>>

    @POST("v1/sntp_ai_chat/remove_answer_like")
    fun removeAnswerLike(
        @Body body: RequestBody,
        @Query("token") token: String? = getTokenOrNull()
    ): Observable<BaseResponse<CodeBean?>>


}
