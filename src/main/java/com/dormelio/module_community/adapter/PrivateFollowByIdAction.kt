/*
 * Sends the same private-follow toggle for an explicit postId rather than the id inside etfBest.
 * etfBest is still passed to the observer, so its counts and the item at position update on
 * success.
 */
package com.dormelio.module_community.adapter

import app.helper.RxSchedulers
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable
import model.EtfBestBean

internal class PrivateFollowByIdAction(
    val adapter: CommunityPostPagingAdapter,
    val postId: Long?,
    val follow: Boolean,
    val etfBest: EtfBestBean?,
    val position: Int,
) : Function0<Unit> {
    override fun invoke() {
        val ref = Ref.ObjectRef<Disposable?>();
        // A follow value of true maps to 0, which matches the observer lowering the follower count
        // by one.
        ref.element = adapter.repository
                .setPrivateFollow(postId, if (follow) 0 else 1)
                .compose(RxSchedulers.ioComputationTransformer())
                .subscribe(
                    PrivateFollowObserver(ref, etfBest, follow, adapter, position),
                    PrivateFollowErrorHandler(ref)
                );
    }
}
