/*
 * Holds typed references to five views of one layout: two TextViews, a SmartRefreshLayout, a
 * FrameLayout and a RecyclerView. It also holds one bindable MyAttentionTopicViewModel slot named
 * vm. The concrete subclass finds the views, hands them to the constructor in a fixed order and
 * implements setVm. getVm reads the same shared field that setVm writes.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dormelio.module_community.viewmodel.MyAttentionTopicViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FmMyAttentionTopicListBinding extends ViewDataBinding {
  @NonNull
  public final TextView entryView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout listBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  /**
   * Null until setVm runs. Because it is protected, subclasses in this package write it directly,
   * and callers read it through getVm.
   */
  @Bindable
  protected MyAttentionTopicViewModel mVm;

  /**
   * The parameter order is the contract with the subclass, which passes the views by slot number 1
   * to 5 in this exact sequence.
   */
  protected FmMyAttentionTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView entryView, SmartRefreshLayout refreshLayout, FrameLayout listBox, RecyclerView recyclerView, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entryView = entryView;
    this.refreshLayout = refreshLayout;
    this.listBox = listBox;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  public abstract void setVm(@Nullable MyAttentionTopicViewModel vm);

  @Nullable
  public MyAttentionTopicViewModel getVm() {
    return mVm;
  }
}
