/*
 * Binds the optional fragment layout to an OptionalViewModel. A 15-slot array built from the
 * inflated tree supplies the base-class views and three included-layout bindings. The model's
 * price, change-rate and short-name LiveData are observed under local field ids 1 to 3. Changes
 * only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits,
 * re-reads the LiveData whose masks match, formats and colors the three text views through binding
 * adapters, then binds the includes. Colors from resources are applied only on a full rebind.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dormelio.moudle_market.R;
import com.dormelio.zt_new_common.mvvm.bind.TextViewBindingAdapters;

import binding.BR;

public class FragmentOptioalBindingImpl extends FragmentOptioalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Two layouts are included in the root (slot 0), and their bindings are stored in slots 6
        // and 8. The AI hot layout is inside slot 4, and its binding is stored in slot 7. Slots 9
        // to 14 below hold views with an id but no expression.
        sIncludes.setIncludes(0, new String[]{"layout_week_relative", "layout_index_time_pop_window"}, new int[]{6, 8}, new int[]{R.layout.layout_week_relative, R.layout.layout_index_time_pop_window});
        sIncludes.setIncludes(4, new String[]{"layout_ai_hot_expand_top"}, new int[]{7}, new int[]{R.layout.layout_ai_hot_expand_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.opt_index_layout, 9);
        sViewsWithIds.put(R.id.img_index_drop, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.index_pop_click, 12);
        sViewsWithIds.put(R.id.vp_index, 13);
        sViewsWithIds.put(R.id.dissMissAIHot, 14);
    }

    // Bits 0-5 track the observed fields, bit 6 the view model, bit 7 a full rebind.
    private long mDirtyFlags = -1L;

    /**
     * The root ConstraintLayout is bound in slot 0 but has no public field; only its tag is
     * cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentOptioalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentOptioalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local field ids, 0 to 5, one per onFieldChange case. Slots 1 to 3 go
        // to textB, textA and textC in that order, so the casts and the base-constructor order
        // must be kept in step.
        super(bindingComponent, root, 6
                , (com.dormelio.moudle_market.databinding.LayoutAiHotExpandTopBinding) bindings[7]
                , (com.dormelio.moudle_market.ui.view.AutoScrollAIRecyclerView) bindings[5]
                , (android.view.View) bindings[14]
                , (android.widget.ImageView) bindings[10]
                , (android.view.View) bindings[12]
                , (android.widget.LinearLayout) bindings[4]
                , (com.dormelio.moudle_market.databinding.LayoutIndexTimePopWindowBinding) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (com.dormelio.moudle_market.databinding.LayoutWeekRelativeBinding) bindings[6]
                , (com.google.android.material.tabs.TabLayout) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (com.dormelio.common.ui.viewpager.ViewPagerFixed) bindings[13]
        );
        // Each include becomes a contained binding, so a rebind it requests goes through this
        // binding.
        setContainedBinding(this.aiHotExpandTop);
        this.aiRecyclerView.setTag(null);
        this.optIndexLinear.setTag(null);
        setContainedBinding(this.layoutIndexTimePopWindow);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.layoutWeekRelative);
        this.textA.setTag(null);
        this.textB.setTag(null);
        this.textC.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value of mDirtyFlags with the full-rebind bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x80, so this single bit re-reads all
            // LiveData and reapplies the resource colors.
            mDirtyFlags = 128L;
        }
        layoutWeekRelative.invalidateAll();
        aiHotExpandTop.invalidateAll();
        layoutIndexTimePopWindow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in any include makes this binding report pending as well.
        if (layoutWeekRelative.hasPendingBindings()) {
            return true;
        }
        if (aiHotExpandTop.hasPendingBindings()) {
            return true;
        }
        if (layoutIndexTimePopWindow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so LiveData inside them is observed on the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutWeekRelative.setLifecycleOwner(lifecycleOwner);
        aiHotExpandTop.setLifecycleOwner(lifecycleOwner);
        layoutIndexTimePopWindow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel is the only accepted variable; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelio.moudle_market.viewmodel.OptionalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.OptionalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is in every LiveData mask, so a new model re-reads and re-registers price,
            // change rate and short name. Bit 6 is not in 0x80, so resource colors are not
            // reapplied.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 3 are the LiveData registered in executeBindings, while 0, 4 and 5 are typed as
        // the included bindings. A true return requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onWeekRelativeChanged((com.dormelio.moudle_market.databinding.LayoutWeekRelativeBinding) object, fieldId);
            case 1 :
                return onFirstValueChanged((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onSecondValueChanged((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onIndexTimePopChanged((com.dormelio.moudle_market.databinding.LayoutIndexTimePopWindowBinding) object, fieldId);
            case 5 :
                return onAiHotExpandTopChanged((com.dormelio.moudle_market.databinding.LayoutAiHotExpandTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onWeekRelativeChanged(com.dormelio.moudle_market.databinding.LayoutWeekRelativeBinding WeekRelative, int fieldId) {
        // Only the BR._all id marks the binding dirty; a narrower field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstValueChanged(androidx.lifecycle.MutableLiveData<java.lang.Double> FirstValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondValueChanged(androidx.lifecycle.MutableLiveData<java.lang.Double> SecondValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIndexTimePopChanged(com.dormelio.moudle_market.databinding.LayoutIndexTimePopWindowBinding IndexTimePop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onAiHotExpandTopChanged(com.dormelio.moudle_market.databinding.LayoutAiHotExpandTopBinding AiHotExpandTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Double> firstValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> secondValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> text = null;
        java.lang.Double secondValueGetValue = null;
        java.lang.String textGetValue = null;
        java.lang.Double firstValueGetValue = null;
        com.dormelio.moudle_market.viewmodel.OptionalViewModel viewModel = mViewModel;

        // 0xce is the union of the three read masks below (bits 1, 2, 3, 6 and 7).
        if ((dirtyFlags & 0xceL) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        firstValue = viewModel.price;
                    }

                    // Registering under id 1 sends later price changes to onFirstValueChanged.
                    // With a null model nothing is observed, and the value stays null.
                    updateLiveDataRegistration(1, firstValue);
                firstValueGetValue = firstValue != null ? firstValue.getValue() : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        secondValue = viewModel.priceChangeRate;
                    }

                    updateLiveDataRegistration(2, secondValue);
                secondValueGetValue = secondValue != null ? secondValue.getValue() : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        text = viewModel.shortName;
                    }

                    updateLiveDataRegistration(3, text);
                textGetValue = text != null ? text.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapters.setBackgroundWhiteOrBlack(this.aiRecyclerView, getColorFromResource(this.aiRecyclerView, R.color.white), 0xFF1B1D24);
            // textA's text color is set only on a full rebind, and always before its text is set
            // below in the same pass.
            TextViewBindingAdapters.setTextColorWhiteOrBlack(this.textA, getColorFromResource(this.textA, R.color.t1_1), getColorFromResource(this.textA, R.color.c_white));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textA, textGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Example: only the price changes, so bit 0x2 matches 0xc2 but not 0xc4. textB's text
            // is redone, and its color from the change rate is left as it was.
            TextViewBindingAdapters.setFormattedDouble(this.textB, firstValueGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // A change-rate change recolors textB and sets textC from the same value. textB's
            // price text is left untouched.
            TextViewBindingAdapters.setStockColorFromDouble(this.textB, secondValueGetValue);
            TextViewBindingAdapters.setValueAndColorFromDouble(this.textC, secondValueGetValue);
        }

        // Includes are bound last, in the same order in which invalidateAll invalidates them.
        executeBindingsOn(layoutWeekRelative);
        executeBindingsOn(aiHotExpandTop);
        executeBindingsOn(layoutIndexTimePopWindow);
    }
}
