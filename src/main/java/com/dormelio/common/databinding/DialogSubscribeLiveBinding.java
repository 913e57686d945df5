/*
 * Holds final references to the twelve views of a live-subscription dialog. These are a content
 * LinearLayout, two close ImageViews, an EditText for the phone number, and eight TextViews for
 * the title, tips, name, phone and the edit, modify and submit actions. A subclass must pass them
 * in parameter order, because the eight TextViews share a type and a swap would land views in the
 * wrong fields without any compile error.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSubscribeLiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewTip;

  @NonNull
  public final TextView viewPrivateTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView btnEditPhone;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView btnSubmit;

  protected DialogSubscribeLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutContent, ImageView ivClose, ImageView btnClose, TextView tvTitle, TextView viewTip, TextView viewPrivateTip, TextView tvName, TextView tvPhone, EditText etPhone, TextView btnEditPhone, TextView tvModify, TextView btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.ivClose = ivClose;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.viewTip = viewTip;
    this.viewPrivateTip = viewPrivateTip;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.etPhone = etPhone;
    this.btnEditPhone = btnEditPhone;
    this.tvModify = tvModify;
    this.btnSubmit = btnSubmit;
  }
}
