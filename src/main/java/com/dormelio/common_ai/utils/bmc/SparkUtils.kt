package com.dormelio.common_ai.utils.bmc

import android.os.Bundle
import com.blankj.utilcode.util.Utils
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import org.json.JSONObject
import speech.SparkListener

/**
 * One speech recogniser for the chat input. h() starts recording (type 0: the listeners keep the
 * text typed so far), i(cancel) ends it: false lets the text heard so far arrive, true drops it.
 * Results go to [callback].
 */
class SparkUtils private constructor() {

    var callback: SparkListener? = null

    private val text = StringBuilder()

    private val recognizer: SpeechRecognizer? by lazy {
        SpeechRecognizer.createRecognizer(Utils.getApp(), InitListener { })
    }

    private val listener = object : RecognizerListener {
        override fun onVolumeChanged(volume: Int, data: ByteArray?) {
            callback?.onVolume(volume)
        }

        override fun onBeginOfSpeech() {}

        override fun onEndOfSpeech() {}

        override fun onResult(result: RecognizerResult?, isLast: Boolean) {
            val chunk = parse(result?.resultString)
            text.append(chunk)
            callback?.onText(chunk, 1)
            callback?.onText(text.toString(), 2)
            if (isLast) {
                callback?.onText(text.toString(), 3)
                callback?.onReset()
            }
        }

        override fun onError(error: SpeechError?) {
            callback?.onReset()
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {}
    }

    fun h() {
        text.setLength(0)
        callback?.onText("", 0)
        recognizer?.setParameter("params", null)
        recognizer?.setParameter("result_type", "json")
        recognizer?.startListening(listener)
    }

    fun i(cancel: Boolean) {
        if (cancel) {
            recognizer?.cancel()
            callback?.onReset()
        } else {
            recognizer?.stopListening()
        }
    }

    /**
     * The words of one iFlytek json result ({"ws":[{"cw":[{"w":..}]}]}), or the raw string when it
     * is not json.
     */
    private fun parse(json: String?): String {
        json ?: return ""
        return try {
            val ws = JSONObject(json).optJSONArray("ws") ?: return ""
            buildString {
                for (k in 0 until ws.length()) {
                    append(ws.getJSONObject(k).optJSONArray("cw")?.optJSONObject(0)?.optString("w").orEmpty())
                }
            }
        } catch (e: Exception) {
            json
        }
    }

    companion object {
        @Volatile
        private var instance: SparkUtils? = null

        @JvmStatic
        fun getInstance(): SparkUtils =
            instance ?: synchronized(this) { instance ?: SparkUtils().also { instance = it } }
    }
}
