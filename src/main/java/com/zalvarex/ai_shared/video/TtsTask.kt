/*
 * One queued synthesis request; both flags default to false and mark forced or stream-ending
 * tasks.
 */
package com.zalvarex.ai_shared.video

internal data class TtsTask(
    val text: String,
    val isForce: Boolean = false,
    val isEndOfStream: Boolean = false
)
