/*
 * Keeps the AI home views in step with two view models. HomeViewModel supplies three observed
 * lists (chat history, idea store, recommended ideas), which go to three RecyclerViews through
 * submitList, plus the create-idea click target. ChatViewModel supplies the event list whose
 * emptiness switches between the welcome content and the chat list. Setters and LiveData observers
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and redoes only the groups whose mask they hit.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.dormelio.common_ai.bean.ChatHistoryBean;
import com.dormelio.common_ai.bean.IdeaBean;
import com.dormelio.common_ai.utils.markwon.MarkEvent;
import com.dormelio.modele_home_ai.R;
import com.dormelio.module_home_ai.viewModel.ChatViewModel;
import com.dormelio.module_home_ai.viewModel.HomeViewModel;
import com.dormelio.zt_new_common.mvvm.bind.RecyclerViewBindingKt;

import binding.BR;

import java.util.List;

/**
 * Binds the AI home. Input dirty bits: 0x1 chat history, 0x2 idea store list, 0x4 my ideas,
 * 0x8 chat events, 0x10 chat view model, 0x20 view model, 0x40 full rebind. The welcome lists
 * show while the chat has no events, the chat list once it has some.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids but no expressions fill slots 7 to 18.
        sViewsWithIds.put(R.id.top_bar, 7);
        sViewsWithIds.put(R.id.drawer_button, 8);
        sViewsWithIds.put(R.id.tts_button, 9);
        sViewsWithIds.put(R.id.market_button, 10);
        sViewsWithIds.put(R.id.restart_button, 11);
        sViewsWithIds.put(R.id.web_button, 12);
        sViewsWithIds.put(R.id.my_idea_button, 13);
        sViewsWithIds.put(R.id.idea_store_button, 14);
        sViewsWithIds.put(R.id.history_button, 15);
        sViewsWithIds.put(R.id.bottom_layout, 16);
        sViewsWithIds.put(R.id.new_chat_button, 17);
        sViewsWithIds.put(R.id.chat_input_panel, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOpenCreateIdeaAndroidViewViewOnClickListener;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x40.
     */
    private long mDirtyFlags = -1;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: index 0 is the outer RelativeLayout; 1 to 6 are the views with expressions
        // (homeContent, createIdeaButton, ideaRecycler, ideaStoreRecycler, chatHistoryRecycler,
        // chatRecycler); 7 to 18 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed LiveData slots: 0 chat history, 1 idea store list, 2 my ideas, 3 chat events.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zalvarex.module_voice_ai.ChatInputPanel) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Only the six expression views are untagged here; the id-only views were found by id and
        // are left alone.
        this.chatHistoryRecycler.setTag(null);
        this.chatRecycler.setTag(null);
        this.createIdeaButton.setTag(null);
        this.homeContent.setTag(null);
        this.ideaRecycler.setTag(null);
        this.ideaStoreRecycler.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs the first full rebind, which registers all four LiveData slots; until then no list
        // change reaches this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone. Every mask in executeBindings includes 0x40, so a full rebind redoes
                // every group.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else if (BR.chatViewModel == variableId) {
            setChatViewModel((ChatViewModel) variable);
        }
        else {
            // Any other variable id returns false, telling the caller this layout does not declare
            // it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 hits masks 0x61, 0x62, 0x64 and 0x60. A new home model therefore re-reads its
            // three lists and rebuilds the click target, but leaves chat visibility alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setChatViewModel(@Nullable ChatViewModel ChatViewModel) {
        this.mChatViewModel = ChatViewModel;
        synchronized(this) {
            // 0x10 only hits mask 0x58: a new chat model re-registers slot 3 and recomputes the
            // two visibilities.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.chatViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so each
        // case casts to the LiveData type registered there; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChatHistoryData((MutableLiveData<List<ChatHistoryBean>>) object, fieldId);
            case 1 :
                return onChangeViewModelIdeaListData((MutableLiveData<List<IdeaBean>>) object, fieldId);
            case 2 :
                return onChangeViewModelRecommendIdeaData((MutableLiveData<List<IdeaBean>>) object, fieldId);
            case 3 :
                return onChangeChatViewModelEvents((MutableLiveData<List<MarkEvent>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChatHistoryData(MutableLiveData<List<ChatHistoryBean>> ViewModelChatHistoryData, int fieldId) {
        // Only whole-value changes count; returning true schedules a pass that redoes just the
        // chat history group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdeaListData(MutableLiveData<List<IdeaBean>> ViewModelIdeaListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendIdeaData(MutableLiveData<List<IdeaBean>> ViewModelRecommendIdeaData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatViewModelEvents(MutableLiveData<List<MarkEvent>> ChatViewModelEvents, int fieldId) {
        // Bit 0x8 alone touches only the visibility group. Example: events going from empty to one
        // item skips the 0x67 block and flips homeContent to GONE and chatRecycler to VISIBLE.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets new bits and triggers another pass, rather than being lost.
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = mViewModel;
        ChatViewModel chatViewModel = mChatViewModel;
        List<ChatHistoryBean> viewModelChatHistoryDataValue = null;
        List<IdeaBean> viewModelIdeaListDataValue = null;
        List<IdeaBean> viewModelRecommendIdeaDataValue = null;
        OnClickListenerImpl viewModelOpenCreateIdeaAndroidViewViewOnClickListener = null;
        // Both start at 0, which is View.VISIBLE, but they are only written to the views in the
        // 0x58 group, where they are always recomputed first.
        int homeContentVisibility = 0;
        int chatRecyclerVisibility = 0;

        // 0x67 gathers every bit that concerns the home model; chat-only changes (0x8, 0x10) skip
        // this whole block.
        if ((dirtyFlags & 0x67L) != 0) {
            // 0x61 is chat history, view model or full rebind.
            if ((dirtyFlags & 0x61L) != 0) {
                MutableLiveData<List<ChatHistoryBean>> viewModelChatHistoryData = null;
                if (viewModel != null) {
                    // read viewModel.chatHistoryData
                    viewModelChatHistoryData = viewModel.getChatHistoryData();
                }
                // Re-registering on each pass moves the observer to the current model's LiveData;
                // with a null model, null is registered and the slot loses its observer.
                updateLiveDataRegistration(0, viewModelChatHistoryData);
                if (viewModelChatHistoryData != null) {
                    // read viewModel.chatHistoryData.value
                    viewModelChatHistoryDataValue = viewModelChatHistoryData.getValue();
                }
            }
            // 0x62 covers the idea store list, the home model or a full rebind.
            if ((dirtyFlags & 0x62L) != 0) {
                MutableLiveData<List<IdeaBean>> viewModelIdeaListData = null;
                if (viewModel != null) {
                    // read viewModel.ideaListData
                    viewModelIdeaListData = viewModel.getIdeaListData();
                }
                updateLiveDataRegistration(1, viewModelIdeaListData);
                if (viewModelIdeaListData != null) {
                    // read viewModel.ideaListData.value
                    viewModelIdeaListDataValue = viewModelIdeaListData.getValue();
                }
            }
            // 0x64 covers the recommended ideas, the home model or a full rebind; this list goes
            // to ideaRecycler.
            if ((dirtyFlags & 0x64L) != 0) {
                MutableLiveData<List<IdeaBean>> viewModelRecommendIdeaData = null;
                if (viewModel != null) {
                    // read viewModel.recommendIdeaData
                    viewModelRecommendIdeaData = viewModel.getRecommendIdeaData();
                }
                updateLiveDataRegistration(2, viewModelRecommendIdeaData);
                if (viewModelRecommendIdeaData != null) {
                    // read viewModel.recommendIdeaData.value
                    viewModelRecommendIdeaDataValue = viewModelRecommendIdeaData.getValue();
                }
            }
            // With a null model the local stays null, and the button's click listener is cleared
            // below. Otherwise the single kept OnClickListenerImpl is pointed at the current
            // model.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel::openCreateIdea
                viewModelOpenCreateIdeaAndroidViewViewOnClickListener = (((mViewModelOpenCreateIdeaAndroidViewViewOnClickListener == null)
                        ? (mViewModelOpenCreateIdeaAndroidViewViewOnClickListener = new OnClickListenerImpl())
                        : mViewModelOpenCreateIdeaAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // 0x58 covers the chat events, the chat model or a full rebind.
        if ((dirtyFlags & 0x58L) != 0) {
            MutableLiveData<List<MarkEvent>> chatViewModelEvents = null;
            List<MarkEvent> chatViewModelEventsValue = null;
            if (chatViewModel != null) {
                // read chatViewModel.events
                chatViewModelEvents = chatViewModel.getEvents();
            }
            updateLiveDataRegistration(3, chatViewModelEvents);
            if (chatViewModelEvents != null) {
                // read chatViewModel.events.value
                chatViewModelEventsValue = chatViewModelEvents.getValue();
            }
            // read chatViewModel.events.value.isEmpty(): a null list counts as empty
            boolean chatEmpty = chatViewModelEventsValue == null || chatViewModelEventsValue.isEmpty();
            homeContentVisibility = chatEmpty ? View.VISIBLE : View.GONE;
            chatRecyclerVisibility = chatEmpty ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // The value passed is null when the model or its LiveData is missing, or when the
            // LiveData holds no value.
            RecyclerViewBindingKt.submitList(this.chatHistoryRecycler, viewModelChatHistoryDataValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            RecyclerViewBindingKt.submitList(this.ideaStoreRecycler, viewModelIdeaListDataValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            RecyclerViewBindingKt.submitList(this.ideaRecycler, viewModelRecommendIdeaDataValue);
        }
        // Set only on a home model change or a full rebind, since the listener depends on nothing
        // else.
        if ((dirtyFlags & 0x60L) != 0) {
            this.createIdeaButton.setOnClickListener(viewModelOpenCreateIdeaAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // The two views always get opposite visibilities, so exactly one of the welcome
            // content and the chat list shows.
            this.homeContent.setVisibility(homeContentVisibility);
            this.chatRecycler.setVisibility(chatRecyclerVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HomeViewModel value;
        /**
         * One instance is kept per binding and repointed here on each rebind instead of allocating
         * a new listener. Returning null for a null model lets the caller install no listener at
         * all.
         */
        public OnClickListenerImpl setValue(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the model stored by the latest setValue.
            this.value.openCreateIdea();
        }
    }
}
