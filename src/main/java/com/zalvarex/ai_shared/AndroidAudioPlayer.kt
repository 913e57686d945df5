/*
 * Adapts AudioTrackPlayer to IAudioPlayer by forwarding each call to one player built at
 * construction. The player's play-over event goes to whichever completion listener was set last.
 */
package com.zalvarex.ai_shared

import androidx.annotation.RequiresApi
import com.zalvarex.ai_shared.video.IAudioPlayer

/**
 * Android 平台的 IAudioPlayer 实现，内部使用 AudioTrackPlayer 播放 PCM 数据。
 */
class AndroidAudioPlayer : IAudioPlayer {
    private var player: AudioTrackPlayer
    /**
     * This is read when play-over fires, so a listener set after start still receives it, and
     * setting a new one replaces the old.
     */
    private var onCompletedAction: (() -> Unit)? = null

    init {
        player = AudioTrackPlayer(listener = object : AudioPlayerListener {
            override fun onPlayStart() {}
            override fun onPlayProgress(playedMs: Long, totalMs: Long) {}
            override fun onPlayOver() {
                // 播放完毕后回调完成监听
                onCompletedAction?.invoke()
            }
        })
    }

    override fun enqueueData(data: ByteArray) {
        player.enqueueData(data)
    }

    /**
     * Carries the API 23 requirement of AudioTrackPlayer.start.
     */
    @RequiresApi(23)
    override fun start() {
        player.start()
    }

    override fun stop() {
        player.stop()
    }

    override fun isRunning(): Boolean {
        return player.isRunning().get()
    }

    override fun setFinishSend(isFinishSend: Boolean) {
        player.setFinishSend(isFinishSend)
    }

    override fun setOnPlayCompletedListener(listener: () -> Unit) {
        this.onCompletedAction = listener
    }
}
