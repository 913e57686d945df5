/*
 * Exposes the four views of a picker option row, two spacer views around two text views, plus an
 * untyped itemData property whose setter the subclass provides.
 */
package com.dormelio.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOptionsPickerBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so any view class can fill the top spacer; spaceBottom has the same type.
   */
  @NonNull
  public final View spaceTop;

  @NonNull
  public final TextView tvPickerOptions;

  @NonNull
  public final TextView tvPickerOptions1;

  @NonNull
  public final View spaceBottom;

  /**
   * Stored by the subclass setter and returned unchanged by getItemData.
   */
  @Bindable
  protected Object mItemData;

  protected ItemOptionsPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, View spaceTop, TextView tvPickerOptions, TextView tvPickerOptions1, View spaceBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceTop = spaceTop;
    this.tvPickerOptions = tvPickerOptions;
    this.tvPickerOptions1 = tvPickerOptions1;
    this.spaceBottom = spaceBottom;
  }

  public abstract void setItemData(@Nullable Object itemData);

  @Nullable
  public Object getItemData() {
    return mItemData;
  }
}
