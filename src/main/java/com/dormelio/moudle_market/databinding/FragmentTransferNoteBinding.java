/*
 * Typed access to the fragment_transfer_note layout, exposing four id-bearing views as final
 * fields and a TransferNoteViewModel as its single bindable variable. The generated subclass
 * locates the views and passes them through the protected constructor, and it implements
 * setViewModel. getViewModel only returns the stored field. The static inflate and bind methods
 * delegate to DataBindingUtil, which selects that subclass for the layout.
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

public abstract class FragmentTransferNoteBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.view.View contentView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.dormelio.common.ui.view.XLayout statusLayout;

  @Bindable
  protected com.dormelio.moudle_market.viewmodel.TransferNoteViewModel mViewModel;

  /**
   * The views arrive already located by the subclass, so each field stays fixed for the binding's
   * lifetime.
   */
  protected FragmentTransferNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View contentView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, com.dormelio.common.ui.view.XLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.contentView = contentView;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.TransferNoteViewModel viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.TransferNoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTransferNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_note, root, attachToRoot);
  }

  @NonNull
  public static FragmentTransferNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root is not added to any parent, so the caller must attach it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_note, null, false);
  }

  public static FragmentTransferNoteBinding bind(@NonNull View view) {
    return (FragmentTransferNoteBinding) DataBindingUtil.bind(view);
  }
}
