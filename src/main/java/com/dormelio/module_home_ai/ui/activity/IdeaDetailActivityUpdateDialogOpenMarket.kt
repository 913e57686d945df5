/*
 * Opens the app market page for this app's own package name when the dialog reports choice 1;
 * other choices do nothing.
 */
package com.dormelio.module_home_ai.ui.activity

import app.util.DeviceUtils

/**
 * IdeaDetailActivity的UpdateDialogOpenMarket类
 */
internal class IdeaDetailActivityUpdateDialogOpenMarket(
    private val activity: IdeaDetailActivity
) : (Int) -> Unit {
    override fun invoke(choice: Int) {
        if (choice == 1) {
            DeviceUtils.openAppMarket(activity, activity.packageName)
        }
    }

}
