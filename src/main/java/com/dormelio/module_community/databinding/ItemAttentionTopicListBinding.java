/*
 * Typed holder for a followed-topic row. It holds an icon, an info container with name and
 * introduction TextViews, and a favor-button TextView, plus a bindable DataBean item from
 * MyAttentionFansData. Subclasses pass the five views to the constructor and implement setItem,
 * and getItem returns the stored mItem.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_community.bean.MyAttentionFansData.DataBean;

public abstract class ItemAttentionTopicListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topicIcon;

  @NonNull
  public final LinearLayout topicInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView favorButton;

  @Bindable
  protected DataBean mItem;

  protected ItemAttentionTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView topicIcon, LinearLayout topicInfo, TextView tvName, TextView tvIntroduce, TextView favorButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicIcon = topicIcon;
    this.topicInfo = topicInfo;
    this.tvName = tvName;
    this.tvIntroduce = tvIntroduce;
    this.favorButton = favorButton;
  }

  /**
   * Implementations must write mItem and schedule a rebind so that the row reflects the new bean.
   */
  public abstract void setItem(@Nullable DataBean item);

  @Nullable
  public DataBean getItem() {
    return mItem;
  }
}
