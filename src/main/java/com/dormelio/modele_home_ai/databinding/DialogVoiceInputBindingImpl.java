/*
 * Binds the input field both ways to the view model's textLiveData. executeBindings reads the
 * LiveData value into the field and registers the LiveData in local slot 0. When the LiveData
 * changes, onFieldChange sets bit 0x1 and another pass copies the value to the field. Typing fires
 * inputFieldTextListener, which writes the field's text back into the same LiveData, so the two
 * stay in step.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.dormelio.modele_home_ai.R;
import com.dormelio.module_home_ai.viewModel.VoiceInputViewModel;

import binding.BR;

/**
 * The text input: inputField shows viewModel.textLiveData and writes what is typed back into it.
 * Dirty bits: 0x1 textLiveData, 0x2 view model, 0x4 full rebind.
 */
public class DialogVoiceInputBindingImpl extends DialogVoiceInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 must match the casts passed to the super constructor, in this order.
        sViewsWithIds.put(R.id.input_panel, 1);
        sViewsWithIds.put(R.id.input_field, 2);
        sViewsWithIds.put(R.id.send_icon, 3);
        sViewsWithIds.put(R.id.mic_icon, 4);
        sViewsWithIds.put(R.id.hint_text, 5);
        sViewsWithIds.put(R.id.status_text, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Runs when the text watcher installed in executeBindings sees an edit. It reads the current
     * field text and pushes it into the view model's LiveData. It does nothing while the view
     * model or its LiveData is null.
     */
    private final androidx.databinding.InverseBindingListener inputFieldTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            VoiceInputViewModel vm = viewModel;
            // Reads the viewModel field at call time, so edits go to whichever view model is set
            // at that moment.
            if (vm != null && vm.getTextLiveData() != null) {
                vm.getTextLiveData().setValue(text);
            }
        }
    };

    public DialogVoiceInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogVoiceInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed textLiveData.
        super(bindingComponent, root, 1
            , (com.zalvarex.module_voice_ai.ChatInputPanel) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker once the view has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit; it is also the only state in which the text watcher gets
            // installed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((VoiceInputViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VoiceInputViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; the next pass moves the LiveData registration to the
            // new model's textLiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the textLiveData, is registered, and a LiveData change arrives with
        // BR._all; any other change returns false and is ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoiceInputViewModel vm = viewModel;
        String text = null;
        // Any of the three bits rebinds the text. For example, a new view model (0x2) or a changed
        // LiveData value (0x1) both reach the setText call.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<String> live = vm != null ? vm.getTextLiveData() : null;
            // Registers the LiveData in slot 0, replacing the old one. LiveData changes only reach
            // this binding once a lifecycle owner has been set on it.
            updateLiveDataRegistration(0, live);
            // With no view model or no LiveData, the text becomes null.
            text = live != null ? live.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, text);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a full rebind, so the listener is attached once after construction
            // rather than on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputFieldTextListener);
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
