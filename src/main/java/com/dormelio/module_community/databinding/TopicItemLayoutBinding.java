/*
 * Exposes a topic row's image, text column, name and post-count views, and holds two bindable
 * values: the TopicDetailsBean being shown and an AddTopicViewModel. The subclass implements both
 * setters, each storing its value and requesting a rebind. The getters return the last value set,
 * or null until one is set.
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
import com.dormelio.module_community.bean.TopicDetailsBean;
import com.dormelio.module_community.viewmodel.AddTopicViewModel;

public abstract class TopicItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final LinearLayout textCol;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvCount;

  /**
   * The topic whose name, post count and image the row displays.
   */
  @Bindable
  protected TopicDetailsBean mItem;

  @Bindable
  protected AddTopicViewModel mViewModel;

  protected TopicItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTopic, LinearLayout textCol, TextView tvName, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopic = ivTopic;
    this.textCol = textCol;
    this.tvName = tvName;
    this.tvCount = tvCount;
  }

  public abstract void setItem(@Nullable TopicDetailsBean item);

  @Nullable
  public TopicDetailsBean getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable AddTopicViewModel viewModel);

  @Nullable
  public AddTopicViewModel getViewModel() {
    return mViewModel;
  }
}
