/*
 * Base binding for a node row that exposes an icon ImageView, a LinearLayout container and
 * nodeText, plus a bindable MarkEvent; a subclass passes the three views to the constructor and
 * manages the event.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common_ai.utils.markwon.MarkEvent;

public abstract class ItemThinkNodeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nodeText;

  /**
   * Starts null; no setter is declared here, so only a subclass can assign this protected field.
   */
  @Bindable
  protected MarkEvent event;

  protected ItemThinkNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container, TextView nodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.nodeText = nodeText;
  }
}
