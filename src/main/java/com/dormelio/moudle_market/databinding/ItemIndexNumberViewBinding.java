package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class ItemIndexNumberViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView fourthValue;

  @NonNull
  public final android.widget.TextView firstValue;

  @NonNull
  public final android.widget.TextView thirdValue;

  @NonNull
  public final android.widget.TextView secondValue;

  @NonNull
  public final android.view.View firstExtra;

  @NonNull
  public final android.view.View secondExtra;

  @NonNull
  public final android.view.View thirdExtra;

  @NonNull
  public final android.widget.TextView firstLabel;

  @NonNull
  public final android.widget.TextView secondLabel;

  @NonNull
  public final android.widget.TextView thirdLabel;

  @NonNull
  public final android.widget.TextView fourthLabel;

  protected ItemIndexNumberViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView fourthValue, android.widget.TextView firstValue, android.widget.TextView thirdValue, android.widget.TextView secondValue, android.view.View firstExtra, android.view.View secondExtra, android.view.View thirdExtra, android.widget.TextView firstLabel, android.widget.TextView secondLabel, android.widget.TextView thirdLabel, android.widget.TextView fourthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fourthValue = fourthValue;
    this.firstValue = firstValue;
    this.thirdValue = thirdValue;
    this.secondValue = secondValue;
    this.firstExtra = firstExtra;
    this.secondExtra = secondExtra;
    this.thirdExtra = thirdExtra;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  @NonNull
  public static ItemIndexNumberViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_index_number_view, root, attachToRoot);
  }

  @NonNull
  public static ItemIndexNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_index_number_view, null, false);
  }

  public static ItemIndexNumberViewBinding bind(@NonNull View view) {
    return (ItemIndexNumberViewBinding) DataBindingUtil.bind(view);
  }
}
