/*
 * Exposes the act_collect layout's XLayout, SmartRefreshLayout and RecyclerView as non-null final
 * fields. They are filled once through the constructor, so screen code reaches the list and its
 * refresh container directly. The constructor's argument order fixes which view goes to which
 * field.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dormelio.common.ui.view.XLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of act_collect.xml.
 */
public abstract class ActCollectBinding extends ViewDataBinding {

    @NonNull
    public final XLayout xLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    protected ActCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, XLayout xLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.xLayout = xLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
