package com.dormelio.zt_new_common.view.listvideoplay

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Ties the list video of one activity (the ListVideoView that VideoViewCache keeps for it) to the
 * activity's lifecycle: paused with the page, released and dropped from the cache when the page is
 * destroyed. Pages that never played a list video have no cached view, and nothing happens.
 */
class ListVideoManager(private val activity: FragmentActivity) : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        if (!VideoViewCache.INSTANCE.hasView(activity)) return
        VideoViewCache.INSTANCE.getOrCreateView(activity)?.onPause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        if (!VideoViewCache.INSTANCE.hasView(activity)) return
        VideoViewCache.INSTANCE.getOrCreateView(activity)?.let { view ->
            view.onDestroy2()
            view.removeParent2()
        }
        VideoViewCache.INSTANCE.removeView(activity)
    }
}
