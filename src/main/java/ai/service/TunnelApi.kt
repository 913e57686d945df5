/*
 * Lists tunnels for a terminal code and version. Unlike the other service interfaces here, token
 * is a required non-null String, and no ApiClient getter builds this interface.
 */
package ai.service

import com.dormelio.moudle_market.model.TunnelBean
import com.dormelio.zt_new_common.net.observer.BaseResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface TunnelApi {

    @GET("v1/ft_gg_hq/list_tunnel")
    fun getTunnelList(
        @Query("terminal_code") terminal_code: String,
        @Query("terminal_version") terminal_version: String,
        @Query("token") token: String
    ): Observable<BaseResponse<MutableList<TunnelBean>>>
}
