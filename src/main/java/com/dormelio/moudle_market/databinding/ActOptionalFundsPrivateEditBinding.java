/*
 * Abstract binding for the act_optional_funds_private_edit layout. It exposes the list, the
 * select-all text, and the delete and move views, and declares no view model, so all behavior
 * comes from the caller through these fields.
 */
package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class ActOptionalFundsPrivateEditBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView selectAllView;

  @NonNull
  public final android.view.View deleteView;

  @NonNull
  public final android.view.View moveView;

  protected ActOptionalFundsPrivateEditBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView selectAllView, android.view.View deleteView, android.view.View moveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.selectAllView = selectAllView;
    this.deleteView = deleteView;
    this.moveView = moveView;
  }

  @NonNull
  public static ActOptionalFundsPrivateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.act_optional_funds_private_edit, root, attachToRoot);
  }

  @NonNull
  public static ActOptionalFundsPrivateEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the caller must attach the returned root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.act_optional_funds_private_edit, null, false);
  }

  public static ActOptionalFundsPrivateEditBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the view was inflated from a different layout.
    return (ActOptionalFundsPrivateEditBinding) DataBindingUtil.bind(view);
  }
}
