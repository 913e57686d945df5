/*
 * Abstract binding for a target row with a single name text. It holds two bindable variables, a
 * TargetEditorBean item and a TargetEditorViewModel, which ItemTargetLayoutBindingImpl stores and
 * rebinds.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_community.bean.TargetEditorBean;
import com.dormelio.module_community.viewmodel.TargetEditorViewModel;

public abstract class ItemTargetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * The bean whose sec_name the subclass shows; null until setItem is called.
   */
  @Bindable
  protected TargetEditorBean mItem;

  /**
   * The second bindable variable, stored by setViewModel and returned by getViewModel; null until
   * set.
   */
  @Bindable
  protected TargetEditorViewModel mViewModel;

  protected ItemTargetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable TargetEditorBean item);

  @Nullable
  public TargetEditorBean getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable TargetEditorViewModel viewModel);

  @Nullable
  public TargetEditorViewModel getViewModel() {
    return mViewModel;
  }
}
