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
 * One option of the dark long-press menu.
 */
public abstract class ItemLongClickBlackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvOption;

  @Bindable
  protected java.lang.String mItem;

  protected ItemLongClickBlackBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOption = tvOption;
  }

  public abstract void setItem(@Nullable java.lang.String item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLongClickBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_long_click_black, root, attachToRoot);
  }

  @NonNull
  public static ItemLongClickBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_long_click_black, null, false);
  }

  public static ItemLongClickBlackBinding bind(@NonNull View view) {
    return (ItemLongClickBlackBinding) DataBindingUtil.bind(view);
  }
}
