/*
 * Abstract holder for an idea-store row: it keeps the icon, text and divider views passed in by a
 * subclass constructor, plus mIdea, the bound IdeaBean that the subclass's setter fills and its
 * binding pass reads.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.dormelio.common_ai.bean.IdeaBean;

public abstract class ItemHomeIdeaStoreBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView text;
  @NonNull
  public final View divider;
  @Bindable
  protected IdeaBean mIdea;

  protected ItemHomeIdeaStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView text, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
    this.divider = divider;
  }
}
