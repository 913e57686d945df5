/*
 * Binds a reply Record into the reply row. setItem stores the record, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then writes the nickname, time and like count, picks text or
 * image for the content by content_type, loads the avatar and content image with Glide, and marks
 * the like icon selected. The constructor resolves fourteen view slots, root included, and calls
 * invalidateAll so a first pass runs with a null record.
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
import com.dormelio.module_community.bean.CommunityListReplyBean.Record;

public class ItemMoreReplyDetailListItemBindingImpl extends ItemMoreReplyDetailListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the cast order in the private constructor; slot 0 is the
        // root LinearLayout.
        sViewsWithIds.put(R.id.head_row, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_nick_name, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_expand, 6);
        sViewsWithIds.put(R.id.iv_content_image, 7);
        sViewsWithIds.put(R.id.foot_row, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_reply, 10);
        sViewsWithIds.put(R.id.ll_like, 11);
        sViewsWithIds.put(R.id.iv_like_icon, 12);
        sViewsWithIds.put(R.id.tv_like_count, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMoreReplyDetailListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMoreReplyDetailListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.dormelio.zt_new_common.view.roundImage.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes a rebind pending; executeBindings does not test
                // individual bits.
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
            setItem((Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Record item) {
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
            // Cleared before reading mItem, so a setItem that races with binding re-marks the row
            // and is bound on a later pass.
            mDirtyFlags = 0;
        }
        Record item = mItem;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, item == null ? null : item.getNick_name());
        // A content_type of 2 sends the content string to the image view instead, so the text is
        // set to null here. For any other type, including null, the content is shown as text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, item == null || (item.getContent_type() != null && item.getContent_type() == 2) ? null : item.getContent());
        // Example: content_type 2 gives text GONE and image VISIBLE; content_type 1 or null gives
        // the reverse; a null record hides both.
        this.tvContent.setVisibility((item != null && (item.getContent_type() == null || item.getContent_type() != 2)) ? View.VISIBLE : View.GONE);
        this.ivContentImage.setVisibility((item != null && item.getContent_type() != null && item.getContent_type() == 2) ? View.VISIBLE : View.GONE);
        // Only in the type 2 case is the content string handed to Glide as the image source.
        if ((item != null && item.getContent_type() != null && item.getContent_type() == 2 ? item.getContent() : null) != null) com.bumptech.glide.Glide.with(this.ivContentImage).load(item != null && item.getContent_type() != null && item.getContent_type() == 2 ? item.getContent() : null).into(this.ivContentImage);
        // A null avatar clears the view through Glide, cancelling any load still pending from an
        // earlier record bound to this recycled row.
        if ((item == null ? null : item.getAvatar()) != null) com.bumptech.glide.Glide.with(this.ivAvatar).load(item == null ? null : item.getAvatar()).into(this.ivAvatar);
        else com.bumptech.glide.Glide.with(this.ivAvatar).clear(this.ivAvatar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, item == null ? null : item.getInsert_time());
        // The like amount is shown as its decimal string, e.g. 12 becomes "12"; a null amount
        // gives null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, item == null || item.getLike_amount() == null ? null : String.valueOf(item.getLike_amount()));
        // Selected only when like_status equals 1; null, 0 or any other value leaves the icon
        // unselected.
        this.ivLikeIcon.setSelected(item != null && item.getLike_status() != null && item.getLike_status() == 1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
