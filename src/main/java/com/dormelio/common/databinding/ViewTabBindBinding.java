/*
 * Declares the tab binding: one TextView tvTab and two bindable values, a title string and a view
 * model typed as the base ViewModel class. Each value has an abstract setter and a getter that
 * returns the stored field.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

public abstract class ViewTabBindBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTab;

  @Bindable
  protected String mTitle;

  /**
   * Any ViewModel subclass can be stored here.
   */
  @Bindable
  protected ViewModel mVm;

  protected ViewTabBindBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setVm(@Nullable ViewModel vm);

  @Nullable
  public ViewModel getVm() {
    return mVm;
  }
}
