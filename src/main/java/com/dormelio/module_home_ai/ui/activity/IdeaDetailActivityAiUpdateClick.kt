/*
 * Choice handler that, for choice 1 only, shows an AIUpdateDialog whose choice goes to
 * IdeaDetailActivityAiUpdateOpenMarket; other choices are ignored.
 */
package com.dormelio.module_home_ai.ui.activity

import com.dormelio.module_home_ai.ui.dialog.AIUpdateDialog

/**
 * ai更新
 */
class IdeaDetailActivityAiUpdateClick(private val activity:IdeaDetailActivity) :
    (Int) -> Unit {
    override fun invoke(choice: Int) {
        if (choice == 1) {
            val updateDialog = AIUpdateDialog()
            updateDialog.setOnChoiceListener(IdeaDetailActivityAiUpdateOpenMarket(activity))
            updateDialog.showDialog(activity)
        }
    }

}
