/*
 * Applies a successful like toggle to the post, choosing by the status captured before the
 * request. A new like also plays the up gif and notifies TaskRewardManager twice. Both cases end
 * by refreshing the row and vibrating for 100 ms.
 */
package com.dormelio.module_community.adapter

import android.widget.ImageView
import android.widget.TextView
import app.util.TaskRewardManager
import com.blankj.utilcode.util.VibrateUtils
import com.dormelio.module_community.R
import com.dormelio.zt_new_common.bean.CommunityPostBean
import pl.droidsonroids.gif.GifImageView

/**
 * 点赞请求成功后更新状态与界面
 */
class LikeUpdateAction(
    private val likeStatus: Int?,
    private val bean: CommunityPostBean?,
    private val adapter: CommunityPostPagingAdapter,
    private val gifView: GifImageView,
    private val imageView: ImageView,
    private val textView: TextView,
    private val badgeView: ImageView,
) : () -> Unit {
    override fun invoke() {
        // For example, a captured 2, 0 or null becomes 1 with the gif and reward calls, while a
        // captured 1 becomes 0 without them.
        if (likeStatus == null || likeStatus != 1) {
            bean?.likeNowStatus = 1
            adapter.playGifForlike(gifView, R.drawable.gif_up_tag, imageView.resources, imageView)
            // When bean is null, the postId passed below is the string "null", because toString on
            // a null receiver returns that.
            TaskRewardManager.getInstance().onLikePosted()
            // 上报任务奖励
            TaskRewardManager.getInstance().reportTaskWithCallback(
                null,
                "T202508260002",
                1,
                bean?.postId.toString(),
                null
            )
        } else {
            bean?.likeNowStatus = 0
        }
        adapter.updateLikeView(bean, textView, badgeView, imageView)
        VibrateUtils.vibrate(100L)
    }
}
