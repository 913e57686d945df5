/*
 * Exposes the tab strip and page pager of the community message screen as final fields and holds a
 * bindable view model; callers read the views after inflation and hand the model in through setVm,
 * which the concrete subclass implements.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dormelio.module_center.viewmodel.MessageDesCommunityVm;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of act_message_for_community_layout.xml.
 */
public abstract class ActMessageForCommunityLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    protected MessageDesCommunityVm mVm;

    protected ActMessageForCommunityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the model, set the dirty bit and request a rebind; null is accepted.
     */
    public abstract void setVm(@Nullable MessageDesCommunityVm vm);

    @Nullable
    public MessageDesCommunityVm getVm() {
        return mVm;
    }
}
