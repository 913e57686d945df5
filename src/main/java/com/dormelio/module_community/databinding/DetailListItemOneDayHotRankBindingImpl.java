/*
 * Binds one billboard entry to a rank row showing a rank badge or rank text, the sec id, the sec
 * name, a hot volume and a change rate. setBillboard and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the object lock, reads the
 * bean once and writes each value through binding adapters. A null billboard passes null text and
 * a null rank tag, and the rank text is shown because the null show-icon flag unboxes to false.
 */
package com.dormelio.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters;
import com.dormelio.module_community.R;
import com.dormelio.module_community.bean.YouLiaoBillboardAllBean;
import com.dormelio.zt_new_common.mvvm.bind.CommonBindingAdapters;
import com.dormelio.zt_new_common.mvvm.bind.TextViewBindingAdapters;

public class DetailListItemOneDayHotRankBindingImpl extends DetailListItemOneDayHotRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // iv_add_stock, at slot 7, is located but never bound; it is the first view passed to the
        // base constructor.
        sViewsWithIds.put(R.id.iv_add_stock, 7);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final ImageView mIvRankBadge;
    @NonNull
    private final TextView mTvShowRank;
    @NonNull
    private final TextView mTvSecId;
    /**
     * Bit 0 (1) marks a new billboard and bit 1 (2) marks invalidate all; -1L keeps every bit set
     * until the constructor's invalidateAll sets 2.
     */
    private long mDirtyFlags = -1L;

    public DetailListItemOneDayHotRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 to 7 used by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Views change only on the next executeBindings, so several calls before that pass collapse
     * into one that uses the last bean.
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
        // Copying and clearing together under the lock keeps a bit set by a later setBillboard for
        // its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        YouLiaoBillboardAllBean billboard = mBillboard;
        // These three start initialized, so for a null billboard the show-icon flag and rank tag
        // stay null, and the else branch leaves the rank tag null.
        boolean showRankText = false;
        Boolean billboardShowIcon = null;
        Integer billboardRankTag2 = null;
        // Either bit starts the full update; after the constructor the flags are 2, and 2 & 3 = 2.
        long billboardChanged = dirtyFlags & 3L;
        String billboardShowRank;
        String billboardHotVol;
        String billboardSecId;
        String billboardChangeRate;
        String billboardSecName;

        if (billboardChanged != 0L) {
            if (billboard != null) {
                billboardShowIcon = billboard.getShowIcon();
                billboardHotVol = billboard.getHotVol();
                billboardShowRank = billboard.getShowRank();
                billboardRankTag2 = billboard.getRankTag2();
                billboardSecName = billboard.getSec_name();
                billboardSecId = billboard.getSec_id();
                billboardChangeRate = billboard.getChangeRate();
            } else {
                billboardHotVol = null;
                billboardShowRank = null;
                billboardRankTag2 = null;
                billboardSecName = null;
                billboardChangeRate = null;
                billboardSecId = null;
            }

            // the rank text is shown only when no rank icon is shown
            showRankText = !ViewDataBinding.safeUnbox(billboardShowIcon);
        } else {
            // None of these defaults reaches a view, since the update block below shares the
            // branch condition.
            billboardShowIcon = null;
            billboardShowRank = null;
            billboardSecId = null;
            billboardHotVol = null;
            billboardSecName = null;
            billboardChangeRate = null;
        }

        if (billboardChanged != 0L) {
            CommonBindingAdapters.setRankTagIcon(this.mIvRankBadge, billboardRankTag2);
            // The badge uses the Boolean as is and the rank text uses its negation, so for true
            // only the badge shows and for false only the text.
            ViewBindingAdapters.setVisible(this.mIvRankBadge, billboardShowIcon);
            TextViewBindingAdapters.setValueText(this.mTvShowRank, billboardShowRank);
            ViewBindingAdapters.setVisible(this.mTvShowRank, showRankText);
            TextViewBindingAdapters.setValueText(this.mTvSecId, billboardSecId);
            // Hot volume, sec id and sec name are plain strings written through setValueText.
            TextViewBindingAdapters.setValueText(this.tvHotVol, billboardHotVol);
            TextViewBindingAdapters.setValueText(this.tvSecName, billboardSecName);
            // The change rate uses its own rate adapter, not plain setValueText.
            TextViewBindingAdapters.setValueAndColorFromString(this.tvChangeRate, billboardChangeRate);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a setBillboard or invalidateAll until executeBindings clears the flags.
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
            // Setting exactly 2 drops bit 0, but the mask of 3 still runs every update.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only BR.billboard is handled; other ids return false, and a non-bean value under that id
        // fails the cast.
        if (BR.billboard == variableId) {
            setBillboard((YouLiaoBillboardAllBean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private DetailListItemOneDayHotRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: iv_add_stock (7), tvChangeRate (6),
        // tvHotVol (3) and tvSecName (5). Slots 0, 1, 2 and 4 stay in the private fields below.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIvRankBadge = (ImageView) bindings[1];
        this.mIvRankBadge.setTag(null);
        this.mTvShowRank = (TextView) bindings[2];
        this.mTvShowRank.setTag(null);
        this.mTvSecId = (TextView) bindings[4];
        this.mTvSecId.setTag(null);
        this.tvHotVol.setTag(null);
        this.tvSecName.setTag(null);
        this.tvChangeRate.setTag(null);
        setRootTag(root);
        // Guarantees an initial pass so the views reach the null-bean state without a setBillboard
        // call.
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
