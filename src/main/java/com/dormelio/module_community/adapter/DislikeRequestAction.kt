/*
 * Sends the dislike toggle for a post. It reads the current status and asks the repository to set
 * the opposite, running the call through RxSchedulers' transformer. A DislikeObserver and a
 * DislikeFailureHandler are subscribed, and both share one holder for the resulting Disposable.
 */
package com.dormelio.module_community.adapter

import android.widget.ImageView
import android.widget.TextView
import com.dormelio.zt_new_common.bean.CommunityPostBean
import com.dormelio.zt_new_common.mvvm.extension.SubscribeErrorHandler
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import pl.droidsonroids.gif.GifImageView
import app.helper.RxSchedulers

/**
 * 发起踩（或取消踩）的请求
 */
class DislikeRequestAction(
    private val bean: CommunityPostBean?,
    private val adapter: CommunityPostPagingAdapter,
    private val sourceType: Int,
    private val gifView: GifImageView,
    private val imageView: ImageView,
    private val textView: TextView,
    private val badgeView: ImageView,
) : () -> Unit {
    override fun invoke() {
        // The locally set likeNowStatus takes precedence over the server's like_status, so
        // repeated taps follow the last successful toggle.
        val likeStatus = bean?.likeNowStatus ?: bean?.like_status

        val disposableRef = Ref.ObjectRef<Disposable?>()
        // Both observers are built before subscribe returns the Disposable, so they read it from
        // this holder later. A status of 2 sends 0; 1, 0 or null sends 2.
        disposableRef.element = adapter.repositoryOf()
            .likePost(bean?.postId,
                sourceType,
                if (likeStatus == 2) 0 else 2)
            .compose(RxSchedulers.ioComputationTransformer())
            .subscribe(DislikeObserver(disposableRef,
                adapter,
                likeStatus,
                bean,
                gifView,
                imageView,
                textView,
                badgeView),
                SubscribeErrorHandler(DislikeFailureHandler(disposableRef)))
    }
}
