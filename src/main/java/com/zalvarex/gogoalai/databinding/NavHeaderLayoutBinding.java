/*
 * Binding base that exposes no views or variables; its constructor only hands its three arguments
 * to ViewDataBinding.
 */
package com.zalvarex.gogoalai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NavHeaderLayoutBinding extends ViewDataBinding {
  protected NavHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
