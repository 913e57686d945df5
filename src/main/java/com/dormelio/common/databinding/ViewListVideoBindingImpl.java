/*
 * Implements the list video binding. mapBindings gathers the root FrameLayout and the four views
 * with ids into a five-slot array. The private constructor casts slots 1 to 4 into the base fields
 * and keeps slot 0 as mRootLayout. setViewModel, reached directly or through setVariable with the
 * id BR.viewModel, stores the model, sets dirty bit 0x1, notifies observers and requests a rebind.
 * executeBindings then clears all bits.
 */
package com.dormelio.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common.R;

import binding.BR;

public class ViewListVideoBindingImpl extends ViewListVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root; the views with ids take 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.cover_image, 3);
        sViewsWithIds.put(R.id.duration_text, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mRootLayout;

    public ViewListVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root plus container, video_view, cover_image and duration_text; the order
        // in sViewsWithIds fixes which slot each view gets.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewListVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must follow the base constructor's parameter order: container, player, cover
        // image, duration text.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.dormelio.zt_new_common.view.listvideoplay.ListPlayerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 belongs to the view model, so the whole-binding flag is 0x2.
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
        if (BR.viewModel == variableId) {
            // A variable of another type throws ClassCastException here, before anything is
            // stored.
            setViewModel((com.dormelio.zt_new_common.view.listvideoplay.ListVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.zt_new_common.view.listvideoplay.ListVideoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: flags of 0x2 after construction become 0x3 here, and hasPendingBindings
            // stays true until executeBindings resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view holds an expression; the variables are read by the code that shows them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
