/*
 * Declares the view fields and the single bound bean for a row layout with question, answer and
 * source texts, a share image and a footer. It offers three ways to get an instance: inflating the
 * layout into a parent, inflating it standalone, or binding a view that was already inflated. The
 * concrete setData stores the bean in mData and schedules the views to refresh; getData reads the
 * same field back.
 */
package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;

public abstract class ItemLayoutInteractBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvQuestion;

  @NonNull
  public final com.dormelio.lib_common.view.ExpandTextView tvAnswer;

  @NonNull
  public final android.widget.TextView tvSource;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.LinearLayout layoutFooter;

  @Bindable
  protected com.dormelio.moudle_market.model.StockInteractBean mData;

  protected ItemLayoutInteractBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvQuestion, com.dormelio.lib_common.view.ExpandTextView tvAnswer, android.widget.TextView tvSource, android.widget.ImageView ivShare, android.widget.LinearLayout layoutFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestion = tvQuestion;
    this.tvAnswer = tvAnswer;
    this.tvSource = tvSource;
    this.ivShare = ivShare;
    this.layoutFooter = layoutFooter;
  }

  public abstract void setData(@Nullable com.dormelio.moudle_market.model.StockInteractBean data);

  @Nullable
  public com.dormelio.moudle_market.model.StockInteractBean getData() {
    return mData;
  }

  /**
   * Attaching to root adds the inflated view to that parent; in either case root supplies the
   * LayoutParams for the layout's outer element.
   */
  @NonNull
  public static ItemLayoutInteractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_layout_interact, root, attachToRoot);
  }

  /**
   * Without a parent, the layout_* attributes on the layout's outer element are not turned into
   * LayoutParams until some parent adds the view.
   */
  @NonNull
  public static ItemLayoutInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_layout_interact, null, false);
  }

  public static ItemLayoutInteractBinding bind(@NonNull View view) {
    return (ItemLayoutInteractBinding) DataBindingUtil.bind(view);
  }
}
