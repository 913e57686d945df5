/*
 * Abstract binding for a topic ranking row with a name text and a hot post text. It holds one
 * bindable TopicDetailsBean that ItemRankingTopicBindingImpl formats into those views.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_community.bean.TopicDetailsBean;

public abstract class ItemRankingTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView hotPostView;

  /**
   * The topic last passed to setItem and returned by getItem; null before any set.
   */
  @Bindable
  protected TopicDetailsBean mItem;

  protected ItemRankingTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView hotPostView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.hotPostView = hotPostView;
  }

  public abstract void setItem(@Nullable TopicDetailsBean item);

  @Nullable
  public TopicDetailsBean getItem() {
    return mItem;
  }
}
