/*
 * Builds the ranking screen binding from a bindings array in which slots 2 to 5 hold the four
 * board bindings included inside the LinearLayout at slot 1, and slots 6 to 8 hold the other id'd
 * views. The base operations are fanned out to the boards: invalidateAll, hasPendingBindings and
 * setLifecycleOwner reach all four. executeBindings passes the page view model to every board and
 * the state view model to lightStockRanking alone, then runs the boards' bindings in the same
 * pass.
 */
package com.dormelio.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import binding.BR;

import com.dormelio.common.viewmodel.StateViewModel;
import com.dormelio.module_community.R;
import com.dormelio.module_community.viewmodel.CommunityRankViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Passes the view models on to the four included boards.
 */
public class FmCommunityRankBindingImpl extends FmCommunityRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized 9, the same length as the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Names, slots and layouts line up by position: the first include goes to slot 2, so
        // topicRanking is bindings[2] and hotStockRanking is bindings[5], matching the casts in
        // the constructor.
        sIncludes.setIncludes(1,
            new String[] {"layout_topic_ranking", "layout_light_stock_ranking", "layout_kol_ranking", "layout_hot_stock_ranking"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_topic_ranking, R.layout.layout_light_stock_ranking, R.layout.layout_kol_ranking,
                R.layout.layout_hot_stock_ranking});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.rv_posts, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FmCommunityRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FmCommunityRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange below has nothing to react to.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[6]
            , (LayoutHotStockRankingBinding) bindings[5]
            , (LayoutKolRankingBinding) bindings[4]
            , (LayoutLightStockRankingBinding) bindings[3]
            , (SmartRefreshLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (LayoutTopicRankingBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the boards too means the first pass, started from the constructor, also
        // rebinds them fully.
        topicRanking.invalidateAll();
        lightStockRanking.invalidateAll();
        kolRanking.invalidateAll();
        hotStockRanking.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change that is pending only inside a board still counts as pending for the page.
        return topicRanking.hasPendingBindings() || lightStockRanking.hasPendingBindings()
            || kolRanking.hasPendingBindings() || hotStockRanking.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CommunityRankViewModel) variable);
        }
        else if (BR.stateViewModel == variableId) {
            setStateViewModel((StateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommunityRankViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setStateViewModel(@Nullable StateViewModel stateViewModel) {
        this.mStateViewModel = stateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stateViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The boards bind with the same owner as the page, so any LiveData they observe follows
        // the page's lifecycle.
        topicRanking.setLifecycleOwner(lifecycleOwner);
        lightStockRanking.setLifecycleOwner(lifecycleOwner);
        kolRanking.setLifecycleOwner(lifecycleOwner);
        hotStockRanking.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityRankViewModel viewModel = mViewModel;
        StateViewModel stateViewModel = mStateViewModel;
        // 0x5 is the view model bit or the all bit. Example: setStateViewModel alone leaves 0x2,
        // which skips this block and enters only the 0x6 block below.
        if ((dirtyFlags & 0x5L) != 0) {
            topicRanking.setViewModel(viewModel);
            // lightStockRanking names its page variable setRankViewModel; the other three boards
            // use setViewModel.
            lightStockRanking.setRankViewModel(viewModel);
            kolRanking.setViewModel(viewModel);
            hotStockRanking.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            lightStockRanking.setStateViewModel(stateViewModel);
        }
        // The boards' bindings run here, inside the page's pass, so the page and its boards
        // reflect the same view model state by the end of one pass.
        executeBindingsOn(topicRanking);
        executeBindingsOn(lightStockRanking);
        executeBindingsOn(kolRanking);
        executeBindingsOn(hotStockRanking);
    }
    // dirty flags: 0x1 viewModel, 0x2 stateViewModel, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
