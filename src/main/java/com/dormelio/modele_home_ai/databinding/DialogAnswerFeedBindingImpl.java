/*
 * Keeps the feedback EditText and the view model's feedbackText in step. Edits flow out through a
 * TextWatcher that writes each new text into the LiveData. Values flow in during executeBindings,
 * which runs after setViewModel or invalidateAll marks the binding dirty. No observer is
 * registered on feedbackText, so a value set on it later reaches the field only on the next such
 * rebind.
 */
package com.dormelio.modele_home_ai.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.modele_home_ai.R;
import com.dormelio.module_home_ai.viewModel.AnswerFeedViewModel;

import binding.BR;

/**
 * Binds the answer feed dialog: the typed text goes back into the view model's feedbackText
 * (two-way), and the text is written from it on a rebind.
 */
public class DialogAnswerFeedBindingImpl extends DialogAnswerFeedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers for mapBindings; slot 0 is the root, which gives six slots in all.
        sViewsWithIds.put(R.id.input_field, 1);
        sViewsWithIds.put(R.id.action_icon, 2);
        sViewsWithIds.put(R.id.feed_list, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
        sViewsWithIds.put(R.id.hint_text, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // bit 0: viewModel changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public DialogAnswerFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogAnswerFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Added once, before the first binding pass. It reads the viewModel field at each edit, so
        // it follows whichever view model is bound at that moment and does nothing while none is.
        this.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                AnswerFeedViewModel model = viewModel;
                if (model != null) {
                    model.getFeedbackText().setValue(s.toString());
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks the full rebind; executeBindings handles it like a new view model
            // through its 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AnswerFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets bit 0 and announces the viewModel property, then schedules a binding
     * pass rather than binding at once.
     */
    @Override
    public void setViewModel(@Nullable AnswerFeedViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnswerFeedViewModel model = viewModel;
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            String text = model.getFeedbackText().getValue();
            // Without the comparison every rebind would reset the field's text and cursor, and
            // setText would fire afterTextChanged to write the same string back. Example: the
            // model holds "ok" and the field already shows "ok", so setText is skipped. A null
            // value leaves the field as it is.
            if (text != null && !text.equals(this.inputField.getText().toString())) {
                this.inputField.setText(text);
            }
        }
    }

    /**
     * The local field count is 0, so no observable is registered and there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
