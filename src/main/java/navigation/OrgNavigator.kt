package navigation

import androidx.fragment.app.FragmentActivity
import app.util.RouteNavigator
import config.AppConfig

/** Opens an organisation's page (AppConfig.getOrgDetailUrl) for its id. */
class OrgNavigator private constructor() {

    fun open(orgId: String?, activity: FragmentActivity?) {
        if (orgId.isNullOrEmpty() || activity == null) return
        RouteNavigator.openWebPage(activity, String.format(AppConfig.getOrgDetailUrl(), orgId), "机构主页")
    }

    companion object {
        private val instance by lazy { OrgNavigator() }

        @JvmStatic
        fun getInstance(): OrgNavigator = instance
    }
}
