/*
 * Holds a title text view and a second text view used as the exchange button. Both are public
 * final fields set once by the constructor, and no bindable variable is declared.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMemberExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView btnExchange;

  protected LayoutMemberExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView btnExchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.btnExchange = btnExchange;
  }
}
