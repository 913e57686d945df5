/*
 * Abstract binding base for a divider layout; it exposes one plain View as a public final field
 * and declares no bindable variables.
 */
package com.dormelio.common.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOptionAiDividerBinding extends ViewDataBinding {
  @NonNull
  public final View view;

  protected ItemOptionAiDividerBinding(Object _bindingComponent, View _root, int _localFieldCount, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }
}
