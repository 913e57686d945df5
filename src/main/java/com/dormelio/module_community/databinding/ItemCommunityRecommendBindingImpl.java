/*
 * Concrete binding for the recommendation card. Unlike the other rows, its root is a FrameLayout,
 * with the card LinearLayout and four views below it mapped by id. setItem stores the bean, sets
 * dirty bit 0x1, notifies BR.item and requests a rebind. executeBindings clears the flags and sets
 * the name, description, follow label and avatar from the current item. The card container itself
 * is exposed but gets no bound values.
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
import com.dormelio.module_community.bean.CommunityRecommendBean;

public class ItemCommunityRecommendBindingImpl extends ItemCommunityRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recommend_card, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.tv_follow, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemCommunityRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCommunityRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root is cast to FrameLayout, so the layout's top-level element must be one. Any
        // other type fails with a ClassCastException at construction.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // As in the other bindings, 0x2 marks a full invalidation. executeBindings never
                // checks which bit is set and always rebinds every view.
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
            setItem((CommunityRecommendBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CommunityRecommendBean item) {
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
        CommunityRecommendBean item = mItem;
        // Only the nick name is shown here, with no fallback. A null item clears both text fields.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item == null ? null : item.getNick_name());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, item == null ? null : item.getIntroduce());
        // The follow state reads "已关注" only for favor status 1. Every other case, including a null
        // item or a null status, shows "+ 关注".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, item != null && item.getFavor_status() != null && item.getFavor_status() == 1 ? "已关注" : "+ 关注");
        // The avatar value is tested before loading. A non-null value goes to Glide, while null
        // cancels any earlier Glide request on the view and clears its drawable, so no previous
        // image stays visible.
        if ((item == null ? null : item.getAvatar()) != null) com.bumptech.glide.Glide.with(this.ivAvatar).load(item == null ? null : item.getAvatar()).into(this.ivAvatar);
        else {
            com.bumptech.glide.Glide.with(this.ivAvatar).clear(this.ivAvatar);
            this.ivAvatar.setImageDrawable(null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
