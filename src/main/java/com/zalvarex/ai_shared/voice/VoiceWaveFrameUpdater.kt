/*
 * Animates a scrolling bar waveform. Each call advances a shared phase and ignores the frame time.
 * It then shifts every bar height one slot left with 2% decay. Finally it eases the right-most bar
 * toward a target taken from the current amplitude, or toward a small sine "breath" when the
 * amplitude is 5 or below. barCount must be at least 1, and heights must hold that many entries.
 */
package com.zalvarex.ai_shared.voice

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref
import kotlin.math.sin

private class VoiceWaveFrameUpdater(
    private val time: Ref.FloatRef,
    private val minBarPx: Float,
    private val maxBarPx: Float,
    private val barCount: Int,
    private val heights: SnapshotStateList<Float>,
    private val currentAmplitudeDelegate: State<Int>
) :
    Function1<Long, Unit> {
    override fun invoke(frameTime: Long) {
        time.element += 0.15f
        val amp = currentAmplitudeDelegate.value.toFloat().coerceIn(0f, 100f)
        val target =
            if (amp > 5f) {
                minBarPx + (amp / 100f) * (maxBarPx - minBarPx)
            } else {
                // Idle breath: move up and down like audio waves
                val breath = 6f + sin(time.element.toDouble()).toFloat() * 4f
                // With breath between 2 and 10, the idle target stays near the bottom. For
                // minBarPx 4 and maxBarPx 104, breath 6 gives 4 + 0.06 * 100 = 10.
                minBarPx + (breath / 100f) * (maxBarPx - minBarPx)
            }
        val clamped = target.coerceIn(minBarPx, maxBarPx)
        // Shift bars right to left (standard waveform scrolling)
        for (i in 0 until barCount - 1) {
            heights[i] = (heights[i + 1] * 0.98f).coerceAtLeast(minBarPx)
        }
        // Right-most bar responds to current audio amplitude
        val smooth = if (amp > 5f) 0.4f else 0.15f
        // Closes 40% of the gap per frame while sound is present and 15% while idle. For example,
        // from 10 toward 50 at 0.4 gives 26.
        heights[barCount - 1] = heights[barCount - 1] + (clamped - heights[barCount - 1]) * smooth
    }
}
