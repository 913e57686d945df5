package com.dormelio.zt_new_common.mvvm.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle hooks of a page view model. The page adds the view model as an observer of its own
 * lifecycle; every event goes to onAny first, then to the hook of that event.
 */
interface IBaseViewModel : LifecycleEventObserver {
    fun onAny(owner: LifecycleOwner, event: Lifecycle.Event)
    fun onCreate()
    fun onDestroy()
    fun onStart()
    fun onStop()
    fun onResume()
    fun onPause()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        onAny(source, event)
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate()
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_STOP -> onStop()
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> {}
        }
    }
}
