/*
 * Builds the binding for the 36-view layout in one pass. The public constructor calls mapBindings
 * with a 37-slot array, in which slot 0 is the outer LinearLayout and slots 1 to 36 are the views
 * found by the ids in sViewsWithIds. The private constructor then casts each slot into the
 * matching parent field. The binding declares no variables and observes no fields, so its only
 * state is one dirty bit that invalidateAll sets and executeBindings clears. The views are filled
 * by callers through the parent's fields, not by a rebind.
 */
package com.dormelio.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common.R;

public class CommunityShareScreenShotLayoutBindingImpl extends CommunityShareScreenShotLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the parent's parameter order, from 1 for screen_shot_root up to 36
        // for iv_qr_code. Adding a view means adding an id here, raising the array size of 37
        // below, and inserting a cast at the same position in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.screen_shot_root, 1);
        sViewsWithIds.put(R.id.screen_shot_content, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_avatar_verify, 4);
        sViewsWithIds.put(R.id.post_pendant_iv, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.tv_create_time, 7);
        sViewsWithIds.put(R.id.award_image, 8);
        sViewsWithIds.put(R.id.screen_q_title, 9);
        sViewsWithIds.put(R.id.screen_shot_title, 10);
        sViewsWithIds.put(R.id.tv_answer_content, 11);
        sViewsWithIds.put(R.id.screen_shot_cont_image, 12);
        sViewsWithIds.put(R.id.screen_shot_stock_image, 13);
        sViewsWithIds.put(R.id.tag_layout, 14);
        sViewsWithIds.put(R.id.iv_tag_icon, 15);
        sViewsWithIds.put(R.id.tv_tag, 16);
        sViewsWithIds.put(R.id.tv_tag_content, 17);
        sViewsWithIds.put(R.id.ll_remark, 18);
        sViewsWithIds.put(R.id.remark_border, 19);
        sViewsWithIds.put(R.id.remark_bg_start, 20);
        sViewsWithIds.put(R.id.remark_bg_end, 21);
        sViewsWithIds.put(R.id.iv_remark_logo, 22);
        sViewsWithIds.put(R.id.tv_remark_title, 23);
        sViewsWithIds.put(R.id.tv_remark_text, 24);
        sViewsWithIds.put(R.id.id_card_layout, 25);
        sViewsWithIds.put(R.id.iv_id_card_bg, 26);
        sViewsWithIds.put(R.id.iv_card_avatar, 27);
        sViewsWithIds.put(R.id.tv_card_name, 28);
        sViewsWithIds.put(R.id.tv_card_serve_num, 29);
        sViewsWithIds.put(R.id.tv_card_number, 30);
        sViewsWithIds.put(R.id.tv_card_org, 31);
        sViewsWithIds.put(R.id.tv_card_mobile, 32);
        sViewsWithIds.put(R.id.iv_card_address_icon, 33);
        sViewsWithIds.put(R.id.iv_card_mobile_icon, 34);
        sViewsWithIds.put(R.id.tv_subtitle, 35);
        sViewsWithIds.put(R.id.iv_qr_code, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommunityShareScreenShotLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 37: the 36 mapped ids plus the root in slot 0. The highest index read below
        // is 36, which fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private CommunityShareScreenShotLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view found for that slot; for example, slot 11 is
        // cast to ImageView, and slots 19 to 21 are cast to plain View. A mismatch throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag and then stores this binding on it with setRootTag, so the
        // binding can later be looked up from that root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value that the field initializer set right after super returned
        // with 0x1, and schedules the first rebind, which does nothing to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true from construction until the first executeBindings, because the
                // flags start non-zero.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable ids exist for this layout, so every call reports false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since localFieldCount is 0, so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps this in step with invalidateAll on other threads; no
            // view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
