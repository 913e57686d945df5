/*
 * Keeps the idea-search screen's views in step with a SearchIdeaViewModel by observing three
 * LiveData slots (idea results, history, keyword) and tracking changes in a dirty-flag bitmask.
 * setViewModel, invalidateAll and the LiveData callbacks only set bits and request a rebind.
 * executeBindings then snapshots and clears the bits and recomputes just the affected views. The
 * keyword is written into searchEditText and read back through searchTextListener. recyclerView
 * shows idea results only for a non-empty keyword with a non-empty list, and mboundView7 shows
 * only for an empty keyword with a non-empty history.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dormelio.common_ai.bean.IdeaBean;
import com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters;
import com.dormelio.modele_home_ai.R;
import com.dormelio.zt_new_common.mvvm.bind.RecyclerViewBindingKt;

import binding.BR;

import java.util.List;

import ui.binding.ShapeBindingAdapter;

public class ActivitySearchIdeaBindingImpl extends ActivitySearchIdeaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Gives the four views without binding expressions fixed slots 10–13 in the 14-entry
        // bindings array.
        sViewsWithIds.put(R.id.iv_search_flag, 10);
        sViewsWithIds.put(R.id.tv_search_back, 11);
        sViewsWithIds.put(R.id.history_item_title_tv, 12);
        sViewsWithIds.put(R.id.history_item_flow_ftv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        // Called by the watcher installed on full rebinds. It copies searchEditText's text into
        // keywordLiveData unless the view model or that LiveData is null. setValue has to run on
        // the main thread, and an observed write returns through slot 2 as bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.keywordLiveData.value
            //         is viewModel.keywordLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // localize variables for thread safety
            // viewModel
            com.dormelio.module_home_ai.viewModel.SearchIdeaViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keywordLiveData.setValue((java.lang.String) callbackArg_0)
            boolean viewModelKeywordLiveDataSetValueCallbackArg0JavaLangObjectNull = false;
            // viewModel.keywordLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeywordLiveData = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelKeywordLiveData = viewModel.getKeywordLiveData();

                viewModelKeywordLiveDataSetValueCallbackArg0JavaLangObjectNull = (viewModelKeywordLiveData) != (null);
                if (viewModelKeywordLiveDataSetValueCallbackArg0JavaLangObjectNull) {

                    viewModelKeywordLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 idea results changed, 0x2 history changed, 0x4 keyword changed, 0x8 view model
     * replaced, 0x10 full rebind. Bits 0x20–0x400 only select branches inside executeBindings. The
     * -1 start is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    public ActivitySearchIdeaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 14 slots from the layout before the private constructor casts them
        // into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySearchIdeaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 idea results, 1 history, 2 keyword. The array indices cast here
        // must match the layout's ordering of these views.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (com.dormelio.lib_common.view.FlowTextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the layout's binding tags from views already captured in fields.
        this.searchEditText.setTag(null);
        this.clearButton.setTag(null);
        this.searchButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Schedules the first pass, with every mask matching.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10, a bit included in every mask below, so the next pass redoes
     * all views and the one-time setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit remains set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false and ignores the value for any id other than BR.viewModel. A value of another
     * type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelio.module_home_ai.viewModel.SearchIdeaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first so the pass triggered by bit 0x8 reads it. Null binds null values and
     * registers null in each slot on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.dormelio.module_home_ai.viewModel.SearchIdeaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot numbers follow the updateLiveDataRegistration calls in executeBindings. An unknown slot
     * returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIdeasChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.dormelio.common_ai.bean.IdeaBean>>) object, fieldId);
            case 1 :
                return onSuggestionsChanged((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onInputChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (ideaResultsLiveData) sets 0x1. Only BR._all, the id LiveData changes report, counts.
     */
    private boolean onIdeasChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.dormelio.common_ai.bean.IdeaBean>> ViewModelIdeaResultsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (keywordLiveData) sets 0x4, which reaches the text views through 0x1c, results
     * through 0x1d and history through 0x1e.
     */
    private boolean onInputChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeywordLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (historyLiveData) sets 0x2, which only affects mboundView7 through 0x1e.
     */
    private boolean onSuggestionsChanged(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelSearchResultsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are taken and zeroed in one locked step, so changes during the pass raise a new
     * request. Masks used here: 0x19 results/model/full, 0x1d results/keyword/model/full, 0x1e
     * history/keyword/model/full, 0x1c keyword/model/full.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.module_home_ai.viewModel.SearchIdeaViewModel viewModel = mViewModel;
        boolean recySearchVisible = false;
        LiveData<List<IdeaBean>> viewModelIdeaResultsLiveData;
        List<IdeaBean> viewModelIdeaResultsLiveDataValue;
        java.lang.String viewModelKeywordLiveDataValue;
        boolean viewModelKeywordLiveDataValueJavaLangStringIsEmpty;
        boolean viewModelKeywordLiveDataValueNotEmpty;

        // With no base bit set, every derived value stays null or false.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ideaResultsLiveData
                    viewModelIdeaResultsLiveData = viewModel.getIdeaResultsLiveData();
                } else {
                    viewModelIdeaResultsLiveData = null;
                }
                // Keeps slot 0 bound to the current results LiveData, or to null without a model.
                updateLiveDataRegistration(0, viewModelIdeaResultsLiveData);
                if (viewModelIdeaResultsLiveData != null) {
                    // read viewModel.ideaResultsLiveData.value
                    viewModelIdeaResultsLiveDataValue = viewModelIdeaResultsLiveData.getValue();
                } else {
                    viewModelIdeaResultsLiveDataValue = null;
                }
            } else {
                viewModelIdeaResultsLiveData = null;
                viewModelIdeaResultsLiveDataValue = null;
            }
            LiveData<java.lang.String> viewModelKeywordLiveData;
            if (viewModel != null) {
                // read viewModel.keywordLiveData
                viewModelKeywordLiveData = viewModel.getKeywordLiveData();
            } else {
                viewModelKeywordLiveData = null;
            }
            // The keyword is read and registered in slot 2 on every pass with a base bit, since
            // most views depend on it.
            updateLiveDataRegistration(2, viewModelKeywordLiveData);
            if (viewModelKeywordLiveData != null) {
                // read viewModel.keywordLiveData.value
                viewModelKeywordLiveDataValue = viewModelKeywordLiveData.getValue();
            } else {
                viewModelKeywordLiveDataValue = null;
            }
            // A null keyword is not empty here, so it behaves like typed text: results may show,
            // history does not.
            if (viewModelKeywordLiveDataValue != null) {
                // read viewModel.keywordLiveData.value.isEmpty()
                viewModelKeywordLiveDataValueJavaLangStringIsEmpty = viewModelKeywordLiveDataValue.isEmpty();
            } else {
                viewModelKeywordLiveDataValueJavaLangStringIsEmpty = false;
            }
            // 0x400 for an empty keyword leads to the history read, and 0x200 for a non-empty one.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModelKeywordLiveDataValueJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // 0x40 for a non-empty keyword leads to the null check on results, and 0x20 otherwise.
            if ((dirtyFlags & 0x1dL) != 0) {
                // read !viewModel.keywordLiveData.value.isEmpty()
                viewModelKeywordLiveDataValueNotEmpty = !viewModelKeywordLiveDataValueJavaLangStringIsEmpty;
                if (viewModelKeywordLiveDataValueNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            } else {
                viewModelKeywordLiveDataValueNotEmpty = false;
            }
        } else {
            viewModelIdeaResultsLiveData = null;
            viewModelIdeaResultsLiveDataValue = null;
            viewModelKeywordLiveDataValue = null;
            viewModelKeywordLiveDataValueJavaLangStringIsEmpty = false;
            viewModelKeywordLiveDataValueNotEmpty = false;
        }

        // Left true only if bit 0x100 is set and the list holds at least one idea.
        boolean viewModelIdeaResultsLiveDataValueSize0 = true;
        boolean viewModelIdeaResultsLiveDataValueNotNull;
        // Fetches results here when the 0x19 block skipped them. For example, with only 0x4 set,
        // the results are still null at this point and are read now.
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                // read viewModel.ideaResultsLiveData
                viewModelIdeaResultsLiveData = viewModel.getIdeaResultsLiveData();
            }
            updateLiveDataRegistration(0, viewModelIdeaResultsLiveData);
            if (viewModelIdeaResultsLiveData != null) {
                // read viewModel.ideaResultsLiveData.value
                viewModelIdeaResultsLiveDataValue = viewModelIdeaResultsLiveData.getValue();
            }
            viewModelIdeaResultsLiveDataValueNotNull = viewModelIdeaResultsLiveDataValue != null;
        } else {
            viewModelIdeaResultsLiveDataValueNotNull = false;
        }

        boolean viewModelHistoryLiveDataValueSize0;
        // History is read and slot 1 registered only while the keyword is empty.
        if ((dirtyFlags & 0x400L) != 0) {
            LiveData<List<java.lang.String>> viewModelHistoryLiveData;
            if (viewModel != null) {
                // read viewModel.historyLiveData
                viewModelHistoryLiveData = viewModel.getHistoryLiveData();
            } else {
                viewModelHistoryLiveData = null;
            }
            updateLiveDataRegistration(1, viewModelHistoryLiveData);
            List<java.lang.String> viewModelHistoryLiveDataValue;
            if (viewModelHistoryLiveData != null) {
                // read viewModel.historyLiveData.value
                viewModelHistoryLiveDataValue = viewModelHistoryLiveData.getValue();
            } else {
                viewModelHistoryLiveDataValue = null;
            }
            // Counts a null list as 0 entries, so the result is true only for one or more.
            viewModelHistoryLiveDataValueSize0 = (viewModelHistoryLiveDataValue != null ? viewModelHistoryLiveDataValue.size() : 0) > 0;
        } else {
            viewModelHistoryLiveDataValueSize0 = false;
        }

        // the result list only counts for a non-empty keyword
        if ((dirtyFlags & 0x1dL) != 0) {
            if (!viewModelKeywordLiveDataValueNotEmpty) {
                viewModelIdeaResultsLiveDataValueNotNull = false;
            }
            // 0x100 leads to the size check, while 0x80 keeps recyclerView hidden.
            if (viewModelIdeaResultsLiveDataValueNotNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        } else {
            viewModelIdeaResultsLiveDataValueNotNull = false;
        }
        // the history only shows while the keyword is empty
        if ((dirtyFlags & 0x1eL) == 0 || !viewModelKeywordLiveDataValueJavaLangStringIsEmpty) {
            // Forced false as well when no history-related bit is dirty, in line with the 0x1e
            // gate on mboundView7.
            viewModelHistoryLiveDataValueSize0 = false;
        }

        // Only reached for a non-empty keyword with non-null results. For example, keyword "ab"
        // with 2 ideas makes recyclerView visible, while 0 ideas hide it.
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                // read viewModel.ideaResultsLiveData
                viewModelIdeaResultsLiveData = viewModel.getIdeaResultsLiveData();
            }
            updateLiveDataRegistration(0, viewModelIdeaResultsLiveData);
            if (viewModelIdeaResultsLiveData != null) {
                // read viewModel.ideaResultsLiveData.value
                viewModelIdeaResultsLiveDataValue = viewModelIdeaResultsLiveData.getValue();
            }
            if ((viewModelIdeaResultsLiveDataValue != null ? viewModelIdeaResultsLiveDataValue.size() : 0) <= 0) {
                viewModelIdeaResultsLiveDataValueSize0 = false;
            }
        } else {
            viewModelIdeaResultsLiveDataValueSize0 = false;
        }
        // Copies the size flag only when results were non-null for a non-empty keyword. Otherwise
        // visibility stays false.
        if ((dirtyFlags & 0x1dL) != 0 && viewModelIdeaResultsLiveDataValueNotNull) {
            recySearchVisible = viewModelIdeaResultsLiveDataValueSize0;
        }

        // Gated by 0x1c (keyword, model, full). It writes the keyword and feeds the same empty
        // flag to setVisible for mboundView4 and to setGone for mboundView5 and mboundView6.
        if ((dirtyFlags & 0x1cL) != 0) {
                TextViewBindingAdapter.setText(this.searchEditText, viewModelKeywordLiveDataValue);
                ViewBindingAdapters.setVisible(this.mboundView4, viewModelKeywordLiveDataValueJavaLangStringIsEmpty);
                ViewBindingAdapters.setGone(this.mboundView5, viewModelKeywordLiveDataValueJavaLangStringIsEmpty);
                ViewBindingAdapters.setGone(this.mboundView6, viewModelKeywordLiveDataValueJavaLangStringIsEmpty);
        }
        // Full-rebind work only: installs the watcher, widens the touch area of clearButton and
        // searchButton by the given amounts, and styles mboundView1 with constant shape values.
        if ((dirtyFlags & 0x10L) != 0) {
                // Sends every edit of searchEditText to searchTextListener.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchTextListener);
                com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters.setViewExpandClickArea(this.clearButton, 5f);
                com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters.setViewExpandClickArea(this.searchButton, 12f);
                ShapeBindingAdapter.setShapeBackground(this.mboundView1, 0, -657670,
                        0, 0f, 0f, 0f, 4f, 0f, 0f, 0f, 0f,
                        null, null, null, 0, 0, null, null,
                        0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null,
                        0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null,
                        0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null,
                        0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null,
                        0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null,
                        0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null,
                        0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, null, null, null, null);
        }
        // Visible only for an empty keyword with at least one history entry.
        if ((dirtyFlags & 0x1eL) != 0) {
                ViewBindingAdapters.setVisible(this.mboundView7, viewModelHistoryLiveDataValueSize0);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
                ViewBindingAdapters.setVisible(this.recyclerView, recySearchVisible);
        }
        // Submits the current ideas whenever results, the model or everything is dirty,
        // independent of visibility. A null value is passed on unchanged.
        if ((dirtyFlags & 0x19L) != 0) {
                // read com.dormelio.zt_new_common.mvvm.bind.RecyclerViewBindingKt.submitList(recyclerView, viewModel.ideaResultsLiveData.value, true, null)
                RecyclerViewBindingKt.submitList(this.recyclerView, viewModelIdeaResultsLiveDataValue, Boolean.TRUE, null);
        }
    }
}
