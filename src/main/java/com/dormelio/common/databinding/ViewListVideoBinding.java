/*
 * Declares the list video binding: four final view fields taken from R.layout.view_list_video,
 * plus one bindable view model of type ListVideoViewModel. The subclass fills the views from its
 * mapped array and implements setViewModel. getViewModel returns whatever was last set, or null
 * before any set. The static inflate and bind methods give the binding for a new view or an
 * existing one.
 */
package com.dormelio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common.R;

/**
 * The list video: player, cover image and the remaining-time text.
 */
public abstract class ViewListVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * Typed as ListPlayerView, so the element with id video_view must be that class or a subclass,
   * or the subclass's cast fails.
   */
  @NonNull
  public final com.dormelio.zt_new_common.view.listvideoplay.ListPlayerView videoView;

  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final android.widget.TextView durationText;

  /**
   * Set through setViewModel, which also flags a rebind.
   */
  @Bindable
  protected com.dormelio.zt_new_common.view.listvideoplay.ListVideoViewModel mViewModel;

  protected ViewListVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, com.dormelio.zt_new_common.view.listvideoplay.ListPlayerView videoView, android.widget.ImageView coverImage, android.widget.TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.videoView = videoView;
    this.coverImage = coverImage;
    this.durationText = durationText;
  }

  public abstract void setViewModel(@Nullable com.dormelio.zt_new_common.view.listvideoplay.ListVideoViewModel viewModel);

  @Nullable
  public com.dormelio.zt_new_common.view.listvideoplay.ListVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewListVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_list_video, root, attachToRoot);
  }

  /**
   * With no parent, the root's layout_ attributes are not applied to the inflated view.
   */
  @NonNull
  public static ViewListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.view_list_video, null, false);
  }

  public static ViewListVideoBinding bind(@NonNull View view) {
    return (ViewListVideoBinding) DataBindingUtil.bind(view);
  }
}
