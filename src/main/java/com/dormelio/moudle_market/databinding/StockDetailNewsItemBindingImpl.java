/*
 * Shows a news title in tvTitle and tracks three dirty bits: 0x1 for data, 0x2 for viewModel and
 * 0x4 for invalidateAll. mapBindings fills two slots, the root LinearLayout and tvTitle, from the
 * id table. setVariable sends BR.data and BR.viewModel to their setters, and each setter stores
 * the value, raises its bit, notifies listeners and requests a rebind. executeBindings rewrites
 * the title only when the data or invalidate bit was set.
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

public class StockDetailNewsItemBindingImpl extends StockDetailNewsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the TextView cast in the private constructor.
        sViewsWithIds.put(R.id.tv_title, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StockDetailNewsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StockDetailNewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4, so the first pass sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above both variable bits, so it never masks a pending variable change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is made under the same lock as the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.data is checked first, then BR.viewModel; any other id returns false and changes
        // nothing.
        if (BR.data == variableId) {
            // A value of another type fails this cast with a ClassCastException.
            setData((com.dormelio.moudle_market.model.infor.NewsDataBean) variable);
        }
        else if (BR.viewModel == variableId) {
            // A value of another type fails this cast with a ClassCastException.
            setViewModel((com.dormelio.moudle_market.viewmodel.StockDetailNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dormelio.moudle_market.model.infor.NewsDataBean data) {
        // Only the flag update is synchronized, not the field write.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the data change before the rebind is requested.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.StockDetailNewsViewModel viewModel) {
        // The field is written outside the lock; only bit 0x2 is set under it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified, although the pass below never reads viewModel.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a setter call during the pass
        // from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once, so the null check and the title read use the same bean.
        com.dormelio.moudle_market.model.infor.NewsDataBean data = mData;
        // The mask 0x5 is data's 0x1 plus invalidate's 0x4. A lone setViewModel leaves 0x2, and
        // 0x2 & 0x5 is zero, so tvTitle is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null bean writes null, which clears the title; the title is read when the pass
            // runs, not when setData was called.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, data != null ? data.title : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
