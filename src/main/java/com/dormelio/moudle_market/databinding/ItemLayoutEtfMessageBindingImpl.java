/*
 * Binds a StockMessageBean to the item_layout_etf_message row: the title goes into one text view,
 * a kind, time and source line into another, and the stock name into name_view. setEtfItem or
 * setVariable stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings takes and clears the flags under the object lock, and writes the views when
 * either bit is set and the item is not null.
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

public class ItemLayoutEtfMessageBindingImpl extends ItemLayoutEtfMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only name_view is looked up by id, in slot 3; slots 1 and 2 hold the two text views
        // found without ids.
        sViewsWithIds.put(R.id.name_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemLayoutEtfMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout, two text views and name_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLayoutEtfMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes bindings[3] up as nameView, so the base-class field refers to the name_view view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Requests the first pass after all view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only BR.etfItem. A value that is not a StockMessageBean fails the cast, and any
        // other id returns false.
        if (BR.etfItem == variableId) {
            setEtfItem((com.dormelio.moudle_market.model.StockMessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEtfItem(@Nullable com.dormelio.moudle_market.model.StockMessageBean etfItem) {
        this.mEtfItem = etfItem;
        synchronized(this) {
            // Bit 0x1 marks a new item; OR keeps a pending 0x2, so both are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.etfItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked block, so a setter that runs during the pass
            // sets its bit afresh and requests another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.moudle_market.model.StockMessageBean item = mEtfItem;
        // Example: the constructor gives 0x2 and setEtfItem makes it 0x3; 0x3 & 0x3 is non-zero,
        // so the views are written. With a null item nothing is written, and the views keep their
        // earlier text.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // the title, the time (without seconds) and the kind (新闻, 公告, 研报) with its source
            String kind = item.getItemType() == null ? "" : item.getItemType() == 2 ? "公告" : item.getItemType() == 3 ? "研报" : "新闻";
            // A null type gives an empty kind, 2 and 3 pick their own labels, and any other value,
            // such as 1 or 5, falls back to 新闻. A time longer than 16 characters keeps its first
            // 16, so 19 characters become 16, while a null time becomes empty.
            String time = item.getTime() == null ? "" : item.getTime().length() > 16 ? item.getTime().substring(0, 16) : item.getTime();
            this.mboundView1.setText(item.getTitle());
            // Parts are joined by two spaces, and a null source drops its separator too, so a null
            // type, time and source give just two spaces.
            this.mboundView2.setText(kind + "  " + time + (item.getSource() == null ? "" : "  " + item.getSource()));
            ((android.widget.TextView) this.nameView).setText(item.getStockName());
        }
    }
    // dirty flags: 0x1 etfItem, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
