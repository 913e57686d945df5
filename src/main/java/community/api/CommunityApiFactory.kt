/*
 * Builds the CommunityApi Retrofit service through ServerFactory on AppConfig's base URL. Both
 * instance methods and the static communityApi go through that one call. The URL is read on each
 * call, so the server setting applies to each new service.
 */
package community.api

import config.AppConfig
import net.ServerFactory

class CommunityApiFactory private constructor() {

    fun listApi(): CommunityApi = communityApi()

    fun activationApi(): CommunityApi = communityApi()

    companion object {
        private val factory = CommunityApiFactory()

        @JvmStatic
        fun provider(): CommunityApiFactory = factory

        /** CommunityApi on the API host. */
        @JvmStatic
        fun communityApi(): CommunityApi =
            ServerFactory.getInstance().getRetrofitService(AppConfig.getBaseUrl(), CommunityApi::class.java)
    }
}
