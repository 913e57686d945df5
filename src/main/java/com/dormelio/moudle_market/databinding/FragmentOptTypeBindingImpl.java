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

import binding.BindingAdapters;

import binding.BR;

/**
 * Binds OptTypeViewModel LiveData to the views. Setters and observers only set bits in mDirtyFlags
 * and request a rebind. executeBindings later updates just the views whose bits are set.
 */
public class FragmentOptTypeBindingImpl extends FragmentOptTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 21 is the size of the bindings array, slots 0 to 20. Every slot index used below must
        // stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The empty-state layout is included inside slot 1 and its binding lands in slot 10. The
        // AI layout is included inside slot 2 and lands in slot 9.
        sIncludes.setIncludes(1, new String[]{"layout_opt_etf_empty"}, new int[]{10}, new int[]{R.layout.layout_opt_etf_empty});
        sIncludes.setIncludes(2, new String[]{"layout_ai_hot_expand_top"}, new int[]{9}, new int[]{R.layout.layout_ai_hot_expand_top});
        // Views with an id but no expression take slots 11 to 20, after the bound views and
        // includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_x_layout, 11);
        sViewsWithIds.put(R.id.view_divider, 12);
        sViewsWithIds.put(R.id.rv_my_stock, 13);
        sViewsWithIds.put(R.id.tv_warn_login, 14);
        sViewsWithIds.put(R.id.choose_scrollview, 15);
        sViewsWithIds.put(R.id.choose_img, 16);
        sViewsWithIds.put(R.id.landscape_img, 17);
        sViewsWithIds.put(R.id.view_divider_top, 18);
        sViewsWithIds.put(R.id.view_bg, 19);
        sViewsWithIds.put(R.id.guide_center, 20);
    }

    // Bits 0-6 track the observed fields, bit 7 the view model, bit 8 a full rebind.
    private long mDirtyFlags = -1L;

    @NonNull
    private final View mboundView5;

    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentOptTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentOptTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 must equal the number of cases in onFieldChange, ids 0 to 6. Each cast must match
        // the view type at that slot in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 7
                , (com.dormelio.moudle_market.databinding.LayoutAiHotExpandTopBinding) bindings[9]
                , (com.dormelio.moudle_market.ui.view.AutoScrollAIRecyclerView) bindings[3]
                , (android.widget.RadioGroup) bindings[4]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.HorizontalScrollView) bindings[15]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (android.widget.ImageView) bindings[17]
                , (com.dormelio.moudle_market.databinding.LayoutOptEtfEmptyBinding) bindings[10]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
                , (com.dormelio.common.ui.view.XLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[18]
        );
        setContainedBinding(this.aiHotExpandTop);
        // Clears the binding tag that mapBindings used to find the view, which frees the tag for
        // other use.
        this.aiRecyclerView.setTag(null);
        this.radioGroup.setTag(null);
        this.linearLayout.setTag(null);
        setContainedBinding(this.layoutOptEtfEmpty);
        this.smartRefreshLayout.setTag(null);
        // Slot 1 hosts the empty-state include and has no id, so it is kept here instead of as a
        // public field.
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.textTitle.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with only the full-rebind bit. Every mask in executeBindings
        // includes that bit, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a full rebind supersedes any pending partial bits.
            mDirtyFlags = 256L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately.
        aiHotExpandTop.invalidateAll();
        layoutOptEtfEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either included binding also counts, so callers waiting on bindings
            // also wait for the nested layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (aiHotExpandTop.hasPendingBindings()) {
            return true;
        }
        if (layoutOptEtfEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings need the owner too, or their LiveData expressions are never observed.
        aiHotExpandTop.setLifecycleOwner(lifecycleOwner);
        layoutOptEtfEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than viewModel, so the caller knows the variable is not
        // in this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelio.moudle_market.viewmodel.OptTypeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.OptTypeViewModel ViewModel) {
        // Null is accepted. Every dependent value then falls back to null or 0, and the LiveData
        // registrations are replaced with null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 is in every mask except the colour-only block, so a new view model refreshes
            // all data-bound views.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot passed to updateLiveDataRegistration, and returning true
        // makes the caller schedule a rebind. Slots 3 and 6 belong to the included bindings.
        switch (localFieldId) {
            case 0 :
                return onFirstSortTypeChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onSecondSortTypeChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onSortOrderChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onEtfEmptyChanged((com.dormelio.moudle_market.databinding.LayoutOptEtfEmptyBinding) object, fieldId);
            case 4 :
                return onSortIndexChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onTitleTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onAiHotExpandTopChanged((com.dormelio.moudle_market.databinding.LayoutAiHotExpandTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFirstSortTypeChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> FirstSortType, int fieldId) {
        // Only a whole-value change (BR._all), which is how LiveData updates arrive, marks the
        // field. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondSortTypeChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> SecondSortType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSortOrderChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> SortOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onEtfEmptyChanged(com.dormelio.moudle_market.databinding.LayoutOptEtfEmptyBinding EtfEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSortIndexChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> SortIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onAiHotExpandTopChanged(com.dormelio.moudle_market.databinding.LayoutAiHotExpandTopBinding AiHotExpandTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A change that arrives while binding then sets a fresh
        // bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String[] radioTitles = null;
        com.dormelio.moudle_market.viewmodel.OptTypeViewModel viewModel = mViewModel;
        java.lang.String titleTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> secondSortType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> sortOrder = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> sortIndex = null;
        int sortIndexValueUnboxed = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> firstSortType = null;
        int firstSortTypeValueUnboxed = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> titleText = null;
        int secondSortTypeValueUnboxed = 0;
        int sortOrderValueUnboxed = 0;

        // 0x1b7 is bits 0, 1, 2, 4, 5, 7 and 8: every tracked input except the two included
        // bindings (bits 3 and 6), which bind themselves below.
        if ((dirtyFlags & 0x1b7L) != 0) {

            // radioTitles is a plain field, not LiveData. It refreshes only when the view model is
            // replaced or on a full rebind (0x180 = bits 7 and 8).
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    radioTitles = viewModel.marketTabNames;
                }
            }
            // 0x195 is bits 0, 2, 4, 7 and 8: first sort type, sort order, sort index, view model
            // and full rebind.
            if ((dirtyFlags & 0x195L) != 0) {

                    if (viewModel != null) {
                        firstSortType = viewModel.selectedOrder;
                    }

                    // Re-registering on each pass moves the observer to the current view model's
                    // LiveData. With null, slot 0 is just unregistered.
                    updateLiveDataRegistration(0, firstSortType);
                // safeUnbox turns a null value, from an empty LiveData or a null view model, into
                // 0.
                firstSortTypeValueUnboxed = safeUnbox(firstSortType != null ? firstSortType.getValue() : null);
            }
            if ((dirtyFlags & 0x196L) != 0) {

                    if (viewModel != null) {
                        secondSortType = viewModel.selectedSort;
                    }

                    updateLiveDataRegistration(1, secondSortType);
                secondSortTypeValueUnboxed = safeUnbox(secondSortType != null ? secondSortType.getValue() : null);
            }
            // 0x197 is the union of the two sort masks. Order and index feed both sort texts, so
            // they are read whenever either text is refreshed.
            if ((dirtyFlags & 0x197L) != 0) {

                    if (viewModel != null) {
                        sortOrder = viewModel.currentSortType;
                        sortIndex = viewModel.defaultOptType;
                    }

                    updateLiveDataRegistration(2, sortOrder);
                    updateLiveDataRegistration(4, sortIndex);
                sortOrderValueUnboxed = safeUnbox(sortOrder != null ? sortOrder.getValue() : null);
                sortIndexValueUnboxed = safeUnbox(sortIndex != null ? sortIndex.getValue() : null);
            }
            // 0x1a0 is bits 5, 7 and 8. A null title is passed to setText as null.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        titleText = viewModel.groupName;
                    }

                    updateLiveDataRegistration(5, titleText);
                titleTextGetValue = titleText != null ? titleText.getValue() : null;
            }
        }
        // These colours depend on no observed data, so they are applied only on a full rebind (bit
        // 8).
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapters.setBackgroundWhiteOrBlack(this.aiRecyclerView, getColorFromResource(this.aiRecyclerView, R.color.white), 0xFF1B1D24);
            TextViewBindingAdapters.setBackgroundWhiteOrBlack(this.mboundView5, getColorFromResource(this.mboundView5, R.color.c_F5F6F9_40), getColorFromResource(this.mboundView5, R.color.transparent));
        }
        if ((dirtyFlags & 0x180L) != 0) {
            BindingAdapters.setRadioGroupStrings(this.radioGroup, radioTitles);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, titleTextGetValue);
        }
        if ((dirtyFlags & 0x195L) != 0) {
            // Both texts share sortIndex and sortOrder, so a change to either refreshes both. The
            // boolean argument tells the first text from the second.
            BindingAdapters.setSortTypeText(this.textFirst, firstSortTypeValueUnboxed, sortIndexValueUnboxed, false, sortOrderValueUnboxed);
        }
        if ((dirtyFlags & 0x196L) != 0) {
            BindingAdapters.setSortTypeText(this.textSecond, secondSortTypeValueUnboxed, sortIndexValueUnboxed, true, sortOrderValueUnboxed);
        }

        // Nested bindings run after this layout's own updates, in the same pass.
        executeBindingsOn(aiHotExpandTop);
        executeBindingsOn(layoutOptEtfEmpty);
    }
}
