/*
 * Holds final typed references to the views of a topic list layout: a search input, a TabLayout, a
 * SmartRefreshLayout and a RecyclerView. The Impl subclass locates them and hands them to the
 * protected constructor, which just stores them; callers reach the views through these public
 * fields.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActMoreTopicListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActMoreTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, TabLayout tabLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.tabLayout = tabLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
