/*
 * Fetches a security snapshot from MARKET_SERVER (see ApiClient.getSecApi). The path fixes
 * get_all=1, and Retrofit appends sec_id and get_fields after it.
 */
package ai.service

import com.dormelio.common_ai.bean.SecNameBean
import com.dormelio.zt_new_common.net.observer.BaseResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface SecSnapshotApi {


    @GET("v1/ft_hqs_snapshot/get?get_all=1")
    fun getSecSnapshot(
        @Query("sec_id") secId: String,
        @Query("get_fields") getFields: String
    ): Observable<BaseResponse<SecNameBean>>
}
