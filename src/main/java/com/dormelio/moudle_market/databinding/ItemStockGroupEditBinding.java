/*
 * Exposes four child views of the item_stock_group_edit layout (two TextViews, an EditText and an
 * ImageView) as typed final fields. It also offers static inflate and bind entry points, each
 * routed through DataBindingUtil, which builds the concrete binding that fills those fields.
 * Callers then read the views straight from the fields instead of looking them up by id.
 */
package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class ItemStockGroupEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvGroupName;

  @NonNull
  public final android.widget.TextView tvGroupSum;

  @NonNull
  public final android.widget.EditText etGroupName;

  @NonNull
  public final android.widget.ImageView ivAction;

  /**
   * Called only by subclasses, which pass the views already cast; the fields are final, so each
   * binding keeps the same view objects for its whole life.
   */
  protected ItemStockGroupEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvGroupName, android.widget.TextView tvGroupSum, android.widget.EditText etGroupName, android.widget.ImageView ivAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroupName = tvGroupName;
    this.tvGroupSum = tvGroupSum;
    this.etGroupName = etGroupName;
    this.ivAction = ivAction;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static ItemStockGroupEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_stock_group_edit, root, attachToRoot);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static ItemStockGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_stock_group_edit, null, false);
  }

  /**
   * The cast assumes the view was inflated from item_stock_group_edit.
   */
  public static ItemStockGroupEditBinding bind(@NonNull View view) {
    return (ItemStockGroupEditBinding) DataBindingUtil.bind(view);
  }
}
