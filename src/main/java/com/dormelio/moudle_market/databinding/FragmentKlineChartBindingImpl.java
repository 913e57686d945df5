/*
 * Connects MarketKChartViewModel's LiveData fields to the K-line chart fragment's views. The
 * constructor maps the inflated views into a 28-slot array and forces an initial bind. Each
 * observed LiveData has a slot number and a matching dirty bit: a change arrives in onFieldChange,
 * sets that bit and requests a rebind. executeBindings then snapshots the bits and rereads only
 * the affected values. It pushes them into the chart, the hint icon, the menu bar and four text
 * views, then runs the included error layout's bindings. The flags field is shared state, guarded
 * by synchronizing on the instance.
 */
package com.dormelio.moudle_market.databinding;

import android.text.SpannableStringBuilder;
import android.util.ArrayMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.dormelio.common.bean.BannerData;
import com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.ui.view.RedTopTextView;
import com.dormelio.moudle_market.ui.view.chart.DormeLioKChart;
import com.dormelio.moudle_market.viewmodel.MarketKChartViewModel;
import com.dormelio.moudle_market.viewmodel.StockListDetailViewModel;

import binding.BR;

import java.util.List;

import binding.BindingAdapters;

public class FragmentKlineChartBindingImpl extends FragmentKlineChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 is the total number of tracked views, at indexes 0 to 27 of the bindings array. It
        // must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Slot 8 (layoutContent) hosts the included error layout, and that included binding is
        // stored at index 9 of the bindings array.
        sIncludes.setIncludes(8, new String[] {"layout_kline_chart_error"}, new int[] {9},
                new int[] {R.layout.layout_kline_chart_error});
        // Views found only by id get indexes 10 to 27. These follow the root (0), the tagged views
        // (1 to 8) and the included binding (9).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_head, 10);
        sViewsWithIds.put(R.id.layout_volume, 11);
        sViewsWithIds.put(R.id.layout_now_time, 12);
        sViewsWithIds.put(R.id.now_time_checkBox, 13);
        sViewsWithIds.put(R.id.layout_magnify, 14);
        sViewsWithIds.put(R.id.image_land, 15);
        sViewsWithIds.put(R.id.linear_menu, 16);
        sViewsWithIds.put(R.id.btn_nine, 17);
        sViewsWithIds.put(R.id.iv_nine_look, 18);
        sViewsWithIds.put(R.id.red_point_tv_01, 19);
        sViewsWithIds.put(R.id.btn_emp, 20);
        sViewsWithIds.put(R.id.iv_emp_look, 21);
        sViewsWithIds.put(R.id.red_point_tv_02, 22);
        sViewsWithIds.put(R.id.btn_full, 23);
        sViewsWithIds.put(R.id.btn_choose_stock, 24);
        sViewsWithIds.put(R.id.layout_progress_load, 25);
        sViewsWithIds.put(R.id.layout_target_tip, 26);
        sViewsWithIds.put(R.id.layout_volume_tip, 27);
    }
    /**
     * Child binding for the included error layout. Invalidation, pending checks, lifecycle owner
     * and execution are all forwarded to it.
     */
    @Nullable
    private final LayoutKlineChartErrorBinding mboundView9;

    /**
     * mapBindings walks the inflated root once and fills the 28-slot array by tag and by id. The
     * private constructor then casts each slot to its view type.
     */
    public FragmentKlineChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentKlineChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of LiveData observation slots, one for each local field id 0 to 9
        // handled by onFieldChange. The argument order must follow the abstract constructor's
        // parameter order. For example, slot 24 goes to btnChooseStock because sViewsWithIds maps
        // btn_choose_stock to 24.
        super(bindingComponent, root, 10
            , (ImageView) bindings[24]
            , (ImageView) bindings[20]
            , (ImageView) bindings[23]
            , (ImageView) bindings[17]
            , (DormeLioKChart) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[15]
            , (ImageView) bindings[21]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (FrameLayout) bindings[25]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[4]
            , (AppCompatCheckBox) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[1]
            , (RedTopTextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[27]
            );
        // Clears the binding tags that mapBindings used to find these tagged views, so the views
        // keep no binding marker after setup.
        this.kChart.setTag(null);
        this.ivHint.setTag(null);
        this.layoutChart.setTag(null);
        this.layoutContent.setTag(null);
        this.layoutMenuBar.setTag(null);
        this.mboundView9 = (LayoutKlineChartErrorBinding) bindings[9];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView9);
        this.tvTitle.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvRedTop.setTag(null);
        this.tvChangeInfo.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass computes every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1000L;
        }
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setKChartViewModel((MarketKChartViewModel) variable);
        }
        else if (BR.stockListViewModel == variableId) {
            setStockListViewModel((StockListDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKChartViewModel(@Nullable MarketKChartViewModel KChartViewModel) {
        this.kChartViewModel = KChartViewModel;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setStockListViewModel(@Nullable StockListDetailViewModel StockListViewModel) {
        this.stockListViewModel = StockListViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDateText((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeIntegerValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeBannerData((androidx.lifecycle.MutableLiveData<com.dormelio.common.bean.BannerData>) object, fieldId);
            case 3 :
                return onChangeKLineList((androidx.lifecycle.MutableLiveData<java.util.List<android.util.ArrayMap<java.lang.String, java.lang.Object>>>) object, fieldId);
            case 4 :
                return onChangeInteger((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeBooleanFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSpannableText((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 8 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeLoadingFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the view model's volumeText, and its bit is 0x1. Like every handler below, it
     * reacts only to whole-value changes (BR._all).
     */
    private boolean onChangeDateText(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> KChartViewModelDateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is volumeTypeLive, and its bit 0x2 belongs to the chart mask 0x141a.
     */
    private boolean onChangeIntegerValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> KChartViewModelVolumeTypeLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is bannerLive. Its bit 0x4 is in mask 0x1604, so a banner change recomputes menu bar
     * visibility.
     */
    private boolean onChangeBannerData(androidx.lifecycle.MutableLiveData<com.dormelio.common.bean.BannerData> kChartViewModelBannerLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKLineList(androidx.lifecycle.MutableLiveData<java.util.List<android.util.ArrayMap<java.lang.String, java.lang.Object>>> KChartViewModelKlineList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is inclineTypeLive, and its bit 0x10 belongs to the chart mask 0x141a.
     */
    private boolean onChangeInteger(androidx.lifecycle.MutableLiveData<java.lang.Integer> kChartViewModelInclineTypeLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooleanFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> kChartViewModelResetFlagLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> KChartViewModelVolumeSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpannableText(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> KChartViewModelInclineText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> KChartViewModelMasterSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is enabledLive. Its bit 0x200 lies inside 0x1604, so this change reruns the banner
     * check before enabledLive is read.
     */
    private boolean onChangeLoadingFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> KChartViewModelEnabledLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so every section of this pass uses the same view model even if
        // the field is reassigned meanwhile.
        MarketKChartViewModel kChartViewModel = this.kChartViewModel;
        SpannableStringBuilder kChartViewModelDateTextGetValue = null;
        List<ArrayMap<String, Object>> kChartViewModelKlineListGetValue = null;
        // These primitives stay 0 or false unless their section runs. They are consumed only under
        // the same mask that fills them.
        int kChartViewModelVolumeTypeLiveGetValue = 0;
        int kChartViewModelInclineTypeLiveGetValue = 0;
        boolean kChartViewModelBannerLiveGetValueNotNull = false;
        Boolean kChartViewModelResetFlagLiveGetValue = null;
        String kChartViewModelVolumeSelectedGetValue = null;
        SpannableStringBuilder kChartViewModelInclineTextGetValue = null;
        String kChartViewModelMasterSelectedGetValue = null;
        boolean layoutMenuBarVisible = false;

        // 0x17ff covers bits 0 to 10 plus 0x1000. The banner-derived bits 0x2000 and 0x4000 are
        // set inside this block and tested after it.
        if ((dirtyFlags & 0x17ffL) != 0) {
            // 0x1401 = volumeText (0x1) | view model (0x400) | invalidate all (0x1000).
            if ((dirtyFlags & 0x1401L) != 0) {
                MutableLiveData<SpannableStringBuilder> kChartViewModelDateText = null;
                if (kChartViewModel != null) {
                    kChartViewModelDateText = kChartViewModel.volumeText;
                }
                // Registering the current LiveData, or null, at slot 0 moves the observer when the
                // view model is replaced. Updates from the old instance then stop reaching this
                // binding.
                updateLiveDataRegistration(0, kChartViewModelDateText);
                if (kChartViewModelDateText != null) {
                    kChartViewModelDateTextGetValue = kChartViewModelDateText.getValue();
                }
            }
            // 0x141a groups volumeTypeLive, klineData and inclineTypeLive with the view model and
            // invalidate bits. All three are reread together because setKLineData takes them in
            // one call. For example, if only inclineTypeLive changes (0x10), the chart still
            // receives the current list and volume type.
            if ((dirtyFlags & 0x141aL) != 0) {
                MutableLiveData<Integer> kChartViewModelVolumeTypeLive = null;
                MutableLiveData<List<ArrayMap<String, Object>>> kChartViewModelKlineList = null;
                MutableLiveData<Integer> kChartViewModelInclineTypeLive = null;
                if (kChartViewModel != null) {
                    kChartViewModelVolumeTypeLive = kChartViewModel.volumeTypeLive;
                    kChartViewModelKlineList = kChartViewModel.klineData;
                    kChartViewModelInclineTypeLive = kChartViewModel.inclineTypeLive;
                }
                updateLiveDataRegistration(1, kChartViewModelVolumeTypeLive);
                updateLiveDataRegistration(3, kChartViewModelKlineList);
                updateLiveDataRegistration(4, kChartViewModelInclineTypeLive);
                Integer volumeTypeValue = kChartViewModelVolumeTypeLive != null ? kChartViewModelVolumeTypeLive.getValue() : null;
                kChartViewModelKlineListGetValue = kChartViewModelKlineList != null ? kChartViewModelKlineList.getValue() : null;
                Integer inclineTypeValue = kChartViewModelInclineTypeLive != null ? kChartViewModelInclineTypeLive.getValue() : null;
                // safeUnbox turns a missing Integer into 0, so a null view model or an unset
                // LiveData yields type 0 rather than an exception.
                kChartViewModelVolumeTypeLiveGetValue = ViewDataBinding.safeUnbox(volumeTypeValue);
                kChartViewModelInclineTypeLiveGetValue = ViewDataBinding.safeUnbox(inclineTypeValue);
            }
            // Example: flags 0x200 with a non-null banner value set 0x4000, so enabledLive is read
            // below. With a null banner value, 0x2000 is set and the bar is hidden.
            if ((dirtyFlags & 0x1604L) != 0) {
                MutableLiveData<BannerData> kChartViewModelBannerLive = null;
                if (kChartViewModel != null) {
                    kChartViewModelBannerLive = kChartViewModel.bannerLive;
                }
                updateLiveDataRegistration(2, kChartViewModelBannerLive);
                BannerData bannerValue = kChartViewModelBannerLive != null ? kChartViewModelBannerLive.getValue() : null;
                kChartViewModelBannerLiveGetValueNotNull = bannerValue != null;

                // a present banner makes the menu bar depend on enabledLive
                if ((dirtyFlags & 0x1604L) != 0) {
                    if (kChartViewModelBannerLiveGetValueNotNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // The reset flag stays a boxed Boolean and may reach setVisible as null.
            if ((dirtyFlags & 0x1420L) != 0) {
                MutableLiveData<Boolean> kChartViewModelResetFlagLive = null;
                if (kChartViewModel != null) {
                    kChartViewModelResetFlagLive = kChartViewModel.resetFlagLive;
                }
                updateLiveDataRegistration(5, kChartViewModelResetFlagLive);
                if (kChartViewModelResetFlagLive != null) {
                    kChartViewModelResetFlagLiveGetValue = kChartViewModelResetFlagLive.getValue();
                }
            }
            if ((dirtyFlags & 0x1440L) != 0) {
                MutableLiveData<String> kChartViewModelVolumeSelected = null;
                if (kChartViewModel != null) {
                    kChartViewModelVolumeSelected = kChartViewModel.volumeSelected;
                }
                updateLiveDataRegistration(6, kChartViewModelVolumeSelected);
                if (kChartViewModelVolumeSelected != null) {
                    kChartViewModelVolumeSelectedGetValue = kChartViewModelVolumeSelected.getValue();
                }
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                MutableLiveData<SpannableStringBuilder> kChartViewModelInclineText = null;
                if (kChartViewModel != null) {
                    kChartViewModelInclineText = kChartViewModel.inclineText;
                }
                updateLiveDataRegistration(7, kChartViewModelInclineText);
                if (kChartViewModelInclineText != null) {
                    kChartViewModelInclineTextGetValue = kChartViewModelInclineText.getValue();
                }
            }
            if ((dirtyFlags & 0x1500L) != 0) {
                MutableLiveData<String> kChartViewModelMasterSelected = null;
                if (kChartViewModel != null) {
                    kChartViewModelMasterSelected = kChartViewModel.masterSelected;
                }
                updateLiveDataRegistration(8, kChartViewModelMasterSelected);
                if (kChartViewModelMasterSelected != null) {
                    kChartViewModelMasterSelectedGetValue = kChartViewModelMasterSelected.getValue();
                }
            }
        }
        // Reached only when a banner value exists. Without one, enabledLive is neither read nor
        // re-registered in this pass.
        if ((dirtyFlags & 0x4000L) != 0) {
            MutableLiveData<Boolean> kChartViewModelEnabledLive = null;
            if (kChartViewModel != null) {
                kChartViewModelEnabledLive = kChartViewModel.enabledLive;
            }
            updateLiveDataRegistration(9, kChartViewModelEnabledLive);
            layoutMenuBarVisible = ViewDataBinding.safeUnbox(kChartViewModelEnabledLive != null ? kChartViewModelEnabledLive.getValue() : null);
        }
        // Whenever the banner value is null, the bar is hidden regardless of enabledLive. When
        // 0x1604 is clear, the value does not matter because the setter below is skipped as well.
        if ((dirtyFlags & 0x1604L) == 0 || !kChartViewModelBannerLiveGetValueNotNull) {
            layoutMenuBarVisible = false;
        }
        // Redraws the chart with the list and both type codes whenever any of them or the view
        // model changes.
        if ((dirtyFlags & 0x141aL) != 0) {
            BindingAdapters.setKLineData(this.kChart, kChartViewModelKlineListGetValue, kChartViewModelInclineTypeLiveGetValue, kChartViewModelVolumeTypeLiveGetValue);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            ViewBindingAdapters.setVisible(this.ivHint, kChartViewModelResetFlagLiveGetValue);
        }
        // Applies the visibility worked out from bannerLive and enabledLive.
        if ((dirtyFlags & 0x1604L) != 0) {
            ViewBindingAdapters.setVisible(this.layoutMenuBar, layoutMenuBarVisible);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the new text matches
            // the current one, so repeated passes do not reset it.
            TextViewBindingAdapter.setText(this.tvTitle, kChartViewModelMasterSelectedGetValue);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(this.tvDateTime, kChartViewModelDateTextGetValue);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            TextViewBindingAdapter.setText(this.tvChangeInfo, kChartViewModelInclineTextGetValue);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            TextViewBindingAdapter.setText(this.tvRedTop, kChartViewModelVolumeSelectedGetValue);
        }
        // Runs the included error layout's pending bindings after this layout's own, within the
        // same pass.
        executeBindingsOn(mboundView9);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): kChartViewModel.volumeText
        flag 1 (0x2L): kChartViewModel.volumeTypeLive
        flag 2 (0x4L): kChartViewModel.bannerLive
        flag 3 (0x8L): kChartViewModel.klineList
        flag 4 (0x10L): kChartViewModel.inclineTypeLive
        flag 5 (0x20L): kChartViewModel.resetFlagLive
        flag 6 (0x40L): kChartViewModel.volumeSelected
        flag 7 (0x80L): kChartViewModel.inclineText
        flag 8 (0x100L): kChartViewModel.masterSelected
        flag 9 (0x200L): kChartViewModel.enabledLive
        flag 10 (0x400L): kChartViewModel
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): kChartViewModel.bannerLive.getValue() == null
        flag 14 (0x4000L): kChartViewModel.bannerLive.getValue() != null
    flag mapping end*/
}
