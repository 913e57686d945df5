/*
 * Declares typed handles for the item_bottom_tools layout: a name TextView, icon and check
 * ImageViews and an item LinearLayout, plus a bindable StockDetailBottomToolsBean. The subclass
 * supplies the abstract setItem. Instances come from the static inflate and bind methods, which go
 * through DataBindingUtil and cast to this type.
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

public abstract class ItemBottomToolsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final android.widget.LinearLayout itemLayout;

  @NonNull
  public final android.widget.ImageView checkImage;

  @Bindable
  protected com.dormelio.moudle_market.model.StockDetailBottomToolsBean mItem;

  protected ItemBottomToolsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView nameText, android.widget.ImageView iconImage, android.widget.LinearLayout itemLayout, android.widget.ImageView checkImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.itemLayout = itemLayout;
    this.checkImage = checkImage;
  }

  public abstract void setItem(@Nullable com.dormelio.moudle_market.model.StockDetailBottomToolsBean item);

  @Nullable
  public com.dormelio.moudle_market.model.StockDetailBottomToolsBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBottomToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the returned binding's root is already a child of root.
    return DataBindingUtil.inflate(inflater, R.layout.item_bottom_tools, root, attachToRoot);
  }

  @NonNull
  public static ItemBottomToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_bottom_tools, null, false);
  }

  public static ItemBottomToolsBinding bind(@NonNull View view) {
    // Reuses the binding already stored on the view if there is one; the cast throws if the view
    // belongs to another layout.
    return (ItemBottomToolsBinding) DataBindingUtil.bind(view);
  }
}
