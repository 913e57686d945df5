/*
 * Each call asks ServerFactory for a MainApi built on AppConfig's base URL.
 */
package mainapi

import app.api.MainApi
import config.AppConfig
import net.ServerFactory

/** MainApi on the API host. */
object MainApiProvider {
    @JvmStatic
    fun getInstance(): MainApi =
        ServerFactory.getInstance().getRetrofitService(AppConfig.getBaseUrl(), MainApi::class.java)
}
