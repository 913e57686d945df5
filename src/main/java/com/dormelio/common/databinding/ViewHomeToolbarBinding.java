/*
 * Holds the home toolbar's logo ImageView, title TextView and search ImageView as public fields
 * set once by the constructor, with no variables or inflate helpers.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHomeToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivSearch;

  /**
   * The argument order matches slots 1 to 3 in the subclass.
   */
  protected ViewHomeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo, TextView tvTitle, ImageView ivSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.ivSearch = ivSearch;
  }
}
