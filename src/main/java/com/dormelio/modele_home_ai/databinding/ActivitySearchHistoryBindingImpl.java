/*
 * Keeps the search screen's views in step with a SearchHistoryViewModel through three observed
 * LiveData slots (search results, keyword, history) and a dirty-flag bitmask. setViewModel,
 * invalidateAll and the LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. The keyword flows both ways: executeBindings writes it into etSearch, and
 * searchTextListener writes edits back into keywordLiveData. Results show in rvHistory only for a
 * non-empty keyword with a non-empty list, while mboundView7 shows only for an empty keyword with
 * a non-empty history.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dormelio.common_ai.bean.SearchHistoryBean;
import com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters;
import com.dormelio.modele_home_ai.R;
import com.dormelio.zt_new_common.mvvm.bind.RecyclerViewBindingKt;

import binding.BR;

import java.util.List;

import ui.binding.ShapeBindingAdapter;

public class ActivitySearchHistoryBindingImpl extends ActivitySearchHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
        // Runs from the text watcher installed in executeBindings on each edit of etSearch and
        // copies its text into keywordLiveData. Nothing is written when the view model or its
        // LiveData is null. setValue must be called on the main thread. If that LiveData is
        // observed in slot 1, the write comes back through onFieldChange as bit 0x2 and schedules
        // a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.keywordLiveData.value
            //         is viewModel.keywordLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel
            com.dormelio.module_home_ai.viewModel.SearchHistoryViewModel viewModel = mViewModel;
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
     * Bits: 0x1 results LiveData changed, 0x2 keyword changed, 0x4 history changed, 0x8 view model
     * replaced, 0x10 full rebind. Bits 0x20–0x400 are only set on the local copy inside
     * executeBindings to choose branches. Starting at -1 marks everything pending until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;
    /**
     * mapBindings walks root and fills a 14-entry array, which the private constructor then casts
     * into typed view fields.
     */
    public ActivitySearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots the binding uses: 0 results, 1 keyword, 2 history.
        // Each cast fixes which array index holds which named view, so the indices must match the
        // layout's order.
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
        // Clears the binding tags the layout placed on these views once they have been captured.
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        this.ivClearHistory.setTag(null);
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
        this.rvHistory.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Schedules the first pass, in which every mask matches.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of OR-ing it. Every mask in executeBindings contains 0x10, so the next
     * pass recomputes all views and repeats the one-time setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, whether a base change bit or the full-rebind bit.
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
     * Only BR.viewModel is accepted. Any other id returns false and changes nothing, and an object
     * of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelio.module_home_ai.viewModel.SearchHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 0x8 is set, so the scheduled pass reads the new model.
     * With null, the next pass registers null in every slot and binds null values.
     */
    @Override
    public void setViewModel(@Nullable com.dormelio.module_home_ai.viewModel.SearchHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from observable slot n to the handler that sets that slot's bit. An unknown
     * slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHistoryChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.dormelio.common_ai.bean.SearchHistoryBean>>) object, fieldId);
            case 1 :
                return onInputChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onSuggestionsChanged((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, which executeBindings registers on searchResultsLiveData, and sets 0x1.
     * LiveData changes arrive as BR._all, so any other field id is ignored.
     */
    private boolean onHistoryChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.dormelio.common_ai.bean.SearchHistoryBean>> ViewModelHistoryLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1 (keywordLiveData) and sets 0x2. That bit drives the edit text and the three
     * text views through mask 0x1a, as well as the result and history visibility.
     */
    private boolean onInputChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeywordLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2 (historyLiveData) and sets 0x4. That bit only reaches mboundView7, through
     * mask 0x1e.
     */
    private boolean onSuggestionsChanged(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelSearchResultsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change arriving during the pass sets
     * fresh bits and schedules another pass instead of being lost. Each mask is the union of the
     * base bits a value depends on; for example, 0x19 is results plus view model plus full rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.module_home_ai.viewModel.SearchHistoryViewModel viewModel = mViewModel;
        // Stays true only when bit 0x100 is set and the result list has at least one item. Every
        // other path sets it to false.
        boolean viewModelSearchResultsLiveDataValueSize0 = true;
        boolean recySearchVisible = false;
        LiveData<List<SearchHistoryBean>> viewModelSearchResultsLiveData;
        List<SearchHistoryBean> viewModelSearchResultsLiveDataValue;
        java.lang.String viewModelKeywordLiveDataValue;
        boolean viewModelKeywordLiveDataValueJavaLangStringIsEmpty;
        boolean viewModelKeywordLiveDataValueNotEmpty;

        // 0x1f matches any base bit. If none is set, all derived values fall back to null or
        // false.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchResultsLiveData
                    viewModelSearchResultsLiveData = viewModel.getSearchResultsLiveData();
                } else {
                    viewModelSearchResultsLiveData = null;
                }
                // Binds slot 0 to the current results LiveData, or to null when there is no model,
                // so changes are observed from the current source.
                updateLiveDataRegistration(0, viewModelSearchResultsLiveData);
                if (viewModelSearchResultsLiveData != null) {
                    // read viewModel.searchResultsLiveData.value
                    viewModelSearchResultsLiveDataValue = viewModelSearchResultsLiveData.getValue();
                } else {
                    viewModelSearchResultsLiveDataValue = null;
                }
            } else {
                viewModelSearchResultsLiveData = null;
                viewModelSearchResultsLiveDataValue = null;
            }
            LiveData<java.lang.String> viewModelKeywordLiveData;
            if (viewModel != null) {
                // read viewModel.keywordLiveData
                viewModelKeywordLiveData = viewModel.getKeywordLiveData();
            } else {
                viewModelKeywordLiveData = null;
            }
            // The keyword is read on every pass that has a base bit, because text, hint views,
            // results and history all depend on it.
            updateLiveDataRegistration(1, viewModelKeywordLiveData);
            if (viewModelKeywordLiveData != null) {
                // read viewModel.keywordLiveData.value
                viewModelKeywordLiveDataValue = viewModelKeywordLiveData.getValue();
            } else {
                viewModelKeywordLiveDataValue = null;
            }
            // A null keyword yields isEmpty false, so it is handled like typed text: history stays
            // hidden and the result branch is taken.
            if (viewModelKeywordLiveDataValue != null) {
                // read viewModel.keywordLiveData.value.isEmpty()
                viewModelKeywordLiveDataValueJavaLangStringIsEmpty = viewModelKeywordLiveDataValue.isEmpty();
            } else {
                viewModelKeywordLiveDataValueJavaLangStringIsEmpty = false;
            }
            // 0x400 marks an empty keyword (history will be read), 0x200 a non-empty one.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModelKeywordLiveDataValueJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // 0x40 marks a non-empty keyword (results will be checked for null), 0x20 an empty
            // one.
            if ((dirtyFlags & 0x1bL) != 0) {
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
            viewModelSearchResultsLiveData = null;
            viewModelSearchResultsLiveDataValue = null;
            viewModelKeywordLiveDataValue = null;
            viewModelKeywordLiveDataValueJavaLangStringIsEmpty = false;
            viewModelKeywordLiveDataValueNotEmpty = false;
        }

        boolean viewModelSearchResultsLiveDataValueNotNull;
        // Reads the results again when only the keyword changed. For example, with flags 0x2
        // alone, the 0x19 block above left them null, so they are fetched here.
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                // read viewModel.searchResultsLiveData
                viewModelSearchResultsLiveData = viewModel.getSearchResultsLiveData();
            }
            updateLiveDataRegistration(0, viewModelSearchResultsLiveData);
            if (viewModelSearchResultsLiveData != null) {
                // read viewModel.searchResultsLiveData.value
                viewModelSearchResultsLiveDataValue = viewModelSearchResultsLiveData.getValue();
            }
            viewModelSearchResultsLiveDataValueNotNull = viewModelSearchResultsLiveDataValue != null;
        } else {
            viewModelSearchResultsLiveDataValueNotNull = false;
        }

        boolean viewModelHistoryLiveDataValueSize0;
        // History is read and slot 2 registered only while the keyword is empty. On other passes
        // slot 2 is left as it was.
        if ((dirtyFlags & 0x400L) != 0) {
            LiveData<List<java.lang.String>> viewModelHistoryLiveData;
            if (viewModel != null) {
                // read viewModel.historyLiveData
                viewModelHistoryLiveData = viewModel.getHistoryLiveData();
            } else {
                viewModelHistoryLiveData = null;
            }
            updateLiveDataRegistration(2, viewModelHistoryLiveData);
            List<java.lang.String> viewModelHistoryLiveDataValue;
            if (viewModelHistoryLiveData != null) {
                // read viewModel.historyLiveData.value
                viewModelHistoryLiveDataValue = viewModelHistoryLiveData.getValue();
            } else {
                viewModelHistoryLiveDataValue = null;
            }
            // A null list counts as size 0, so it is true only for one or more entries.
            viewModelHistoryLiveDataValueSize0 = (viewModelHistoryLiveDataValue != null ? viewModelHistoryLiveDataValue.size() : 0) > 0;
        } else {
            viewModelHistoryLiveDataValueSize0 = false;
        }

        // the result list only counts for a non-empty keyword
        if ((dirtyFlags & 0x1bL) != 0) {
            if (!viewModelKeywordLiveDataValueNotEmpty) {
                viewModelSearchResultsLiveDataValueNotNull = false;
            }
            // 0x100 sends the list to the size check below, while 0x80 leaves recySearchVisible
            // false.
            if (viewModelSearchResultsLiveDataValueNotNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        } else {
            viewModelSearchResultsLiveDataValueNotNull = false;
        }
        // the history only shows while the keyword is empty
        if ((dirtyFlags & 0x1eL) == 0 || !viewModelKeywordLiveDataValueJavaLangStringIsEmpty) {
            // Also forced false when no history-related bit is dirty, which matches the 0x1e gate
            // on mboundView7 below.
            viewModelHistoryLiveDataValueSize0 = false;
        }

        // Reached only with a non-empty keyword and non-null results. For example, keyword "ab"
        // with 3 results leaves the size flag true and rvHistory visible, while an empty list
        // turns it false.
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                // read viewModel.searchResultsLiveData
                viewModelSearchResultsLiveData = viewModel.getSearchResultsLiveData();
            }
            updateLiveDataRegistration(0, viewModelSearchResultsLiveData);
            if (viewModelSearchResultsLiveData != null) {
                // read viewModel.searchResultsLiveData.value
                viewModelSearchResultsLiveDataValue = viewModelSearchResultsLiveData.getValue();
            }
            if ((viewModelSearchResultsLiveDataValue != null ? viewModelSearchResultsLiveDataValue.size() : 0) <= 0) {
                viewModelSearchResultsLiveDataValueSize0 = false;
            }
        } else {
            viewModelSearchResultsLiveDataValueSize0 = false;
        }
        // recySearchVisible changes only when results were non-null for a non-empty keyword, and
        // otherwise keeps its initial false.
        if ((dirtyFlags & 0x1bL) != 0 && viewModelSearchResultsLiveDataValueNotNull) {
            recySearchVisible = viewModelSearchResultsLiveDataValueSize0;
        }

        // Gated by 0x1a (keyword, view model, full). It writes the keyword into etSearch and
        // passes the same empty flag to setVisible for mboundView4 and to setGone for mboundView5
        // and mboundView6.
        if ((dirtyFlags & 0x1aL) != 0) {
                TextViewBindingAdapter.setText(this.etSearch, viewModelKeywordLiveDataValue);
                ViewBindingAdapters.setVisible(this.mboundView4, viewModelKeywordLiveDataValueJavaLangStringIsEmpty);
                ViewBindingAdapters.setGone(this.mboundView5, viewModelKeywordLiveDataValueJavaLangStringIsEmpty);
                ViewBindingAdapters.setGone(this.mboundView6, viewModelKeywordLiveDataValueJavaLangStringIsEmpty);
        }
        // Runs only on full rebinds, so replacing the view model (0x8) does not reinstall the
        // watcher or restyle the views.
        if ((dirtyFlags & 0x10L) != 0) {
                // Every edit of etSearch is forwarded to searchTextListener, which completes the
                // two-way keyword binding.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, searchTextListener);
                com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters.setViewExpandClickArea(this.ivClear, 5f);
                com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters.setViewExpandClickArea(this.ivClearHistory, 12f);
                // All arguments are constants, almost all zero or null, so the background only
                // needs applying on full passes.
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
        // Shown only for an empty keyword with a non-empty history. Otherwise the flag was forced
        // false above.
        if ((dirtyFlags & 0x1eL) != 0) {
                ViewBindingAdapters.setVisible(this.mboundView7, viewModelHistoryLiveDataValueSize0);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                ViewBindingAdapters.setVisible(this.rvHistory, recySearchVisible);
        }
        // The list is submitted whenever results, the model or everything is dirty, even for an
        // empty keyword, so content stays current while visibility is decided separately. A null
        // value is passed on as is.
        if ((dirtyFlags & 0x19L) != 0) {
                // read com.dormelio.zt_new_common.mvvm.bind.RecyclerViewBindingKt.submitList(rvHistory, viewModel.searchResultsLiveData.value, true, null)
                RecyclerViewBindingKt.submitList(this.rvHistory, viewModelSearchResultsLiveDataValue, Boolean.TRUE, null);
        }
    }
}
