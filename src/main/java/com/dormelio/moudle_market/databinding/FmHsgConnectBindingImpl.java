/*
 * Binds the fm_hsg_connect layout, which nests three included layouts, and shows three strings
 * from HSGConnectVM. The constructor maps ten slots, links the included bindings as children and
 * schedules a first pass. setVm, invalidateAll and LiveData changes reported through onFieldChange
 * set dirty bits and request a rebind. Each executeBindings pass registers the model's three
 * LiveData objects, copies their current values into three TextViews and then runs the child
 * bindings; invalidateAll and hasPendingBindings also reach the children.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

import binding.BR;

public class FmHsgConnectBindingImpl extends FmHsgConnectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the ten slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The three arrays are parallel: name i lands in slot indices[i] with layout resource
        // layouts[i], all inside the view in slot 9. For example, layout_hsg_connect_funds goes to
        // slot 3, which the constructor casts to fundsLayout.
        sIncludes.setIncludes(9,
            new String[] {"layout_hsg_connect_funds", "layout_hsg_connect_chart", "layout_hsg_connect_rank"},
            new int[] {3, 1, 2},
            new int[] {R.layout.layout_hsg_connect_funds, R.layout.layout_hsg_connect_chart, R.layout.layout_hsg_connect_rank});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public FmHsgConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 to 3 hold the included bindings, 4 and 5 the id-mapped views, and
        // 6 to 9 the three text views and the include container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FmHsgConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 reserves the three observer slots that executeBindings registers.
        super(bindingComponent, root, 3
            , (LayoutHsgConnectChartBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (LayoutHsgConnectRankBinding) bindings[2]
            , (LayoutHsgConnectFundsBinding) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Marks each included binding as contained in this one, so a rebind requested by a child
        // is routed to this binding's pass, which runs the children.
        setContainedBinding(this.chartLayout);
        setContainedBinding(this.rankLayout);
        setContainedBinding(this.fundsLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; 0x1 comes from setVm and 0x4 from
                // onFieldChange.
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so their next pass rebinds everything as well.
        chartLayout.invalidateAll();
        rankLayout.invalidateAll();
        fundsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts, even when this binding's own flags are 0.
        if (chartLayout.hasPendingBindings()) {
            return true;
        }
        if (rankLayout.hasPendingBindings()) {
            return true;
        }
        if (fundsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and leaves the model unchanged.
        if (BR.vm == variableId) {
            setVm((com.dormelio.moudle_market.viewmodel.HSGConnectVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dormelio.moudle_market.viewmodel.HSGConnectVM vm) {
        this.mVm = vm;
        synchronized(this) {
            // The OR keeps bits already pending, such as 0x2 from invalidateAll or 0x4 from a
            // LiveData change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slots 0-2: updateDateText, updateTimeText, hintText changed
        synchronized(this) {
            // Every slot sets the same 0x4 bit, and returning true asks the library to schedule a
            // rebind, which reads all three values again.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change arriving while the rest of the
            // pass runs sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the update date and time and the chart's hint follow the view model's live data
        com.dormelio.moudle_market.viewmodel.HSGConnectVM vm = mVm;
        java.lang.String date = null, time = null, hint = null;
        // With no model, date, time and hint stay null, and TextView.setText(null) shows empty
        // text.
        if (vm != null) {
            // Ties the three LiveData objects to observer slots 0, 1 and 2, so a new value in any
            // of them comes back through onFieldChange.
            updateLiveDataRegistration(0, vm.getUpdateDateText());
            updateLiveDataRegistration(1, vm.getUpdateTimeText());
            updateLiveDataRegistration(2, vm.getHintText());
            // getValue returns null until the LiveData holds a value, which again leaves the text
            // empty.
            date = vm.getUpdateDateText().getValue();
            time = vm.getUpdateTimeText().getValue();
            hint = vm.getHintText().getValue();
        }
        mboundView6.setText(date);
        mboundView7.setText(time);
        mboundView8.setText(hint);
        // Included bindings run after this binding's own text views are set, within the same pass.
        executeBindingsOn(chartLayout);
        executeBindingsOn(rankLayout);
        executeBindingsOn(fundsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
