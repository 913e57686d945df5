/*
 * Maps a jump type and an action code to a destination screen. Most destinations are ARouter
 * paths, while RouteNavigator and AdActionRouter handle web pages, chats and other actions.
 * routeByType first branches on jumpType: "0" opens the home screen only for system popups, "1"
 * dispatches on actionCode or falls back to jumpUrl, and "2" opens jumpUrl in a closable web page.
 * Any other value does nothing.
 */
package app.helper

import android.content.Context
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.dormelio.common.common.UserUtils
import com.dormelio.common.viewmodel.StateViewModel

import app.util.AdActionRouter
import app.util.RouteNavigator
import util.StringUtils

/**
 * Central dispatcher for routing
 */
object RouteDispatcher {
    /**
     * Fetched once, when RouteDispatcher is first accessed, and then shared by every call.
     */
    private val stateViewModel: StateViewModel =
        ViewModels.getApplicationViewModel(StateViewModel::class.java)

    fun routeByType(
        context: Context,
        jumpType: String?,
        actionCode: String?,
        jumpUrl: String?,
        target: String?,
        itemId: String?,
        systemPopup: Boolean
    ) {
        // A null or empty jumpType returns before any routing.
        if (TextUtils.isEmpty(jumpType)) return
        when (jumpType) {
            "0" -> if (systemPopup) {
                // With type "0", the home screen opens only when systemPopup is true; otherwise
                // the call does nothing.
                ARouter.getInstance()
                    .build("/module_ai_home/HomeActivity")
                    .navigation()
            }
            "1" -> if (!TextUtils.isEmpty(actionCode)) {
                // Known codes open fixed screens, and "VipStockPool" does nothing. Any other code
                // goes to AdActionRouter along with jumpType, jumpUrl and target.
                when (actionCode) {
                    "live-telecast" -> ARouter.getInstance()
                        .build("/module_ggschool/LivePlayActivity")
                        .withString("mediaType", "live")
                        .withString("liveId", target)
                        .navigation()
                    "video" -> ARouter.getInstance()
                        .build("/module_ggschool/LivePlayActivity")
                        .withString("mediaType", "video")
                        .withString("liveId", target)
                        .navigation()
                    "stock_detail" -> RouteNavigator.openSubjectChat(context, itemId, target)
                    "VipStockPool" -> {
                    }
                    "Notification-Center" -> {
                        // The message center requires login; a logged-out user gets the register
                        // dialog on the given context instead.
                        if (UserUtils.isLogin()) {
                            ARouter.getInstance()
                                .build("/module_center/MessageCenterActivity")
                                .navigation()
                        } else {
                            UserUtils.showRegisterDialog(context)
                        }
                    }
                    "circle_chat" -> RouteNavigator.openCircleChatRoom(target)
                    "10015" -> if (!StringUtils.isEmpty(target)) {
                        // An empty target skips navigation, with no fallback to AdActionRouter or
                        // jumpUrl.
                        ARouter.getInstance()
                            .build("/chooseStock/ChooseStockPayActivity")
                            .withInt("ITEM_TYPE", 4105)
                            .withString("dormelio_code", target)
                            .navigation()
                    }
                    else -> AdActionRouter.Builder()
                        .setJumpType(jumpType)
                        .setActionCode(actionCode)
                        .setUrl(jumpUrl)
                        .setTarget(target)
                        .build()
                        .openAd(context)
                }
            } else if (!StringUtils.isEmpty(jumpUrl)) {
                // Reached only when actionCode is empty; if jumpUrl is also empty, nothing opens.
                RouteNavigator.openWebPage(context, jumpUrl, "")
            }
            "2" -> if (!TextUtils.isEmpty(jumpUrl)) {
                // Type "2" needs a non-empty jumpUrl; otherwise no page opens.
                RouteNavigator.openWebPageClosable(context, jumpUrl, "", false)
            }
            else -> {
            }
        }
    }
}
