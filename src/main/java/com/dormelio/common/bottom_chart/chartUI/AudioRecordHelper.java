/*
 * Wraps a VoiceManager for hold-to-talk input. init must run first: it builds the recognizer once
 * and registers a listener that ignores partial results and volume. That listener forwards only
 * the final result, and only when the finger did not end outside the button. startRecord clears
 * the outside flag and starts listening, onMove updates the flag as the finger moves, and
 * stopRecord stops listening.
 */
package com.dormelio.common.bottom_chart.chartUI;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import app.util.VoiceManager;

/**
 * Hold-to-talk input of the reply bar: recording turns speech into text through VoiceManager and
 * hands the text to the callback once the recognizer gives its final result.
 */
public class AudioRecordHelper {

    public interface SpeechResultCallback {
        void onResult(String audioText);
    }

    private VoiceManager voiceManager;
    private SpeechResultCallback callback;
    private boolean nimAudio;
    private boolean outside;

    public void setNimAudio(boolean nimAudio) {
        this.nimAudio = nimAudio;
    }

    /**
     * Safe to call again in the sense that the existing VoiceManager is kept and only the listener
     * is swapped. With a null activity and no manager yet, every later call does nothing.
     */
    public void init(Activity activity, SpeechResultCallback callback) {
        this.callback = callback;
        if (voiceManager == null && activity != null) {
            voiceManager = new VoiceManager(activity);
            voiceManager.initRecognizer();
        }
        if (voiceManager != null) {
            voiceManager.setRecognitionCallback(new VoiceManager.RecognitionCallback() {
                @Override
                public void onSpeechStart() {
                }

                @Override
                public void onPartialResult(String result) {
                }

                @Override
                public void onVolumeChanged(int volume) {
                }

                @Override
                public void onResult(String result) {
                    // A finger lifted outside the button cancels the recording.
                    if (!outside && AudioRecordHelper.this.callback != null) {
                        AudioRecordHelper.this.callback.onResult(result);
                    }
                }

                @Override
                public void onFailed() {
                }
            });
        }
    }

    public void startRecord() {
        outside = false;
        if (voiceManager != null) {
            voiceManager.startListening();
        }
    }

    public void stopRecord() {
        if (voiceManager != null) {
            voiceManager.stopListening();
        }
    }

    public void onMove(View view, MotionEvent event) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        // Example: a button at screen x 100, y 500, 200 px wide; a finger at rawX 320 (right of
        // 300) or at rawY 450 (above 460) counts as outside.
        outside = event.getRawX() < loc[0] || event.getRawX() > loc[0] + view.getWidth() || event.getRawY() < loc[1] - 40;
    }
}
