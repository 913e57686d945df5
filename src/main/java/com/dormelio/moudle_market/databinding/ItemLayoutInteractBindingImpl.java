/*
 * Connects a StockInteractBean to the row's views. setData or setVariable stores the bean, sets
 * bit 0x1 in mDirtyFlags and asks for a rebind; the constructor's invalidateAll sets bit 0x2 in
 * the same way. When the rebind runs, executeBindings takes and clears the flags under the
 * instance lock and, if either bit is set, copies the bean's question and answer fields into
 * tvQuestion and tvAnswer. tvSource, ivShare and layoutFooter are located but never written here.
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

public class ItemLayoutInteractBindingImpl extends ItemLayoutInteractBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID gets a slot in the array that mapBindings fills, and slot 0 is the root, so
        // these five IDs use slots 1 to 5; the casts in the private constructor depend on this
        // order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_question, 1);
        sViewsWithIds.put(R.id.tv_answer, 2);
        sViewsWithIds.put(R.id.tv_source, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.layout_footer, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLayoutInteractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views that have IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLayoutInteractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.dormelio.lib_common.view.ExpandTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's plain tag on the root after lookup. setRootTag then stores this
        // binding on the root, so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind even if setData is never called; in that case both texts are
        // set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, but nothing is lost because
                // executeBindings handles both bits the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a bind is still owed, and executeBindings zeroes the field
            // when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false and changes nothing. A non-null
        // value of another type makes the cast throw ClassCastException.
        if (BR.data == variableId) {
            setData((com.dormelio.moudle_market.model.StockInteractBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dormelio.moudle_market.model.StockInteractBean data) {
        // The bean is stored before the flag is set, so the rebind that the flag triggers reads
        // the new value. notifyPropertyChanged then tells this binding's listeners that data
        // changed.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever needs
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setData that arrives during
            // this bind sets a new bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dormelio.moudle_market.model.StockInteractBean data = mData;
        // Either bit does the same work. A null bean writes null to both views, and a bean whose
        // answer is null shows its question with an empty answer.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, data != null ? data.question : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer, data != null ? data.answer : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
