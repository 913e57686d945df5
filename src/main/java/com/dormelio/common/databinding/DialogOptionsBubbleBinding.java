/*
 * Exposes the views of a bubble-style options dialog: an options RecyclerView and four ImageViews
 * named for the top and bottom, left and right arrows. A subclass constructor supplies each view
 * once. The binding component, root view and observed-field count go unchanged to ViewDataBinding,
 * and the fields never change afterward.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogOptionsBubbleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowTopLeft;

  @NonNull
  public final ImageView arrowTopRight;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final ImageView arrowBottomLeft;

  @NonNull
  public final ImageView arrowBottomRight;

  protected DialogOptionsBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowTopLeft, ImageView arrowTopRight, RecyclerView optionsList, ImageView arrowBottomLeft, ImageView arrowBottomRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowTopLeft = arrowTopLeft;
    this.arrowTopRight = arrowTopRight;
    this.optionsList = optionsList;
    this.arrowBottomLeft = arrowBottomLeft;
    this.arrowBottomRight = arrowBottomRight;
  }
}
