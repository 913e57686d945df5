/*
 * Gives the recommendation settings screen typed access to its single SwitchView; the layout
 * declares no variables.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import ch.ielse.view.SwitchView;

/**
 * Binding of act_recommend_setting.xml.
 */
public abstract class ActRecommendSettingBinding extends ViewDataBinding {

    @NonNull
    public final SwitchView switchView;

    /**
     * The switch is non-null and stays fixed once constructed.
     */
    protected ActRecommendSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchView switchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
    }
}
