/*
 * Abstract binding for the add-tag screen. It holds the search bar, its text field and the result
 * list as final view references, which the subclass constructor passes in. It also holds the
 * bindable AddTagViewModel, which the subclass's setViewModel stores and getViewModel reads back.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dormelio.module_community.viewmodel.AddTagViewModel;

public abstract class ActivityAddTagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected AddTagViewModel mViewModel;

  protected ActivityAddTagBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout searchBar, EditText etSearch, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBar = searchBar;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the model in mViewModel, so getViewModel returns null until this has
   * been called.
   */
  public abstract void setViewModel(@Nullable AddTagViewModel viewModel);

  @Nullable
  public AddTagViewModel getViewModel() {
    return mViewModel;
  }
}
