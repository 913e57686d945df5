/*
 * Holds a final reference to the dialog's single RecyclerView, passed in once by the subclass
 * constructor along with the root and local field count.
 */
package com.dormelio.common.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogLongClickBalckBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected DialogLongClickBalckBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
