/*
 * Singleton front for three API clients, each returned by asking CommunityApiFactory,
 * MarketApiProvider or MainApiProvider at call time, with no client held in a field. The single
 * instance is built with the class, and Java reaches it through the static field or getInstance.
 */
package api

import app.api.MainApi
import app.market.api.MarketApi
import app.market.api.MarketApiProvider
import community.api.CommunityApi
import community.api.CommunityApiFactory
import mainapi.MainApiProvider

class ApiProvider private constructor() {

    fun getCommunityApi(): CommunityApi = CommunityApiFactory.communityApi()

    fun marketApi(): MarketApi = MarketApiProvider.getMarketApi()

    companion object {
        @JvmField
        val instance = ApiProvider()

        @JvmStatic
        fun getInstance(): ApiProvider = instance

        @JvmStatic
        fun getCommonRequest(): MainApi = MainApiProvider.getInstance()
    }
}
