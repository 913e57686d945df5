/*
 * Base binding for the activity_choose_stock_more layout that exposes its RecyclerView as a public
 * field; the static inflate and bind methods get the concrete binding through DataBindingUtil and
 * return it as this type.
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

public abstract class ActivityChooseStockMoreBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ActivityChooseStockMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityChooseStockMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_choose_stock_more, root, attachToRoot);
  }

  @NonNull
  public static ActivityChooseStockMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_choose_stock_more, null, false);
  }

  public static ActivityChooseStockMoreBinding bind(@NonNull View view) {
    // The explicit cast checks at run time that the binding found for the view is of this type.
    return (ActivityChooseStockMoreBinding) DataBindingUtil.bind(view);
  }
}
