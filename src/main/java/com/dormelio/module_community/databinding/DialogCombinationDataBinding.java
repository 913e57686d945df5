/*
 * Declares the view handles of a dialog (a header row, a title, a close image and a rank text) and
 * a bindable CombinationDataViewModel. DialogCombinationDataBindingImpl fills these handles from
 * the inflated tree. Its setViewModel override makes the rank text be rebuilt from the model's
 * rank data.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_community.viewmodel.CombinationDataViewModel;

public abstract class DialogCombinationDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headRow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRank;

  /**
   * Read by the subclass's executeBindings; when null, the rank text falls back to its
   * placeholder.
   */
  @Bindable
  protected CombinationDataViewModel mViewModel;

  protected DialogCombinationDataBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headRow, TextView tvTitle, ImageView ivClose, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headRow = headRow;
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.tvRank = tvRank;
  }

  public abstract void setViewModel(@Nullable CombinationDataViewModel viewModel);

  @Nullable
  public CombinationDataViewModel getViewModel() {
    return mViewModel;
  }
}
