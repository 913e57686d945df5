package navigation

import android.app.Activity
import app.util.RouteNavigator
import config.AppConfig

/**
 * Opens the research reports of one broker (its code rptbrkcd), titled with the broker's name.
 */
fun go2RecordDetail(activity: Activity?, brokerCode: String?, brokerName: String?) {
    if (activity == null || brokerCode.isNullOrEmpty()) return
    RouteNavigator.openWebPage(activity, "${AppConfig.getReportUrl()}?rptbrkcd=$brokerCode", brokerName ?: "研报")
}
