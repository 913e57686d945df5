/*
 * Implements the idea detail binding by watching three LiveData from IdeaDetailViewModel (the
 * idea, the previous run and the next run) and copying their values into the title, target and
 * action-bar views. Setters, LiveData callbacks and invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears the flags under the lock and
 * recomputes every bound view from the current values. LiveData registration happens inside
 * executeBindings, so a newly set view model's LiveData are observed only after the next pass
 * runs.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.modele_home_ai.R;

import binding.BR;

/**
 * Binds the idea detail screen: the idea's name and target in the title, the subscribe button while the idea is not one of mine, and the previous/next run buttons while those runs exist.
 */
public class ActivityIdeaDetailBindingImpl extends ActivityIdeaDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each layout id to its slot in the array that mapBindings returns. Slot 0 is the
        // root, so the slots run 1 to 22 and the array has 23 entries, matching the count passed
        // below and the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.drawer_button, 2);
        sViewsWithIds.put(R.id.target_layout, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.target_text, 5);
        sViewsWithIds.put(R.id.target_arrow, 6);
        sViewsWithIds.put(R.id.more_button, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.scroll_bottom_layout, 10);
        sViewsWithIds.put(R.id.scroll_bottom_button, 11);
        sViewsWithIds.put(R.id.action_bar, 12);
        sViewsWithIds.put(R.id.prev_button, 13);
        sViewsWithIds.put(R.id.next_button, 14);
        sViewsWithIds.put(R.id.edit_button, 15);
        sViewsWithIds.put(R.id.run_button, 16);
        sViewsWithIds.put(R.id.auto_run_button, 17);
        sViewsWithIds.put(R.id.subscribe_button, 18);
        sViewsWithIds.put(R.id.update_button, 19);
        sViewsWithIds.put(R.id.retry_button, 20);
        sViewsWithIds.put(R.id.send_button, 21);
        sViewsWithIds.put(R.id.input_panel, 22);
    }

    // bits: 0..2 observed LiveData, then one per variable, then a full rebind
    private long mDirtyFlags = -1L;

    public ActivityIdeaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityIdeaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: the LiveData ids 0, 1 and 2 used in executeBindings, each with its
        // own listener slot in the base class.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.FrameLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (com.zalvarex.module_voice_ai.ChatInputPanel) bindings[22]
        );
        setRootTag(root);
        // Replaces the initial all-ones value with only the full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the bit after the two variable bits 0x8 and 0x10. executeBindings ignores
            // which bits are set, so any non-zero value gives a full pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after any setter call, LiveData change or invalidateAll, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was not applied. A value of the wrong class throws ClassCastException from the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelio.module_home_ai.viewModel.IdeaDetailViewModel) variable);
        }
        else if (BR.chatViewModel == variableId) {
            setChatViewModel((com.dormelio.module_home_ai.viewModel.ChatViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.dormelio.module_home_ai.viewModel.IdeaDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is the viewModel bit. It is set before requestRebind so that the scheduled pass
            // sees pending work.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's bindable properties see that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setChatViewModel(@Nullable com.dormelio.module_home_ai.viewModel.ChatViewModel chatViewModel) {
        this.mChatViewModel = chatViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.chatViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes of the three registered LiveData count. Anything else is
        // reported as not handled and leaves the flags alone.
        if (localFieldId < 0 || localFieldId >= 3 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Example: a new value in prevData arrives as localFieldId 1 and sets bit 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before the view model is read. A change that arrives during
            // this pass therefore sets fresh bits and schedules another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        com.dormelio.module_home_ai.viewModel.IdeaDetailViewModel viewModel = mViewModel;
        com.dormelio.module_home_ai.viewModel.ChatViewModel chatViewModel = mChatViewModel;
        androidx.lifecycle.MutableLiveData<com.dormelio.common_ai.bean.IdeaBean> idea = viewModel != null ? viewModel.getIdea() : null;
        // Registers id 0 on the current idea LiveData and replaces any earlier registration. With
        // a null view model the registration receives null and nothing is observed. Changes reach
        // onFieldChange only while the binding has a lifecycle owner.
        updateLiveDataRegistration(0, idea);
        com.dormelio.common_ai.bean.IdeaBean ideaValue = idea != null ? idea.getValue() : null;
        androidx.lifecycle.MutableLiveData<com.dormelio.common_ai.bean.IdeaDataBean> prevData = viewModel != null ? viewModel.getPrevData() : null;
        updateLiveDataRegistration(1, prevData);
        com.dormelio.common_ai.bean.IdeaDataBean prevDataValue = prevData != null ? prevData.getValue() : null;
        androidx.lifecycle.MutableLiveData<com.dormelio.common_ai.bean.IdeaDataBean> nextData = viewModel != null ? viewModel.getNextData() : null;
        updateLiveDataRegistration(2, nextData);
        com.dormelio.common_ai.bean.IdeaDataBean nextDataValue = nextData != null ? nextData.getValue() : null;
        // With no view model or no idea yet, the title and target text are set to null, which a
        // TextView shows as empty.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ideaValue != null ? ideaValue.getName() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetText, ideaValue != null ? ideaValue.getTargetTopText() : null);
        // an idea without targets has no target line
        this.targetText.setVisibility(ideaValue != null && ideaValue.getTargetList() != null && !ideaValue.getTargetList().isEmpty() ? View.VISIBLE : View.GONE);
        // The arrow shows only when getTargetMoreOne returns true. Both the arrow and the target
        // line use GONE, so hidden items take no space.
        this.targetArrow.setVisibility(ideaValue != null && ideaValue.getTargetMoreOne() ? View.VISIBLE : View.GONE);
        // a store idea not yet subscribed to offers the subscribe button
        this.subscribeButton.setVisibility(ideaValue != null && ideaValue.isUnSubscribe() ? View.VISIBLE : View.GONE);
        // INVISIBLE, unlike GONE, keeps each button's space, so the other action-bar buttons do
        // not shift when there is no previous or next run.
        this.prevButton.setVisibility(prevDataValue != null ? View.VISIBLE : View.INVISIBLE);
        this.nextButton.setVisibility(nextDataValue != null ? View.VISIBLE : View.INVISIBLE);
    }
}
