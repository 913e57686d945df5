/*
 * Declares this layout's form views, two EditTexts and two TextViews, and the TureNameVm variable
 * they bind to. A subclass passes the views it located into the constructor and implements setVm,
 * which is what fills mVm for getVm.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_center.viewmodel.TureNameVm;

/**
 * Binding of layout_new_true_name_act.xml.
 */
public abstract class LayoutNewTrueNameActBinding extends ViewDataBinding {

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etIdCard;

    @NonNull
    public final TextView btnReset;

    @NonNull
    public final TextView btnSubmit;

    /**
     * Stays null until setVm is called, so getVm can return null.
     */
    @Bindable
    protected TureNameVm mVm;

    protected LayoutNewTrueNameActBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, EditText etIdCard, TextView btnReset, TextView btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.etIdCard = etIdCard;
        this.btnReset = btnReset;
        this.btnSubmit = btnSubmit;
    }

    public abstract void setVm(@Nullable TureNameVm vm);

    @Nullable
    public TureNameVm getVm() {
        return mVm;
    }
}
