/*
 * Abstract base for a related-question item that holds only the bound String mQuestion and exposes
 * no view fields.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ItemRelatedQuestionsBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected String mQuestion;

  protected ItemRelatedQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
