/*
 * Holds typed references to the note dialog's ten views plus a bindable view model. The subclass
 * resolves the views and passes them in through the protected constructor, and it implements
 * setViewModel. getViewModel only reads back the stored field.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

public abstract class DialogAddNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final TextView btnEditNote;

  @NonNull
  public final LinearLayout layoutExpand;

  @NonNull
  public final TextView tvApplyContent;

  @NonNull
  public final TextView btnExpand;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnJoin;

  @Bindable
  protected ViewModel mViewModel;

  /**
   * The count goes to ViewDataBinding as the number of observable local fields. Each view argument
   * is stored as given, without a null check, so it must be the view already resolved for that
   * field.
   */
  protected DialogAddNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView tvTip, EditText etNote, TextView btnEditNote, LinearLayout layoutExpand, TextView tvApplyContent, TextView btnExpand, TextView btnCancel, TextView btnApply, TextView btnJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tvTip = tvTip;
    this.etNote = etNote;
    this.btnEditNote = btnEditNote;
    this.layoutExpand = layoutExpand;
    this.tvApplyContent = tvApplyContent;
    this.btnExpand = btnExpand;
    this.btnCancel = btnCancel;
    this.btnApply = btnApply;
    this.btnJoin = btnJoin;
  }

  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }
}
