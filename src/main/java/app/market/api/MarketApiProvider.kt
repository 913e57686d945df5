/*
 * Builds MarketApi clients through ServerFactory's Retrofit service lookup by base URL. Every
 * alias below calls getMarketApi, so getMarketSntpRequest is the only one with a different base.
 */
package app.market.api

import config.AppConfig
import net.ServerFactory
import urls.ServerUrls

/** MarketApi on the market server; getMarketSntpRequest gives it on the NPM host's sntpai path. */
object MarketApiProvider {
    @JvmStatic
    fun getMarketApi(): MarketApi =
        ServerFactory.getInstance().getRetrofitService(ServerUrls.MARKET_SERVER, MarketApi::class.java)

    /**
     * The base URL is assembled from AppConfig on every call and ends with a slash, which Retrofit
     * requires of a base URL.
     */
    @JvmStatic
    fun getMarketSntpRequest(): MarketApi =
        ServerFactory.getInstance().getRetrofitService("${AppConfig.getNPMServer()}/sntpai/", MarketApi::class.java)

    @JvmStatic
    fun getApi(): MarketApi = getMarketApi()

    @JvmStatic
    fun getInstance(): MarketApi = getMarketApi()

    @JvmStatic
    fun get(): MarketApi = getMarketApi()

    @JvmStatic
    fun provide(): MarketApi = getMarketApi()

    @JvmStatic
    fun getService(): MarketApi = getMarketApi()

    @JvmStatic
    fun getFundApi(): MarketApi = getMarketApi()
}
