/*
 * Handles a tap on a post's comment entry. An optional status check can stop with a toast, and the
 * reply count then decides whether the commenting rules are checked before the post's details
 * open.
 */
package com.dormelio.module_community.adapter

import app.ext.showToast
import model.EtfBestBean
import com.dormelio.lib_common.utils.CommunityUserHelper
import com.dormelio.zt_new_common.bean.CommunityPostBean

/**
 * 评论点击：校验帖子状态后进入详情或提示不可评论
 */
class CommentClickAction(
    private val needCheck: Boolean,
    private val bean: CommunityPostBean?,
    private val adapter: CommunityPostPagingAdapter,
    private val item: EtfBestBean,
) : () -> Unit {
    override fun invoke() {
        // When needCheck is false, statuses 0, 2 and 3 are not checked; a null bean matches none
        // of them either.
        if (needCheck) {
            if (bean?.check_status == 0) {
                showToast("帖子审核中，暂时无法操作")
                return
            }
            if (bean?.check_status == 2) {
                showToast("本内容被小二锁定啦，不能操作哦")
                return
            }
            if (bean?.check_status == 3) {
                showToast("内容涉及敏感词，无法操作")
                return
            }
        }
        // A post with a nonzero reply count opens its details directly, even when reply_switch is
        // not 1. Null or 0 replies go through the permission check first.
        if (bean?.reply_pv == null || bean.reply_pv == 0) {
            if (CommunityUserHelper.getInstance()
                    .checkCommentPermission(activityOf(adapter))) {
                if (bean?.reply_switch != 1) {
                    showToast("该帖子不允许评论")
                } else {
                    toArticleDetailsOf(adapter, item, true)
                }
            }
        } else {
            toArticleDetailsOf(adapter, item, true)
        }
    }
}
