/*
 * Gives typed access to the search_total_community_topic_hot_item layout, exposing the topicMore
 * text view and the topic1 to topic3 text views. No variables are declared, so the views are
 * reached only through these fields. The static methods inflate the layout or bind an existing
 * view through DataBindingUtil.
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

public abstract class SearchTotalCommunityTopicHotItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView topicMore;

  @NonNull
  public final android.widget.TextView topic1;

  @NonNull
  public final android.widget.TextView topic2;

  @NonNull
  public final android.widget.TextView topic3;

  /**
   * Receives the four views that the subclass has already located; the fields are final, so they
   * stay fixed for the life of the binding.
   */
  protected SearchTotalCommunityTopicHotItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView topicMore, android.widget.TextView topic1, android.widget.TextView topic2, android.widget.TextView topic3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicMore = topicMore;
    this.topic1 = topic1;
    this.topic2 = topic2;
    this.topic3 = topic3;
  }

  @NonNull
  public static SearchTotalCommunityTopicHotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.search_total_community_topic_hot_item, root, attachToRoot);
  }

  @NonNull
  public static SearchTotalCommunityTopicHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller adds the root to a container.
    return DataBindingUtil.inflate(inflater, R.layout.search_total_community_topic_hot_item, null, false);
  }

  public static SearchTotalCommunityTopicHotItemBinding bind(@NonNull View view) {
    return (SearchTotalCommunityTopicHotItemBinding) DataBindingUtil.bind(view);
  }
}
