package com.dormelio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common.R;

/**
 * A tip in three texts (title, message, note) and a confirm button.
 */
public abstract class DialogTipManyTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.TextView btnConfirm;

  protected DialogTipManyTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvMessage, android.widget.TextView tvTip, android.widget.TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.tvTip = tvTip;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static DialogTipManyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_tip_many_text, root, attachToRoot);
  }

  @NonNull
  public static DialogTipManyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_tip_many_text, null, false);
  }

  public static DialogTipManyTextBinding bind(@NonNull View view) {
    return (DialogTipManyTextBinding) DataBindingUtil.bind(view);
  }
}
