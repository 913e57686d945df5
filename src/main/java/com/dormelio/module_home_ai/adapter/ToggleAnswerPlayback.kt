/*
 * Toggles spoken playback of one answer. Outside audio mode it stops the current answer, joins
 * this answer's segments, and returns on blank text before marking anything. In audio mode it
 * calls playAudio, then clears the playing flag and id.
 */
package com.dormelio.module_home_ai.adapter

import com.dormelio.common_ai.utils.markwon.MarkEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatAdapter.toggleAnswerPlayback(audioMode: Boolean, event: MarkEvent, position: Int) {
    if (!audioMode) {
        viewModel?.stopPlayingAnswer()
        // Joins the text of every answer event that belongs to the same answer
        val text = withContext(Dispatchers.Default) {
            viewModel?.events?.value
                ?.filter { it.event == MarkEvent.Answer && it.answer == event.answer }
                ?.joinToString(separator = "") { it.getAnswerText() }
                .orEmpty()
        }
        if (text.isBlank()) return

        // The flag and id are set before notifyItemChanged so the rebound row shows the playing
        // state.
        event.answer?.isPlaying = true
        viewModel?.setPlayAnswerId(event.answer?.answerId)
        notifyItemChanged(position)
        withContext(Dispatchers.IO) { playAnswerAudio(text, this@toggleAnswerPlayback) }
    } else {
        withContext(Dispatchers.IO) { playAudio() }
        event.answer?.isPlaying = false
        notifyItemChanged(position)
        viewModel?.setPlayAnswerId(null)
    }
}
