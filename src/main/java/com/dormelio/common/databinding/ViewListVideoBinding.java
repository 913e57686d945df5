package com.dormelio.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import com.dormelio.lib_videoplayer.IjkVideoView;

public abstract class ViewListVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final IjkVideoView videoView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView durationText;

  @Bindable
  protected ViewModel mViewModel;

  protected ViewListVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, IjkVideoView videoView, ImageView coverImage, TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.videoView = videoView;
    this.coverImage = coverImage;
    this.durationText = durationText;
  }

  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }
}
