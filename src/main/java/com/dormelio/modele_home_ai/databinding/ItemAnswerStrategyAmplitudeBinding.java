/*
 * Abstract binding for an amplitude strategy form. It holds the root ConstraintLayout, three
 * EditText inputs and two labels as final fields fixed at construction, plus a bindable MarkEvent
 * that a subclass sets and binds.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dormelio.common_ai.utils.markwon.MarkEvent;

public abstract class ItemAnswerStrategyAmplitudeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText firstEdit;

  @NonNull
  public final EditText secondEdit;

  @NonNull
  public final EditText thirdEdit;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * A bindable slot for the event a subclass binds; this class itself neither reads nor observes
   * it.
   */
  @Bindable
  protected MarkEvent mMarkEvent;

  protected ItemAnswerStrategyAmplitudeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, EditText firstEdit, EditText secondEdit,
      EditText thirdEdit, TextView firstLabel, TextView secondLabel) {
    // _localFieldCount goes straight to ViewDataBinding; the view arguments are stored one-to-one
    // in the fields of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.thirdEdit = thirdEdit;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }
}
