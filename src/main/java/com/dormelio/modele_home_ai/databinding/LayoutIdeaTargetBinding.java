/*
 * Base binding for a layout with no data variables that exposes six views: a HorizontalScrollView,
 * two LinearLayouts, a RecyclerView, a count TextView and an IdeaFlowView.
 * LayoutIdeaTargetBindingImpl resolves each view by id and passes them in.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.common_ai.view.IdeaFlowView;

public abstract class LayoutIdeaTargetBinding extends ViewDataBinding {

  @NonNull
  public final HorizontalScrollView targetScroll;

  @NonNull
  public final IdeaFlowView ifvIdeaTarget;

  @NonNull
  public final LinearLayout llSwitchTarget;

  @NonNull
  public final LinearLayout llTargetList;

  @NonNull
  public final RecyclerView targetRecycler;

  @NonNull
  public final TextView targetNum;

  /**
   * The argument order must match the casts in LayoutIdeaTargetBindingImpl, which reads
   * bindings[2], [6], [4], [1], [3] and [5] in this order; swapping two arguments of the same
   * type, such as the two LinearLayouts, would still compile but bind the wrong views.
   */
  protected LayoutIdeaTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView targetScroll, IdeaFlowView ifvIdeaTarget,
      LinearLayout llSwitchTarget, LinearLayout llTargetList,
      RecyclerView targetRecycler, TextView targetNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.targetScroll = targetScroll;
    this.ifvIdeaTarget = ifvIdeaTarget;
    this.llSwitchTarget = llSwitchTarget;
    this.llTargetList = llTargetList;
    this.targetRecycler = targetRecycler;
    this.targetNum = targetNum;
  }
}
