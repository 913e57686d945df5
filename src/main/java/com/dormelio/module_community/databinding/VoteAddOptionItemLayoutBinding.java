/*
 * Exposes a vote option row's delete icon and text input, and holds two bindable values: the
 * CommunityVoteBean describing the option and a CommunityVoteViewModel. The subclass implements
 * both setters, which store the value and request a rebind. The getters return the last value set,
 * or null before that.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.module_community.bean.CommunityVoteBean;
import com.dormelio.module_community.viewmodel.CommunityVoteViewModel;

public abstract class VoteAddOptionItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final EditText optionInput;

  @Bindable
  protected CommunityVoteBean mBean;

  @Bindable
  protected CommunityVoteViewModel mViewModel;

  protected VoteAddOptionItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView deleteView, EditText optionInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteView = deleteView;
    this.optionInput = optionInput;
  }

  public abstract void setBean(@Nullable CommunityVoteBean bean);

  @Nullable
  public CommunityVoteBean getBean() {
    return mBean;
  }

  public abstract void setViewModel(@Nullable CommunityVoteViewModel viewModel);

  @Nullable
  public CommunityVoteViewModel getViewModel() {
    return mViewModel;
  }
}
