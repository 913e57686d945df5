/*
 * Binds a ChatReportBean onto a row of four text views inside a LinearLayout: a title, a summary,
 * a stock/theme line and a meat line. setReportBean stores the bean, sets bit 0x1 in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears the flags, reads the bean's
 * getters when the bean is non-null, and pushes the values through the text and span adapters. The
 * bean is held as a plain reference and is not observed, so later edits to it reach the views only
 * after another setReportBean or invalidateAll.
 */
package com.dormelio.modele_home_ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters;

import binding.BR;

public class ItemAnswerReportListItemBindingImpl extends ItemAnswerReportListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextView meatView;
    @NonNull
    private final TextView summaryView;
    @NonNull
    private final TextView stockThemeView;
    @NonNull
    private final TextView titleView;
    // pending rebind flags: 0x1 = bean changed, 0x2 = everything invalidated
    private long mDirtyFlags = -1L;

    public ItemAnswerReportListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped from the layout: index 0 is the root LinearLayout, and 1 to 4 are
        // the title, stock/theme, summary and meat views, in the order the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAnswerReportListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange handles no case.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.stockThemeView = (TextView) bindings[2];
        this.stockThemeView.setTag(null);
        this.summaryView = (TextView) bindings[3];
        this.summaryView.setTag(null);
        this.meatView = (TextView) bindings[4];
        this.meatView.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled even if no bean is ever set; with a
        // null bean, every text value passed to the views is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only BR.bean is accepted and any other id returns false; a value of another type fails the
     * cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setReportBean((com.dormelio.common_ai.bean.ChatReportBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReportBean(@Nullable com.dormelio.common_ai.bean.ChatReportBean ReportBean) {
        this.report = ReportBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed; OR-ing it in keeps a pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter running meanwhile sets
            // its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportReportTitle = null;
        com.dormelio.common_ai.bean.ChatReportBean report = this.report;
        java.lang.String stockTextreportReportSummaryreportStockTextreportMeatTextreportThemeText = null;
        java.lang.String reportReportSummary = null;
        java.lang.String reportStockText = null;
        java.lang.String reportMeatText = null;
        java.lang.String reportThemeText = null;

        // The mask 0x3 matches either the bean bit or the invalidate bit, and both lead to the
        // same full read, so there is no partial update path.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all five strings null, and the stock-plus-theme concatenation
                // below still runs.
                if (report != null) {
                    // read report.stockText
                    reportStockText = report.getStockText();
                    // read report.meatText
                    reportMeatText = report.getMeatText();
                    // read report.report_summary
                    reportReportSummary = report.getReport_summary();
                    // read report.themeText
                    reportThemeText = report.getThemeText();
                    // read report.report_title
                    reportReportTitle = report.getReport_title();
                }


                // read report.stockText + report.themeText
                stockTextreportReportSummaryreportStockTextreportMeatTextreportThemeText = reportStockText + reportThemeText;
        }
        // The joined stock and theme text goes to ViewBindingAdapters.setVisible for
        // stockThemeView. The same two parts are then passed separately to bindSpanTexts, each
        // followed by its own fixed int argument, while the other three views get plain text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meatView, reportMeatText);
            ViewBindingAdapters.setVisible(this.stockThemeView, stockTextreportReportSummaryreportStockTextreportMeatTextreportThemeText);
            com.dormelio.lib_common.mvvm.bind.TextBindingKt.bindSpanTexts(this.stockThemeView, reportStockText, (int)-13274113, null, null, null, reportThemeText, (int)-13421773, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, reportReportSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, reportReportTitle);
        }
    }
}
