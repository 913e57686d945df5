/*
 * Typed holder for a layout with a single TextView, hotTopicBottomMore, and a bindable
 * TopicDetailsBean item. Subclasses pass the view to the constructor and implement setItem, and
 * getItem returns the stored mItem.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_community.bean.TopicDetailsBean;

public abstract class HotTopicBottomKsipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotTopicBottomMore;

  @Bindable
  protected TopicDetailsBean mItem;

  protected HotTopicBottomKsipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView hotTopicBottomMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotTopicBottomMore = hotTopicBottomMore;
  }

  /**
   * Implementations must write mItem so that getItem sees the new bean.
   */
  public abstract void setItem(@Nullable TopicDetailsBean item);

  @Nullable
  public TopicDetailsBean getItem() {
    return mItem;
  }
}
