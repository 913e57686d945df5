/*
 * Toggles private follow for the post inside etfBest. A follow value of true sends 0 to the
 * repository and false sends 1. The result goes to PrivateFollowObserver and errors go to
 * PrivateFollowErrorHandler.
 */
package com.dormelio.module_community.adapter

import app.helper.RxSchedulers
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable
import model.EtfBestBean

internal class PrivateFollowAction(
    val adapter: CommunityPostPagingAdapter,
    val etfBest: EtfBestBean?,
    val follow: Boolean,
    val position: Int,
) : Function0<Unit> {
    override fun invoke() {
        // The holder is made before subscribing so that both handlers can later dispose the
        // subscription stored in it.
        val ref = Ref.ObjectRef<Disposable?>();
        ref.element = adapter.repository
                .setPrivateFollow(etfBest?.post?.id?.toLong(), if (follow) 0 else 1)
                .compose(RxSchedulers.ioComputationTransformer())
                .subscribe(
                    PrivateFollowObserver(ref, etfBest, follow, adapter, position),
                    PrivateFollowErrorHandler(ref)
                );
    }
}
