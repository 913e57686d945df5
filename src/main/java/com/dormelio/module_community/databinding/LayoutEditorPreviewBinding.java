/*
 * Exposes the editor preview header: an avatar, a name, a title and a topic block with its own
 * title and count. It also holds the CommunityUserInfoBean whose nickname the subclass shows in
 * tvPreviewName.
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
import com.dormelio.lib_common.bean.CommunityUserInfoBean;

public abstract class LayoutEditorPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPreviewAvatar;

  /**
   * The only view the subclass fills from mUser.
   */
  @NonNull
  public final TextView tvPreviewName;

  @NonNull
  public final TextView tvPreviewTitle;

  /**
   * Topic block; the subclass sets nothing on it.
   */
  @NonNull
  public final LinearLayout layoutPreviewTopic;

  @NonNull
  public final TextView tvPreviewTopicTitle;

  @NonNull
  public final TextView tvPreviewTopicCount;

  /**
   * Stays null until setUser. A null user gives the preview name a null text on the next rebind.
   */
  @Bindable
  protected CommunityUserInfoBean mUser;

  /**
   * Arguments follow slots 1 to 6 of the subclass's bindings array.
   */
  protected LayoutEditorPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPreviewAvatar, TextView tvPreviewName, TextView tvPreviewTitle, LinearLayout layoutPreviewTopic, TextView tvPreviewTopicTitle, TextView tvPreviewTopicCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreviewAvatar = ivPreviewAvatar;
    this.tvPreviewName = tvPreviewName;
    this.tvPreviewTitle = tvPreviewTitle;
    this.layoutPreviewTopic = layoutPreviewTopic;
    this.tvPreviewTopicTitle = tvPreviewTopicTitle;
    this.tvPreviewTopicCount = tvPreviewTopicCount;
  }

  public abstract void setUser(@Nullable CommunityUserInfoBean user);

  @Nullable
  public CommunityUserInfoBean getUser() {
    return mUser;
  }
}
