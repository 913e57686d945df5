package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.common_ai.view.IdeaFlowView;

/**
 * Target-selection layout with no bound variables. It only exposes six views found by id, and
 * nothing in the binding changes their content, so callers drive them directly.
 */
public abstract class LayoutIdeaTargetBinding extends ViewDataBinding {

  @NonNull
  public final HorizontalScrollView targetScroll;

  @NonNull
  public final IdeaFlowView ideaFlow;

  @NonNull
  public final LinearLayout switchTargetLayout;

  @NonNull
  public final LinearLayout targetListLayout;

  @NonNull
  public final RecyclerView targetRecycler;

  @NonNull
  public final TextView targetNum;

  protected LayoutIdeaTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView targetScroll, IdeaFlowView ideaFlow,
      LinearLayout switchTargetLayout, LinearLayout targetListLayout,
      RecyclerView targetRecycler, TextView targetNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.targetScroll = targetScroll;
    this.ideaFlow = ideaFlow;
    this.switchTargetLayout = switchTargetLayout;
    this.targetListLayout = targetListLayout;
    this.targetRecycler = targetRecycler;
    this.targetNum = targetNum;
  }
}
