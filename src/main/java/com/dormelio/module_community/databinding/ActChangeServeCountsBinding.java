/*
 * Declares the nine views of the serve-count change form and the IdCardSettingViewModel it binds
 * to. The subclass fills the views through the constructor. It stores the view model in mViewModel
 * through setViewModel, and getViewModel returns that field, which is null until it is set.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.common.ui.view.CountDownButton;
import com.dormelio.module_community.viewmodel.IdCardSettingViewModel;

public abstract class ActChangeServeCountsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final LinearLayout editRow;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView clearnPhone;

  @NonNull
  public final LinearLayout phoneRow;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final CountDownButton tvSendKey;

  @NonNull
  public final EditText bindCode;

  @NonNull
  public final TextView btnSubmit;

  @Bindable
  protected IdCardSettingViewModel mViewModel;

  /**
   * The views arrive in the same order as the fields. _localFieldCount tells the base how many
   * observables the subclass may register.
   */
  protected ActChangeServeCountsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSubTitle, LinearLayout editRow, EditText edit, ImageView clearnPhone, LinearLayout phoneRow, EditText editPhone, CountDownButton tvSendKey, EditText bindCode, TextView btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubTitle = tvSubTitle;
    this.editRow = editRow;
    this.edit = edit;
    this.clearnPhone = clearnPhone;
    this.phoneRow = phoneRow;
    this.editPhone = editPhone;
    this.tvSendKey = tvSendKey;
    this.bindCode = bindCode;
    this.btnSubmit = btnSubmit;
  }

  /**
   * The implementation must store the value, mark the binding dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable IdCardSettingViewModel viewModel);

  @Nullable
  public IdCardSettingViewModel getViewModel() {
    return mViewModel;
  }
}
