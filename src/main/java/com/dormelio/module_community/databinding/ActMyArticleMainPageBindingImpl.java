/*
 * Concrete binding for the article main page layout, with no variables and no observed data. The
 * static table gives each of the 19 view ids a slot from 1 to 19, mapBindings fills a 20-slot
 * array from the root view, and the private constructor casts the slots into the base-class fields
 * in the same order. The dirty flag starts as all ones, invalidateAll narrows it to 0x1 and
 * requests a rebind, and executeBindings clears it.
 */
package com.dormelio.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.module_community.R;

public class ActMyArticleMainPageBindingImpl extends ActMyArticleMainPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the constructor parameter order; for example slot 9 must be the
        // LinearLayout for the attention counter and slot 10 its TextView.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_share, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.tv_brief, 5);
        sViewsWithIds.put(R.id.iv_id_card, 6);
        sViewsWithIds.put(R.id.tv_edit, 7);
        sViewsWithIds.put(R.id.tv_att_view, 8);
        sViewsWithIds.put(R.id.ll_attention_counts, 9);
        sViewsWithIds.put(R.id.tv_attention_counts, 10);
        sViewsWithIds.put(R.id.ll_fans_counts, 11);
        sViewsWithIds.put(R.id.tv_fans_counts, 12);
        sViewsWithIds.put(R.id.ll_hot_counts, 13);
        sViewsWithIds.put(R.id.tv_hot_counts, 14);
        sViewsWithIds.put(R.id.ll_honor_counts, 15);
        sViewsWithIds.put(R.id.tv_honor_counts, 16);
        sViewsWithIds.put(R.id.tv_query, 17);
        sViewsWithIds.put(R.id.tab_layout, 18);
        sViewsWithIds.put(R.id.view_pager, 19);
    }

    public ActMyArticleMainPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the 19 ids plus slot 0 for the root view, so it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActMyArticleMainPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means the binding observes no objects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            );
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id since no variable exists.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
