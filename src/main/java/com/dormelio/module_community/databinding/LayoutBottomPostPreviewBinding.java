/*
 * Holds the preview hint TextView of the bottom post preview bar, together with a StateViewModel
 * variable that callers can set and read back.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.common.viewmodel.StateViewModel;

public abstract class LayoutBottomPostPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPreviewHint;

  /**
   * Only setViewModel writes it, and getViewModel returns the stored reference.
   */
  @Bindable
  protected StateViewModel mViewModel;

  protected LayoutBottomPostPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPreviewHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPreviewHint = tvPreviewHint;
  }

  public abstract void setViewModel(@Nullable StateViewModel viewModel);

  @Nullable
  public StateViewModel getViewModel() {
    return mViewModel;
  }
}
