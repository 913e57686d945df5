/*
 * Binds the private optional-funds layout to an OptionalFundsPrivateVM. The edit-group button
 * shows the name of the picked group, and the logout button hides while logged in. Setters and
 * LiveData callbacks only set bits in mDirtyFlags under the object lock and ask for a rebind;
 * executeBindings later takes and clears those bits and redraws. Bits 0 to 2 track the three
 * observed LiveData slots, 0x8 the view model, 0x10 the state view model and 0x20 a full
 * invalidation.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

import binding.BR;

public class FmOptionalFundsPrivateBindingImpl extends FmOptionalFundsPrivateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 3 to 10 of the bindings array; slots 1 and 2 hold the two views
        // the expressions write to and are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_button, 3);
        sViewsWithIds.put(R.id.nav_sort_icon, 4);
        sViewsWithIds.put(R.id.return_button, 5);
        sViewsWithIds.put(R.id.return_sort_icon, 6);
        sViewsWithIds.put(R.id.status_layout, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.add_fund_button, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FmOptionalFundsPrivateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, indices 0 to 10, from the view tree, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FmOptionalFundsPrivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed fields, matching the localFieldId range 0 to 2 that
        // onFieldChange accepts.
        super(bindingComponent, root, 3
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (com.dormelio.common.ui.view.XLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the root and on the two views with expressions are cleared once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.editGroupButton.setTag(null);
        this.logoutButton.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to
        // 0x20, which is enough for the first pass to bind everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone passes the 0x2f test in
                // executeBindings and the earlier bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones start value, means a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that is neither viewModel nor stateViewModel returns false so the caller can tell
        // the variable was not taken; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelio.moudle_market.viewmodel.OptionalFundsPrivateVM) variable);
        }
        else if (BR.stateViewModel == variableId) {
            setStateViewModel((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.OptionalFundsPrivateVM viewModel) {
        // Null is allowed; the next pass then treats all three LiveData as absent, drops their
        // observers, clears the group name and shows the logout button.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setStateViewModel(@Nullable java.lang.Object stateViewModel) {
        this.mStateViewModel = stateViewModel;
        synchronized(this) {
            // Bit 0x10 is outside the 0x2f mask that executeBindings tests, so setting only the
            // state view model redraws no view in this class.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.stateViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fields 0..2: viewModel.groups, groupIndex, loginState
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BR._all) {
            synchronized(this) {
                // Field ids 0, 1 and 2 become bits 0x1, 0x2 and 0x4; for example a new loginState
                // value sets 0x4.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Any other slot, or a fieldId naming one property instead of BR._all, is left unhandled
        // and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets changes that arrive during the pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.moudle_market.viewmodel.OptionalFundsPrivateVM viewModel = mViewModel;
        // 0x2f covers the three LiveData bits, the view-model bit 0x8 and the full-invalidation
        // bit 0x20.
        if ((dirtyFlags & 0x2fL) != 0) {
            androidx.lifecycle.MutableLiveData<java.util.List<com.dormelio.common.bean.FundsGroupBean>> groups = viewModel != null ? viewModel.getGroups() : null;
            androidx.lifecycle.MutableLiveData<java.lang.Integer> groupIndex = viewModel != null ? viewModel.getGroupIndex() : null;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginState = viewModel != null ? viewModel.getLoginState() : null;
            // Registration points each slot at the LiveData of the current model, or drops the
            // observer when it is null, so onFieldChange hears only the current model.
            updateLiveDataRegistration(0, groups);
            updateLiveDataRegistration(1, groupIndex);
            updateLiveDataRegistration(2, loginState);
            java.util.List<com.dormelio.common.bean.FundsGroupBean> list = groups != null ? groups.getValue() : null;
            // A null LiveData or a null value falls back to index 0.
            int index = groupIndex != null && groupIndex.getValue() != null ? groupIndex.getValue() : 0;
            // With three groups and index 1 the button shows the second group's name; an empty or
            // null list, or an index at or past the size, gives null text.
            String name = list != null && index < list.size() ? list.get(index).getName() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editGroupButton, name);
            boolean login = loginState != null && Boolean.TRUE.equals(loginState.getValue());
            // A true login hides the button; false or a null value shows it.
            this.logoutButton.setVisibility(login ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
