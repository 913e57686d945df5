package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * The k-line row of an answer: one tab per security named in it.
 */
public abstract class ItemAnswerKlineBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    protected ItemAnswerKlineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
    }
}
