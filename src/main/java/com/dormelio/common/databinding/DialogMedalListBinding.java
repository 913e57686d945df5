/*
 * Holds typed references to a dialog layout's title text, list and close icon. A subclass that has
 * already located these views passes them to the protected constructor.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogMedalListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView closeView;

  /**
   * Hands the binding component, root and observed-field count to ViewDataBinding before storing
   * the three views, which are final and fixed for the binding's life.
   */
  protected DialogMedalListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, RecyclerView recyclerView, ImageView closeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
    this.closeView = closeView;
  }
}
