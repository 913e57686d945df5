// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which no registry here serves: the members the app calls.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

/**
 * No synthesis service is reachable here: startSpeaking produces no audio and ends at once with
 * an error passed to onCompleted.
 */
public class SpeechSynthesizer {
    public static final int ERROR_NO_SERVICE = 20001;
    private final Map<String, String> parameters = new HashMap<>();
    private boolean speaking;

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) listener.onInit(0);
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        if (key != null) parameters.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public int startSpeaking(String text, final SynthesizerListener listener) {
        speaking = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!speaking) return;
            speaking = false;
            if (listener != null) listener.onCompleted(new SpeechError(ERROR_NO_SERVICE, "no speech service"));
        });
        return 0;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public void stopSpeaking() {
        speaking = false;
    }

    public void pauseSpeaking() {
    }

    public void resumeSpeaking() {
    }

    public boolean destroy() {
        speaking = false;
        return true;
    }
}
