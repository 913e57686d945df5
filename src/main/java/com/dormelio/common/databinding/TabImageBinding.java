/*
 * Declares the binding for a layout with one tab image view, kept as a public final field. It also
 * holds a nullable url string that the subclass stores through setUrl and callers read with
 * getUrl.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TabImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTab;

  @Bindable
  protected String mUrl;

  protected TabImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTab = ivTab;
  }

  /**
   * Implementations store the string in mUrl and mark it dirty.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }
}
