/*
 * Connects the task list screen's views to a TaskListViewModel and shows its points text. The
 * public constructor runs mapBindings over the root to fill a 16-slot view array. It hands slots 1
 * to 14 to the parent's view fields and keeps slots 0 and 15 itself. setViewModel, or a change in
 * the watched LiveData, marks the single dirty bit and asks for a rebind. executeBindings then
 * clears the bit and copies the current points value into the slot-15 TextView.
 */
package com.dormelio.module_center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;

import com.dormelio.module_center.R;

public class ActTaskListBindingImpl extends ActTaskListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0, the root, and slot 15 have
        // no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.tv_sign_days, 2);
        sViewsWithIds.put(R.id.tv_treasure_tip, 3);
        sViewsWithIds.put(R.id.rv_sign, 4);
        sViewsWithIds.put(R.id.points_detail_view, 5);
        sViewsWithIds.put(R.id.points_mall_view, 6);
        sViewsWithIds.put(R.id.points_exchange_view, 7);
        sViewsWithIds.put(R.id.task_info_view, 8);
        sViewsWithIds.put(R.id.today_calendar_view, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.title_bar_view, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * TextView in slot 15 that executeBindings fills with the points value. It has no id in the
     * table above, so only this field reaches it.
     */
    @NonNull
    private final android.widget.TextView mboundView15;

    public ActTaskListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root at 0, the 14 views with ids at 1 to 14, and the points
        // TextView at 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActTaskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single LiveData that
        // executeBindings registers in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the view carried when it was mapped, for both views this class keeps.
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs, and slot 15 gets a value, even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x1 is the only bit this class uses, so that one bit
                // stands for every binding.
                mDirtyFlags = 0x1L;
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
        // Only the viewModel id is accepted. A value of another type makes the cast throw
        // ClassCastException, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelio.module_center.viewmodel.TaskListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.module_center.viewmodel.TaskListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that viewModel changed, before scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The LiveData registered in executeBindings reports its changes with BR._all, so any
        // points update marks the binding dirty. Other field ids return false and leave the flags
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the view model is read. A change that lands during the
            // pass sets the bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        // Read once into a local, so one pass works with one view model even if setViewModel runs
        // meanwhile.
        com.dormelio.module_center.viewmodel.TaskListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> liveData0 = viewModel != null ? viewModel.getPoints() : null;
        // Points the slot-0 observer at the current points LiveData. A null drops the earlier
        // registration, so an old view model stops driving this view.
        updateLiveDataRegistration(0, liveData0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, liveData0 != null ? liveData0.getValue() : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
