package com.dormelio.zt_new_common.utils

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.dormelio.zt_new_common.bean.NoticeMsgBean

/**
 * Opens what a message-centre notice (or a notice push) is about: the post of a community notice
 * when it names one; anything else goes to the fallback jump (an ad-router jump built by the
 * caller), when given.
 */
object MessageCodeUtils {

    private const val ARTICLE_DETAIL = "/module_community/ArticleDetailAct"

    @JvmStatic
    fun handleMessage(bean: NoticeMsgBean?, context: Context?) {
        bean ?: return
        val extra = bean.extra
        handleNoticeJump(context, bean.code, extra?.postsId, extra?.mainId, bean.jump?.notice_goto_id, extra, null)
    }

    /**
     * producer is the notice's code; postsId the post it is about, mainId the post a reply
     * belongs to.
     */
    @JvmStatic
    @JvmOverloads
    fun handleNoticeJump(
        context: Context?,
        producer: String?,
        postsId: Int?,
        mainId: Int?,
        gotoId: Any?,
        extra: NoticeMsgBean.Extra?,
        fallback: (() -> Unit)? = null
    ) {
        val articleId = (mainId ?: postsId)?.toString()
            ?: gotoId?.toString()?.takeIf { producer?.startsWith("60") == true || producer?.startsWith("90") == true }
        if (articleId.isNullOrBlank()) {
            fallback?.invoke()
            return
        }
        ARouter.getInstance().build(ARTICLE_DETAIL)
            .with(Bundle().apply { putString("article_id", articleId) })
            .navigation(context)
    }
}
