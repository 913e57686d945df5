/*
 * Holds references to the rows of the more-settings screen so callers can reach them without
 * searching by id. These are the account-out row and its status text, plus the recommend, rate,
 * privacy-policy, collection-list, third-party-policy, debug and environment rows. It declares no
 * layout variable and no view model.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of act_more_setting.xml.
 */
public abstract class ActMoreSettingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout accountOutView;

    /**
     * The only TextView among these fields; the others are LinearLayout containers.
     */
    @NonNull
    public final TextView accountOutStatus;

    @NonNull
    public final LinearLayout recommendView;

    @NonNull
    public final LinearLayout rateView;

    @NonNull
    public final LinearLayout privacyPolicyView;

    @NonNull
    public final LinearLayout collectionListView;

    @NonNull
    public final LinearLayout thirdPartyPolicyView;

    @NonNull
    public final LinearLayout debugView;

    @NonNull
    public final LinearLayout environmentView;

    /**
     * Each argument is stored unchanged in the matching final field. The subclass passes them in
     * the order its id table lists them.
     */
    protected ActMoreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout accountOutView, TextView accountOutStatus, LinearLayout recommendView, LinearLayout rateView, LinearLayout privacyPolicyView, LinearLayout collectionListView, LinearLayout thirdPartyPolicyView, LinearLayout debugView, LinearLayout environmentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountOutView = accountOutView;
        this.accountOutStatus = accountOutStatus;
        this.recommendView = recommendView;
        this.rateView = rateView;
        this.privacyPolicyView = privacyPolicyView;
        this.collectionListView = collectionListView;
        this.thirdPartyPolicyView = thirdPartyPolicyView;
        this.debugView = debugView;
        this.environmentView = environmentView;
    }
}
