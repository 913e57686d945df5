/*
 * Abstract binding for the all_world_fragment layout that exposes its RecyclerView as a public
 * final field. The static factories inflate or bind the layout through DataBindingUtil, and the
 * concrete subclass supplies the RecyclerView found while mapping the views.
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

public abstract class AllWorldFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views and never reassigned, so callers can attach
   * an adapter or layout manager through it right after inflation.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected AllWorldFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AllWorldFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.all_world_fragment, root, attachToRoot);
  }

  @NonNull
  public static AllWorldFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return DataBindingUtil.inflate(inflater, R.layout.all_world_fragment, null, false);
  }

  /**
   * The view must be this layout's root; a view of another binding layout makes the cast throw
   * ClassCastException.
   */
  public static AllWorldFragmentBinding bind(@NonNull View view) {
    return (AllWorldFragmentBinding) DataBindingUtil.bind(view);
  }
}
