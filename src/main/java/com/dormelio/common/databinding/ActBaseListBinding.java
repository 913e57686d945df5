/*
 * Declares the typed views of the base list layout: a title bar FrameLayout, an XLayout, a
 * SmartRefreshLayout and a RecyclerView. The fields are final and set only through the
 * constructor, which a subclass feeds with the views it has looked up.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dormelio.common.ui.view.XLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActBaseListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final XLayout xLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Passes the first three values on to ViewDataBinding and stores the four views as given.
   */
  protected ActBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout titleBar, XLayout xLayout, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.xLayout = xLayout;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }
}
