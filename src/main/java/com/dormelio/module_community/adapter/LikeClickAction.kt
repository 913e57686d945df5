/*
 * Click handler for a post's like control: it builds a LikeAfterLoginAction from the post, its
 * list index and the four like views, and passes it to LoginUtils.runIfLoggedInOrRegister with the
 * clicked view's context.
 */
package com.dormelio.module_community.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ext.LoginUtils
import com.dormelio.zt_new_common.bean.CommunityPostBean
import pl.droidsonroids.gif.GifImageView

internal class LikeClickAction(
    val view: View,
    val bean: CommunityPostBean?,
    val adapter: CommunityPostPagingAdapter,
    val index: Int,
    val gifView: GifImageView,
    val iconView: ImageView,
    val countView: TextView,
    val badgeView: ImageView,
) : Function0<Unit> {
    override fun invoke() {
        LoginUtils.runIfLoggedInOrRegister(view.context, LikeAfterLoginAction(bean, adapter, index, gifView, iconView, countView, badgeView));
    }
}
