/*
 * Singleton that gets IdCardApi from RetrofitServiceManager for AppConfig.baseUrl on each call.
 */
package center.api

import net.retrofit.RetrofitServiceManager
import config.AppConfig

object IdCardApiProvider {
    fun getIdCardApi(): IdCardApi =
            RetrofitServiceManager.getInstance()
                    .getRetrofitService(AppConfig.baseUrl, IdCardApi::class.java)
}
