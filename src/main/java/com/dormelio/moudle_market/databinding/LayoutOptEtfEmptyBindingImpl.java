/*
 * Drives the empty ETF layout. Setting a view model, directly or through setVariable, marks a
 * dirty bit and schedules a rebind. executeBindings then reads the model's topEtfList LiveData,
 * registers it as observed field 0 and pushes its current value to the hot ETF list. Later changes
 * to that LiveData come in through onFieldChange, which marks another bit and so causes a new
 * submission. All bits are read and cleared together under the object's lock, so each pass works
 * from one snapshot.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public class LayoutOptEtfEmptyBindingImpl extends LayoutOptEtfEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hot_etf_layout, 1);
        sViewsWithIds.put(R.id.rv_hot_etf, 2);
        sViewsWithIds.put(R.id.placeholder_view, 3);
        sViewsWithIds.put(R.id.btn_add_etf, 4);
        sViewsWithIds.put(R.id.tv_login_tip, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutOptEtfEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutOptEtfEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed topEtfList LiveData, registered in slot 0 during
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts from the invalidate-all bit alone, replacing the all-ones start value, so
                // the first pass submits the list.
                mDirtyFlags = 0x2L;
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
        // A variable of the wrong type fails this cast; any other id returns false.
        if (binding.BR.viewModel == variableId) {
            setViewModel((com.dormelio.moudle_market.viewmodel.OptTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.OptTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules the pass. Callers that need the list shown at once can call
        // executePendingBindings.
        notifyPropertyChanged(binding.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change of field 0 counts. Returning false means no rebind is needed.
        if (localFieldId != 0 || fieldId != binding.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.moudle_market.viewmodel.OptTypeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.dormelio.zt_new_common.bean.ETFBestBean>> list = viewModel != null ? viewModel.topEtfList : null;
        // Runs on every pass, even when the model is unchanged. Swapping the model moves the
        // observer from the old LiveData to the new one, or drops it when the model is null.
        // LiveData is only observed once a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, list);
        java.util.List<com.dormelio.zt_new_common.bean.ETFBestBean> listValue = list != null ? list.getValue() : null;
        // 0x7 covers all three bits. After setViewModel alone the flags are 0x1 and the list is
        // submitted; a pass with every bit clear skips the submission.
        if ((dirtyFlags & 0x7L) != 0) {
            submit(this.rvHotEtf, listValue);
        }
    }

    /** The hot ETFs are a ListAdapter (SimpleAdapter); a copy is submitted. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void submit(androidx.recyclerview.widget.RecyclerView view, java.util.List<com.dormelio.zt_new_common.bean.ETFBestBean> rows) {
        // If no ListAdapter is attached yet, the rows are dropped until the next rebind. The fresh
        // ArrayList matters because ListAdapter ignores a submitted list that is the same instance
        // as its current one, so a mutated list posted again would not refresh the view.
        if (view.getAdapter() instanceof androidx.recyclerview.widget.ListAdapter) {
            ((androidx.recyclerview.widget.ListAdapter) view.getAdapter()).submitList(rows == null ? null : new java.util.ArrayList<>(rows));
        }
    }
    // dirty flags: 0x1 viewModel, 0x2 invalidate all, 0x4 viewModel.topEtfList
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
