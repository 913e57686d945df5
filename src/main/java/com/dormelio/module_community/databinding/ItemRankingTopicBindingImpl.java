/*
 * Binds a TopicDetailsBean into a topic ranking row. setItem stores the topic, flags bit 0x1 and
 * requests a rebind; executeBindings then wraps the topic name in hash marks and shows the title
 * of its top hot post. The constructor maps three slots, root included, and calls invalidateAll so
 * a first pass runs with a null topic, leaving both texts empty.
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

public class ItemRankingTopicBindingImpl extends ItemRankingTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; tv_name and hot_post_view take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.hot_post_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRankingTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRankingTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the item bit; any nonzero value counts as pending and triggers a
                // full rebind.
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
            // Cleared before mItem is read, so a setItem arriving mid-bind re-marks the row for
            // another pass.
            mDirtyFlags = 0;
        }
        TopicDetailsBean item = mItem;
        // Example: a topic named AI is displayed as #AI#.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item == null ? null : "#" + item.getName() + "#");
        // Shows the title of the topic's top hot post, or null text when the topic or that post is
        // missing.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotPostView, item == null || item.getTop_hot_posts() == null ? null : item.getTop_hot_posts().getTitle());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
