/*
 * Abstract holder for a my-idea row: the jump and top icons, the text view and layoutIdeaTarget,
 * which is the binding of an included layout rather than a view, all set once in the constructor,
 * plus mIdea, the IdeaBean a subclass reads when binding.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.dormelio.common_ai.bean.IdeaBean;

public abstract class ItemMyIdeaBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView jumpIcon;
  @NonNull
  public final ImageView topIcon;
  @NonNull
  public final LayoutIdeaTargetBinding layoutIdeaTarget;
  @NonNull
  public final TextView text;
  @Bindable
  protected IdeaBean mIdea;

  protected ItemMyIdeaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView jumpIcon, ImageView topIcon, LayoutIdeaTargetBinding layoutIdeaTarget, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jumpIcon = jumpIcon;
    this.topIcon = topIcon;
    this.layoutIdeaTarget = layoutIdeaTarget;
    this.text = text;
  }
}
