package com.dormelio.module_community.utils

import app.ext.showToast
import app.helper.RxSchedulers
import com.dormelio.zt_new_common.mvvm.extension.onSubscribe
import community.CommunityApiHolder

/**
 * Shared handling of the community's action results, and the browse records of posts and topics.
 */
class ArticleHelpUtil private constructor() {

    /** Runs action when the server accepted the action; otherwise tells why it wasn't. */
    fun checkCode(code: Int?, action: () -> Unit) {
        when (code) {
            0, 1, 200 -> action()
            null -> showToast("操作失败，请稍后重试")
            else -> showToast("该内容已删除或不可操作")
        }
    }

    /** Same as checkCode, for the result of sending a reply. */
    fun handleReplyResult(code: Int?, action: () -> Unit) = checkCode(code, action)

    /** Records that the user viewed the target (type 1 post, 4 topic). */
    fun record(targetId: String?, targetType: Int) {
        CommunityApiHolder.instance.community_api.getBrowseIng(targetId, targetType)
            .compose(RxSchedulers.ioToMain())
            .onSubscribe({ })
    }

    companion object {
        @get:JvmName("instanceOf")
        val instance: ArticleHelpUtil by lazy { ArticleHelpUtil() }

        @JvmStatic
        fun getInstance(): ArticleHelpUtil = instance
    }
}
