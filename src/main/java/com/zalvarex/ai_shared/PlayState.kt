/*
 * Enumerates playback states from idle through playing and paused to released.
 */
package com.zalvarex.ai_shared

/**
 * 播放状态
 */
enum class PlayState {
    IDLE,
    PLAYING,
    PAUSED,
    RELEASED
}
