/*
 * Exposes the header row, title, close icon, state layout and list of a dialog as final view
 * fields, plus one bindable TargetEditorViewModel. The subclass sets mViewModel through
 * setViewModel and binds the view model's targets into recyclerView.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dormelio.common.ui.view.XLayout;
import com.dormelio.module_community.viewmodel.TargetEditorViewModel;

public abstract class DialogTargetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headRow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final XLayout stateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as is and may return
   * null.
   */
  @Bindable
  protected TargetEditorViewModel mViewModel;

  protected DialogTargetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headRow, TextView tvTitle, ImageView closeView, XLayout stateLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headRow = headRow;
    this.tvTitle = tvTitle;
    this.closeView = closeView;
    this.stateLayout = stateLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * The shown implementation stores the view model, sets a dirty bit and schedules a rebind; null
   * is allowed.
   */
  public abstract void setViewModel(@Nullable TargetEditorViewModel viewModel);

  @Nullable
  public TargetEditorViewModel getViewModel() {
    return mViewModel;
  }
}
