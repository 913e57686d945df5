/*
 * Typed access to act_optional_combination_edit, whose only named view is the recyclerView field.
 * The static methods inflate the layout, with or without a parent, through DataBindingUtil, or
 * bind a view already inflated from it, and the generated subclass supplies the RecyclerView.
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

public abstract class ActOptionalCombinationEditBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The RecyclerView is supplied resolved by the subclass from its id, and the field holds it from
   * then on.
   */
  protected ActOptionalCombinationEditBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static ActOptionalCombinationEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.act_optional_combination_edit, root, attachToRoot);
  }

  @NonNull
  public static ActOptionalCombinationEditBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.act_optional_combination_edit, null, false);
  }

  /**
   * The cast requires a view that was inflated from this layout.
   */
  public static ActOptionalCombinationEditBinding bind(@NonNull View view) {
    return (ActOptionalCombinationEditBinding) DataBindingUtil.bind(view);
  }
}
