/*
 * Holds one eagerly created factory whose five accessors each return
 * MarketApiProvider.getMarketApi(), so callers using any accessor name reach the same provider
 * call.
 */
package marketapi

import app.market.api.MarketApi
import app.market.api.MarketApiProvider

class MarketApiFactory private constructor() {

    fun marketApi(): MarketApi = MarketApiProvider.getMarketApi()

    fun service(): MarketApi = MarketApiProvider.getMarketApi()

    fun portfolioApi(): MarketApi = MarketApiProvider.getMarketApi()

    fun countApi(): MarketApi = MarketApiProvider.getMarketApi()

    fun fundsApi(): MarketApi = MarketApiProvider.getMarketApi()

    companion object {
        // @JvmField exposes instance to Java as a static field; getInstance and provider return
        // that same object.
        @JvmField
        val instance = MarketApiFactory()

        @JvmStatic
        fun getInstance(): MarketApiFactory = instance

        @JvmStatic
        fun provider(): MarketApiFactory = instance
    }
}
