/*
 * Declares a page layout made of a TabLayout and a ViewPager2, plus one bindable
 * SnapPageViewModel. A subclass passes both views in through the constructor and implements
 * setViewModel. getViewModel returns the stored model, or null before it is set.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dormelio.module_home_ai.viewModel.SnapPageViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSnapPageBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Written only through the subclass's setViewModel. The subclass reads it again on every
     * rebind.
     */
    @Bindable
    protected SnapPageViewModel viewModel;

    protected FragmentSnapPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    public abstract void setViewModel(@Nullable SnapPageViewModel viewModel);

    @Nullable
    public SnapPageViewModel getViewModel() {
        return viewModel;
    }

}
