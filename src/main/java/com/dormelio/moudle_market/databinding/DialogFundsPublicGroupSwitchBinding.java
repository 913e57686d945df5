/*
 * Typed access to the dialog_funds_public_group_switch layout. It exposes a cancel TextView and a
 * RecyclerView and declares no variables. Both views are passed in once by the concrete subclass's
 * constructor and cannot be reassigned. Callers obtain the binding with inflate, which resolves
 * the layout through DataBindingUtil, or with bind on a view that is already inflated. They then
 * set up the list and the cancel view directly on these fields.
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

public abstract class DialogFundsPublicGroupSwitchBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView cancelButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Parameter order matters: the subclass passes slot 2 as cancelButton and slot 3 as
   * recyclerView.
   */
  protected DialogFundsPublicGroupSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancelButton, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogFundsPublicGroupSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_funds_public_group_switch, root, attachToRoot);
  }

  @NonNull
  public static DialogFundsPublicGroupSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_funds_public_group_switch, null, false);
  }

  public static DialogFundsPublicGroupSwitchBinding bind(@NonNull View view) {
    return (DialogFundsPublicGroupSwitchBinding) DataBindingUtil.bind(view);
  }
}
