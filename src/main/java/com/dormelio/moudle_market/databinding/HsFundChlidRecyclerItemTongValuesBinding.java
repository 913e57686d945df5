/*
 * Declares the binding type for R.layout.hs_fund_chlid_recycler_item_tong_values and exposes
 * eleven of its views as public final fields. They come as four label and value TextView pairs,
 * with each of the first three pairs followed by a plain View named extra. With no layout
 * variables, callers fill these views directly. inflate and bind reach the concrete subclass
 * through DataBindingUtil.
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

public abstract class HsFundChlidRecyclerItemTongValuesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView firstLabel;

  @NonNull
  public final android.widget.TextView firstValue;

  /**
   * Typed only as View, so the layout may place any widget under this id without breaking the
   * cast.
   */
  @NonNull
  public final android.view.View firstExtra;

  @NonNull
  public final android.widget.TextView secondLabel;

  @NonNull
  public final android.widget.TextView secondValue;

  @NonNull
  public final android.view.View secondExtra;

  @NonNull
  public final android.widget.TextView thirdLabel;

  @NonNull
  public final android.widget.TextView thirdValue;

  @NonNull
  public final android.view.View thirdExtra;

  @NonNull
  public final android.widget.TextView fourthLabel;

  @NonNull
  public final android.widget.TextView fourthValue;

  /**
   * Stores the eleven views exactly as passed; their order here defines which array slot feeds
   * which field in the subclass.
   */
  protected HsFundChlidRecyclerItemTongValuesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView firstLabel, android.widget.TextView firstValue, android.view.View firstExtra, android.widget.TextView secondLabel, android.widget.TextView secondValue, android.view.View secondExtra, android.widget.TextView thirdLabel, android.widget.TextView thirdValue, android.view.View thirdExtra, android.widget.TextView fourthLabel, android.widget.TextView fourthValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.firstValue = firstValue;
    this.firstExtra = firstExtra;
    this.secondLabel = secondLabel;
    this.secondValue = secondValue;
    this.secondExtra = secondExtra;
    this.thirdLabel = thirdLabel;
    this.thirdValue = thirdValue;
    this.thirdExtra = thirdExtra;
    this.fourthLabel = fourthLabel;
    this.fourthValue = fourthValue;
  }

  @NonNull
  public static HsFundChlidRecyclerItemTongValuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent with attachToRoot false keeps the root's layout_ attributes as
    // LayoutParams without adding the view yet.
    return DataBindingUtil.inflate(inflater, R.layout.hs_fund_chlid_recycler_item_tong_values, root, attachToRoot);
  }

  @NonNull
  public static HsFundChlidRecyclerItemTongValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.hs_fund_chlid_recycler_item_tong_values, null, false);
  }

  public static HsFundChlidRecyclerItemTongValuesBinding bind(@NonNull View view) {
    return (HsFundChlidRecyclerItemTongValuesBinding) DataBindingUtil.bind(view);
  }
}
