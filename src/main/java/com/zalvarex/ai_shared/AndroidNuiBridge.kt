/*
 * Drives a streaming text-to-speech session on a NativeNui instance created in stream-input mode.
 * init opens the session with the app key, token and fixed voice settings. sendText feeds text
 * pieces, finishTts requests an asynchronous stop, stop cancels, and release frees the engine.
 * Synthesized audio arrives through the callback as byte arrays that go to onData. onComplete
 * fires on either synthesis completion or task failure, so callers get the same signal for both.
 */
package com.zalvarex.ai_shared

import android.content.Context
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeStreamInputTtsCallback
import com.alibaba.idst.nui.NativeNui
import com.zalvarex.ai_shared.video.INuiBridge
import org.json.JSONObject

class AndroidNuiBridge(private val context: Context) : INuiBridge {
    private val nativeNui = NativeNui(Constants.ModeType.MODE_STREAM_INPUT_TTS)

    override fun init(
        token: String,
        appKey: String,
        onData: (ByteArray) -> Unit,
        onComplete: () -> Unit
    ) {
        val callback = object : INativeStreamInputTtsCallback {
            override fun onStreamInputTtsEventCallback(
                event: INativeStreamInputTtsCallback.StreamInputTtsEvent,
                requestId: String,
                sessionId: String,
                taskId: Int,
                message: String,
                result: String,
                extraOutputs: String
            ) {
                if (event == INativeStreamInputTtsCallback.StreamInputTtsEvent.STREAM_INPUT_TTS_EVENT_SYNTHESIS_COMPLETE ||
                    event == INativeStreamInputTtsCallback.StreamInputTtsEvent.STREAM_INPUT_TTS_EVENT_TASK_FAILED) {
                    onComplete()
                }
            }

            override fun onStreamInputTtsDataCallback(data: ByteArray?) {
                // Null audio buffers are dropped rather than forwarded.
                data?.let { onData(it) }
            }
        }

        val app = JSONObject().apply {
            put("app_key", appKey)
            put("token", token)
        }.toString()

        val tts = JSONObject().apply {
            put("voice", "zhixiaobai")
            put("format", "PCM")
            // 16000 Hz matches the default sample rate of AudioTrackPlayer.
            put("sample_rate", 16000)
            put("volume", 100)
            put("speech_rate", 0)
            put("pitch_rate", 0)
            put("enable_subtitle", true)
        }.toString()

        // Opens the session with the callback and both JSON strings. Logging is turned off through
        // LOG_LEVEL_NONE, and sendText and finishTts then act on the session opened here.
        nativeNui.startStreamInputTts(
            callback,
            app,
            tts,
            "",
            Constants.LogLevel.toInt(Constants.LogLevel.LOG_LEVEL_NONE),
            false
        )
    }

    override fun sendText(text: String) {
        nativeNui.sendStreamInputTts(text)
    }

    override fun finishTts() {
        nativeNui.asyncStopStreamInputTts()
    }

    override fun stop() {
        nativeNui.cancelStreamInputTts()
    }

    override fun release() {
        nativeNui.tts_release()
    }
}
