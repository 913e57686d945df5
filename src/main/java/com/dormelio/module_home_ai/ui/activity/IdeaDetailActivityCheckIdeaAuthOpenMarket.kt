/*
 * On choice 1, opens the app market for the activity's package name; other choices do nothing.
 */
package com.dormelio.module_home_ai.ui.activity

import app.util.DeviceUtils

/**
 * 打开应用市场
 */
class IdeaDetailActivityCheckIdeaAuthOpenMarket(private val activity: IdeaDetailActivity) :
    (Int) -> Unit {
    override fun invoke(choice: Int) {
        if (choice == 1) {
            DeviceUtils.openAppMarket(activity, activity.packageName)
        }
    }

}
