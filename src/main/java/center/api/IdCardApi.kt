package center.api

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface IdCardApi {
    /**
     * Returns the raw JsonObject body rather than a BaseResponse wrapper. The application parameter is
     * non-null and has no default.
     */
    @GET("v1/ft_account_info/verify_id_card")
    fun verifyIdCard(@Query("token")           token: String?,
                    @Query("real_name")        realName: String?,
                    @Query("id_card")          idCard: String?,
                    @Query("application")      application: String): Observable<JsonObject>

}
