/*
 * Marks the adapter's state view model as muted by posting true to its muted value.
 */
package com.dormelio.module_community.adapter

internal class NotifyMutedAction(
    val adapter: CommunityPostPagingAdapter,
) : Function0<Unit> {
    override fun invoke() {
        adapter.getStateViewModel().muted.postValue(true);
    }
}
