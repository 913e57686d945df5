package com.dormelio.zt_new_common.view.listvideoplay

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.VideoView

/**
 * The player of a list video: a platform VideoView with a path, play / pause / resume / release,
 * and one listener for its state. The listener gets these codes: 0 a new path was set, 7
 * prepared, 10003 playing, 4 paused, 5 completed, -10000 an error (extra is the player's error
 * code).
 */
class ListPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val videoView = VideoView(context)
    private var playerInfoListener: ((what: Int, extra: Int) -> Unit)? = null
    private var prepared = false

    /**
     * The video's path or url; null until setPath.
     */
    var path: String? = null
        private set

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        videoView.setOnPreparedListener { player: MediaPlayer ->
            prepared = true
            player.setVolume(0f, 0f)
            notifyInfo(7, 0)
        }
        videoView.setOnCompletionListener { notifyInfo(5, 0) }
        videoView.setOnErrorListener { _, what, _ ->
            notifyInfo(-10000, what)
            true
        }
    }

    val currentPosition: Long
        get() = if (prepared) videoView.currentPosition.toLong() else 0L

    val duration: Long
        get() = if (prepared) videoView.duration.toLong().coerceAtLeast(0L) else 0L

    fun setPlayerInfoListener(listener: (what: Int, extra: Int) -> Unit) {
        playerInfoListener = listener
    }

    fun setPath(path: String?) {
        this.path = path
        prepared = false
        if (path == null) videoView.stopPlayback() else videoView.setVideoPath(path)
        notifyInfo(0, 0)
    }

    fun play() {
        videoView.start()
        notifyInfo(10003, 0)
    }

    fun pause() {
        if (videoView.isPlaying) {
            videoView.pause()
        }
        notifyInfo(4, 0)
    }

    fun resume() {
        videoView.start()
        notifyInfo(10003, 0)
    }

    fun seekTo(position: Long) {
        videoView.seekTo(position.toInt())
    }

    fun release() {
        videoView.stopPlayback()
        prepared = false
    }

    private fun notifyInfo(what: Int, extra: Int) {
        playerInfoListener?.invoke(what, extra)
    }
}
