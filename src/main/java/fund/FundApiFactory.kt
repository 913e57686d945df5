/*
 * A single shared factory whose createService returns MarketApiProvider's MarketApi; @JvmField
 * exposes instance to Java.
 */
package fund

import app.market.api.MarketApi
import app.market.api.MarketApiProvider

class FundApiFactory private constructor() {

    fun createService(): MarketApi = MarketApiProvider.getMarketApi()

    companion object {
        @JvmField
        val instance = FundApiFactory()
    }
}
