/*
 * Abstract binding for the post editor screen. It holds two groups of editing views: one with a
 * rich text field, a picture RecyclerView and a vote layout, and another with a title field, a
 * second rich text field and its own vote layout, each group with its own FrameLayout. Two
 * included layouts are exposed as nested bindings instead of plain views. The screen binds two
 * variables, an InvitationEditorViewModel and a StateViewModel, each written through an abstract
 * setter that subclasses implement and read back through a getter.
 */
package com.dormelio.module_community.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dormelio.common.viewmodel.StateViewModel;
import com.dormelio.module_community.view.InvitationEditorView;
import com.dormelio.module_community.viewmodel.InvitationEditorViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.yuruiyin.richeditor.RichEditText;

public abstract class ActivityEditorInvitationBinding extends ViewDataBinding {
  @NonNull
  public final View divView;

  @NonNull
  public final ConstraintLayout dynamicLayout;

  @NonNull
  public final ConstraintLayout essayLayout;

  @NonNull
  public final RichEditText etArticleContent;

  /**
   * This is a nested binding for an included layout rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutBottomPostPreviewBinding layoutBottomPreview;

  @NonNull
  public final LinearLayout essayHeadLayout;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final LinearLayout previewLayout;

  /**
   * This is also an included layout's binding. It is separate from layoutBottomPreview and has a
   * different binding type.
   */
  @NonNull
  public final LayoutEditorPreviewBinding layoutPreview;

  @NonNull
  public final RichEditText etDynamicContent;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final InvitationEditorView editorView;

  @NonNull
  public final LinearLayout editorVoteLayout;

  @NonNull
  public final LinearLayout essayEditorVoteLayout;

  @NonNull
  public final FrameLayout flAiTipDynamic;

  @NonNull
  public final FrameLayout flAiTipEssay;

  @NonNull
  public final View viewEditorTop;

  @NonNull
  public final View viewEditorBottom;

  /**
   * Unlike the other bindings in this package, the variable fields carry no m prefix. The getters
   * below return them directly, and each stays null until its setter runs.
   */
  @Bindable
  protected InvitationEditorViewModel invitationEditorViewModel;

  @Bindable
  protected StateViewModel stateViewModel;

  /**
   * Every view is stored as given. The subclass supplies them in this parameter order, so
   * reordering parameters breaks the subclass call.
   */
  protected ActivityEditorInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount, View divView, ConstraintLayout dynamicLayout, ConstraintLayout essayLayout, RichEditText etArticleContent, LayoutBottomPostPreviewBinding layoutBottomPreview, LinearLayout essayHeadLayout, TextInputEditText etTitle, LinearLayout previewLayout, LayoutEditorPreviewBinding layoutPreview, RichEditText etDynamicContent, RecyclerView rvPictures, NestedScrollView nestedScrollView, InvitationEditorView editorView, LinearLayout editorVoteLayout, LinearLayout essayEditorVoteLayout, FrameLayout flAiTipDynamic, FrameLayout flAiTipEssay, View viewEditorTop, View viewEditorBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divView = divView;
    this.dynamicLayout = dynamicLayout;
    this.essayLayout = essayLayout;
    this.etArticleContent = etArticleContent;
    this.layoutBottomPreview = layoutBottomPreview;
    this.essayHeadLayout = essayHeadLayout;
    this.etTitle = etTitle;
    this.previewLayout = previewLayout;
    this.layoutPreview = layoutPreview;
    this.etDynamicContent = etDynamicContent;
    this.rvPictures = rvPictures;
    this.nestedScrollView = nestedScrollView;
    this.editorView = editorView;
    this.editorVoteLayout = editorVoteLayout;
    this.essayEditorVoteLayout = essayEditorVoteLayout;
    this.flAiTipDynamic = flAiTipDynamic;
    this.flAiTipEssay = flAiTipEssay;
    this.viewEditorTop = viewEditorTop;
    this.viewEditorBottom = viewEditorBottom;
  }

  public abstract void setInvitationEditorViewModel(@Nullable InvitationEditorViewModel viewModel);

  @Nullable
  public InvitationEditorViewModel getInvitationEditorViewModel() {
    return invitationEditorViewModel;
  }

  /**
   * StateViewModel comes from the common package and is set independently of the editor view
   * model.
   */
  public abstract void setStateViewModel(@Nullable StateViewModel viewModel);

  @Nullable
  public StateViewModel getStateViewModel() {
    return stateViewModel;
  }
}
