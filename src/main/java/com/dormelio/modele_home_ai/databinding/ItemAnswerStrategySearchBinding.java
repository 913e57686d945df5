/*
 * Abstract binding for a symbol row that holds only a bindable SearchSymbolBean, mSearchSymbol;
 * the view fields and update logic are in the subclass.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common_ai.bean.SearchSymbolBean;

public abstract class ItemAnswerStrategySearchBinding extends ViewDataBinding {
  @Bindable
  protected SearchSymbolBean mSearchSymbol;

  protected ItemAnswerStrategySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
