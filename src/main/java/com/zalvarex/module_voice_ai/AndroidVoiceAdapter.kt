/*
 * Bridges the shared voice input logic to Android through PlatformAdapter. Volume levels and
 * recognition text from the SparkUtils instance flow into the shared VoiceStateHolder, and the
 * text also goes to onRealSend. The remaining calls check the microphone permission, keep string
 * settings in SharedPreferences through SPUtils, or pass straight to the constructor callbacks.
 * That leaves send, stop and keyboard handling to the owner.
 */
package com.zalvarex.module_voice_ai

import android.content.Context
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.dormelio.common_ai.utils.bmc.SparkUtils
import com.zalvarex.ai_shared.voice.PlatformAdapter
import com.zalvarex.ai_shared.voice.VoiceStateHolder
import app.util.PermissionHelper
import speech.SparkListener

class AndroidVoiceAdapter(
    private val context: Context,
    val stateHolder: VoiceStateHolder,
    private val focusVoice: Boolean,
    private val onKeyboardClick: () -> Unit,
    private val onNativeSend: (String, String, Boolean) -> Unit,
    private val onRealSend: (Int, String) -> Unit,
    private val onStop: () -> Unit
) : PlatformAdapter {

    private val sparkUtils by lazy {
        SparkUtils.getInstance()
    }

    /**
     * Reading sparkUtils here creates the lazy instance during construction, and assigning
     * callback replaces any listener already set on that instance.
     */
    init {
        sparkUtils.callback = object : SparkListener {
            override fun onReset() {
                stateHolder.updateAmplitude(0)
            }

            override fun onText(text: String, type: Int) {
                // Only results of type 2 update the displayed speech text, but every result,
                // whatever its type, still reaches onRealSend.
                if (type == 2) {
                    stateHolder.updateSpeechText(text)
                }

                onRealSend(type, text)
            }

            override fun onVolume(level: Int) {
                stateHolder.updateAmplitude(level)
            }

        }
    }

    /**
     * When the permission is missing, the request is started and false is reported at once, before
     * the user answers, so a grant only takes effect on a later check.
     */
    override fun checkRecordPermission(onResult: (Boolean) -> Unit) {
        if (!PermissionUtils.isGranted("android.permission.RECORD_AUDIO")) {
            PermissionHelper.requestPermissions(
                context,
                "录音使用权限",
                "实现您语音输入功能",
                arrayOf("android.permission.RECORD_AUDIO")
            ) {
                onPermissionDone()
            }

            onResult(false)
        } else {
            onResult(true)
        }
    }

    private fun onPermissionDone() {

    }

    override fun startListening() {
        sparkUtils.h()
    }

    override fun stopListening() {
        sparkUtils.i(false)
    }

    override fun cancelListening() {
    }

    override fun isFocusVoiceMode(): Boolean {
        return focusVoice
    }

    override fun focusKeyboardClick() {
        onKeyboardClick.invoke()
    }

    override fun onSendEvent(query: String, dataPackages: String, voice: Boolean) {
        onNativeSend(query, dataPackages, voice)
    }

    override fun onStopEvent() {
        onStop.invoke()
    }

    /**
     * Gives back default when the key has not been saved in the default SPUtils store that
     * saveConfig writes to.
     */
    override fun getConfig(key: String, default: String): String {
        return SPUtils.getInstance().getString(key, default)
    }

    override fun saveConfig(key: String, value: String) {
        SPUtils.getInstance().put(key, value)
    }
}
