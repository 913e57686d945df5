package support

import androidx.fragment.app.FragmentActivity
import app.util.RouteNavigator
import config.AppConfig

/**
 * Opens a product (target type 3 of a post's runs) on its detail page.
 */
class ProductNavigator private constructor() {

    fun openProduct(productId: String?, activity: FragmentActivity?) {
        if (productId.isNullOrBlank()) return
        RouteNavigator.openWebPage(activity, String.format(AppConfig.getPrivateProductUrl(), productId), "产品详情")
    }

    companion object {
        private val instance = ProductNavigator()

        @JvmStatic
        fun getInstance(): ProductNavigator = instance
    }
}
