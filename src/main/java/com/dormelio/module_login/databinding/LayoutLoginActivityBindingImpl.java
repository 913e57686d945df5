/*
 * Concrete binding for the login screen. The constructor locates seventeen views and runs an
 * initial pass. setViewModel and LiveData change notices each set their own dirty bit.
 * executeBindings snapshots those bits, re-points the slot 0 LiveData registration at the current
 * model's password, and writes the password value into noteText.
 */
package com.dormelio.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutLoginActivityBindingImpl extends LayoutLoginActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        // The slots begin at 2 because slot 1 is noteText, which mapBindings finds by its binding
        // tag rather than by id.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.dormelio.module_login.R.id.agreementCheckBox, 2);
        VIEWS_WITH_IDS.put(com.dormelio.module_login.R.id.agreementLayout, 3);
        VIEWS_WITH_IDS.put(com.dormelio.module_login.R.id.agreementText, 4);
        VIEWS_WITH_IDS.put(com.dormelio.module_login.R.id.authorizeLastLoginTag, 5);
        VIEWS_WITH_IDS.put(com.dormelio.module_login.R.id.authorizeLoginView, 6);
        VIEWS_WITH_IDS.put(com.dormelio.module_login.R.id.codeLastLoginTag, 7);
        VIEWS_WITH_IDS.put(com.dormelio.module_login.R.id.codeLoginView, 8);
        VIEWS_WITH_IDS.put(com.dormelio.module_login.R.id.inputContainer, 9);
        VIEWS_WITH_IDS.put(com.dormelio.module_login.R.id.loginButton, 10);
        VIEWS_WITH_IDS.put(com.dormelio.module_login.R.id.oneKeyContainer, 11);
        VIEWS_WITH_IDS.put(com.dormelio.module_login.R.id.oneKeyLastLoginTag, 12);
        VIEWS_WITH_IDS.put(com.dormelio.module_login.R.id.oneKeyLoginView, 13);
        VIEWS_WITH_IDS.put(com.dormelio.module_login.R.id.passwordLastLoginTag, 14);
        VIEWS_WITH_IDS.put(com.dormelio.module_login.R.id.passwordLoginView, 15);
        VIEWS_WITH_IDS.put(com.dormelio.module_login.R.id.switchLoginTypeText, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // State
    private long mDirtyFlags = -1L;
    public LayoutLoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, noteText and the fifteen id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS));
    }
    private LayoutLoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the view model's password LiveData.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // noteText was located by its tag, so that tag is cleared as the root's is.
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full invalidation, 0x1 password and 0x2 viewModel.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false.
        if (binding.BR.viewModel == variableId) {
            setViewModel((com.dormelio.module_login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.module_login.viewmodel.LoginViewModel ViewModel) {
        // Sets bit 0x2 and requests a rebind. The old model's LiveData stays registered until
        // executeBindings re-registers slot 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(binding.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 only ever being registered with the password
                // LiveData in executeBindings.
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        // Only the _all notice sets bit 0x1 and reports a change. Other field ids are ignored.
        if (fieldId == binding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during the pass
        // then sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.module_login.viewmodel.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;

        // The mask 0x7 covers all three bits, so any of them re-reads the password. For example,
        // after setViewModel the flags are 0x2, and 0x2 & 0x7 = 2, which enters this block.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // This runs even when the model is null, so slot 0 is re-pointed to the current
                // LiveData or to none. Without it, noteText would keep following the previous
                // model's password.
                updateLiveDataRegistration(0, viewModelPassword);
                // The text stays null when either the model or its LiveData is null.
                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Guarded by the same mask as the read above, so the value written is always the one
            // just read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, viewModelPasswordGetValue);
        }
    }
}
