/*
 * Abstract binding for layout_act_user_collected.xml that exposes a TabLayout and a ViewPager2 and
 * holds a bindable UserCollectViewModel. The constructor stores both views. Subclasses implement
 * setViewModel, and getViewModel returns the stored model, which is null until one is set.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dormelio.module_center.viewmodel.UserCollectViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout_act_user_collected.xml.
 */
public abstract class LayoutActUserCollectedBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The subclass's setViewModel writes this field, and getViewModel reads it back.
     */
    @Bindable
    protected UserCollectViewModel mViewModel;

    protected LayoutActUserCollectedBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable UserCollectViewModel viewModel);

    @Nullable
    public UserCollectViewModel getViewModel() {
        return mViewModel;
    }
}
