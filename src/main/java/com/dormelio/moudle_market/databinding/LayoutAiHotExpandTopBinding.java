/*
 * Gives typed access to four views of layout_ai_hot_expand_top: a plain View, a LinearLayout
 * indicator, an ImageView and a ConstraintLayout. It obtains the binding through DataBindingUtil
 * from the inflate overloads or bind. A subclass such as LayoutAiHotExpandTopBindingImpl passes
 * the views to the constructor in the order expandView, llIndicator, ivExpand, bottomTips.
 */
package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class LayoutAiHotExpandTopBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View expandView;

  @NonNull
  public final android.widget.LinearLayout llIndicator;

  @NonNull
  public final android.widget.ImageView ivExpand;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomTips;

  /**
   * Each parameter has a distinct type, so the positional order is enforced by the compiler and by
   * the casts in the subclass.
   */
  protected LayoutAiHotExpandTopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View expandView, android.widget.LinearLayout llIndicator, android.widget.ImageView ivExpand, androidx.constraintlayout.widget.ConstraintLayout bottomTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandView = expandView;
    this.llIndicator = llIndicator;
    this.ivExpand = ivExpand;
    this.bottomTips = bottomTips;
  }

  /**
   * Inflates layout_ai_hot_expand_top. A null root makes attachToRoot irrelevant.
   */
  @NonNull
  public static LayoutAiHotExpandTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_ai_hot_expand_top, root, attachToRoot);
  }

  /**
   * Delegates with no parent, returning a detached root.
   */
  @NonNull
  public static LayoutAiHotExpandTopBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_ai_hot_expand_top, null, false);
  }

  /**
   * Throws ClassCastException if the view's binding belongs to a different type.
   */
  public static LayoutAiHotExpandTopBinding bind(@NonNull View view) {
    return (LayoutAiHotExpandTopBinding) DataBindingUtil.bind(view);
  }
}
