/*
 * Holds the views of a popup menu and binds no variables. There are five LinearLayouts (four
 * corner layouts and menuLayout) and seven TextViews for the menu actions. All twelve are passed
 * in through the constructor and stay fixed, so showing, hiding or handling clicks on any entry is
 * left to the code that owns this binding.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupWindowMoreSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTopLeft;

  @NonNull
  public final LinearLayout layoutBottomLeft;

  @NonNull
  public final LinearLayout layoutTopRight;

  @NonNull
  public final LinearLayout layoutBottomRight;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvCancelTop;

  @NonNull
  public final TextView tvCommentPin;

  @NonNull
  public final TextView tvCommentPinCancel;

  @NonNull
  public final TextView tvReport;

  /**
   * Parameter order sets which view each field holds. Among the seven TextViews, a swapped pair
   * still compiles but attaches an action's click handler to the wrong entry.
   */
  protected PopupWindowMoreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutTopLeft, LinearLayout layoutBottomLeft, LinearLayout layoutTopRight, LinearLayout layoutBottomRight, LinearLayout menuLayout, TextView tvCopy, TextView tvCollect, TextView tvDelete, TextView tvCancelTop, TextView tvCommentPin, TextView tvCommentPinCancel, TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTopLeft = layoutTopLeft;
    this.layoutBottomLeft = layoutBottomLeft;
    this.layoutTopRight = layoutTopRight;
    this.layoutBottomRight = layoutBottomRight;
    this.menuLayout = menuLayout;
    this.tvCopy = tvCopy;
    this.tvCollect = tvCollect;
    this.tvDelete = tvDelete;
    this.tvCancelTop = tvCancelTop;
    this.tvCommentPin = tvCommentPin;
    this.tvCommentPinCancel = tvCommentPinCancel;
    this.tvReport = tvReport;
  }
}
