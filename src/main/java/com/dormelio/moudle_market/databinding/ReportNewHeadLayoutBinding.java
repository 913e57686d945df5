/*
 * Typed access to the report_new_head_layout layout, exposing three TextViews and an ImageView as
 * final fields. inflate and bind go through DataBindingUtil, which returns a concrete subclass.
 * That subclass passes the four views to the constructor in this order.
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

public abstract class ReportNewHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView ivTitleIcon;

  @NonNull
  public final android.widget.TextView tvMsg;

  /**
   * The four views arrive as tvContent, tvTitle, ivTitleIcon and tvMsg, and each is stored once in
   * a final field.
   */
  protected ReportNewHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent, android.widget.TextView tvTitle, android.widget.ImageView ivTitleIcon, android.widget.TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.ivTitleIcon = ivTitleIcon;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ReportNewHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.report_new_head_layout, root, attachToRoot);
  }

  @NonNull
  public static ReportNewHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout parameters come from a container.
    return DataBindingUtil.inflate(inflater, R.layout.report_new_head_layout, null, false);
  }

  public static ReportNewHeadLayoutBinding bind(@NonNull View view) {
    // The cast holds only for the root of this layout.
    return (ReportNewHeadLayoutBinding) DataBindingUtil.bind(view);
  }
}
