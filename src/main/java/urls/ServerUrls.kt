package urls

import config.AppConfig

/** Retrofit base URLs (with the trailing slash) of the servers that are not the API host. */
object ServerUrls {
    @JvmStatic
    val MARKET_SERVER: String get() = AppConfig.getMarketServer() + "/"

    @JvmStatic
    val NPM_SERVER: String get() = AppConfig.getNPMServer() + "/"
}
