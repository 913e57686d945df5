package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of item_answer_report_list: nothing in the code reads a view of it, so it holds none.
 */
public abstract class ItemAnswerReportListBinding extends ViewDataBinding {
    protected ItemAnswerReportListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
