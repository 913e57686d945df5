/*
 * Pushes a MessageViewModel's messageList into the fragment's RecyclerView. Setting the view
 * model, or a change in the observed list, raises a bit in a dirty mask and requests a rebind.
 * executeBindings then takes and clears the mask under the lock and re-registers the LiveData
 * observer against the current view model. If any bit was set, it submits a copy of the list to
 * the adapter. The constructor calls invalidateAll, so the first pass submits the list even before
 * a view model arrives.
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

public class FragmentMessageChildBindingImpl extends FragmentMessageChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout, so
        // indices up to 4 need the 5 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.status_layout, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMessageChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMessageChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for the observed list LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dormelio.common.ui.view.XLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs submit even with a null view model, which
        // submits null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed. 0x4 alone is enough because the bind pass
                // tests against 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. For any other id, false is returned and nothing
        // changes.
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelio.moudle_market.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.MessageViewModel viewModel) {
        // The field is written before the flag is raised, so a pass started by the rebind request
        // reads the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with a whole-value change marks the list dirty. Returning true asks for a
        // rebind.
        if (localFieldId != 0 || fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means a bit raised during the pass stays
        // set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.moudle_market.viewmodel.MessageViewModel viewModel = mViewModel;
        // A null view model gives a null LiveData, and registering null in slot 0 drops any
        // earlier observer.
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> list = viewModel != null ? viewModel.messageList : null;
        // Runs on every pass, before the dirty test, so the observer always follows the current
        // view model's LiveData.
        updateLiveDataRegistration(0, list);
        java.util.List<java.lang.Object> listValue = list != null ? list.getValue() : null;
        // 0x7 covers all three bits, so a new list value, a new view model or a full invalidate
        // each lead to one submit. For example, after setViewModel the mask is 0x2, and 0x2 & 0x7
        // = 2, which is not zero.
        if ((dirtyFlags & 0x7L) != 0) {
            submit(this.recyclerView, listValue);
        }
    }

    /** The rows are a ListAdapter (SimpleAdapter); a copy is submitted, as a next page is added to the list shown. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void submit(androidx.recyclerview.widget.RecyclerView view, java.util.List<java.lang.Object> rows) {
        // With no ListAdapter attached, the rows are ignored. Null is passed through as null.
        // Otherwise a fresh ArrayList is handed over, because submitList skips a list that is the
        // same instance it already holds, so in-place edits would not show.
        if (view.getAdapter() instanceof androidx.recyclerview.widget.ListAdapter) {
            ((androidx.recyclerview.widget.ListAdapter) view.getAdapter()).submitList(rows == null ? null : new java.util.ArrayList<>(rows));
        }
    }
    // dirty flags: 0x1 the list, 0x2 viewModel, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
