/*
 * Binds one reply record from a community list to the views of a list item. Calling setRecord or
 * invalidateAll sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads each field of the record once and derives the
 * visibility flags. It then pushes every value into its view through shared binding adapters. A
 * null record takes the same path with every value null and every derived flag false. The private
 * constructor receives the views found by mapBindings, clears their tags and calls invalidateAll,
 * so the first pass always runs.
 */
package com.dormelio.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters;
import com.dormelio.module_community.R;
import com.dormelio.module_community.bean.CommunityListReplyBean;
import com.dormelio.zt_new_common.mvvm.bind.CommunityBindingKt;
import com.dormelio.zt_new_common.mvvm.bind.CommonBindingAdapters;
import com.dormelio.zt_new_common.mvvm.bind.TextViewBindingAdapters;
import com.dormelio.zt_new_common.view.TextImageView;
import com.dormelio.zt_new_common.view.roundImage.RoundedImageView;

/**
 * Views reached only from this class are held in the private finals below; the rest arrive through
 * the base-class constructor call.
 */
public class DetailListItemBindingImpl extends DetailListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 18 to 22 of the bindings array; these views get no bound value
        // but still have to be located. Each number must match the index cast in the private
        // constructor, for example iv_message_reply at 21 is read there as bindings[21].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_more_tag, 18);
        sViewsWithIds.put(R.id.rl_first_content, 19);
        sViewsWithIds.put(R.id.tv_show_more, 20);
        sViewsWithIds.put(R.id.iv_message_reply, 21);
        sViewsWithIds.put(R.id.ll_support, 22);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final TextView mTextReplyTag;
    @NonNull
    private final TextView mTextIndex;
    @NonNull
    private final TextView mTextReplyContent;
    /**
     * Bit 0 (1) marks a new record and bit 1 (2) marks invalidate all. The start value -1L has
     * every bit set until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public DetailListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 23 slots, one for each index 0 to 22 used below; the count
        // must stay above the highest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Views change only when executeBindings runs later, so several calls before that pass
     * collapse into one pass that uses the last record stored.
     */
    public void setRecord(@Nullable CommunityListReplyBean.Record record) {
        this.mRecord = record;
        // Setting the bit under the same lock that executeBindings uses to read and clear the
        // flags keeps a change made during a pass from being lost.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step means a setRecord that arrives after this point
        // sets a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CommunityListReplyBean.Record record = mRecord;
        // Masking with 3 tests bits 0 and 1 together, so either a new record or invalidateAll
        // triggers the full pass; after the constructor the flags are 2, and 2 & 3 = 2, which is
        // nonzero.
        long recordChanged = dirtyFlags & 3L;
        String recordContent;
        String recordAvatar;
        Integer recordLikeStatus;
        Integer recordAttr;
        Integer recordReplyAmount;
        String recordInsertTime;
        CommunityListReplyBean.Record.NewReply recordNewReply;
        String recordLikeAmountString;
        boolean hasReplies;
        boolean isTextContent;
        boolean isSourceOne;
        Integer recordIndex;
        boolean isImageReply;
        boolean isTop;
        boolean isTextReply;
        String newReplyContent;
        boolean isImageContent;

        if (recordChanged != 0L) {
            Integer recordTop;
            Integer recordLikeAmount;
            Integer recordContentType;
            Integer recordContentSource;
            if (record != null) {
                recordTop = record.getTop();
                recordContent = record.getContent();
                recordLikeAmount = record.getLike_amount();
                recordAvatar = record.getAvatar();
                recordLikeStatus = record.getLike_status();
                recordAttr = record.getAttr();
                recordReplyAmount = record.getReply_amount();
                recordInsertTime = record.getInsert_time();
                recordNewReply = record.getNew_reply();
                recordContentType = record.getContent_type();
                recordContentSource = record.getContent_source();
                recordIndex = record.getIndex();
            } else {
                recordTop = null;
                recordContent = null;
                recordLikeAmount = null;
                recordAvatar = null;
                recordLikeStatus = null;
                recordAttr = null;
                recordReplyAmount = null;
                recordInsertTime = null;
                recordNewReply = null;
                recordContentType = null;
                recordContentSource = null;
                recordIndex = null;
            }

            // safeUnbox turns null into 0, so a missing top, reply amount, content type or source
            // compares as 0 below instead of throwing.
            int topValue = ViewDataBinding.safeUnbox(recordTop);
            int replyAmountValue = ViewDataBinding.safeUnbox(recordReplyAmount);
            int contentTypeValue = ViewDataBinding.safeUnbox(recordContentType);
            int contentSourceValue = ViewDataBinding.safeUnbox(recordContentSource);
            // read record.like_amount.toString()
            recordLikeAmountString = recordLikeAmount != null ? recordLikeAmount.toString() : null;
            Integer newReplyContentType;
            // The new reply is optional; without one, its content and type stay null and the reply
            // image and image label end up hidden.
            if (recordNewReply != null) {
                newReplyContent = recordNewReply.getContent();
                newReplyContentType = recordNewReply.getContent_type();
            } else {
                newReplyContent = null;
                newReplyContentType = null;
            }

            // Example: top 1 shows tvTop, while any other value, including null, hides it.
            isTop = topValue == 1;
            // A reply amount of 0 or null hides tvReplyAmount; any other value shows it.
            hasReplies = replyAmountValue != 0;
            // content type 1 is text, 2 is an image
            isImageContent = contentTypeValue == 2;
            isTextContent = contentTypeValue == 1;
            // Only a content source of exactly 1 shows tivSource.
            isSourceOne = contentSourceValue == 1;
            int newReplyContentTypeValue = ViewDataBinding.safeUnbox(newReplyContentType);
            isImageReply = newReplyContentTypeValue == 2;
            isTextReply = newReplyContentTypeValue == 1;
        } else {
            // These defaults never reach a view, because the update block below runs under the
            // same condition as the branch above.
            isTextReply = false;
            recordContent = null;
            recordLikeAmountString = null;
            recordAvatar = null;
            isImageContent = false;
            recordIndex = null;
            recordLikeStatus = null;
            recordAttr = null;
            recordReplyAmount = null;
            recordInsertTime = null;
            recordNewReply = null;
            isTextContent = false;
            isSourceOne = false;
            isTop = false;
            hasReplies = false;
            isImageReply = false;
            newReplyContent = null;
        }

        // Every view is rewritten on each pass, with no per-field tracking, so one changed field
        // still refreshes the whole item.
        if (recordChanged != 0L) {
            MainContentDataBindingKt.setLikeStatus(this.tvLike, recordLikeStatus);
            CommonBindingAdapters.loadImage(this.ivAvatar, recordAvatar, null);
            ViewBindingAdapters.setVisible(this.ivContentImage, isImageContent);
            // The same content string goes to the image loader here and to tvContent below; the
            // type-derived visibility flags decide which one the user sees, for example type 2
            // shows only ivContentImage.
            CommonBindingAdapters.loadImageWithOptions(this.ivContentImage, recordContent, null, null, null, null, null, null, null, null);
            ViewBindingAdapters.setVisible(this.ivReplyImage, isImageReply);
            CommonBindingAdapters.loadImageWithOptions(this.ivReplyImage, newReplyContent, null, null, null, null, null, null, null, null);
            // Visibility of the reply block is driven by the NewReply object itself rather than by
            // a derived boolean.
            ViewBindingAdapters.setVisible(this.llNewReply, recordNewReply);
            MainContentDataBindingKt.setReplyText(this.mTextReplyTag, recordNewReply);
            // For a text reply (type 1) the reply tag is shown; for an image reply (type 2) the
            // image and mTextReplyContent are shown instead.
            ViewBindingAdapters.setVisible(this.mTextReplyTag, isTextReply);
            MainContentDataBindingKt.setIndexText(this.mTextIndex, recordIndex);
            MainContentDataBindingKt.setReplyImageLabel(this.mTextReplyContent, recordNewReply);
            ViewBindingAdapters.setVisible(this.mTextReplyContent, isImageReply);
            CommunityBindingKt.setAvatarVerifyIcon(this.ivAttr, recordAttr, null);
            ViewBindingAdapters.setVisible(this.tivSource, isSourceOne);
            TextViewBindingAdapters.setNormalText(this.tvContent, recordContent);
            ViewBindingAdapters.setVisible(this.tvContent, isTextContent);
            MainContentDataBindingKt.setIndexIcon(this.ivIndex, recordIndex);
            MainContentDataBindingKt.setReplyAmount(this.tvReplyAmount, recordReplyAmount);
            ViewBindingAdapters.setVisible(this.tvReplyAmount, hasReplies);
            // setRecordInfo receives the whole record, which may be null.
            MainContentDataBindingKt.setRecordInfo(this.tvRecordInfo, record);
            TextViewBindingAdapters.setNormalText(this.tvLikeAmount, recordLikeAmountString);
            CommunityBindingKt.setPostTime(this.tvInsertTime, recordInsertTime);
            ViewBindingAdapters.setVisible(this.tvTop, isTop);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from the time setRecord or invalidateAll sets a bit until the next
        // executeBindings clears it.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of or-ing drops bit 0, but the mask of 3 still sends the pass
            // through every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only BR.record is accepted; any other id returns false. A value that is not a Record
        // passed under BR.record fails the cast with ClassCastException.
        if (BR.record == variableId) {
            setRecord((CommunityListReplyBean.Record) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private DetailListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order and the slot numbers that
        // mapBindings assigned; slot 0 is the ConstraintLayout root, kept as mRootLayout below.
        super(bindingComponent, root, 0, (TextView) bindings[16], (RoundedImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[21],
                (ImageView) bindings[18], (ImageView) bindings[10], (LinearLayout) bindings[8], (LinearLayout) bindings[22], (ImageView) bindings[2],
                (LinearLayout) bindings[19], (TextImageView) bindings[7], (TextView) bindings[6], (ImageView) bindings[14], (TextView) bindings[12],
                (TextView) bindings[3], (TextView) bindings[20], (TextView) bindings[17], (TextView) bindings[13], (TextView) bindings[4]);
        // Clearing the tags that were used to locate each bound view leaves those views without
        // them after lookup.
        this.tvLike.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivContentImage.setTag(null);
        this.ivReplyImage.setTag(null);
        this.llNewReply.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTextReplyTag = (TextView) bindings[11];
        this.mTextReplyTag.setTag(null);
        this.mTextIndex = (TextView) bindings[15];
        this.mTextIndex.setTag(null);
        this.mTextReplyContent = (TextView) bindings[9];
        this.mTextReplyContent.setTag(null);
        this.ivAttr.setTag(null);
        this.tivSource.setTag(null);
        this.tvContent.setTag(null);
        this.ivIndex.setTag(null);
        this.tvReplyAmount.setTag(null);
        this.tvRecordInfo.setTag(null);
        this.tvLikeAmount.setTag(null);
        this.tvInsertTime.setTag(null);
        this.tvTop.setTag(null);
        // setRootTag ties this binding to the root view so it can be fetched from that view later.
        setRootTag(root);
        // Forces the first pass even if setRecord is never called, so the views start in the
        // null-record state.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
