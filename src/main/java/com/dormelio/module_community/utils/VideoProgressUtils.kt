package com.dormelio.module_community.utils

import androidx.lifecycle.MutableLiveData

/**
 * Progress of the video a user is publishing, for the page that shows it (attach/bind) until it
 * closes (release). Video upload isn't available here, so the progress stays at its start.
 */
class VideoProgressUtils private constructor() {

    /** 0..100 while a video is being published, null when none is. */
    val progress = MutableLiveData<Int?>()

    private var owner: Any? = null

    fun attach(owner: Any?) {
        this.owner = owner
    }

    fun bind(owner: Any?) = attach(owner)

    fun release() {
        owner = null
    }

    companion object {
        @get:JvmName("instanceOf")
        val instance: VideoProgressUtils by lazy { VideoProgressUtils() }

        @JvmStatic
        fun getInstance(): VideoProgressUtils = instance
    }
}
