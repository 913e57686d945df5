package com.dormelio.module_community.adapter

import android.widget.ImageView
import android.widget.TextView
import com.dormelio.zt_new_common.bean.CommunityPostBean
import pl.droidsonroids.gif.GifImageView

/**
 * The like itself, once logged in: a like request on the post (source type 1).
 */
internal class LikeAfterLoginAction(
    val bean: CommunityPostBean?,
    val adapter: CommunityPostPagingAdapter,
    val index: Int,
    val gifView: GifImageView,
    val iconView: ImageView,
    val countView: TextView,
    val badgeView: ImageView,
) : Function0<Unit> {
    override fun invoke() {
        LikeRequestAction(bean, adapter, 1, gifView, badgeView, countView, iconView).invoke()
    }
}
