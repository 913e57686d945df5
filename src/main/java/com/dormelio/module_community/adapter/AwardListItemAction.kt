package com.dormelio.module_community.adapter

import app.ext.runIfLoggedInFragment
import com.dormelio.zt_new_common.bean.CommunityPostBean
import com.dormelio.zt_new_common.view.dialog.MedalListDialog

/**
 * Send from the post's medal list: once logged in, opens the medal send dialog for the author.
 */
internal class AwardListItemAction(
    private val dialog: MedalListDialog,
    private val adapter: CommunityPostPagingAdapter,
    private val bean: CommunityPostBean?,
) : MedalListDialog.OnSendListener {
    override fun onSend() {
        dialog.runIfLoggedInFragment {
            adapter.medalSendDialog.showDialog(adapter.activity, bean?.author?.account_id, bean?.postId?.toInt())
        }
    }
}
