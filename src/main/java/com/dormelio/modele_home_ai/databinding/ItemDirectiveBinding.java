/*
 * Declares a directive row's single name view and the DirectiveBean it shows. A subclass provides
 * setItem and the rebinding, and getItem returns whichever bean was last stored.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common_ai.bean.DirectiveBean;

/**
 * One directive of the directive list: its name, marked while it is the selected one.
 */
public abstract class ItemDirectiveBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;

    @Bindable
    protected DirectiveBean mItem;

    protected ItemDirectiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    /**
     * Implementations store the bean and schedule a rebind of nameText.
     */
    public abstract void setItem(@Nullable DirectiveBean item);

    @Nullable
    public DirectiveBean getItem() {
        return mItem;
    }
}
