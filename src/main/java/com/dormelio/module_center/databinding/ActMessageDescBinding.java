/*
 * Exposes the act_message_desc layout's XLayout, SmartRefreshLayout and RecyclerView as non-null
 * final fields and carries one bindable MessageDescVM variable named vm. Subclasses pass the three
 * views to the constructor in that order and implement setVm. getVm returns the last model stored,
 * or null before setVm has been called.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dormelio.common.ui.view.XLayout;
import com.dormelio.module_center.viewmodel.MessageDescVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of act_message_desc.xml.
 */
public abstract class ActMessageDescBinding extends ViewDataBinding {

    @NonNull
    public final XLayout stateLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Protected so the subclass setter can assign it. It stays null until setVm runs.
     */
    @Bindable
    protected MessageDescVM mVm;

    protected ActMessageDescBinding(Object _bindingComponent, View _root, int _localFieldCount, XLayout stateLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Accepts null. The subclass stores the model here and requests a rebind.
     */
    public abstract void setVm(@Nullable MessageDescVM vm);

    @Nullable
    public MessageDescVM getVm() {
        return mVm;
    }
}
