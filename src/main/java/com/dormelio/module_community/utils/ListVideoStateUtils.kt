package com.dormelio.module_community.utils

import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * Keeps which post list is on screen, for the video rows in it. The lists share one instance; the
 * most recently resumed list takes it over. Videos here don't play by themselves, so a list only
 * needs to be known, not scanned.
 */
class ListVideoStateUtils private constructor() {

    private var current: WeakReference<RecyclerView>? = null

    val recyclerView: RecyclerView? get() = current?.get()

    fun setRecyclerView(recyclerView: RecyclerView?) {
        current = recyclerView?.let { WeakReference(it) }
    }

    fun bindRecyclerView(recyclerView: RecyclerView?) = setRecyclerView(recyclerView)

    fun onResume(recyclerView: RecyclerView?) = setRecyclerView(recyclerView)

    fun onListResume(recyclerView: RecyclerView?) = setRecyclerView(recyclerView)

    fun updateVideoState(recyclerView: RecyclerView?) = setRecyclerView(recyclerView)

    /** Forgets the list when it is the one held. */
    fun release(recyclerView: RecyclerView?) {
        if (recyclerView == null || current?.get() === recyclerView) current = null
    }

    companion object {
        @get:JvmName("instanceOf")
        val instance: ListVideoStateUtils by lazy { ListVideoStateUtils() }

        @JvmStatic
        fun getInstance(): ListVideoStateUtils = instance

        @JvmStatic
        fun get(): ListVideoStateUtils = instance
    }
}

/** Makes the list the one on screen once it is laid out, and again whenever it stops scrolling. */
fun attachListVideoState(recyclerView: RecyclerView) {
    ListVideoStateUtils.instance.setRecyclerView(recyclerView)
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) ListVideoStateUtils.instance.updateVideoState(recyclerView)
        }
    })
}

@JvmName("attachListVideoStateTo")
fun RecyclerView.attachListVideoState() = attachListVideoState(this)

fun RecyclerView.attachVideoStateListener() = attachListVideoState(this)

fun setupListVideoState(recyclerView: RecyclerView) = attachListVideoState(recyclerView)

fun bindListVideoState(recyclerView: RecyclerView) = attachListVideoState(recyclerView)

fun attachVideoState(recyclerView: RecyclerView) = attachListVideoState(recyclerView)

fun attachRecyclerView(recyclerView: RecyclerView) = attachListVideoState(recyclerView)
