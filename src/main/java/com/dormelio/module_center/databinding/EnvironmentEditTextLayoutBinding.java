/*
 * Groups the title label, editable field and jump text view of an environment edit row with the
 * EnvironmentBean behind it. The fields are fixed once in the constructor. setBean is left to the
 * subclass, and getBean hands back the stored bean, which is null until one is set.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_center.bean.EnvironmentBean;

/**
 * Binding of environment_edit_text_layout.xml.
 */
public abstract class EnvironmentEditTextLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView textJump;

    /**
     * Protected so the subclass's setBean can assign it directly.
     */
    @Bindable
    protected EnvironmentBean mBean;

    protected EnvironmentEditTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, EditText editText, TextView textJump) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.editText = editText;
        this.textJump = textJump;
    }

    public abstract void setBean(@Nullable EnvironmentBean bean);

    @Nullable
    public EnvironmentBean getBean() {
        return mBean;
    }
}
