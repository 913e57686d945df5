/*
 * Abstract holder for a target item: a decoration Space and a text view, set once by the subclass
 * constructor, plus mTarget, the bound String that the subclass writes into the text view.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.legacy.widget.Space;

public abstract class ItemIdeaTargetBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Space spaceDecoration;
  @NonNull
  public final TextView text;
  @Bindable
  protected String mTarget;

  protected ItemIdeaTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space spaceDecoration, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceDecoration = spaceDecoration;
    this.text = text;
  }
}
