/*
 * Callback contract for playback start, progress in milliseconds, and end.
 */
package com.zalvarex.ai_shared

/**
 * 播放引擎事件监听契约
 */
interface AudioPlayerListener {
    fun onPlayStart()
    fun onPlayProgress(playedMs: Long, totalMs: Long)
    fun onPlayOver()
}
