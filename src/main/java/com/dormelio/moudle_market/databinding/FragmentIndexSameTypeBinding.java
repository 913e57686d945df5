/*
 * Typed handle for fragment_index_same_type that exposes its ViewPager2 and a nullable view model
 * slot. Callers get an instance through inflate or bind and then hand it a view model with setVm,
 * which the concrete subclass implements.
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

public abstract class FragmentIndexSameTypeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @Bindable
  protected com.dormelio.moudle_market.viewmodel.IndexSameTypeViewModel mVm;

  protected FragmentIndexSameTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which stores the value in mVm and schedules a rebind.
   */
  public abstract void setVm(@Nullable com.dormelio.moudle_market.viewmodel.IndexSameTypeViewModel vm);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.IndexSameTypeViewModel getVm() {
    // Returns null until setVm has been called with a non-null value.
    return mVm;
  }

  @NonNull
  public static FragmentIndexSameTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_index_same_type, root, attachToRoot);
  }

  @NonNull
  public static FragmentIndexSameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the root's layout_ attributes are not
    // resolved against a parent. The caller must add the returned root view to a container itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_index_same_type, null, false);
  }

  public static FragmentIndexSameTypeBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the view belongs to a different layout's binding.
    return (FragmentIndexSameTypeBinding) DataBindingUtil.bind(view);
  }
}
