/*
 * Gives typed access to a child fund item layout: a name text view, a code text view and a value
 * LinearLayout. The layout has no data variables. The inflate and bind factories route through
 * DataBindingUtil, which builds the subclass that passes the views into the protected constructor.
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

public abstract class MarketChildFundsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.LinearLayout valueLayout;

  /**
   * The views are stored in argument order: name, code, then value layout.
   */
  protected MarketChildFundsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, android.widget.TextView tvCode, android.widget.LinearLayout valueLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvCode = tvCode;
    this.valueLayout = valueLayout;
  }

  @NonNull
  public static MarketChildFundsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.market_child_funds_item_layout, root, attachToRoot);
  }

  @NonNull
  public static MarketChildFundsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is detached.
    return DataBindingUtil.inflate(inflater, R.layout.market_child_funds_item_layout, null, false);
  }

  public static MarketChildFundsItemLayoutBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from market_child_funds_item_layout.
    return (MarketChildFundsItemLayoutBinding) DataBindingUtil.bind(view);
  }
}
