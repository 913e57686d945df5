/*
 * Binds the KOL ranking layout to a CommunityRankViewModel. It looks up the six id'd views,
 * observes the view model's KOL LiveData and writes each entry's nick name as a numbered line into
 * tvKolList. setViewModel, invalidateAll and LiveData changes set bits in mDirtyFlags under the
 * binding's lock and request a rebind. executeBindings clears all bits and rebuilds the text in
 * full. The period and type views are only stored, never written here.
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
import com.dormelio.module_community.viewmodel.CommunityRankViewModel;

public class LayoutKolRankingBindingImpl extends LayoutKolRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the id'd views; with the root in slot 0 and six views, mapBindings
        // needs an array of seven.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_row, 1);
        sViewsWithIds.put(R.id.tv_kol_title, 2);
        sViewsWithIds.put(R.id.kol_rank_more_view, 3);
        sViewsWithIds.put(R.id.kol_rank_period_view, 4);
        sViewsWithIds.put(R.id.kol_rank_type_view, 5);
        sViewsWithIds.put(R.id.tv_kol_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutKolRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and the six views into the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutKolRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the KOL LiveData that executeBindings registers
        // in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the root; setRootTag then links the root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first bind; with no model yet, tvKolList receives "".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 instead of ORing; the bind that follows reads no
                // individual bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewModel id; other ids return false. A non-CommunityRankViewModel
        // value throws ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CommunityRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommunityRankViewModel viewModel) {
        // Stored first so the rebind this method schedules sees the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in the observed LiveData arrives with BR._all; setting 0x4 and returning true
        // leads to a rebind with the new list.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        CommunityRankViewModel viewModel = mViewModel;
        // Re-points the slot 0 observer at the current model's KOL LiveData, or clears it when the
        // model is null; observation only starts once a lifecycle owner is set.
        updateLiveDataRegistration(0, viewModel != null ? viewModel.getKolList() : null);
        java.util.List<com.dormelio.module_community.bean.RankKolBean> kols = viewModel != null ? viewModel.getKolList().getValue() : null;
        StringBuilder kolText = new StringBuilder();
        // Example: nick names X, Y and Z give "1. X\n2. Y\n3. Z\n", and trim removes the final
        // newline. A null model or list, or an empty list, leaves "".
        if (kols != null) for (int i = 0; i < kols.size(); i++) kolText.append(i + 1).append(". ").append(kols.get(i).getNick_name()).append('\n');
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKolList, kolText.toString().trim());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
