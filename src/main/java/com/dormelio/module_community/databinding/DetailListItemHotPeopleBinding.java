/*
 * Exposes the views of a list item: a constraint root, a rounded avatar image, a tag container and
 * a text view, along with one bindable bean variable. The constructor only stores the view
 * references it is given. setBillboard is declared abstract here and has no body. getBillboard
 * hands back whatever mBillboard holds at the moment.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_community.bean.YouLiaoBillboardAllBean;
import com.dormelio.zt_new_common.view.roundImage.RoundedImageView;

public abstract class DetailListItemHotPeopleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final TextView tvPopularVol;

  /**
   * Null until something assigns it, so every reader of getBillboard must handle null.
   */
  @Bindable
  protected YouLiaoBillboardAllBean mBillboard;

  protected DetailListItemHotPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, RoundedImageView ivAvatar, RelativeLayout rlTag, TextView tvPopularVol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.rlTag = rlTag;
    this.tvPopularVol = tvPopularVol;
  }

  public abstract void setBillboard(@Nullable YouLiaoBillboardAllBean billboard);

  @Nullable
  public YouLiaoBillboardAllBean getBillboard() {
    return mBillboard;
  }
}
