/*
 * Opens the medal list dialog for one post, keyed by its postId (which may be null), and registers
 * an AwardListItemAction as its callback before showing it on the adapter's activity.
 */
package com.dormelio.module_community.adapter

import com.dormelio.zt_new_common.bean.CommunityPostBean
import com.dormelio.zt_new_common.view.dialog.MedalListDialog

/**
 * 打开帖子的勋章列表弹窗
 */
class AwardListAction(
    private val bean: CommunityPostBean?,
    private val adapter: CommunityPostPagingAdapter,
) : () -> Unit {
    override fun invoke() {
        val medalListDialog = MedalListDialog(bean?.postId)
        medalListDialog.setCallback(AwardListItemAction(medalListDialog, adapter, bean))
        medalListDialog.show(activityOf(adapter))
    }
}
