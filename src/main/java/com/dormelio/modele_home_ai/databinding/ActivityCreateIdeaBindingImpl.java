/*
 * Keeps the idea editor's views in step with CreateIdeaViewModel. Each executeBindings pass
 * re-reads the model's four LiveData (name, description, count, summary), registers them in
 * observer slots 0 to 3 and writes their values, plus the new-or-edit title, into the views. A
 * LiveData change marks its slot dirty and schedules the next pass. In the other direction, one
 * TextBack watcher per input copies typed text into the name or description LiveData. The two
 * directions do not loop, because TextBack skips text equal to the stored value.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.modele_home_ai.R;

import binding.BR;

/**
 * Binds the create/edit idea screen: the name and description follow the view model both ways, the data package count and summary and the title (new or edit) one way.
 */
public class ActivityCreateIdeaBindingImpl extends ActivityCreateIdeaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Indexes 1 to 12 are the positions the private constructor reads back from the bindings
        // array; index 0 is not kept as a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_view, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.confirm_view, 3);
        sViewsWithIds.put(R.id.name_edit, 4);
        sViewsWithIds.put(R.id.desc_edit, 5);
        sViewsWithIds.put(R.id.clear_desc_view, 6);
        sViewsWithIds.put(R.id.directive_view, 7);
        sViewsWithIds.put(R.id.voice_input_view, 8);
        sViewsWithIds.put(R.id.scene_tip_view, 9);
        sViewsWithIds.put(R.id.select_data_view, 10);
        sViewsWithIds.put(R.id.count_text, 11);
        sViewsWithIds.put(R.id.summary_text, 12);
    }

    // bits: 0..3 observed LiveData, then one per variable, then a full rebind
    private long mDirtyFlags = -1L;

    public ActivityCreateIdeaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityCreateIdeaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four LiveData observer slots are used by executeBindings. The watchers added below hold
        // this binding and read mViewModel at each edit, so a later setViewModel needs no new
        // watcher.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
        );
        // two-way: typing writes the name and description back into the view model
        this.nameEdit.addTextChangedListener(new TextBack(this, true));
        this.descEdit.addTextChangedListener(new TextBack(this, false));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit; it replaces the initial -1, so only this bit is pending
            // before the first pass.
            mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelio.module_home_ai.viewModel.CreateIdeaViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.dormelio.module_home_ai.viewModel.CreateIdeaViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 marks the new model; the next pass re-reads all four of its LiveData and moves
            // the observer registrations over to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes in slots 0 to 3 count; anything else is ignored. Example:
        // setting descLiveData (slot 1) ORs in 1L << 1, which is 0x2.
        if (localFieldId < 0 || localFieldId >= 4 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together under the lock means a change arriving
            // during this pass sets fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dormelio.module_home_ai.viewModel.CreateIdeaViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> nameLiveData = viewModel != null ? viewModel.getNameLiveData() : null;
        // Every pass rebinds all views and re-registers each slot, whatever the dirty bits; with a
        // null model, null is registered and the slot is left without an observer.
        updateLiveDataRegistration(0, nameLiveData);
        java.lang.String nameLiveDataValue = nameLiveData != null ? nameLiveData.getValue() : null;
        androidx.lifecycle.MutableLiveData<java.lang.String> descLiveData = viewModel != null ? viewModel.getDescLiveData() : null;
        updateLiveDataRegistration(1, descLiveData);
        java.lang.String descLiveDataValue = descLiveData != null ? descLiveData.getValue() : null;
        androidx.lifecycle.MutableLiveData<java.lang.String> countLiveData = viewModel != null ? viewModel.getCountLiveData() : null;
        updateLiveDataRegistration(2, countLiveData);
        java.lang.String countLiveDataValue = countLiveData != null ? countLiveData.getValue() : null;
        androidx.lifecycle.MutableLiveData<java.lang.String> summaryLiveData = viewModel != null ? viewModel.getSummaryLiveData() : null;
        updateLiveDataRegistration(3, summaryLiveData);
        java.lang.String summaryLiveDataValue = summaryLiveData != null ? summaryLiveData.getValue() : null;
        // isEdit is not observed. It is read again on every pass, so a change to it shows only
        // when some other change or setViewModel starts a pass.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModel != null && viewModel.isEdit() ? "编辑创意" : "新建创意");
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, nameLiveDataValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descEdit, descLiveDataValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countLiveDataValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, summaryLiveDataValue);
        // INVISIBLE keeps the clear button's space in the layout. A null or empty description, for
        // example after the last character is deleted, hides the button.
        this.clearDescView.setVisibility(descLiveDataValue == null || descLiveDataValue.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    /** Writes an input's text into the view model's name or description when it differs. */
    private static final class TextBack implements android.text.TextWatcher {
        private final ActivityCreateIdeaBindingImpl binding;
        private final boolean name;

        TextBack(ActivityCreateIdeaBindingImpl binding, boolean name) {
            this.binding = binding;
            this.name = name;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            com.dormelio.module_home_ai.viewModel.CreateIdeaViewModel viewModel = binding.mViewModel;
            // Text typed before a model is set is not stored anywhere.
            if (viewModel == null) {
                return;
            }
            androidx.lifecycle.MutableLiveData<String> target = name ? viewModel.getNameLiveData() : viewModel.getDescLiveData();
            String text = s.toString();
            // The equality check stops the loop: when a pass sets the input to the LiveData value,
            // this watcher fires with equal text, so setValue is not called and no further pass
            // follows.
            if (!text.equals(target.getValue())) {
                target.setValue(text);
            }
        }
    }
}
