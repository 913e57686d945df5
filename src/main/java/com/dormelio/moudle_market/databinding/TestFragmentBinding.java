/*
 * Gives typed access to the test_fragment layout, exposing its message TextView as a final field.
 * Static helpers inflate the layout through DataBindingUtil, into a parent or detached, or bind an
 * already inflated view. No variables are declared.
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

public abstract class TestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtMsg;

  /**
   * txtMsg is assigned once here and cannot be replaced afterwards.
   */
  protected TestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtMsg = txtMsg;
  }

  @NonNull
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.test_fragment, root, attachToRoot);
  }

  @NonNull
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached because the parent is null and attachToRoot is false.
    return DataBindingUtil.inflate(inflater, R.layout.test_fragment, null, false);
  }

  public static TestFragmentBinding bind(@NonNull View view) {
    // Throws on the cast if the view was inflated from a different binding layout.
    return (TestFragmentBinding) DataBindingUtil.bind(view);
  }
}
