/*
 * Declares the binding for the fm_search_community layout, which has no variables and no view
 * fields. The inflate and bind helpers go through DataBindingUtil and return the concrete subclass
 * for this layout.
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

public abstract class FmSearchCommunityBinding extends ViewDataBinding {
  protected FmSearchCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its observed-field slots from it.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FmSearchCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fm_search_community, root, attachToRoot);
  }

  @NonNull
  public static FmSearchCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return DataBindingUtil.inflate(inflater, R.layout.fm_search_community, null, false);
  }

  public static FmSearchCommunityBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fm_search_community.
    return (FmSearchCommunityBinding) DataBindingUtil.bind(view);
  }
}
