/*
 * Gives callers the cancel and confirm TextViews and the RecyclerView of an options picker dialog
 * as final fields. A subclass constructor supplies all three once and passes its remaining
 * arguments to ViewDataBinding unchanged.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogOptionsPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final RecyclerView recyclerView;

  protected DialogOptionsPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelView, TextView confirmView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.recyclerView = recyclerView;
  }
}
