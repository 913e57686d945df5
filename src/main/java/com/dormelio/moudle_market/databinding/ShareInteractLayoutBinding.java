/*
 * Gives callers typed access to the share_interact_layout through four final public fields: two
 * ImageViews and two TextViews. It also provides static methods that inflate the layout, or attach
 * to a view already inflated from it, through DataBindingUtil. A concrete subclass locates the
 * views and passes them to the protected constructor. The fields are therefore set once and can be
 * read as soon as inflate or bind returns.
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

public abstract class ShareInteractLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTopBar;

  @NonNull
  public final android.widget.ImageView ivContent;

  @NonNull
  public final android.widget.TextView tvStockCode;

  @NonNull
  public final android.widget.TextView tvStockName;

  /**
   * The constructor stores the views exactly as passed and does no lookup of its own, so the
   * subclass must supply them in this parameter order.
   */
  protected ShareInteractLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivTopBar, android.widget.ImageView ivContent, android.widget.TextView tvStockCode, android.widget.TextView tvStockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopBar = ivTopBar;
    this.ivContent = ivContent;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
  }

  @NonNull
  public static ShareInteractLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return DataBindingUtil.inflate(inflater, R.layout.share_interact_layout, root, attachToRoot);
  }

  @NonNull
  public static ShareInteractLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return DataBindingUtil.inflate(inflater, R.layout.share_interact_layout, null, false);
  }

  public static ShareInteractLayoutBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of a share_interact_layout; a view from another
    // layout yields another binding type and fails the cast.
    return (ShareInteractLayoutBinding) DataBindingUtil.bind(view);
  }
}
