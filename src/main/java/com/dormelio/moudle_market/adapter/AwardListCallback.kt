/*
 * Listener for the medal list dialog's send event. On send, it wraps a ToSendAction for the
 * adapter and post in the dialog's runIfLoggedInFragment extension, which then controls whether
 * that action runs.
 */
package com.dormelio.moudle_market.adapter

import app.ext.runIfLoggedInFragment
import com.dormelio.zt_new_common.bean.CommunityPostBean
import com.dormelio.zt_new_common.view.dialog.MedalListDialog

internal class AwardListCallback(
    private val dialog: MedalListDialog,
    private val adapter: StockMarketSearchAdapter,
    private val bean: CommunityPostBean?
) : MedalListDialog.OnSendListener {
    override fun onSend() {
        dialog.runIfLoggedInFragment(ToSendAction(adapter, bean))
    }
}
