/*
 * Exposes the RecyclerView of the message settings screen and holds the settings view model; the
 * concrete subclass implements setViewModel and pushes the model's switch list into the recycler.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dormelio.module_center.viewmodel.MessageSettingVM;

/**
 * Binding of act_message_setting.xml.
 */
public abstract class ActMessageSettingBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected MessageSettingVM mViewModel;

    protected ActMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations replace the model, flag the binding dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable MessageSettingVM viewModel);

    @Nullable
    public MessageSettingVM getViewModel() {
        return mViewModel;
    }
}
