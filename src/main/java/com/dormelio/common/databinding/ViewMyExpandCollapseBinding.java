package com.dormelio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common.R;

/**
 * Folding text: the text and its expand / fold switch.
 */
public abstract class ViewMyExpandCollapseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView expandableText;

  @NonNull
  public final android.widget.TextView expandCollapse;

  protected ViewMyExpandCollapseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView expandableText, android.widget.TextView expandCollapse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableText = expandableText;
    this.expandCollapse = expandCollapse;
  }

  @NonNull
  public static ViewMyExpandCollapseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_my_expand_collapse, root, attachToRoot);
  }

  @NonNull
  public static ViewMyExpandCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.view_my_expand_collapse, null, false);
  }

  public static ViewMyExpandCollapseBinding bind(@NonNull View view) {
    return (ViewMyExpandCollapseBinding) DataBindingUtil.bind(view);
  }
}
