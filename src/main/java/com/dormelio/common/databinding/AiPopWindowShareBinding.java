/*
 * Holds final typed references to four views of one layout, an ImageView, two TextViews and a
 * RecyclerView, so callers can reach them without looking them up by id. Only a subclass can build
 * it: the protected constructor forwards the first three arguments to ViewDataBinding and stores
 * the views once.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AiPopWindowShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleClose;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final RecyclerView shareItemRecycler;

  @NonNull
  public final TextView shareCancelText;

  protected AiPopWindowShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView titleClose, TextView selectAllText, RecyclerView shareItemRecycler, TextView shareCancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleClose = titleClose;
    this.selectAllText = selectAllText;
    this.shareItemRecycler = shareItemRecycler;
    this.shareCancelText = shareCancelText;
  }
}
