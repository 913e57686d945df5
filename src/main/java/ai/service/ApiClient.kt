/*
 * Hands out Retrofit services through one lazily built ApiClient. AiIdeaApi and ChatApi share the
 * getNPMServer() host under /api/ and /sntpai/, SecSnapshotApi uses MARKET_SERVER, and both
 * community getters delegate to CommunityApiFactory.
 */
package ai.service

import community.api.CommunityApi
import community.api.CommunityApiFactory
import config.AppConfig
import net.ServerFactory
import urls.ServerUrls

class ApiClient {

    fun getAiIdeaApi(): AiIdeaApi {
        return ServerFactory.getInstance()
            .getRetrofitService("${AppConfig.getNPMServer()}/api/", AiIdeaApi::class.java)
    }

    fun getSecApi(): SecSnapshotApi {
        return ServerFactory.getInstance()
            .getRetrofitService(ServerUrls.MARKET_SERVER, SecSnapshotApi::class.java)
    }

    fun getChatApi(): ChatApi {
        return ServerFactory.getInstance()
            .getRetrofitService("${AppConfig.getNPMServer()}/sntpai/", ChatApi::class.java)
    }

    fun getCommunityApi(): CommunityApi = CommunityApiFactory.communityApi()

    /**
     * Makes the same call as getCommunityApi.
     */
    fun getApi(): CommunityApi = CommunityApiFactory.communityApi()


    companion object {
        @Volatile
        private var sInstance: ApiClient? = null
        @get:JvmName("instanceValue")
        val instance: ApiClient get() = getInstance()
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
        // instance is set, and the second null check inside the lock stops two threads from each
        // creating one.
        fun getInstance(): ApiClient {
            if (sInstance == null) {
                synchronized(this) {
                    if (sInstance == null) sInstance = ApiClient()
                }
            }
            return sInstance!!
        }
    }

}
