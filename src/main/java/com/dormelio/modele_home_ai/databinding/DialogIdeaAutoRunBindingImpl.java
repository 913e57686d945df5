/*
 * Binds the auto-run sheet to three LiveData on AutoRunViewModel: the run type index and two time
 * texts. onFieldChange, setViewModel and invalidateAll each set their own dirty bits and lead to a
 * scheduled pass. Each pass reads all three values, keeps them registered and redraws every option
 * and field.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.modele_home_ai.R;

import binding.BR;

/**
 * Binds the auto-run sheet: the chosen run type highlights its option and shows the period field for weekly and monthly runs; the period and time texts follow the view model.
 */
public class DialogIdeaAutoRunBindingImpl extends DialogIdeaAutoRunBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 follow the constructor's view order; slot 0 is the root, so ten slots are
        // requested.
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.daily_option, 2);
        sViewsWithIds.put(R.id.weekly_option, 3);
        sViewsWithIds.put(R.id.monthly_option, 4);
        sViewsWithIds.put(R.id.none_option, 5);
        sViewsWithIds.put(R.id.period_field, 6);
        sViewsWithIds.put(R.id.time_field, 7);
        sViewsWithIds.put(R.id.cancel_button, 8);
        sViewsWithIds.put(R.id.confirm_button, 9);
    }

    // bits: 0..2 observed LiveData, then one per variable, then a full rebind
    private long mDirtyFlags = -1L;

    public DialogIdeaAutoRunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogIdeaAutoRunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observer slot each for dayIndex, startTimeText and endTimeText; these
        // are the local field ids 0, 1 and 2 used in executeBindings.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is bit 4, the full rebind bit. It comes after the three LiveData bits and the
            // view model bit, 0x8.
            mDirtyFlags = 0x10L;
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
            setViewModel((com.dormelio.module_home_ai.viewModel.AutoRunViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.dormelio.module_home_ai.viewModel.AutoRunViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 3 marks the new view model. The pass this schedules registers the new model's
            // LiveData in slots 0 to 2, replacing those of the previous model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only whole-object changes to slots 0 to 2, which LiveData listeners report as
        // BR._all. Example: a new startTimeText value arrives as slot 1 and sets bit 0x2.
        // Returning true makes the base class schedule a rebind.
        if (localFieldId < 0 || localFieldId >= 3 || fieldId != BR._all) {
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
            // The flags are cleared but never tested: each pass recomputes every view, so which
            // bit was set does not change the result.
            mDirtyFlags = 0;
        }
        com.dormelio.module_home_ai.viewModel.AutoRunViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dayIndex = viewModel != null ? viewModel.getDayIndex() : null;
        // A registration observes the LiveData only once a lifecycle owner is set on the binding.
        // Passing null, as happens when there is no view model, drops any earlier observer in that
        // slot.
        updateLiveDataRegistration(0, dayIndex);
        java.lang.Integer dayIndexValue = dayIndex != null ? dayIndex.getValue() : null;
        androidx.lifecycle.MutableLiveData<java.lang.String> startTimeText = viewModel != null ? viewModel.getStartTimeText() : null;
        updateLiveDataRegistration(1, startTimeText);
        java.lang.String startTimeTextValue = startTimeText != null ? startTimeText.getValue() : null;
        androidx.lifecycle.MutableLiveData<java.lang.String> endTimeText = viewModel != null ? viewModel.getEndTimeText() : null;
        updateLiveDataRegistration(2, endTimeText);
        java.lang.String endTimeTextValue = endTimeText != null ? endTimeText.getValue() : null;
        // dayIndex: 0 daily, 1 weekly, 2 monthly, 3 none; only weekly and monthly pick a period
        int day = dayIndexValue != null ? dayIndexValue : -1;
        // A null index becomes -1, which selects no option. Example: index 2 selects monthly and
        // shows both fields; 3 selects none and hides both; -1 hides the period field and shows
        // the time field.
        android.widget.TextView[] options = {this.dailyOption, this.weeklyOption, this.monthlyOption, this.noneOption};
        for (int i = 0; i < options.length; i++) {
            options[i].setSelected(i == day);
            // The first colour marks the chosen option and the second marks the rest. Every option
            // is rewritten, so the previous choice loses its highlight.
            options[i].setTextColor(i == day ? 0xFF3573FF : 0xFF666666);
        }
        this.periodField.setVisibility(day == 1 || day == 2 ? View.VISIBLE : View.GONE);
        this.timeField.setVisibility(day == 3 ? View.GONE : View.VISIBLE);
        // periodField shows startTimeText and timeField shows endTimeText. The adapter skips
        // setText when the content is unchanged, and a null value leaves the field empty.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodField, startTimeTextValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeField, endTimeTextValue);
    }
}
