/*
 * Sends a medal for a post. When isSelf is true it only shows a toast; otherwise it opens the
 * adapter's medal dialog for the post's author and records a tracking event.
 */
package com.dormelio.module_community.adapter

import app.ext.showToast
import app.ext.trackEvent
import com.dormelio.zt_new_common.bean.CommunityPostBean

internal class MedalSendAction(
    val isSelf: Boolean,
    val adapter: CommunityPostPagingAdapter,
    val bean: CommunityPostBean?,
) : Function0<Unit> {
    override fun invoke() {
        if (isSelf) {
            showToast("自己不能送自己奖章");
        } else {
            // A null bean passes null for both the author account and the post id.
            adapter.medalSendDialog.showDialog(adapter.activity, bean?.author?.account_id, bean?.postId?.toInt());
            adapter.activity?.let {
                it.trackEvent("D10", "顾小二-加料");
            }
        };
    }
}
