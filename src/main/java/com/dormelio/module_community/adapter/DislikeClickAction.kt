/*
 * Puts a login gate in front of the dislike tap. LoginUtils.runIfLoggedInOrRegister receives a
 * DislikeRequestAction built from the same post, sourceType and views, so the request starts only
 * through that helper.
 */
package com.dormelio.module_community.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ext.LoginUtils
import com.dormelio.zt_new_common.bean.CommunityPostBean
import pl.droidsonroids.gif.GifImageView

/**
 * 踩按钮点击：登录后发起请求
 */
class DislikeClickAction(
    private val view: View,
    private val bean: CommunityPostBean?,
    private val adapter: CommunityPostPagingAdapter,
    private val sourceType: Int,
    private val gifView: GifImageView,
    private val imageView: ImageView,
    private val textView: TextView,
    private val badgeView: ImageView,
) : () -> Unit {
    override fun invoke() {
        LoginUtils.runIfLoggedInOrRegister(view.context,
            DislikeRequestAction(bean, adapter, sourceType, gifView, imageView, textView, badgeView))
    }
}
