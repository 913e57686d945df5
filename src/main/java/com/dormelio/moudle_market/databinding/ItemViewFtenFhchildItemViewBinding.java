/*
 * Exposes the three TextViews of the item_view_ften_fhchild_item_view layout as typed final
 * fields. Static inflate and bind methods route through DataBindingUtil, which builds the concrete
 * binding that fills them. Callers set the text on those views directly.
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

public abstract class ItemViewFtenFhchildItemViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvRank;

  @NonNull
  public final android.widget.TextView tvStockName;

  @NonNull
  public final android.widget.TextView tvStockRate;

  /**
   * Subclass-only; the three TextViews arrive cast and stay fixed because the fields are final.
   */
  protected ItemViewFtenFhchildItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvRank, android.widget.TextView tvStockName, android.widget.TextView tvStockRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRank = tvRank;
    this.tvStockName = tvStockName;
    this.tvStockRate = tvStockRate;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the view is not added to it.
   */
  @NonNull
  public static ItemViewFtenFhchildItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_view_ften_fhchild_item_view, root, attachToRoot);
  }

  /**
   * No parent is given, so the caller must attach the returned root, for instance to a list
   * container.
   */
  @NonNull
  public static ItemViewFtenFhchildItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_view_ften_fhchild_item_view, null, false);
  }

  /**
   * Valid only for a view inflated from item_view_ften_fhchild_item_view.
   */
  public static ItemViewFtenFhchildItemViewBinding bind(@NonNull View view) {
    return (ItemViewFtenFhchildItemViewBinding) DataBindingUtil.bind(view);
  }
}
