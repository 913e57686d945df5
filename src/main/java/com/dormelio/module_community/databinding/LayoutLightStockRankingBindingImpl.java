/*
 * Binds a ranking panel with two tab rows, a unit label and a list to a StateViewModel and a
 * CommunityRankViewModel. The state model's selectedCount and pendingCount LiveData hold the
 * selected positions of rankTypeTab and rankPeriodTab in both directions. Inverse listeners write
 * a user's tab choice into them, and their changes set dirty bits that push the position back onto
 * the tabs. The rank model provides the list, tab titles and colours. Each change sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings recomputes only the values whose masks
 * meet those bits.
 */
package com.dormelio.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.common.viewmodel.StateViewModel;
import com.dormelio.lib_common.mvvm.bind.TabLayoutBindingAdapter;
import com.dormelio.module_community.R;
import com.dormelio.module_community.bean.RankLightStockBean;
import com.dormelio.module_community.viewmodel.CommunityRankViewModel;
import com.dormelio.zt_new_common.mvvm.bind.RecyclerViewBindingKt;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import binding.BR;

public class LayoutLightStockRankingBindingImpl extends LayoutLightStockRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two text views have ids but no expressions; mapBindings puts them in slots 5 and
        // 6.
        sViewsWithIds.put(R.id.rank_title_tv, 5);
        sViewsWithIds.put(R.id.rank_more_tv, 6);
    }

    /**
     * Root ConstraintLayout from slot 0; it is held here only so that its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // Writes the selected tab of rankTypeTab back into stateViewModel.getSelectedCount()
    private InverseBindingListener rankTypeTabandroidSelectedPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The tab's current position is stored only when both the state model and its
            // selectedCount LiveData are non-null; otherwise the choice is dropped.
            Integer callbackArg_0 = TabLayoutBindingAdapter.getSelectedPosition(rankTypeTab);
            StateViewModel stateViewModel = mStateViewModel;
            MutableLiveData<Integer> stateViewModelSelectedCount = null;
            boolean stateViewModelSelectedCountJavaLangObjectNull = false;
            boolean stateViewModelJavaLangObjectNull = false;

            stateViewModelJavaLangObjectNull = (stateViewModel) != (null);
            if (stateViewModelJavaLangObjectNull) {

                stateViewModelSelectedCount = stateViewModel.getSelectedCount();

                stateViewModelSelectedCountJavaLangObjectNull = (stateViewModelSelectedCount) != (null);
                if (stateViewModelSelectedCountJavaLangObjectNull) {

                    // Once observed, this value change reaches onChangeRankTypeData through slot 2
                    // and sets bit 0x4, so the next pass applies the same position to rankTypeTab.
                    stateViewModelSelectedCount.setValue(callbackArg_0);
                }
            }
        }
    };
    // Writes the selected tab of rankPeriodTab back into stateViewModel.getPendingCount()
    private InverseBindingListener rankPeriodTabandroidSelectedPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for the period row, written into pendingCount; that change sets bit
            // 0x2, which also rebuilds the unit text.
            Integer callbackArg_0 = TabLayoutBindingAdapter.getSelectedPosition(rankPeriodTab);
            StateViewModel stateViewModel = mStateViewModel;
            MutableLiveData<Integer> stateViewModelPendingCount = null;
            boolean stateViewModelPendingCountJavaLangObjectNull = false;
            boolean stateViewModelJavaLangObjectNull = false;

            stateViewModelJavaLangObjectNull = (stateViewModel) != (null);
            if (stateViewModelJavaLangObjectNull) {

                stateViewModelPendingCount = stateViewModel.getPendingCount();

                stateViewModelPendingCountJavaLangObjectNull = (stateViewModelPendingCount) != (null);
                if (stateViewModelPendingCountJavaLangObjectNull) {

                    stateViewModelPendingCount.setValue(callbackArg_0);
                }
            }
        }
    };

    public LayoutLightStockRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 root, 1 unit text, 2 type tabs, 3 period tabs, 4 list, and 5 and 6 the
        // id-only text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutLightStockRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observer slots: 0 rank list, 1 pendingCount, 2 selectedCount.
        super(bindingComponent, root, 3
            , (TextView) bindings[6]
            , (TabLayout) bindings[2]
            , (TabLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views that receive bound values have their tags cleared; the id-only text views are
        // left unchanged.
        this.rankTypeTab.setTag(null);
        this.rankPeriodTab.setTag(null);
        this.tvRankUnit.setTag(null);
        this.rvRankList.setTag(null);
        setRootTag(root);
        // The full-invalidate bit set here is what attaches the tab listeners during the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own satisfies every mask in executeBindings, and it is the only bit
                // that triggers listener setup and the close animator.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false so the caller can tell that this layout has no such variable.
        if (BR.stateViewModel == variableId) {
            setStateViewModel((StateViewModel) variable);
        }
        else if (BR.rankViewModel == variableId) {
            setRankViewModel((CommunityRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStateViewModel(@Nullable StateViewModel StateViewModel) {
        this.mStateViewModel = StateViewModel;
        synchronized(this) {
            // 0x8 re-reads both state LiveData and moves observer slots 1 and 2 onto the new
            // model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.stateViewModel);
        super.requestRebind();
    }
    @Override
    public void setRankViewModel(@Nullable CommunityRankViewModel RankViewModel) {
        this.mRankViewModel = RankViewModel;
        synchronized(this) {
            // 0x10 refreshes the list, tab titles, colours and unit text, since the unit text
            // reads periodTitles from this model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.rankViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot ids match the updateLiveDataRegistration calls in executeBindings; each
                // handler sets its own bit only for BR._all.
                return onChangeRankListData((MutableLiveData<List<RankLightStockBean>>) object, fieldId);
            case 1 :
                return onChangeRankPeriodData((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeRankTypeData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankListData(MutableLiveData<List<RankLightStockBean>> RankListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankPeriodData(MutableLiveData<Integer> RankPeriodData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankTypeData(MutableLiveData<Integer> RankTypeData, int fieldId) {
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
        long dirtyFlags = 0;
        // Copy and clear under the lock so that changes made during binding are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateViewModel stateViewModel = mStateViewModel;
        CommunityRankViewModel rankViewModel = mRankViewModel;
        Integer stateViewModelPendingCountGetValue = null;
        int stateViewModelPendingCountSafeUnbox = 0;
        Integer stateViewModelSelectedCountGetValue = null;

        // 0x3e is every bit except 0x1, covering any case where a state value may need reading.
        if ((dirtyFlags & 0x3eL) != 0) {
            // 0x3a covers pendingCount value, stateViewModel, rankViewModel or all; the rank model
            // bit is included because the unit text needs the unboxed pendingCount even when only
            // the titles changed.
            if ((dirtyFlags & 0x3aL) != 0) {
                MutableLiveData<Integer> stateViewModelPendingCount = null;
                if (stateViewModel != null) {
                    // read stateViewModel.pendingCount
                    stateViewModelPendingCount = stateViewModel.getPendingCount();
                }
                // Moves slot 1 onto the current pendingCount LiveData, or clears it when none is
                // available.
                updateLiveDataRegistration(1, stateViewModelPendingCount);

                if (stateViewModelPendingCount != null) {
                    // read stateViewModel.pendingCount.value
                    stateViewModelPendingCountGetValue = stateViewModelPendingCount.getValue();
                }
                // safeUnbox turns a null pendingCount into 0, so a missing value selects the first
                // period title.
                stateViewModelPendingCountSafeUnbox = ViewDataBinding.safeUnbox(stateViewModelPendingCountGetValue);
            }
            // 0x2c covers selectedCount value, stateViewModel or all; a rankViewModel change alone
            // does not re-read it.
            if ((dirtyFlags & 0x2cL) != 0) {
                MutableLiveData<Integer> stateViewModelSelectedCount = null;
                if (stateViewModel != null) {
                    // read stateViewModel.selectedCount
                    stateViewModelSelectedCount = stateViewModel.getSelectedCount();
                }
                updateLiveDataRegistration(2, stateViewModelSelectedCount);

                if (stateViewModelSelectedCount != null) {
                    // read stateViewModel.selectedCount.value
                    stateViewModelSelectedCountGetValue = stateViewModelSelectedCount.getValue();
                }
            }
        }

        List<RankLightStockBean> rankListData = null;
        Integer rankViewModelPeriodColor = null;
        String tvRankUnitText = null;
        String[] rankViewModelPeriodTitles = null;
        String[] rankViewModelTypeTitles = null;
        Integer rankViewModelTypeColor = null;

        // 0x3b is the union of the three inner masks below.
        if ((dirtyFlags & 0x3bL) != 0) {
            // 0x31 covers the list value, rankViewModel or all.
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<List<RankLightStockBean>> rankViewModelRankList = null;
                if (rankViewModel != null) {
                    // read rankViewModel.rankList
                    rankViewModelRankList = rankViewModel.getRankList();
                }
                updateLiveDataRegistration(0, rankViewModelRankList);

                if (rankViewModelRankList != null) {
                    // read rankViewModel.rankList.value
                    rankListData = rankViewModelRankList.getValue();
                }
            }
            // Titles and colours are plain getters, not LiveData, so they refresh only when the
            // rank model is set or everything is invalidated; with a null model they stay null and
            // are passed on as such.
            if ((dirtyFlags & 0x30L) != 0 && rankViewModel != null) {
                rankViewModelTypeTitles = rankViewModel.getTypeTitles();
                rankViewModelTypeColor = rankViewModel.getTypeColor();
                rankViewModelPeriodColor = rankViewModel.getPeriodColor();
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                if (rankViewModel != null) {
                    // read rankViewModel.periodTitles
                    rankViewModelPeriodTitles = rankViewModel.getPeriodTitles();
                }
                // "（" + periodTitles[pendingCount] + "）"
                String tvRankUnitPrefix = "（" + (rankViewModelPeriodTitles != null ? ViewDataBinding.getFromArray(rankViewModelPeriodTitles, stateViewModelPendingCountSafeUnbox) : null);
                // Example: period titles {"A","B"} with pendingCount 1 give "（B）"; getFromArray
                // returns null for an index outside the array.
                tvRankUnitText = tvRankUnitPrefix + "）";
            }
        }

        if ((dirtyFlags & 0x2cL) != 0) {
            // The boxed value, possibly null, goes straight to the adapter.
            TabLayoutBindingAdapter.setSelectedPosition(this.rankTypeTab, stateViewModelSelectedCountGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on the full-invalidate pass, so each tab row gets its inverse listener
            // once per invalidation, and the close animator is applied at the same time.
            TabLayoutBindingAdapter.setSelectedPositionListener(this.rankTypeTab, rankTypeTabandroidSelectedPositionAttrChanged);
            TabLayoutBindingAdapter.setSelectedPositionListener(this.rankPeriodTab, rankPeriodTabandroidSelectedPositionAttrChanged);
            RecyclerViewBindingKt.applyCloseAnimator(this.rvRankList, Boolean.TRUE);
        }
        // 0x30 covers only a rankViewModel change or a full invalidate; the colours are resolved
        // from module resources against each tab's context.
        if ((dirtyFlags & 0x30L) != 0) {
            TabLayoutBindingAdapter.bindTabs(this.rankTypeTab, rankViewModelTypeTitles, rankViewModelTypeColor, null, 15, 15,
                    ViewDataBinding.getColorFromResource(this.rankTypeTab, R.color.c_333333),
                    ViewDataBinding.getColorFromResource(this.rankTypeTab, R.color.c_666F83), Boolean.TRUE, 10, null, null,
                    20.0f, 2.0f, ViewDataBinding.getColorFromResource(this.rankTypeTab, R.color.c_DF2D45), Boolean.TRUE,
                    null, null, null, null, null, null, null, null, null, null, null, null, null);
            TabLayoutBindingAdapter.bindTabs(this.rankPeriodTab, rankViewModelPeriodTitles, rankViewModelPeriodColor, null, 13, null,
                    ViewDataBinding.getColorFromResource(this.rankPeriodTab, R.color.white),
                    ViewDataBinding.getColorFromResource(this.rankPeriodTab, R.color.c_666F83), null, 6,
                    null, null, null, null, null, null, -2151099, -394759, 12, 3, 4,
                    null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // 0x2a covers pendingCount value, stateViewModel or all.
            TabLayoutBindingAdapter.setSelectedPosition(this.rankPeriodTab, stateViewModelPendingCountGetValue);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Uses the same mask as the block that built the text, so tvRankUnitText is computed
            // whenever it is applied.
            TextViewBindingAdapter.setText(this.tvRankUnit, tvRankUnitText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // 0x31 matches the block that read rankListData.
            RecyclerViewBindingKt.submitList(this.rvRankList, rankListData, null, null);
        }
    }
    // dirty flags: 0x1 rank list value, 0x2 pendingCount value, 0x4 selectedCount value,
    // 0x8 stateViewModel, 0x10 rankViewModel, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
