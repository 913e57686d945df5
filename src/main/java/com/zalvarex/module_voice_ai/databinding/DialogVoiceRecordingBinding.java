/*
 * Holds the recording overlay's three views as public final fields, set once when the subclass
 * constructor passes them in, so callers use the fields instead of looking the views up. The
 * constructor forwards only its first three arguments to ViewDataBinding.
 */
package com.zalvarex.module_voice_ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module_voice_ai.view.ArcBackgroundView;
import com.zalvarex.module_voice_ai.view.VoiceWaveView;

/**
 * The recording overlay: hint text, arc background and wave view, in the order of their ids.
 */
public abstract class DialogVoiceRecordingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvRecordingHint;

    @NonNull
    public final ArcBackgroundView vArcBg;

    @NonNull
    public final VoiceWaveView voiceWaveView;

    protected DialogVoiceRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvRecordingHint
        , ArcBackgroundView vArcBg
        , VoiceWaveView voiceWaveView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRecordingHint = tvRecordingHint;
        this.vArcBg = vArcBg;
        this.voiceWaveView = voiceWaveView;
    }
}
