/*
 * Declares the user-description screen's binding: an EditText, a count TextView and a save
 * TextView as public final fields, plus a bindable UserDescViewModel. The concrete binding stores
 * the view model through setViewModel and reads it when it rebinds.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_center.viewmodel.UserDescViewModel;

/**
 * Binding of act_user_desc.xml.
 */
public abstract class ActUserDescBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView saveButton;

    /**
     * Last view model set; getViewModel returns it, and it is null before any call to
     * setViewModel.
     */
    @Bindable
    protected UserDescViewModel mViewModel;

    /**
     * Views arrive already cast. _localFieldCount tells the base class how many observable slots
     * the concrete binding uses.
     */
    protected ActUserDescBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, TextView countText, TextView saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.countText = countText;
        this.saveButton = saveButton;
    }

    /**
     * Implemented by the concrete binding, which marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable UserDescViewModel viewModel);

    @Nullable
    public UserDescViewModel getViewModel() {
        return mViewModel;
    }
}
