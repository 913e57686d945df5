// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which no registry here serves: the members the app calls.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

/**
 * No recognition service is reachable here: startListening reports, through the listener, the
 * SDK's "no speech heard" error (10118), which callers treat as an empty result.
 */
public class SpeechRecognizer {
    public static final int ERROR_NO_MATCH = 10118;
    private final Map<String, String> parameters = new HashMap<>();
    private boolean listening;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) listener.onInit(0);
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (key != null && key.equals("params") && value == null) {
            parameters.clear();
        } else if (key != null) {
            parameters.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public int startListening(final RecognizerListener listener) {
        listening = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!listening) return;
            listening = false;
            if (listener != null) {
                listener.onBeginOfSpeech();
                listener.onEndOfSpeech();
                listener.onError(new SpeechError(ERROR_NO_MATCH, "no speech service"));
            }
        });
        return 0;
    }

    public boolean isListening() {
        return listening;
    }

    public void stopListening() {
        listening = false;
    }

    public void cancel() {
        listening = false;
    }

    public boolean destroy() {
        listening = false;
        return true;
    }
}
