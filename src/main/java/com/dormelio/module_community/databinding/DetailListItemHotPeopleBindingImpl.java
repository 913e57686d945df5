/*
 * Binds one billboard entry to a list item showing an avatar, a rank badge or rank text, a
 * nickname, a popular tag and a popular volume. setBillboard and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the object
 * lock, reads the bean once and writes each value through binding adapters. A null billboard
 * passes null to each adapter, and its show-icon flag unboxes to false, which shows the rank text.
 */
package com.dormelio.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BR;
import com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters;
import com.dormelio.module_community.R;
import com.dormelio.module_community.bean.YouLiaoBillboardAllBean;
import com.dormelio.zt_new_common.mvvm.bind.CommonBindingAdapters;
import com.dormelio.zt_new_common.mvvm.bind.TextViewBindingAdapters;
import com.dormelio.zt_new_common.view.roundImage.RoundedImageView;

public class DetailListItemHotPeopleBindingImpl extends DetailListItemHotPeopleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only rl_tag, at slot 7, is located without being bound; it goes to the base constructor
        // as bindings[7].
        sViewsWithIds.put(R.id.rl_tag, 7);
    }

    @NonNull
    private final ImageView mIvRankBadge;
    @NonNull
    private final TextView mTvShowRank;
    @NonNull
    private final TextView mTvNickName;
    @NonNull
    private final TextView mTvPopularTag;
    /**
     * Bit 0 (1) marks a new billboard and bit 1 (2) marks invalidate all; the start value -1L
     * keeps hasPendingBindings true until the constructor resets it to 2.
     */
    private long mDirtyFlags = -1L;

    public DetailListItemHotPeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 to 7 used by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Stores the bean and marks it dirty under the lock; the views update only on the next
     * executeBindings, so repeated calls before then produce one pass with the last bean.
     */
    public void setBillboard(@Nullable YouLiaoBillboardAllBean billboard) {
        this.mBillboard = billboard;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.billboard);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one locked step keeps a bit set by a concurrent setBillboard for
        // a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        YouLiaoBillboardAllBean billboard = mBillboard;
        // Either bit triggers the full pass; for example, flags of 1 after setBillboard give 1 & 3
        // = 1.
        long billboardChanged = dirtyFlags & 3L;
        String billboardPopularVol;
        Boolean billboardShowIcon;
        String billboardNickName;
        String billboardPopularTag;
        String billboardShowRank;
        Integer billboardRankTag2;
        String billboardAvatar;
        boolean showRankText;

        if (billboardChanged != 0L) {
            if (billboard != null) {
                billboardPopularVol = billboard.getPopularVol();
                billboardShowIcon = billboard.getShowIcon();
                billboardNickName = billboard.getNick_name();
                billboardPopularTag = billboard.getPopularTag();
                billboardShowRank = billboard.getShowRank();
                billboardRankTag2 = billboard.getRankTag2();
                billboardAvatar = billboard.getAvatar();
            } else {
                billboardPopularVol = null;
                billboardShowIcon = null;
                billboardNickName = null;
                billboardPopularTag = null;
                billboardAvatar = null;
                billboardShowRank = null;
                billboardRankTag2 = null;
            }

            // the rank text is shown only when no rank icon is shown
            showRankText = !ViewDataBinding.safeUnbox(billboardShowIcon);
        } else {
            // These defaults are never written, because the update block runs only under the same
            // condition.
            billboardPopularVol = null;
            billboardShowIcon = null;
            billboardNickName = null;
            billboardPopularTag = null;
            billboardAvatar = null;
            billboardShowRank = null;
            billboardRankTag2 = null;
            showRankText = false;
        }

        if (billboardChanged != 0L) {
            CommonBindingAdapters.loadImage(this.ivAvatar, billboardAvatar, null);
            CommonBindingAdapters.setRankTagIcon(this.mIvRankBadge, billboardRankTag2);
            // The badge takes the Boolean directly while mTvShowRank uses its negation, so for
            // true the badge shows and the text hides, and for false the reverse.
            ViewBindingAdapters.setVisible(this.mIvRankBadge, billboardShowIcon);
            TextViewBindingAdapters.setValueText(this.mTvShowRank, billboardShowRank);
            ViewBindingAdapters.setVisible(this.mTvShowRank, showRankText);
            TextViewBindingAdapters.setValueText(this.mTvNickName, billboardNickName);
            // The popular tag goes through the androidx text adapter, while the other texts use
            // setValueText.
            TextViewBindingAdapter.setText(this.mTvPopularTag, billboardPopularTag);
            TextViewBindingAdapters.setValueText(this.tvPopularVol, billboardPopularVol);
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Setting exactly 2 replaces any bit 0, which is harmless because the mask of 3 still
            // runs every update.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Any id other than BR.billboard returns false; a wrong object type under that id fails
        // the cast.
        if (BR.billboard == variableId) {
            setBillboard((YouLiaoBillboardAllBean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private DetailListItemHotPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives clRoot (slot 0), ivAvatar (3), the rl_tag layout (7) and
        // tvPopularVol (5); slots 1, 2, 4 and 6 are kept in the private fields below.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RoundedImageView) bindings[3], (RelativeLayout) bindings[7],
                (TextView) bindings[5]);
        this.clRoot.setTag(null);
        this.ivAvatar.setTag(null);
        this.mIvRankBadge = (ImageView) bindings[1];
        this.mIvRankBadge.setTag(null);
        this.mTvShowRank = (TextView) bindings[2];
        this.mTvShowRank.setTag(null);
        this.mTvNickName = (TextView) bindings[4];
        this.mTvNickName.setTag(null);
        this.mTvPopularTag = (TextView) bindings[6];
        this.mTvPopularTag.setTag(null);
        this.tvPopularVol.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even without a setBillboard call.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): billboard
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
