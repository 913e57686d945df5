/*
 * Plays raw audio chunks queued during synthesis and reports completion through a registered
 * listener.
 */
package com.zalvarex.ai_shared.video

/**
 * 音频数据播放器
 */
interface IAudioPlayer {
    /** 设置当所有播放队列音频片段完成后的回调 */
    fun setOnPlayCompletedListener(listener: () -> Unit)
    /** 设置 Tts 合成端是否完成 */
    fun setFinishSend(finish: Boolean)
    fun enqueueData(data: ByteArray)
    fun start()
    fun stop()
    fun isRunning(): Boolean
}
