/*
 * Singleton that returns the community API through two equivalent methods and the market API
 * through getService; each call goes back to its provider and nothing is cached here.
 */
package app.market.api

import community.api.CommunityApi
import community.api.CommunityApiFactory

class ApiManager private constructor() {

    fun communityApi(): CommunityApi = CommunityApiFactory.communityApi()

    fun getCommunityApi(): CommunityApi = CommunityApiFactory.communityApi()

    fun getService(): MarketApi = MarketApiProvider.getMarketApi()

    companion object {
        @JvmField
        val instance = ApiManager()

        @JvmStatic
        fun getInstance(): ApiManager = instance
    }
}
