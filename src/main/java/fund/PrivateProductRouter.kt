package fund

import android.app.Activity
import app.ext.openHtml
import config.AppConfig

/** Opens a private fund product's page (AppConfig.getPrivateProductUrl) in the app's web view. */
class PrivateProductRouter private constructor() {

    fun openDetail(fundId: String?, activity: Activity?) {
        openHtml(String.format(AppConfig.getPrivateProductUrl(), fundId))
    }

    companion object {
        private val router = PrivateProductRouter()

        @JvmStatic
        fun getInstance(): PrivateProductRouter = router
    }
}
