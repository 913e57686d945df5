/*
 * Holds the six views of item_view_ften_zb that callers reach by field: four TextViews and two
 * LinearLayouts. An instance comes from one of the inflate overloads or from bind, all of which go
 * through DataBindingUtil. A subclass such as ItemViewFtenZbBindingImpl supplies the views to the
 * protected constructor in declaration order.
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

public abstract class ItemViewFtenZbBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvZbName;

  @NonNull
  public final android.widget.TextView tvAlert;

  @NonNull
  public final android.widget.TextView tvSpecialLogo;

  @NonNull
  public final android.widget.TextView tvAlertMsg;

  @NonNull
  public final android.widget.LinearLayout layoutSpecialLogo;

  @NonNull
  public final android.widget.LinearLayout layoutPayServer;

  /**
   * Assigns each view by position. tvZbName, tvAlert, tvSpecialLogo and tvAlertMsg are all
   * TextViews, so if two arguments are swapped the code still compiles but the fields point at the
   * wrong views.
   */
  protected ItemViewFtenZbBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvZbName, android.widget.TextView tvAlert, android.widget.TextView tvSpecialLogo, android.widget.TextView tvAlertMsg, android.widget.LinearLayout layoutSpecialLogo, android.widget.LinearLayout layoutPayServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvZbName = tvZbName;
    this.tvAlert = tvAlert;
    this.tvSpecialLogo = tvSpecialLogo;
    this.tvAlertMsg = tvAlertMsg;
    this.layoutSpecialLogo = layoutSpecialLogo;
    this.layoutPayServer = layoutPayServer;
  }

  /**
   * Passing a parent with attachToRoot false still lets the inflater build layout parameters from
   * that parent while leaving the view unattached.
   */
  @NonNull
  public static ItemViewFtenZbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_view_ften_zb, root, attachToRoot);
  }

  /**
   * Uses a null parent and false, so the returned root view has no parent.
   */
  @NonNull
  public static ItemViewFtenZbBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_view_ften_zb, null, false);
  }

  /**
   * Looks up the binding of an existing view. The cast fails with ClassCastException if the
   * binding found is not an ItemViewFtenZbBinding.
   */
  public static ItemViewFtenZbBinding bind(@NonNull View view) {
    return (ItemViewFtenZbBinding) DataBindingUtil.bind(view);
  }
}
