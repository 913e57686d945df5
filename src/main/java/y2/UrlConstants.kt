/*
 * Product detail links reuse AppConfig's fund detail URL.
 */
package y2

import config.AppConfig

object UrlConstants {
    @JvmStatic
    fun getProductDetailUrl(): String = AppConfig.getFundDetailUrl()
}
