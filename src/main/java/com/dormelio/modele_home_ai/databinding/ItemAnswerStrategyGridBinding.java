/*
 * Abstract binding for a grid strategy form that exposes its views as public final fields, each
 * set once by the constructor. These views are three ConstraintLayouts, seven EditText inputs, a
 * RadioGroup with three RadioButtons, a RecyclerView and three labels. It adds no logic of its
 * own: callers reach the views through these fields, and the bindable MarkEvent is left for a
 * subclass to fill.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.common_ai.utils.markwon.MarkEvent;

public abstract class ItemAnswerStrategyGridBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final EditText firstEdit;

  @NonNull
  public final EditText secondEdit;

  @NonNull
  public final EditText thirdEdit;

  @NonNull
  public final EditText fourthEdit;

  @NonNull
  public final EditText fifthEdit;

  @NonNull
  public final EditText sixthEdit;

  @NonNull
  public final EditText seventhEdit;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioButton thirdRadio;

  /**
   * The RadioGroup is passed separately from the three RadioButtons, and nothing here ties them
   * together, so the layout alone decides which buttons the group holds.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @Bindable
  protected MarkEvent mMarkEvent;

  /**
   * _localFieldCount is handed straight to ViewDataBinding and sizes the observable slots a
   * subclass may register. The view arguments must come in the declared order, since each is
   * stored in the field of the same name.
   */
  protected ItemAnswerStrategyGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout firstLayout,
      ConstraintLayout secondLayout, EditText firstEdit, EditText secondEdit, EditText thirdEdit,
      EditText fourthEdit, EditText fifthEdit, EditText sixthEdit, EditText seventhEdit,
      RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio,
      RadioGroup radioGroup, RecyclerView recyclerView, TextView firstLabel, TextView secondLabel,
      TextView thirdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.thirdEdit = thirdEdit;
    this.fourthEdit = fourthEdit;
    this.fifthEdit = fifthEdit;
    this.sixthEdit = sixthEdit;
    this.seventhEdit = seventhEdit;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }
}
