/*
 * Synthesis channel set up with a key, a token and callbacks that receive audio chunks and
 * completion.
 */
package com.zalvarex.ai_shared.video

interface INuiBridge {
    fun init(appKey: String, token: String, onAudioData: (ByteArray) -> Unit, onComplete: () -> Unit)
    fun sendText(text: String)
    fun finishTts()
    fun stop()
    fun release()
}
