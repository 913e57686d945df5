/*
 * Exposes one RecyclerView, rvRecord, from a dialog layout; it is passed in once through the
 * protected constructor by a subclass.
 */
package com.dormelio.common.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogOptionBlackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecord;

  protected DialogOptionBlackBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecord = rvRecord;
  }
}
