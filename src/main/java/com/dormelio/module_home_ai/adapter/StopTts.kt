/*
 * Stops current speech through the object that AliTtsFactory.get() returns.
 */
package com.dormelio.module_home_ai.adapter

import com.zalvarex.ai_shared.video.AliTtsFactory

internal suspend fun stopTts() {
    // 停止tts
    AliTtsFactory.get().stopAI()
}
