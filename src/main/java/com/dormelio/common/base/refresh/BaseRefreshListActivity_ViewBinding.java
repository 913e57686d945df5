/*
 * Unbinder for BaseRefreshListActivity: the constructor looks up three views in source and writes
 * them into the activity's fields, and unbind clears them once. Unlike the fragment bindings it
 * reads the refresh layout from base_activity_refreshLayout and types rvList as
 * VerticalRecyclerview.
 */
package com.dormelio.common.base.refresh;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelio.common.R;
import com.dormelio.common.base.VerticalRecyclerview;
import com.dormelio.common.ui.view.XLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list views of a BaseRefreshListActivity into its fields, and unbind() clears them. Subclasses
 * without their own binding are bound by this one.
 */
public class BaseRefreshListActivity_ViewBinding implements Unbinder {
  private BaseRefreshListActivity target;

  @UiThread
  public BaseRefreshListActivity_ViewBinding(BaseRefreshListActivity target, View source) {
    this.target = target;

    target.xLayout = Utils.findRequiredViewAsType(source, R.id.xLayout, "field 'xLayout'", XLayout.class);
    target.baseRefreshLayout = Utils.findRequiredViewAsType(source, R.id.base_activity_refreshLayout, "field 'baseRefreshLayout'", SmartRefreshLayout.class);
    // The list is cast to VerticalRecyclerview, so the view with id rv_list in the activity's
    // layout must be one.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", VerticalRecyclerview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRefreshListActivity target = this.target;
    // A null target means unbind already ran; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's fields hold null until a new binding assigns them again.
    target.xLayout = null;
    target.baseRefreshLayout = null;
    target.rvList = null;
  }
}
