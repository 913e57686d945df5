/*
 * Singleton reachable through getInstance, whose getApi forwards each call unchanged to
 * MarketApiProvider.getMarketApi.
 */
package api

import app.market.api.MarketApi
import app.market.api.MarketApiProvider

class FundApiClient private constructor() {

    fun getApi(): MarketApi = MarketApiProvider.getMarketApi()

    companion object {
        private val client = FundApiClient()

        fun getInstance(): FundApiClient = client
    }
}
