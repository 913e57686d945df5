/*
 * Stops any speech in progress, then speaks content once, passing a StopPlayingAction bound to
 * this adapter.
 */
package com.dormelio.module_home_ai.adapter

import com.zalvarex.ai_shared.video.AliTtsFactory

internal suspend fun ChatAdapter.restartTts(content: String) {
    // 先停止tts 在播
    AliTtsFactory.get().stopAI()
    AliTtsFactory.get().onceStartAI(content, StopPlayingAction(this))
}
