/*
 * Abstract binding for item_user_collect.xml that exposes four child views and a bindable
 * CollectBean. The constructor stores the views. Subclasses implement setBean to record the bean
 * and schedule a rebind, while getBean returns the stored value, which is null until a bean is
 * set.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_center.bean.CollectBean;

/**
 * Binding of item_user_collect.xml.
 */
public abstract class ItemUserCollectBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout viewContent;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout flowlayout;

    @NonNull
    public final TextView timeView;

    /**
     * getBean reads this field, and the subclass writes it in setBean.
     */
    @Bindable
    protected CollectBean mBean;

    protected ItemUserCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout viewContent, TextView titleView, LinearLayout flowlayout, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewContent = viewContent;
        this.titleView = titleView;
        this.flowlayout = flowlayout;
        this.timeView = timeView;
    }

    public abstract void setBean(@Nullable CollectBean bean);

    @Nullable
    public CollectBean getBean() {
        return mBean;
    }
}
