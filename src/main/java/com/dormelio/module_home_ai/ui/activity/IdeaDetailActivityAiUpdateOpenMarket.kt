/*
 * Choice handler that opens the app market for this app's package when choice is 1, and otherwise
 * does nothing.
 */
package com.dormelio.module_home_ai.ui.activity

import app.util.DeviceUtils

/**
 * ai更新，打开应用市场
 */
class IdeaDetailActivityAiUpdateOpenMarket(private val activity: IdeaDetailActivity) : (Int) -> Unit {
    override fun invoke(choice: Int) {
        if (choice == 1) {
            DeviceUtils.openAppMarket(activity, activity.packageName)
        }
    }

}
