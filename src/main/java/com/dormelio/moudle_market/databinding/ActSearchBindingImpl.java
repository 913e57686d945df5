/*
 * Concrete binding for the search screen. It keeps etSearch and the view model's searchText
 * LiveData in two-way sync, and feeds the toolList LiveData into toolRecycler. Four dirty bits
 * record what changed: onFieldChange sets the LiveData bits, and setViewModel and invalidateAll
 * set the others. executeBindings masks the bits so that a text change does not resubmit the tool
 * list and a tool change does not rewrite the text. Both directions compare before writing, which
 * stops a value from bouncing between the view and the LiveData.
 */
package com.dormelio.moudle_market.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.model.SearchToolBean;
import com.dormelio.zt_new_common.mvvm.bind.RecyclerViewBindingKt;

import java.util.List;

import binding.BR;

public class ActSearchBindingImpl extends ActSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the parameter order of the base constructor; index 0 is the root, so
        // 17 slots are needed.
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.siri_voice_view, 3);
        sViewsWithIds.put(R.id.tool_recycler, 4);
        sViewsWithIds.put(R.id.search_submit_button, 5);
        sViewsWithIds.put(R.id.banner_view, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.clear_input_button, 8);
        sViewsWithIds.put(R.id.search_button, 9);
        sViewsWithIds.put(R.id.cancel_button, 10);
        sViewsWithIds.put(R.id.let, 11);
        sViewsWithIds.put(R.id.voice_toggle_button, 12);
        sViewsWithIds.put(R.id.voice_status_text, 13);
        sViewsWithIds.put(R.id.talking_view, 14);
        sViewsWithIds.put(R.id.error_view, 15);
        sViewsWithIds.put(R.id.voice_start_button, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for searchText and 1 for toolList, matching onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.dormelio.moudle_market.ui.view.SiriVoiceView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // android:text="@={viewModel.searchText}": typing writes the text back to the view model
        this.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field on each edit, so it always uses the view model that is current;
                // with none set, the typed text goes nowhere.
                com.dormelio.moudle_market.viewmodel.SearchViewModel viewModel = mViewModel;
                if (viewModel == null) return;
                String text = s.toString();
                // The equality check breaks the loop with executeBindings: its setText fires this
                // watcher, which finds the LiveData already equal and stops. Example: the LiveData
                // holds null and the user types a, so a is stored; the rebind then finds a equal
                // to the field text and skips setText.
                if (!text.equals(viewModel.getSearchText().getValue())) viewModel.getSearchText().setValue(text);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set, but 0x8 is in both 0xd and 0xe, so the next pass
                // refreshes both the text and the tools.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a non-SearchViewModel value is bound under
            // viewModel.
            setViewModel((com.dormelio.moudle_market.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model rebinds the text and the tool list and
            // moves both observers to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration slots, 0 for searchText and 1 for toolList; any
        // other id or property returns false, so no rebind is scheduled.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (localFieldId == 1 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes that arrive mid-pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.moudle_market.viewmodel.SearchViewModel viewModel = mViewModel;
        // 0xd combines 0x1, 0x4 and 0x8: a changed search text, a new view model or a full
        // invalidate. A toolList-only change (0x2) skips this block and leaves registration 0 as
        // it was.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<String> searchText = viewModel != null ? viewModel.getSearchText() : null;
            updateLiveDataRegistration(0, searchText);
            String text = searchText != null ? searchText.getValue() : null;
            // Defaulting to the empty string lets the equals check below run, and shows a null
            // value as an empty field.
            if (text == null) text = "";
            // Skipping setText when the text already matches avoids resetting the cursor and
            // re-firing the watcher while the user types.
            if (!text.equals(this.etSearch.getText().toString())) this.etSearch.setText(text);
        }
        // 0xe combines 0x2, 0x4 and 0x8, so a text change alone (0x1) never resubmits the tool
        // list.
        if ((dirtyFlags & 0xeL) != 0) {
            MutableLiveData<List<SearchToolBean>> toolList = viewModel != null ? viewModel.getToolList() : null;
            updateLiveDataRegistration(1, toolList);
            // Passes null for the last two arguments; a null view model or an unset LiveData sends
            // a null list.
            RecyclerViewBindingKt.submitList(this.toolRecycler, toolList != null ? toolList.getValue() : null, null, null);
        }
    }
    // dirty flags: 0x1 searchText value, 0x2 toolList value, 0x4 viewModel, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
