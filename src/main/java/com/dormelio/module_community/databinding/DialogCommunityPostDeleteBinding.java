/*
 * Declares handles for a dialog with four linear layouts named by corner and one text view, all
 * stored exactly as the constructor receives them. It carries no bindable variable, so these final
 * fields are the only way to reach the views.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommunityPostDeleteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTopLeft;

  @NonNull
  public final LinearLayout layoutBottomLeft;

  @NonNull
  public final LinearLayout layoutTopRight;

  @NonNull
  public final LinearLayout layoutBottomRight;

  @NonNull
  public final TextView layoutDelete;

  /**
   * The four LinearLayout parameters share a type; passing them in another order compiles but
   * mixes up the corners.
   */
  protected DialogCommunityPostDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutTopLeft, LinearLayout layoutBottomLeft, LinearLayout layoutTopRight, LinearLayout layoutBottomRight, TextView layoutDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTopLeft = layoutTopLeft;
    this.layoutBottomLeft = layoutBottomLeft;
    this.layoutTopRight = layoutTopRight;
    this.layoutBottomRight = layoutBottomRight;
    this.layoutDelete = layoutDelete;
  }
}
