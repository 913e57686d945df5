/*
 * Base binding for act_creator_week_report_layout that exposes no views and no variables. Its
 * constructor only forwards the component, root and field count.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of act_creator_week_report_layout.xml.
 */
public abstract class ActCreatorWeekReportLayoutBinding extends ViewDataBinding {

    protected ActCreatorWeekReportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
