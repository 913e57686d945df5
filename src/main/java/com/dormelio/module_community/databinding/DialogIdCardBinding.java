/*
 * Declares the views of a card dialog (an avatar image and four text views) and a bindable
 * IdCardSettingViewModel. DialogIdCardBindingImpl supplies the views from the inflated tree and
 * implements setViewModel. Assigning a model there refreshes the card's texts and avatar.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_community.viewmodel.IdCardSettingViewModel;

public abstract class DialogIdCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvServeNum;

  @NonNull
  public final TextView tvMobile;

  /**
   * Null until setViewModel runs; the subclass then clears the texts and skips loading the avatar.
   */
  @Bindable
  protected IdCardSettingViewModel mViewModel;

  protected DialogIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvName, TextView tvOrg, TextView tvServeNum, TextView tvMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvOrg = tvOrg;
    this.tvServeNum = tvServeNum;
    this.tvMobile = tvMobile;
  }

  public abstract void setViewModel(@Nullable IdCardSettingViewModel viewModel);

  @Nullable
  public IdCardSettingViewModel getViewModel() {
    return mViewModel;
  }
}
