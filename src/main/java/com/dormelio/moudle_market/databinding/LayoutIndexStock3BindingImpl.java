/*
 * Attaches a sort action to each of the ten column heads of the index stock table, taking the
 * action from an IndexStockRVViewModel. setViewModel stores the model, sets a dirty bit and
 * requests a rebind. executeBindings clears the flags and gives head i a listener that calls
 * switchSortField(i), or no listener when the model is null. Text and visibility come from the
 * layout and are never set here.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

import binding.BR;

/**
 * The heads keep their labels; each sorts by its column.
 */
public class LayoutIndexStock3BindingImpl extends LayoutIndexStock3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the scroll view is found by id; the heads are found by their binding tags instead.
        sViewsWithIds.put(R.id.table_hsv, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /** The views tagged binding_2 to binding_11, in tag order. */
    private final TextView[] cells = new TextView[10];

    public LayoutIndexStock3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, laid out as in the other table layout: root at 0, scroll view at 1 and
        // heads at 2 to 11, so cells[k] holds slot k + 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutIndexStock3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dormelio.lib_common.view.TableHorizontalScrollView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cells[0] = (TextView) bindings[2];
        this.cells[0].setTag(null);
        this.cells[1] = (TextView) bindings[3];
        this.cells[1].setTag(null);
        this.cells[2] = (TextView) bindings[4];
        this.cells[2].setTag(null);
        this.cells[3] = (TextView) bindings[5];
        this.cells[3].setTag(null);
        this.cells[4] = (TextView) bindings[6];
        this.cells[4].setTag(null);
        this.cells[5] = (TextView) bindings[7];
        this.cells[5].setTag(null);
        this.cells[6] = (TextView) bindings[8];
        this.cells[6].setTag(null);
        this.cells[7] = (TextView) bindings[9];
        this.cells[7].setTag(null);
        this.cells[8] = (TextView) bindings[10];
        this.cells[8].setTag(null);
        this.cells[9] = (TextView) bindings[11];
        this.cells[9].setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, while setViewModel ORs in 0x1; executeBindings clears all bits without
                // testing either one.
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
        if (BR.viewModel == variableId) {
            // An id other than viewModel returns false; for the viewModel id, an object of the
            // wrong type fails the cast with ClassCastException.
            setViewModel((com.dormelio.moudle_market.viewmodel.IndexStockRVViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.IndexStockRVViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Copied to a local so that every listener set in this pass refers to the same model.
        com.dormelio.moudle_market.viewmodel.IndexStockRVViewModel viewModel = mViewModel;
        for (int i = 0; i < cells.length; i++) {
            // A fresh final copy in each pass lets each lambda keep its own index; tapping
            // cells[2], the binding_4 view, calls switchSortField(2).
            final int column = i;
            // With a null model the listener is removed, so taps on the heads do nothing.
            cells[i].setOnClickListener(viewModel == null ? null : v -> viewModel.switchSortField(column));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
