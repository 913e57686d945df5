/*
 * Abstract binding for an item layout with an avatar image, a name text and an unread text,
 * holding one bindable CommunityFollowBean. A concrete subclass supplies setItem and the view
 * lookup; this class only stores the views and hands back the current item.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_community.bean.CommunityFollowBean;

public abstract class ItemFollowAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnread;

  /**
   * The last item passed to setItem and returned by getItem; null until one is set.
   */
  @Bindable
  protected CommunityFollowBean mItem;

  protected ItemFollowAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvName, TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvUnread = tvUnread;
  }

  public abstract void setItem(@Nullable CommunityFollowBean item);

  @Nullable
  public CommunityFollowBean getItem() {
    return mItem;
  }
}
