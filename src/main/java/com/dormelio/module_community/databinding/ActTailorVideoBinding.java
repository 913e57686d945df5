/*
 * Holds final typed references to the views of a video tailor layout: a back image, the tailorNext
 * label, the IjkVideoView player, a selection label, a thumbnail RecyclerView, and a FrameLayout
 * holder with an indicator image. The Impl subclass finds the seven views and hands them to the
 * protected constructor in that order.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dormelio.lib_videoplayer.IjkVideoView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActTailorVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tailorNext;

  @NonNull
  public final IjkVideoView videoView;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final RecyclerView rvThumbnails;

  /**
   * flSeekBar and ivIndicator are typed only as FrameLayout and ImageView; this class adds no seek
   * logic of its own.
   */
  @NonNull
  public final FrameLayout flSeekBar;

  @NonNull
  public final ImageView ivIndicator;

  protected ActTailorVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tailorNext, IjkVideoView videoView, TextView tvSelected, RecyclerView rvThumbnails, FrameLayout flSeekBar, ImageView ivIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tailorNext = tailorNext;
    this.videoView = videoView;
    this.tvSelected = tvSelected;
    this.rvThumbnails = rvThumbnails;
    this.flSeekBar = flSeekBar;
    this.ivIndicator = ivIndicator;
  }
}
