/*
 * Builds the page binding by mapping twenty-six views, the root and twenty-five children with ids,
 * into the parent's final fields. Pending work is a bit set in mDirtyFlags under the instance
 * lock: 0x1 is the view model, 0x2 the state view model, 0x4 full invalidation and 0x8 a change in
 * the observed LiveData. On rebind, executeBindings clears the bits, registers the view model's
 * kind-of-title LiveData in local slot 0 and copies its current value into rankHeader. Later
 * changes to that LiveData come back through onFieldChange and mark 0x8.
 */
package com.dormelio.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;

import com.dormelio.module_community.R;
import com.dormelio.common.viewmodel.StateViewModel;
import com.dormelio.module_community.viewmodel.ZuHeHomeViewModel;

public class FmZuheHomeBindingImpl extends FmZuheHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.x_layout, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.cl_head, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.iv_share, 9);
        sViewsWithIds.put(R.id.btn_create, 10);
        sViewsWithIds.put(R.id.login_tip, 11);
        sViewsWithIds.put(R.id.ll_middle, 12);
        sViewsWithIds.put(R.id.rv_toolbar, 13);
        sViewsWithIds.put(R.id.btn_row, 14);
        sViewsWithIds.put(R.id.btn_create_combination, 15);
        sViewsWithIds.put(R.id.btn_billboard, 16);
        sViewsWithIds.put(R.id.btn_match, 17);
        sViewsWithIds.put(R.id.btn_combination_data, 18);
        sViewsWithIds.put(R.id.master_layout, 19);
        sViewsWithIds.put(R.id.tv_master_title, 20);
        sViewsWithIds.put(R.id.rv_master, 21);
        sViewsWithIds.put(R.id.rv_match, 22);
        sViewsWithIds.put(R.id.rank_header, 23);
        sViewsWithIds.put(R.id.rv_rank, 24);
        // Maps view ids to slots 1 to 25, with slot 0 reserved for the root, so mapBindings is
        // asked for 26 slots.
        sViewsWithIds.put(R.id.rank_empty, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FmZuheHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FmZuheHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, index 0, which executeBindings
        // uses for the kind-of-title LiveData.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.dormelio.common.ui.view.XLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain lookup tag. setRootTag then attaches this binding to the root
        // under a keyed tag, so the binding can be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two variable bits, so invalidation is told apart from a
                // variable change. After construction the flags are exactly 0x4.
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
        // Dispatches by variable id: BR.viewModel and BR.stateViewModel go to their setters and
        // return true, and any other id returns false with no change. A value of the wrong type
        // throws ClassCastException at its cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ZuHeHomeViewModel) variable);
        }
        else if (BR.stateViewModel == variableId) {
            setStateViewModel((StateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ZuHeHomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setStateViewModel(@Nullable StateViewModel stateViewModel) {
        this.mStateViewModel = stateViewModel;
        synchronized(this) {
            // Each variable owns its own bit, so setting both before a rebind leaves 0x3 plus any
            // invalidate bit, for example 0x7 on a fresh binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stateViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change report is handled; it marks 0x8, and returning true makes the
        // base class schedule a rebind. For example, flags of 0x7 become 0xF, and the next
        // executeBindings returns them to 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are reset first, so a change that arrives while the views are being updated
        // sets new bits and leads to another rebind instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ZuHeHomeViewModel viewModel = mViewModel;
        StateViewModel stateViewModel = mStateViewModel;
        // Passing null when no view model is set drops any earlier registration in slot 0.
        // LiveData updates reach onFieldChange only while a lifecycle owner is set on this
        // binding.
        updateLiveDataRegistration(0, viewModel != null ? viewModel.getKindOfTitle() : null);
        // The text is written on every rebind, whichever bits were set: it is the LiveData's
        // current value, or null when no view model is bound.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankHeader, viewModel == null ? null : viewModel.getKindOfTitle().getValue());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
