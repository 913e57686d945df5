/*
 * Holds the three header TextViews of a rank table, a name title and a middle and a right title,
 * and offers static factories to inflate or bind that layout. DataBindingUtil resolves the layout
 * to the concrete subclass, which supplies the located views to the protected constructor.
 */
package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class RecyclerHsItemRankTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nameTitle;

  @NonNull
  public final android.widget.TextView rightTitle;

  @NonNull
  public final android.widget.TextView middleTitle;

  /**
   * The parameter order here (name, right, middle) is the order the subclass reads its slots 1, 2
   * and 3. Changing one side alone would swap the titles.
   */
  protected RecyclerHsItemRankTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView nameTitle, android.widget.TextView rightTitle, android.widget.TextView middleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTitle = nameTitle;
    this.rightTitle = rightTitle;
    this.middleTitle = middleTitle;
  }

  @NonNull
  public static RecyclerHsItemRankTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_hs_item_rank_tab_layout, root, attachToRoot);
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the header goes.
   */
  @NonNull
  public static RecyclerHsItemRankTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.recycler_hs_item_rank_tab_layout, null, false);
  }

  /**
   * The cast fails if the view is bound to a different data-bound layout.
   */
  public static RecyclerHsItemRankTabLayoutBinding bind(@NonNull View view) {
    return (RecyclerHsItemRankTabLayoutBinding) DataBindingUtil.bind(view);
  }
}
