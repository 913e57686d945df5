/*
 * Abstract binding for layout_creator_week_report_list.xml with no child view fields or variables.
 * Its constructor only passes the component, the root and the local field count up to
 * ViewDataBinding.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_creator_week_report_list.xml.
 */
public abstract class LayoutCreatorWeekReportListBinding extends ViewDataBinding {

    protected LayoutCreatorWeekReportListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
