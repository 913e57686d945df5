/*
 * Keeps one ListVideoView per context class name in a lazily created process-wide instance, so the
 * same view can be handed out again for that class. getOrCreateView builds a MATCH_PARENT view on
 * first request. removeView only drops the map entry; it neither releases the player nor detaches
 * the view.
 */
package com.dormelio.zt_new_common.view.listvideoplay

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

class VideoViewCache {

    companion object {
        @Volatile
        private var instance: VideoViewCache? = null

        val INSTANCE: VideoViewCache
            get() = instance ?: synchronized(this) {
                instance ?: VideoViewCache().also { instance = it }
            }
    }

    private val TAG = VideoViewCache::class.java.simpleName

    private val views = mutableMapOf<String, ListVideoView>()

    fun getOrCreateView(context: Context?): ListVideoView? {
        // A null context returns null and creates nothing.
        val activity = context ?: return null
        // The key is the class name, so two live instances of the same Activity class receive the
        // same view.
        val name = activity.javaClass.name
        return if (views.containsKey(name)) views.getValue(name) else {
            ListVideoView(activity).also { view ->
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                views[name] = view
            }
        }
    }

    fun hasView(activity: FragmentActivity): Boolean {
        val name = activity.javaClass.name
        return views.containsKey(name)
    }

    fun removeView(context: Context?) {
        val activity = context ?: return
        val name = activity.javaClass.name

        // Removing a missing name is a no-op.
        if (views.containsKey(name)) {
            views.remove(name)
        }
    }
}
