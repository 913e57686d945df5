/*
 * Binds fragment_market_detail. The public constructor has mapBindings fill a seven-slot array,
 * with the root at 0 and the six views with ids at 1 to 6, and the private constructor casts each
 * slot and passes it to the parent. The layout declares no variables, so setVariable rejects every
 * id. The single dirty bit 0x1 is set only by invalidateAll and cleared by executeBindings.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public class FragmentMarketDetailBindingImpl extends FragmentMarketDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which constructor argument each view becomes. Slot 1 is the
        // content scroller and slot 2 the header scroller, both of the same type, so the numbers
        // must stay paired with the cast order below.
        sViewsWithIds.put(R.id.content_scroll_view, 1);
        sViewsWithIds.put(R.id.header_scroll_view, 2);
        sViewsWithIds.put(R.id.right_recycler_view, 3);
        sViewsWithIds.put(R.id.left_recycler_view, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.header_container, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMarketDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six views with ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMarketDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dormelio.moudle_market.ui.view.MySyncHorizontalScrollView) bindings[1]
            , (com.dormelio.moudle_market.ui.view.MySyncHorizontalScrollView) bindings[2]
            , (com.dormelio.common.ui.view.AutoDiyRecyclerView) bindings[3]
            , (com.dormelio.common.ui.view.AutoDiyRecyclerView) bindings[4]
            , (com.dormelio.common.ui.view.SwipeRefreshLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding in the dirty state so that one rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag meaning invalidated; there is no variable bit.
                mDirtyFlags = 0x1L;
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
        // Every variable id is rejected because the layout declares none.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view properties are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
