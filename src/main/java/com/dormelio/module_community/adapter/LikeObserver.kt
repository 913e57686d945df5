/*
 * Receives the result of the like request. Both paths dispose the subscription through the
 * reference that LikeRequestAction fills after subscribing. On success, the response code and a
 * LikeUpdateAction go to adapter.checkArticleHelp, so any status, reward or view change comes from
 * that action and not from this observer.
 */
package com.dormelio.module_community.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.dormelio.module_community.bean.CommunityLikeBean
import com.dormelio.zt_new_common.bean.CommunityPostBean
import com.dormelio.zt_new_common.net.observer.BaseObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import pl.droidsonroids.gif.GifImageView

/**
 * 点赞请求结果回调
 */
class LikeObserver(
    private val disposableRef: Ref.ObjectRef<Disposable?>,
    private val adapter: CommunityPostPagingAdapter,
    private val likeStatus: Int?,
    private val bean: CommunityPostBean?,
    private val gifView: GifImageView,
    private val imageView: ImageView,
    private val textView: TextView,
    private val badgeView: ImageView,
) : BaseObserver<Any>() {
    override fun onFailure(e: Throwable?, msg: String?) {
        // The message is shown only when AppUtils.isAppDebug() is true; the error is logged either way.
        if (AppUtils.isAppDebug()) {
            ToastUtils.showShort(msg)
        }
        e?.printStackTrace()
        disposableRef.element?.dispose()
    }

    override fun onSuccess(model: Any?) {
        // A null model gives a null code here rather than a crash. A non-null model of any other
        // type would throw on this cast.
        adapter.checkArticleHelp((model as CommunityLikeBean?)?.code,
            LikeUpdateAction(likeStatus, bean, adapter, gifView, imageView, textView, badgeView))
        disposableRef.element?.dispose()
    }
}
