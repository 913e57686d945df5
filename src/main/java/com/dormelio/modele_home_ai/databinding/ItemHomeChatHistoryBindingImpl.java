/*
 * Binds one chat-history row by copying a ChatHistoryBean's title into titleTextView.
 * setChatHistory, or setVariable with BR.item, stores the bean, sets a bit in mDirtyFlags under
 * the object lock and requests a rebind. executeBindings later takes and clears those bits under
 * the same lock and writes the title. The constructor ends with invalidateAll, so the first pass
 * writes the title even if no bean has been set.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.common_ai.bean.ChatHistoryBean;
import com.dormelio.modele_home_ai.R;

import binding.BR;

public class ItemHomeChatHistoryBindingImpl extends ItemHomeChatHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The dotted line is looked up by its id and stored in slot 2 of the three that
        // mapBindings fills; slot 0 is the root layout and slot 1 is the title view.
        sViewsWithIds.put(R.id.v_line_dotted, 2);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // bit 0: bound bean changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemHomeChatHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHomeChatHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.item returns false. A value for BR.item that is not a
        // ChatHistoryBean throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setChatHistory((ChatHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChatHistory(@Nullable ChatHistoryBean ChatHistory) {
        this.mChatHistory = ChatHistory;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags together under the lock means a setter that runs
            // during this pass sets a new bit and schedules another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String chatHistoryTitle = null;
        ChatHistoryBean chatHistory = mChatHistory;

        if ((dirtyFlags & 0x3L) != 0) {

                if (chatHistory != null) {
                    chatHistoryTitle = chatHistory.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, chatHistoryTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
