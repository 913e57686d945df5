/*
 * Singleton whose stockDataSource returns the market API from MarketApiProvider on each call.
 */
package app.market.api

class StockDataSourceProvider private constructor() {

    fun stockDataSource(): MarketApi = MarketApiProvider.getMarketApi()

    companion object {
        private val provider = StockDataSourceProvider()

        @JvmStatic
        fun instance(): StockDataSourceProvider = provider
    }
}
