/*
 * Binds a TopicDetailsBean to a topic row: the name framed in # signs, the post count with a
 * suffix, and the topic image loaded through Glide. setItem and setViewModel each set their own
 * bit in mDirtyFlags, notify listeners and request a rebind. executeBindings clears the flags and
 * rebuilds every view from the current item, whichever bit was set.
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
import com.dormelio.module_community.viewmodel.AddTopicViewModel;

public class TopicItemLayoutBindingImpl extends TopicItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_topic, 1);
        sViewsWithIds.put(R.id.text_col, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TopicItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0 and the four id views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TopicItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0 and 1 belong to item and viewModel, so the full-rebind bit is bit 2
                // (0x4).
                mDirtyFlags = 0x4L;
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
        // item and viewModel are the two ids taken. Any other id falls through and returns false.
        if (BR.item == variableId) {
            setItem((TopicDetailsBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AddTopicViewModel) variable);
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
            // Bit 0 marks item as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AddTopicViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 1 marks the view model as changed, separately from item's bit 0.
            mDirtyFlags |= 0x2L;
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
        TopicDetailsBean item = mItem;
        AddTopicViewModel viewModel = mViewModel;
        // A name of "AI" shows as "#AI#". With no item, the text is set to null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item == null ? null : "#" + item.getName() + "#");
        // A count of 120 shows as "120 帖子". A missing item or a missing count gives null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, item == null || item.getPosts_pv() == null ? null : item.getPosts_pv() + " 帖子");
        // An image source that is not null goes to Glide, which loads it into ivTopic.
        if ((item == null ? null : item.getImg()) != null) com.bumptech.glide.Glide.with(this.ivTopic).load(item == null ? null : item.getImg()).into(this.ivTopic);
        else {
            // Without an image, any Glide request for this view is cancelled and the drawable
            // removed. Otherwise a view that showed an earlier item keeps that item's picture, or
            // receives it later.
            com.bumptech.glide.Glide.with(this.ivTopic).clear(this.ivTopic);
            this.ivTopic.setImageDrawable(null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
