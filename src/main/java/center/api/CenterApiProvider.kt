/*
 * Gives out one shared provider whose getCenterApi builds CenterApi against AppConfig.baseUrl
 * through RetrofitServiceManager.
 */
package center.api

import net.retrofit.RetrofitServiceManager
import config.AppConfig

/** 提供用户中心模块的网络请求接口
 */
class CenterApiProvider {
    companion object {
        val instance: CenterApiProvider by lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED
        ) {
            CenterApiProvider()
        }
    }

    /**
     * Asks the manager again on every call and keeps no reference to the service here.
     */
    fun getCenterApi(): CenterApi =
            RetrofitServiceManager.getInstance()
                    .getRetrofitService(AppConfig.baseUrl, CenterApi::class.java)

}
