/*
 * Holds a ComposeView and an ImageView from one layout, plus a nullable ViewModel property. A
 * subclass must implement setViewModel and store the model in mViewModel. getViewModel only
 * returns that stored value, which is null until a model is set.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

public abstract class BaseCommonComposeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView closeView;

  @Bindable
  protected ViewModel mViewModel;

  protected BaseCommonComposeBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView, ImageView closeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.closeView = closeView;
  }

  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }
}
