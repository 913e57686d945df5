/*
 * Shows the update dialog only when the update type is 1, and wires its choice to opening the app
 * market; other types do nothing.
 */
package com.dormelio.module_home_ai.ui.activity

import com.dormelio.module_home_ai.ui.dialog.AIUpdateDialog

/**
 * IdeaDetailActivity的ShowUpdateDialog类
 */
internal class IdeaDetailActivityShowUpdateDialog(
    private val activity: IdeaDetailActivity
) : (Int) -> Unit {
    override fun invoke(updateType: Int) {
        if (updateType == 1) {
            val dialog = AIUpdateDialog()
            dialog.setOnChoiceListener(IdeaDetailActivityUpdateDialogOpenMarket(activity))
            dialog.showDialog(activity)
        }
    }
}
