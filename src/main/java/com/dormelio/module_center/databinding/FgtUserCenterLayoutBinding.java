/*
 * Exposes the eighteen views of the user center layout as final fields, together with a bindable
 * UserCenterViewModel. The views are the app bar, toolbar background, back icon, account container
 * with avatar, title and subtitle, several LinearLayout items and the cache size label. Subclasses
 * fill the fields once and implement setViewModel. getViewModel returns the model last stored in
 * mViewModel, or null before one is set.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_center.viewmodel.UserCenterViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of fgt_user_center_layout.xml.
 */
public abstract class FgtUserCenterLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View toolbarBackground;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final LinearLayout accountLayout;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView accountEntry;

    @NonNull
    public final LinearLayout messageItem;

    @NonNull
    public final LinearLayout orderItem;

    @NonNull
    public final LinearLayout topicItem;

    @NonNull
    public final LinearLayout moreSettingItem;

    /**
     * This is the LinearLayout item; the text view for the size is the separate cacheSizeText
     * field.
     */
    @NonNull
    public final LinearLayout clearCacheItem;

    @NonNull
    public final TextView cacheSizeText;

    @NonNull
    public final LinearLayout updateLogItem;

    @NonNull
    public final LinearLayout aboutItem;

    @NonNull
    public final LinearLayout privacyItem;

    @NonNull
    public final LinearLayout logoutItem;

    @Bindable
    protected UserCenterViewModel mViewModel;

    /**
     * The eighteen view arguments must come in this exact order, matching the field assignments
     * below, and the subclass passes them from the mapped tree.
     */
    protected FgtUserCenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, View toolbarBackground, ImageView backIcon, LinearLayout accountLayout, ImageView avatarView, TextView titleView, TextView subtitleView, TextView accountEntry, LinearLayout messageItem, LinearLayout orderItem, LinearLayout topicItem, LinearLayout moreSettingItem, LinearLayout clearCacheItem, TextView cacheSizeText, LinearLayout updateLogItem, LinearLayout aboutItem, LinearLayout privacyItem, LinearLayout logoutItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbarBackground = toolbarBackground;
        this.backIcon = backIcon;
        this.accountLayout = accountLayout;
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.accountEntry = accountEntry;
        this.messageItem = messageItem;
        this.orderItem = orderItem;
        this.topicItem = topicItem;
        this.moreSettingItem = moreSettingItem;
        this.clearCacheItem = clearCacheItem;
        this.cacheSizeText = cacheSizeText;
        this.updateLogItem = updateLogItem;
        this.aboutItem = aboutItem;
        this.privacyItem = privacyItem;
        this.logoutItem = logoutItem;
    }

    /**
     * Declared without a body; how the model reaches the views depends on the subclass.
     */
    public abstract void setViewModel(@Nullable UserCenterViewModel viewModel);

    @Nullable
    public UserCenterViewModel getViewModel() {
        // Returns null until a model has been stored.
        return mViewModel;
    }
}
