/*
 * Concrete binding for the hot-topic row: it maps eight views tagged by id plus the root
 * LinearLayout, and fills four of the TextViews from a TopicDetailsBean. setItem stores the bean,
 * marks it dirty and requests a rebind. executeBindings then clears the flags and recomputes every
 * bound text and visibility from the current item, treating a null item or a null field as empty.
 * The title, root container and row layouts are exposed to callers but are not written by these
 * bindings.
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
import com.dormelio.module_community.bean.TopicDetailsBean;

public class HotTopicItemLayoutBindingImpl extends HotTopicItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hot_topic_item_root, 1);
        sViewsWithIds.put(R.id.hot_topic_item_title, 2);
        sViewsWithIds.put(R.id.count_row, 3);
        sViewsWithIds.put(R.id.hot_topic_item_posts_pv, 4);
        sViewsWithIds.put(R.id.hot_topic_item_favor_uv, 5);
        sViewsWithIds.put(R.id.sec_row, 6);
        sViewsWithIds.put(R.id.hot_topic_item_sec_first, 7);
        sViewsWithIds.put(R.id.hot_topic_item_sec_second, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HotTopicItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: the root at index 0 and the eight mapped views at indexes 1 to 8,
        // matching the values in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HotTopicItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (BR.item == variableId) {
            setItem((TopicDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TopicDetailsBean item) {
        this.mItem = item;
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so every expression below uses the same bean.
        TopicDetailsBean item = mItem;
        // Counts get a unit suffix through string concatenation, for example a posts_pv of 12
        // gives "12 帖子". A null item or a null count sets null text instead.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotTopicItemPostsPv, item == null || item.getPosts_pv() == null ? null : item.getPosts_pv() + " 帖子");
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotTopicItemFavorUv, item == null || item.getFavor_uv() == null ? null : item.getFavor_uv() + " 关注");
        // Each section slot shows the name at its index only when the list is long enough. With
        // one entry, the first TextView shows it and the second is GONE. With an empty or null
        // list, both are GONE with null text. Entries past index 1 are never shown.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotTopicItemSecFirst, item == null || item.getSec_info() == null || item.getSec_info().size() < 1 ? null : item.getSec_info().get(0).getSec_name());
        // The visibility test is the exact negation of the null-text test above, so the view is
        // visible only when a name was looked up for it.
        this.hotTopicItemSecFirst.setVisibility((item != null && item.getSec_info() != null && item.getSec_info().size() >= 1) ? View.VISIBLE : View.GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotTopicItemSecSecond, item == null || item.getSec_info() == null || item.getSec_info().size() < 2 ? null : item.getSec_info().get(1).getSec_name());
        this.hotTopicItemSecSecond.setVisibility((item != null && item.getSec_info() != null && item.getSec_info().size() >= 2) ? View.VISIBLE : View.GONE);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
