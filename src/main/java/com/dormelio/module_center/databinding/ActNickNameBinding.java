/*
 * Gives the nickname screen typed access to its EditText and to the TextView used as its save
 * button; the layout carries no variables.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of act_nick_name.xml.
 */
public abstract class ActNickNameBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView saveButton;

    /**
     * Both views are non-null and stay fixed for the life of the binding.
     */
    protected ActNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, TextView saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.saveButton = saveButton;
    }
}
