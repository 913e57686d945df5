/*
 * Typed holder for a hot-topic list row. It holds a root container, a title, a counts row with
 * posts and favor TextViews, and a second row with two TextViews, plus a bindable TopicDetailsBean
 * item. Subclasses hand all eight views to the constructor in a fixed order and implement setItem,
 * and getItem returns the stored mItem.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_community.bean.TopicDetailsBean;

public abstract class HotTopicItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hotTopicItemRoot;

  @NonNull
  public final TextView hotTopicItemTitle;

  @NonNull
  public final LinearLayout countRow;

  @NonNull
  public final TextView hotTopicItemPostsPv;

  @NonNull
  public final TextView hotTopicItemFavorUv;

  @NonNull
  public final LinearLayout secRow;

  @NonNull
  public final TextView hotTopicItemSecFirst;

  @NonNull
  public final TextView hotTopicItemSecSecond;

  @Bindable
  protected TopicDetailsBean mItem;

  /**
   * The parameter order must match the order in which the subclass casts views out of its bindings
   * array, because each argument is assigned straight to the field of the same name.
   */
  protected HotTopicItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout hotTopicItemRoot, TextView hotTopicItemTitle, LinearLayout countRow, TextView hotTopicItemPostsPv, TextView hotTopicItemFavorUv, LinearLayout secRow, TextView hotTopicItemSecFirst, TextView hotTopicItemSecSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotTopicItemRoot = hotTopicItemRoot;
    this.hotTopicItemTitle = hotTopicItemTitle;
    this.countRow = countRow;
    this.hotTopicItemPostsPv = hotTopicItemPostsPv;
    this.hotTopicItemFavorUv = hotTopicItemFavorUv;
    this.secRow = secRow;
    this.hotTopicItemSecFirst = hotTopicItemSecFirst;
    this.hotTopicItemSecSecond = hotTopicItemSecSecond;
  }

  /**
   * Implementations store the bean in mItem.
   */
  public abstract void setItem(@Nullable TopicDetailsBean item);

  @Nullable
  public TopicDetailsBean getItem() {
    return mItem;
  }
}
