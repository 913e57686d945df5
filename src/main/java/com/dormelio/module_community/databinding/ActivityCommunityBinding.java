/*
 * Abstract binding for the community screen. It exposes the top bar with its title and image, the
 * tab strip, the sort label and a FrameLayout container. It declares no variables, so the layout
 * binds no model data and callers drive these views directly.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommunityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final ImageView ivInvitation;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Each argument is stored as given. The subclass passes the views that mapBindings found by
   * their layout ids.
   */
  protected ActivityCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout topBar, TextView tvTopTitle, ImageView ivInvitation, TabLayout tabLayout, TextView tvSort, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.tvTopTitle = tvTopTitle;
    this.ivInvitation = ivInvitation;
    this.tabLayout = tabLayout;
    this.tvSort = tvSort;
    this.fragmentContainer = fragmentContainer;
  }
}
