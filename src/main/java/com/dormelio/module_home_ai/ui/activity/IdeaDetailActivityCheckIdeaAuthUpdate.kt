/*
 * On choice 1, shows an AIUpdateDialog whose choice is handled by
 * IdeaDetailActivityCheckIdeaAuthOpenMarket, which can open the app market; other choices are
 * ignored.
 */
package com.dormelio.module_home_ai.ui.activity

import com.dormelio.module_home_ai.ui.dialog.AIUpdateDialog

/**
 * 创意校验
 */
class IdeaDetailActivityCheckIdeaAuthUpdate(private val activity: IdeaDetailActivity) :
    (Int) -> Unit {
    override fun invoke(choice: Int) {
        if (choice == 1) {
            val updateDialog = AIUpdateDialog()
            updateDialog.setOnChoiceListener(IdeaDetailActivityCheckIdeaAuthOpenMarket(activity))
            updateDialog.showDialog(activity)
        }
    }

}
