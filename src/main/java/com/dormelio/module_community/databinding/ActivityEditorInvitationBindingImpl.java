/*
 * Binds the invitation editor screen's views to two view models: the invitation editor model
 * supplies the picture list, editor type and topic, and the state model supplies an editing flag.
 * Setters and LiveData change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, reads just the LiveData the bits call for,
 * and pushes visibility, hint text and list contents into the views. Two included layouts are
 * bound as child bindings; they are invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package com.dormelio.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.common.viewmodel.StateViewModel;
import com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters;
import com.dormelio.module_community.R;
import com.dormelio.module_community.bean.PictureSelectBean;
import com.dormelio.module_community.view.InvitationEditorView;
import com.dormelio.module_community.viewmodel.InvitationEditorViewModel;
import com.dormelio.zt_new_common.mvvm.bind.RecyclerViewBindingKt;
import com.dormelio.zt_new_common.view.TextImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.yuruiyin.richeditor.RichEditText;
import binding.BR;

import java.util.List;

public class ActivityEditorInvitationBindingImpl extends ActivityEditorInvitationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit set of pending work: 0x1 to 0x20 are the six observed fields in onFieldChange order,
     * 0x40 and 0x80 are the two view model variables, and 0x100 is a full rebind. Bits from 0x200
     * up are only set on the local copy inside executeBindings. Starting at all ones keeps
     * hasPendingBindings true until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Views with no field in the base binding, taken from slots 0, 4 and 7.
     */
    private final LinearLayout rootLayout;
    private final TextImageView firstTextImage;
    private final TextImageView secondTextImage;

    static {
        // Slot 5 holds the bottom post preview include, with its binding at index 9, and slot 6
        // holds the editor preview include, at index 8. 22 is the total slot count, matching the
        // count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(5, new String[]{"layout_bottom_post_preview"}, new int[]{9}, new int[]{R.layout.layout_bottom_post_preview});
        sIncludes.setIncludes(6, new String[]{"layout_editor_preview"}, new int[]{8}, new int[]{R.layout.layout_editor_preview});

        // Views found by id rather than by binding tag, each mapped to its slot (10 to 21) in the
        // bindings array the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editor_scroll_view, 10);
        sViewsWithIds.put(R.id.editor_vote_layout, 11);
        sViewsWithIds.put(R.id.fl_ai_tip_dynamic, 12);
        sViewsWithIds.put(R.id.editor_essay_head_edit_layout, 13);
        sViewsWithIds.put(R.id.editor_essay_head_edit_text, 14);
        sViewsWithIds.put(R.id.div_view, 15);
        sViewsWithIds.put(R.id.editor_essay_body_edit_text, 16);
        sViewsWithIds.put(R.id.essay_editor_vote_layout, 17);
        sViewsWithIds.put(R.id.fl_ai_tip_essay, 18);
        sViewsWithIds.put(R.id.editor_view, 19);
        sViewsWithIds.put(R.id.view_editor_top, 20);
        sViewsWithIds.put(R.id.view_editor_bottom, 21);
    }

    /**
     * mapBindings walks the inflated root and returns one object per slot, which the private
     * constructor then casts into the typed fields.
     */
    public ActivityEditorInvitationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityEditorInvitationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed fields, matching onFieldChange cases 0 to 5. The
        // argument order must match the base constructor's parameters, not slot order.
        super(bindingComponent, root, 6
                , (View) bindings[15]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (RichEditText) bindings[16]
                , (LayoutBottomPostPreviewBinding) bindings[9]
                , (LinearLayout) bindings[13]
                , (TextInputEditText) bindings[14]
                , (LinearLayout) bindings[6]
                , (LayoutEditorPreviewBinding) bindings[8]
                , (RichEditText) bindings[2]
                , (RecyclerView) bindings[3]
                , (NestedScrollView) bindings[10]
                , (InvitationEditorView) bindings[19]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[17]
                , (FrameLayout) bindings[12]
                , (FrameLayout) bindings[18]
                , (View) bindings[20]
                , (View) bindings[21]
        );

        // Each bound view's tag is cleared once mapping is done; the two included bindings are
        // registered as children instead, so their changes reach onFieldChange.
        dynamicLayout.setTag(null);
        essayLayout.setTag(null);
        setContainedBinding(layoutBottomPreview);
        previewLayout.setTag(null);
        setContainedBinding(layoutPreview);
        etDynamicContent.setTag(null);
        rvPictures.setTag(null);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        firstTextImage = (TextImageView) bindings[4];
        firstTextImage.setTag(null);
        secondTextImage = (TextImageView) bindings[7];
        secondTextImage.setTag(null);

        // Construction ends by marking everything dirty, so the first executeBindings pushes every
        // value even if no view model is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setInvitationEditorViewModel(@Nullable InvitationEditorViewModel viewModel) {
        // The field is set before marking 0x40 and requesting a rebind, so the next pass sees the
        // new model. With a null model the editor type unboxes to 0, so the dynamic layout and
        // picture list count as visible and the essay layout does not.
        this.invitationEditorViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.invitationEditorViewModel);
        super.requestRebind();
    }

    @Override
    public void setStateViewModel(@Nullable StateViewModel viewModel) {
        // Marks 0x80. Because the editor-type mask 0x1f8 includes 0x80, a new state model also
        // re-reads the editor type, which the first image's visibility depends on.
        this.stateViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.stateViewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any local bit is set or either included layout has its own pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return layoutPreview.hasPendingBindings() || layoutBottomPreview.hasPendingBindings();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 alone is in every mask executeBindings tests, so it
            // stands for all other bits.
            mDirtyFlags = 0x100L;
        }
        layoutPreview.invalidateAll();
        layoutBottomPreview.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observer slot to its handler. The slots are fixed by the
        // updateLiveDataRegistration calls in executeBindings (1 pictures, 3 editor type, 4
        // editing, 5 topic) and by the two included bindings (0 and 2). Unknown ids return false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeBottomPostPreview((LayoutBottomPostPreviewBinding) object, fieldId);
            case 1:
                return onChangePictureList((MutableLiveData<List<PictureSelectBean>>) object, fieldId);
            case 2:
                return onChangeEditorPreview((LayoutEditorPreviewBinding) object, fieldId);
            case 3:
                return onChangeStepStatus((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeEditorFlag((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeQuestionText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to the included bindings so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPreview.setLifecycleOwner(lifecycleOwner);
        layoutBottomPreview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for variable ids this layout does not declare, so callers can detect a
        // mismatched variable.
        boolean variableSet = true;
        if (BR.invitationEditorViewModel == variableId) {
            setInvitationEditorViewModel((InvitationEditorViewModel) variable);
        } else if (BR.stateViewModel == variableId) {
            setStateViewModel((StateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }



    /**
     * Each onChange handler reacts only to a whole-object change (BR._all): it sets its one dirty
     * bit and returns true so the base class schedules a rebind. Finer property ids are ignored.
     */
    private boolean onChangeBottomPostPreview(LayoutBottomPostPreviewBinding viewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePictureList(MutableLiveData<List<PictureSelectBean>> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditorPreview(LayoutEditorPreviewBinding viewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is the editor type LiveData registered in executeBindings, so bit 0x8 drives layout
     * visibility, the hint and the first image.
     */
    private boolean onChangeStepStatus(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is the state model's editing LiveData; bit 0x10 refreshes both text image views.
     */
    private boolean onChangeEditorFlag(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is the topic LiveData; bit 0x20 only affects the hint text.
     */
    private boolean onChangeQuestionText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag = 0;
        // Taking the snapshot and clearing it under the lock means changes arriving while views
        // update set fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvitationEditorViewModel invitationEditorViewModel = this.invitationEditorViewModel;
        StateViewModel stateViewModel = this.stateViewModel;
        List<PictureSelectBean> picturesLiveDataValue = null;
        int editorTypeLiveDataValue = 0;
        boolean showPictureList = false;
        boolean showEssayLayout = false;
        boolean showDynamicLayout = false;
        boolean isTypeOne = false;

        // 0x1fa is the union of every input bit that needs a value from the invitation editor
        // model's LiveData.
        if ((dirtyFlag & 0x1faL) != 0) {
            // Pictures mask 0x142: full rebind, new editor model, or the picture list changed.
            // Re-registering with the current LiveData moves the slot-1 observer to a new model's
            // list, or drops it when the model is null.
            if ((dirtyFlag & 0x142L) != 0) {
                LiveData<List<PictureSelectBean>> picturesLiveData = null;
                if (invitationEditorViewModel != null) {
                    picturesLiveData = invitationEditorViewModel.getPicturesLiveData();
                }
                updateLiveDataRegistration(1, picturesLiveData);
                if (picturesLiveData != null) {
                    picturesLiveDataValue = picturesLiveData.getValue();
                }
            }
            if ((dirtyFlag & 0x1f8L) != 0) {
                LiveData<Integer> editorTypeLiveData = null;
                if (invitationEditorViewModel != null) {
                    editorTypeLiveData = invitationEditorViewModel.getEditorTypeLiveData();
                }
                updateLiveDataRegistration(3, editorTypeLiveData);
                // safeUnbox turns a null model, null LiveData or null value into 0.
                editorTypeLiveDataValue = ViewDataBinding.safeUnbox(editorTypeLiveData != null ? editorTypeLiveData.getValue() : null);

                // Mask 0x148 (rebind, new model, type change) limits the layout visibility work.
                // For example, type 2 shows the essay layout and pictures and hides the dynamic
                // layout, while type 3 hides pictures and shows the dynamic layout.
                if ((dirtyFlag & 0x148L) != 0) {
                    showPictureList = editorTypeLiveDataValue != 3;
                    showEssayLayout = editorTypeLiveDataValue == 2;
                    showDynamicLayout = editorTypeLiveDataValue != 2;
                }
                isTypeOne = editorTypeLiveDataValue == 1;

                // Local-only bits: 0x400 when the type is 1, 0x200 otherwise. 0x200 gates the
                // type-5 test below.
                if ((dirtyFlag & 0x1f8L) != 0) {
                    if (isTypeOne) {
                        dirtyFlag |= 0x400L;
                    } else {
                        dirtyFlag |= 0x200L;
                    }
                }
            }
        }

        LiveData<Boolean> editorFlagLiveData = null;
        Boolean editorFlagLiveDataValue = null;
        // Editing mask 0x190: full rebind, new state model, or the editing value changed.
        if ((dirtyFlag & 0x190L) != 0) {
            if (stateViewModel != null) {
                editorFlagLiveData = stateViewModel.getEditing();
            }
            updateLiveDataRegistration(4, editorFlagLiveData);
            if (editorFlagLiveData != null) {
                editorFlagLiveDataValue = editorFlagLiveData.getValue();
            }
        }

        // Editor type is 1 or 5
        boolean isTypeOneOrFive = (dirtyFlag & 0x200L) != 0 && editorTypeLiveDataValue == 5;
        // When no type input is dirty, isTypeOneOrFive is forced false. 0x2000 marks a hint
        // rebuild for types other than 1 and 5; 0x10000 marks a first-image rebuild for types 1
        // and 5.
        if ((dirtyFlag & 0x1f8L) != 0) {
            if (isTypeOne) {
                isTypeOneOrFive = true;
            }
            if ((dirtyFlag & 0x168L) != 0) {
                if (isTypeOneOrFive) {
                    dirtyFlag |= 0x4000L;
                } else {
                    dirtyFlag |= 0x2000L;
                }
            }
            if ((dirtyFlag & 0x1d8L) != 0) {
                if (isTypeOneOrFive) {
                    dirtyFlag |= 0x10000L;
                } else {
                    dirtyFlag |= 0x8000L;
                }
            }
        } else {
            isTypeOneOrFive = false;
        }

        boolean isTypeThree = false;
        // Reached only for types other than 1 and 5: 0x1000 is set when the type is 3 and selects
        // the topic question hint.
        if ((dirtyFlag & 0x2000L) != 0) {
            isTypeThree = editorTypeLiveDataValue == 3;
            if ((dirtyFlag & 0x2000L) != 0) {
                if (isTypeThree) {
                    dirtyFlag |= 0x1000L;
                } else {
                    dirtyFlag |= 0x800L;
                }
            }
        }

        boolean showFirstImage = false;
        // Editing is read again here to decide the first image. For type 1 with editing true the
        // image is shown; for type 5 with editing false it is hidden.
        if ((dirtyFlag & 0x10000L) != 0) {
            if (stateViewModel != null) {
                editorFlagLiveData = stateViewModel.getEditing();
            }
            updateLiveDataRegistration(4, editorFlagLiveData);
            if (editorFlagLiveData != null) {
                editorFlagLiveDataValue = editorFlagLiveData.getValue();
            }
            showFirstImage = ViewDataBinding.safeUnbox(editorFlagLiveDataValue);
        }
        long firstImageFlags = dirtyFlag & 0x1d8L;
        // Hidden whenever the editor type is not 1 or 5, whatever the editing value.
        if (firstImageFlags == 0 || !isTypeOneOrFive) {
            showFirstImage = false;
        }

        String hintText = null;
        // For type 3, the topic LiveData is observed on slot 5 and its current value is formatted
        // into the question hint. A null topic appears as the text null, per String.format.
        if ((dirtyFlag & 0x1000L) != 0) {
            LiveData<String> questionLiveData = null;
            if (invitationEditorViewModel != null) {
                questionLiveData = invitationEditorViewModel.getTopicLiveData();
            }
            updateLiveDataRegistration(5, questionLiveData);
            hintText = String.format("向%s提问，请输入问题，最终以问号结尾",
                    questionLiveData != null ? questionLiveData.getValue() : null);
        }
        // The hint is resolved in order: the type-3 question, otherwise a fixed answer prompt for
        // the other types outside 1 and 5. Without the 0x2000 bit the hint is cleared.
        if ((dirtyFlag & 0x2000L) != 0) {
            if (!isTypeThree) {
                hintText = "请输入回答…";
            }
        } else {
            hintText = null;
        }
        long hintFlags = dirtyFlag & 0x168L;
        // Types 1 and 5 override the hint with the editor_hint resource. For example, with type 2
        // after a rebind, 0x200 and 0x2000 are set and isTypeThree is false, so the fixed answer
        // prompt is used.
        if (hintFlags != 0) {
            if (isTypeOneOrFive) {
                hintText = etDynamicContent.getResources().getString(R.string.editor_hint);
            }
        } else {
            hintText = null;
        }

        // View writes happen after every value is computed, each guarded by the same mask that
        // computed its value, so untouched views are not rewritten.
        if ((dirtyFlag & 0x148L) != 0) {
            ViewBindingAdapters.setVisible(this.dynamicLayout, showDynamicLayout);
            ViewBindingAdapters.setVisible(this.essayLayout, showEssayLayout);
            ViewBindingAdapters.setVisible(this.rvPictures, showPictureList);
        }

        if (hintFlags != 0) {
            this.etDynamicContent.setHint(hintText);
        }

        if ((dirtyFlag & 0x142L) != 0) {
            // A null model or null value submits null to the helper.
            RecyclerViewBindingKt.submitList(this.rvPictures, picturesLiveDataValue, null, null);
        }

        if (firstImageFlags != 0) {
            ViewBindingAdapters.setVisible(this.firstTextImage, showFirstImage);
        }

        if ((dirtyFlag & 0x190L) != 0) {
            // The second image follows the editing value directly, passed as a possibly null
            // Boolean.
            ViewBindingAdapters.setVisible(this.secondTextImage, editorFlagLiveDataValue);
        }

        // The included layouts run their own pending bindings last, in the same pass.
        executeBindingsOn(layoutPreview);
        executeBindingsOn(layoutBottomPreview);
    }

}
