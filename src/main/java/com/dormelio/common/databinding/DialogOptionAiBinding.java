/*
 * Exposes one RecyclerView, rvAi, from a dialog layout; a subclass passes it in through the
 * protected constructor.
 */
package com.dormelio.common.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogOptionAiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAi;

  protected DialogOptionAiBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAi = rvAi;
  }
}
