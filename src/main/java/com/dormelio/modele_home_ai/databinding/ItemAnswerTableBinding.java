/*
 * Abstract binding for a table answer item. It exposes the copy and fullscreen LinearLayouts and
 * the table RecyclerView as final fields, plus a bindable MarkEvent that the subclass observes and
 * renders into the RecyclerView.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.common_ai.utils.markwon.MarkEvent;

public abstract class ItemAnswerTableBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final LinearLayout fullscreenLayout;

  @NonNull
  public final RecyclerView tableRecyclerView;

  @Bindable
  protected MarkEvent mMarkEvent;

  /**
   * The three views are stored exactly as passed; the subclass picks each one out of its bindings
   * array by index.
   */
  protected ItemAnswerTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout copyLayout, LinearLayout fullscreenLayout, RecyclerView tableRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyLayout = copyLayout;
    this.fullscreenLayout = fullscreenLayout;
    this.tableRecyclerView = tableRecyclerView;
  }
}
