/*
 * Pushes data from a SnapShootViewModel into the two charts. setViewModel and LiveData emissions
 * set bits in mDirtyFlags, and requestRebind later runs executeBindings. executeBindings takes and
 * clears the bits under the lock, re-registers observers on the model's four LiveData fields, and
 * refreshes only the chart whose inputs changed. Bits 0x1 to 0x8 belong to the four LiveData
 * slots, 0x10 to the view model and 0x20 to a full invalidate.
 */
package com.dormelio.moudle_market.databinding;

import android.util.ArrayMap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dormelio.moudle_market.model.StockMinuteData;

import java.util.List;

import binding.BR;
import binding.BindingAdapters;

/**
 * The minute chart bound to viewModel.minuteData (bindMPChartMinuteData), the K chart to
 * viewModel.kLineData with its inclineType and volumeType (bindMPKLineData,
 * bindMPKLineInclineType, bindMPKLineVolumeType).
 */
public class ActivitySnapshootBindingImpl extends ActivitySnapshootBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySnapshootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the K chart and 2 the minute chart. sViewsWithIds is null,
        // so the charts are found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySnapshootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per LiveData slot: 0 minuteData, 1 kLineData, 2 inclineType and 3
        // volumeType. These match the localFieldId range checked in onFieldChange.
        super(bindingComponent, root, 4
            , (com.dormelio.moudle_market.ui.view.chart.DormeLioKChart) bindings[1]
            , (com.dormelio.moudle_market.ui.view.chart.DormeLioMinuteChart) bindings[2]
            );
        // The chart tags were only needed for mapping, so they are cleared along with the root's
        // tag.
        this.kChart.setTag(null);
        this.minuteChart.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in both the 0x31 and 0x3e masks, so a full invalidate refreshes both
                // charts and re-registers all four observers.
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
        // Only BR.viewModel is accepted. A value of any other type under that id would fail in the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelio.moudle_market.viewmodel.SnapShootViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.SnapShootViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 also lies in both masks, so a new model, or null, rebinds both charts.
            mDirtyFlags |= 0x10L;
        }
        // This tells observers of the binding itself that the model changed. It happens before the
        // rebind request.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each LiveData read by the bindings marks its own flag when it emits
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 4) {
            synchronized(this) {
                // For example, inclineType is localFieldId 2, so 1L << 2 gives 0x4, which only the
                // 0x3e mask selects.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a change that arrives during this pass set
            // fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.moudle_market.viewmodel.SnapShootViewModel viewModel = mViewModel;
        List<StockMinuteData> minuteDataValue = null;
        List<ArrayMap<String, Object>> kLineDataValue = null;
        int inclineTypeValue = 0;
        int volumeTypeValue = 0;

        // 0x31 = minuteData (0x1) | viewModel (0x10) | invalidate all (0x20)
        if ((dirtyFlags & 0x31L) != 0) {
            // With a null model the LiveData is null, so the registration for slot 0 is dropped
            // and the minute chart receives a null list.
            MutableLiveData<List<StockMinuteData>> minuteData = viewModel != null ? viewModel.getMinuteData() : null;
            // Re-registering on every pass moves the observer onto the new LiveData when the model
            // changes, so later emissions reach onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, minuteData);
            if (minuteData != null) {
                minuteDataValue = minuteData.getValue();
            }
        }
        // 0x3e = kLineData (0x2) | inclineType (0x4) | volumeType (0x8) | 0x10 | 0x20: setKLineData takes all three
        if ((dirtyFlags & 0x3eL) != 0) {
            // All three LiveData are read together because setKLineData needs the current value of
            // each, even when only one changed.
            MutableLiveData<List<ArrayMap<String, Object>>> kLineData = viewModel != null ? viewModel.getKLineData() : null;
            MutableLiveData<Integer> inclineType = viewModel != null ? viewModel.getInclineType() : null;
            MutableLiveData<Integer> volumeType = viewModel != null ? viewModel.getVolumeType() : null;
            updateLiveDataRegistration(1, kLineData);
            updateLiveDataRegistration(2, inclineType);
            updateLiveDataRegistration(3, volumeType);
            kLineDataValue = kLineData != null ? kLineData.getValue() : null;
            // safeUnbox turns a null Integer into 0, so a missing model or an unset value passes 0
            // for the incline type.
            inclineTypeValue = ViewDataBinding.safeUnbox(inclineType != null ? inclineType.getValue() : null);
            volumeTypeValue = ViewDataBinding.safeUnbox(volumeType != null ? volumeType.getValue() : null);
        }
        // For example, if only inclineType emitted, the flags are 0x4, 0x4 & 0x31 is 0, and the
        // minute chart is left untouched.
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setMinuteChartData(this.minuteChart, minuteDataValue, false);
        }
        // In that same case, 0x4 & 0x3e is 0x4, so the K chart is redrawn with the current
        // kLineData, inclineType and volumeType values.
        if ((dirtyFlags & 0x3eL) != 0) {
            BindingAdapters.setKLineData(this.kChart, kLineDataValue, inclineTypeValue, volumeTypeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
