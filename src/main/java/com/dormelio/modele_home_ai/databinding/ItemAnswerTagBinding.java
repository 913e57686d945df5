/*
 * Abstract binding for a tag answer item that adds only a bindable MarkEvent field, with no view
 * references of its own.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common_ai.utils.markwon.MarkEvent;

public abstract class ItemAnswerTagBinding extends ViewDataBinding {
  @Bindable
  protected MarkEvent mMarkEvent;

  protected ItemAnswerTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
