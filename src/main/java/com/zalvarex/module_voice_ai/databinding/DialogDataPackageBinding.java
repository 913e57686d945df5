/*
 * Keeps the list and the two buttons as public final fields, filled once by the subclass
 * constructor from its mapped views, so callers reach them without looking them up. The
 * constructor forwards only its first three arguments to ViewDataBinding and stores the rest.
 */
package com.zalvarex.module_voice_ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The data package dialog: the grid of packages and its cancel and confirm buttons. No variables.
 */
public abstract class DialogDataPackageBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView dataPackageList;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  protected DialogDataPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dataPackageList, TextView btnCancel, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataPackageList = dataPackageList;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }
}
