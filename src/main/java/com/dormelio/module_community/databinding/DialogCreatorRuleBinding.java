/*
 * Declares a rule dialog's title text, content text and close image, assigned once by the
 * constructor. With no bindable variable, the class only exposes these views.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCreatorRuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * The two TextView parameters have the same type, so their order decides which becomes tvTitle
   * and which becomes tvContent.
   */
  protected DialogCreatorRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvContent, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.ivClose = ivClose;
  }
}
