/*
 * Declares the views of a voice-input dialog layout: a ChatInputPanel, an EditText, send and mic
 * icons, and hint and status TextViews. It also holds one bindable VoiceInputViewModel. A subclass
 * passes the views in through the constructor and implements setViewModel. getViewModel reads back
 * the stored model, which is null until set.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dormelio.module_home_ai.viewModel.VoiceInputViewModel;
import com.zalvarex.module_voice_ai.ChatInputPanel;

public abstract class DialogVoiceInputBinding extends ViewDataBinding {

    /**
     * A custom panel type, held with the same non-null contract as the standard widgets below it.
     */
    @NonNull
    public final ChatInputPanel inputPanel;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final ImageView sendIcon;

    @NonNull
    public final ImageView micIcon;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView statusText;

    @Bindable
    protected VoiceInputViewModel viewModel;

    protected DialogVoiceInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChatInputPanel inputPanel
        , EditText inputField
        , ImageView sendIcon
        , ImageView micIcon
        , TextView hintText
        , TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputPanel = inputPanel;
        this.inputField = inputField;
        this.sendIcon = sendIcon;
        this.micIcon = micIcon;
        this.hintText = hintText;
        this.statusText = statusText;
    }

    public abstract void setViewModel(@Nullable VoiceInputViewModel viewModel);

    @Nullable
    public VoiceInputViewModel getViewModel() {
        // Returns the field written by the subclass's setViewModel, or null if nothing has been
        // set.
        return viewModel;
    }

}
