/*
 * Holds three text views, tvRank, tvName and tvRate, as public final fields fixed by the
 * constructor, and declares no bindable variable.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutZuheRankTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  protected LayoutZuheRankTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRank, TextView tvName, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRank = tvRank;
    this.tvName = tvName;
    this.tvRate = tvRate;
  }
}
