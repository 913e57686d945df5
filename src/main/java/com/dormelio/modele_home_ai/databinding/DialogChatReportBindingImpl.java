/*
 * Fills a TabLayout from the view model's report options and shows one of two lists according to
 * the chosen tab. executeBindings rebuilds the tabs and reselects the stored index. The tab
 * listener writes each selection back to selectedOption. Both paths switch lists through
 * showListOf.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.module_home_ai.viewModel.ChatReportViewModel;
import com.google.android.material.tabs.TabLayout;

import binding.BR;

/**
 * The reference dialog: one tab per entry of viewModel.reportOptions; the selected tab is written
 * to viewModel.selectedOption and picks the list shown ("参考资料" the reports in secondList,
 * otherwise the charts in firstList).
 */
public class DialogChatReportBindingImpl extends DialogChatReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id map: all six views, the root included, are found through the tags the layout
     * gives them, and the setTag(null) calls below clear those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public DialogChatReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogChatReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (TabLayout) bindings[2]
            );
        this.contentFrame.setTag(null);
        this.optionsLayout.setTag(null);
        this.tabs.setTag(null);
        this.closeIcon.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        // Registered once in the constructor. It reads the viewModel field at call time and still
        // switches lists when no view model is bound.
        this.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ChatReportViewModel vm = viewModel;
                if (vm != null) {
                    vm.getSelectedOption().setValue(tab.getPosition());
                }
                showListOf(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Matches the tab text exactly against the literal. A null tab, or null text (which
     * String.valueOf turns into "null"), shows firstList. Each call leaves exactly one of the two
     * lists visible.
     */
    private void showListOf(@Nullable TabLayout.Tab tab) {
        boolean reports = tab != null && "参考资料".contentEquals(String.valueOf(tab.getText()));
        secondList.setVisibility(reports ? View.VISIBLE : View.GONE);
        firstList.setVisibility(reports ? View.GONE : View.VISIBLE);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the full rebind and bit 0, set in setViewModel, marks a new view model;
            // executeBindings acts on either one.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ChatReportViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ChatReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatReportViewModel vm = viewModel;
        if ((dirtyFlags & 0x3L) != 0 && vm != null) {
            // The tabs are rebuilt from scratch on each pass so their count and order match
            // reportOptions. Passing false to addTab keeps tabs from being selected while they are
            // added.
            tabs.removeAllTabs();
            String[] options = vm.getReportOptions();
            if (options != null) {
                for (String option : options) {
                    tabs.addTab(tabs.newTab().setText(option), false);
                }
            }
            Integer selected = vm.getSelectedOption().getValue();
            // A null value falls back to tab 0. Example: with two options and selectedOption 1,
            // the second tab is selected, and secondList shows if that tab's text is the literal.
            // With selectedOption 5, or with no options at all, getTabAt returns null, nothing is
            // selected and firstList shows.
            TabLayout.Tab tab = tabs.getTabAt(selected != null ? selected : 0);
            if (tab != null) {
                // Selecting runs through the listener, which writes the same index back into
                // selectedOption.
                tab.select();
            }
            showListOf(tab);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
