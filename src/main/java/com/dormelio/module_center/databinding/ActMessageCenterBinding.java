/*
 * Exposes the act_message_center layout's TabLayout and ViewPager2 as non-null final fields and
 * holds one bindable MessageCenterVM variable. Subclasses supply the views through the constructor
 * and implement setViewModel. getViewModel returns whatever was last stored, or null before any
 * model has been set.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dormelio.module_center.viewmodel.MessageCenterVM;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of act_message_center.xml.
 */
public abstract class ActMessageCenterBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Protected so the subclass setter can write it. It starts as null.
     */
    @Bindable
    protected MessageCenterVM mViewModel;

    protected ActMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Accepts null. The subclass stores the model in mViewModel and requests a rebind.
     */
    public abstract void setViewModel(@Nullable MessageCenterVM viewModel);

    @Nullable
    public MessageCenterVM getViewModel() {
        return mViewModel;
    }
}
