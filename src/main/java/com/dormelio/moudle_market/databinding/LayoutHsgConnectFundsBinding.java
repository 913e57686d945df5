/*
 * Declares the binding type for the layout_hsg_connect_funds layout, with final references to four
 * plain Views marked by id that the constructor sets once. Instances come from the inflate
 * overloads, which inflate the layout through DataBindingUtil, or from bind on an already inflated
 * root; there are no variables to set.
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

public abstract class LayoutHsgConnectFundsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View northFundsView;

  @NonNull
  public final android.view.View emptyClickView;

  @NonNull
  public final android.view.View redToolView;

  @NonNull
  public final android.view.View redToolCloseView;

  /**
   * Expects the views in the subclass's slot order 1 to 4: northFundsView, emptyClickView,
   * redToolView, redToolCloseView.
   */
  protected LayoutHsgConnectFundsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View northFundsView, android.view.View emptyClickView, android.view.View redToolView, android.view.View redToolCloseView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.northFundsView = northFundsView;
    this.emptyClickView = emptyClickView;
    this.redToolView = redToolView;
    this.redToolCloseView = redToolCloseView;
  }

  @NonNull
  public static LayoutHsgConnectFundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_hsg_connect_funds, root, attachToRoot);
  }

  @NonNull
  public static LayoutHsgConnectFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller must attach the root itself.
    return DataBindingUtil.inflate(inflater, R.layout.layout_hsg_connect_funds, null, false);
  }

  public static LayoutHsgConnectFundsBinding bind(@NonNull View view) {
    return (LayoutHsgConnectFundsBinding) DataBindingUtil.bind(view);
  }
}
