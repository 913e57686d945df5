// Stand-in for the Aliyun speech SDK (com.alibaba.idst.nui), which no registry here serves: the members the app calls.
package com.alibaba.idst.nui;

import android.os.Handler;
import android.os.Looper;

/**
 * No synthesis service is reachable here: a started task produces no audio and ends with
 * STREAM_INPUT_TTS_EVENT_TASK_FAILED through the callback.
 */
public class NativeNui {
    private final Constants.ModeType mode;
    private INativeStreamInputTtsCallback callback;
    private boolean running;

    public NativeNui(Constants.ModeType mode) {
        this.mode = mode;
    }

    public int startStreamInputTts(INativeStreamInputTtsCallback callback, String ticket, String parameters,
                                   String sessionId, int logLevel, boolean saveLog) {
        this.callback = callback;
        running = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!running) return;
            running = false;
            if (callback != null) {
                callback.onStreamInputTtsEventCallback(
                        INativeStreamInputTtsCallback.StreamInputTtsEvent.STREAM_INPUT_TTS_EVENT_TASK_FAILED,
                        "", sessionId == null ? "" : sessionId, 0, "no speech service",
                        "{\"status\":" + Constants.NUI_ERROR_NO_SERVICE + "}", "");
            }
        });
        return 0;
    }

    public int sendStreamInputTts(String text) {
        return running ? 0 : Constants.NUI_ERROR_NO_SERVICE;
    }

    public int asyncStopStreamInputTts() {
        running = false;
        return 0;
    }

    public int cancelStreamInputTts() {
        running = false;
        return 0;
    }

    public int tts_release() {
        running = false;
        callback = null;
        return 0;
    }
}
