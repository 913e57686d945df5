/*
 * Unbinder for BaseRefreshListFragment: the constructor finds xLayout, base_refreshLayout and
 * rv_list in source and assigns them to the target's fields, and unbind clears them; a binding may
 * be unbound once.
 */
package com.dormelio.common.base.refresh;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelio.common.R;
import com.dormelio.common.ui.view.XLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list views of a BaseRefreshListFragment into its fields, and unbind() clears them. Subclasses
 * without their own binding are bound by this one.
 */
public class BaseRefreshListFragment_ViewBinding implements Unbinder {
  private BaseRefreshListFragment target;

  @UiThread
  public BaseRefreshListFragment_ViewBinding(BaseRefreshListFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the class given; the quoted
    // text names the field in the error message when that fails.
    target.xLayout = Utils.findRequiredViewAsType(source, R.id.xLayout, "field 'xLayout'", XLayout.class);
    target.baseRefreshLayout = Utils.findRequiredViewAsType(source, R.id.base_refreshLayout, "field 'baseRefreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRefreshListFragment target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the fragment holding none of the views from its bound layout.
    target.xLayout = null;
    target.baseRefreshLayout = null;
    target.rvList = null;
  }
}
