/*
 * Fills a hot ETF row from an ETFBestBean. setItem stores the bean, sets a dirty bit and schedules
 * a rebind. executeBindings later snapshots and clears the bits, then writes the fund name, the
 * code with its organisation, the one-year change and the add icon. Access to mDirtyFlags is
 * synchronized, so a setter on another thread cannot lose a bit while a pass reads and clears it.
 * The constructor maps view ids to array slots and then calls invalidateAll, so the first pass
 * runs before any item is set.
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

public class ItemOptHotEtfBindingImpl extends ItemOptHotEtfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array, and slots 1 to 13 match the constructor
        // arguments in order. Slot 0 is the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_add, 1);
        sViewsWithIds.put(R.id.x_layout, 2);
        sViewsWithIds.put(R.id.smart_refresh_layout, 3);
        sViewsWithIds.put(R.id.market_select_layout, 4);
        sViewsWithIds.put(R.id.view_divider_top, 5);
        sViewsWithIds.put(R.id.choose_img, 6);
        sViewsWithIds.put(R.id.radio_group, 7);
        sViewsWithIds.put(R.id.view_bg, 8);
        sViewsWithIds.put(R.id.landscape_img, 9);
        sViewsWithIds.put(R.id.text_title, 10);
        sViewsWithIds.put(R.id.text_second, 11);
        sViewsWithIds.put(R.id.text_first, 12);
        sViewsWithIds.put(R.id.rv_my_stock, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOptHotEtfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 14: the root plus the thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemOptHotEtfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Clearing the root's lookup tag and then calling setRootTag leaves the root tagged with
        // this binding, which is how DataBindingUtil.bind finds it later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It falls inside the 0x3 mask in executeBindings,
                // so a full pass rewrites every view once an item is present.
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
        // Only BR.item is accepted and every other id returns false. A value of the wrong type
        // throws ClassCastException from the cast.
        if (BR.item == variableId) {
            setItem((com.dormelio.zt_new_common.bean.ETFBestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dormelio.zt_new_common.bean.ETFBestBean item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 marks the item. OR-ing keeps an invalidate-all bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // The flags are copied and zeroed under the lock. A setItem that arrives during this
            // pass therefore sets a fresh bit and schedules another pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.zt_new_common.bean.ETFBestBean item = mItem;
        // With a null item nothing is written, so the views keep whatever the last non-null item
        // put there.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // name, code, the one-year change (red up, green down), and the add mark (is_add 1: picked)
            double y1 = format.NumberFormatUtils.toDoubleValue(item.getChg_rate_y1()) * 100;
            this.textTitle.setText(item.getFund_name());
            this.textFirst.setText(item.getSec_id() + (item.getOrg_name() == null ? "" : "  " + item.getOrg_name()));
            // Suppose the converted rate is 0.1234: y1 is 12.34 and the text reads 近一年 +12.34%. A
            // rate of -0.05 gives -5.00%, with the sign coming from the format. Zero gives 0.00%
            // and the third color. Locale.ROOT keeps a dot as the decimal point whatever the
            // device locale is.
            this.textSecond.setText("近一年 " + (y1 > 0 ? "+" : "") + String.format(java.util.Locale.ROOT, "%.2f%%", y1));
            this.textSecond.setTextColor(y1 > 0 ? 0xFFDF2D45 : y1 < 0 ? 0xFF0CAB38 : 0xFF999999);
            // Integer.valueOf(1).equals(...) is false for null or any other value, so those cases
            // show the not-added image.
            this.ivAdd.setImageResource(Integer.valueOf(1).equals(item.is_add()) ? R.mipmap.img_search_stock_added : R.mipmap.img_search_stock_add);
        }
    }
    // dirty flags: 0x1 item, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
