/*
 * Abstract holder for an idea-tag item: the ConstraintLayout clSearchTag, the EditText etIdeaTag
 * and the RecyclerView tagList, each assigned once in the constructor, plus mTag, a bound String
 * marked @Bindable.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemIdeaTagBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchTag;
  @NonNull
  public final EditText etIdeaTag;
  @NonNull
  public final RecyclerView tagList;
  @Bindable
  protected String mTag;

  protected ItemIdeaTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearchTag, EditText etIdeaTag, RecyclerView tagList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchTag = clSearchTag;
    this.etIdeaTag = etIdeaTag;
    this.tagList = tagList;
  }
}
