/*
 * Holds final typed references to the views of a vote layout: a title input, an options list, an
 * add-option label and an end-date label. The Impl subclass finds these views once and hands them
 * to the protected constructor, which only stores them.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActCommunityVoteBinding extends ViewDataBinding {
  @NonNull
  public final EditText etVoteTitle;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvAddOption;

  @NonNull
  public final TextView tvEndDate;

  /**
   * Each field is final, so a view reference is fixed for the life of the binding.
   */
  protected ActCommunityVoteBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etVoteTitle, RecyclerView rvOptions, TextView tvAddOption, TextView tvEndDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVoteTitle = etVoteTitle;
    this.rvOptions = rvOptions;
    this.tvAddOption = tvAddOption;
    this.tvEndDate = tvEndDate;
  }
}
