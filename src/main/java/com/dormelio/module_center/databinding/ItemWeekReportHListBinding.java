/*
 * Abstract binding for item_week_report_h_list.xml with no child view fields or variables. The
 * constructor only forwards its three arguments.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_week_report_h_list.xml.
 */
public abstract class ItemWeekReportHListBinding extends ViewDataBinding {

    protected ItemWeekReportHListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
