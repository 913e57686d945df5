/*
 * Files a report on a target through the community API. It is an extension on LifecycleOwner so
 * that it is called from a screen; the receiver itself is not read.
 */
package api

import androidx.lifecycle.LifecycleOwner
import com.dormelio.zt_new_common.bean.CodeBean
import com.dormelio.zt_new_common.net.observer.BaseResponse
import community.api.CommunityApi
import community.api.CommunityApiFactory
import io.reactivex.Observable

/** 举报 from a screen: CommunityApi.reportPost. */
object ReportApi {

    /**
     * Declared as a getter, so each report asks the factory for the client at call time.
     */
    private val api: CommunityApi get() = CommunityApiFactory.communityApi()

    fun LifecycleOwner.reportReply(target_id: Long?, reason: String?, dsc: String?, target_type: Int?): Observable<BaseResponse<CodeBean>> =
        api.reportPost(target_id, reason, dsc, target_type)
}
