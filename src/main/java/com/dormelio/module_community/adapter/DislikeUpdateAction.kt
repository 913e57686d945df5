/*
 * Applies a successful dislike toggle to the post and its row. It chooses by the status captured
 * before the request, then refreshes the views through adapter.updateLikeView and vibrates for 100
 * ms.
 */
package com.dormelio.module_community.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.VibrateUtils
import com.dormelio.module_community.R
import com.dormelio.zt_new_common.bean.CommunityPostBean
import pl.droidsonroids.gif.GifImageView

/**
 * 踩的请求成功后更新状态与界面
 */
class DislikeUpdateAction(
    private val likeStatus: Int?,
    private val bean: CommunityPostBean?,
    private val adapter: CommunityPostPagingAdapter,
    private val gifView: GifImageView,
    private val imageView: ImageView,
    private val textView: TextView,
    private val badgeView: ImageView,
) : () -> Unit {
    override fun invoke() {
        // For example, a captured 1 or null becomes 2 and the down gif plays, while a captured 2
        // becomes 0 with no animation.
        if (likeStatus == null || likeStatus != 2) {
            adapter.playGifForlike(gifView, R.drawable.gif_down_tag, imageView.resources, imageView)
            bean?.likeNowStatus = 2
        } else {
            bean?.likeNowStatus = 0
        }
        adapter.updateLikeView(bean, textView, imageView, badgeView)
        VibrateUtils.vibrate(100L)
    }
}
