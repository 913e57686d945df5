/*
 * Binds the chat drawer layout and, unlike the other bindings here, applies model data. Eight
 * id-mapped views go to the parent's fields. Two more views, in slots 9 and 10, are found by
 * mapBindings through their binding tags and kept here for expressions. executeBindings takes two
 * LiveData values from a ChatDrawerViewModel, registers them in observable slots 0 and 1, and
 * writes the title text and the visibility of the slot-10 view. A change in either LiveData comes
 * back through onFieldChange, sets that slot's dirty bit and leads to another pass.
 */
package com.dormelio.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;

import com.dormelio.common.R;

public class DialogChatDrawerBindingImpl extends DialogChatDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 8 only. Slots 9 and 10 are left for the tagged views, so mapBindings
        // is asked for 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_center_button, 1);
        sViewsWithIds.put(R.id.search_button, 2);
        sViewsWithIds.put(R.id.home_button, 3);
        sViewsWithIds.put(R.id.idea_store_button, 4);
        sViewsWithIds.put(R.id.my_idea_button, 5);
        sViewsWithIds.put(R.id.web_home_button, 6);
        sViewsWithIds.put(R.id.history_list, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the title LiveData's text.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Shown only while the flag LiveData holds TRUE.
     */
    @NonNull
    private final android.view.View mboundView10;

    public DialogChatDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogChatDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable local slots. This matches the ids 0 and 1 used by
        // updateLiveDataRegistration and the upper bound checked in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the expression views are cleared after mapping, as on the root.
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 and 0x2 track the two LiveData slots and 0x4 tracks the view model, so
                // the full invalidation uses 0x8.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted. A non-ViewModel value fails the cast, while null passes
        // and leaves both views at their empty state on the next pass.
        if (BR.viewModel == variableId) {
            setViewModel((androidx.lifecycle.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable androidx.lifecycle.ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is the view-model bit. The next pass re-reads both LiveData values from the new
            // model and moves the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Rejects slots outside 0 and 1 and any specific property id. A LiveData update arrives
        // with BR._all, so only value changes of the two registered LiveData pass this check.
        if (localFieldId < 0 || localFieldId >= 2 || fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // For example, a title update in slot 0 sets 0x1 and a flag update in slot 1 sets 0x2.
            // Returning true makes the base class schedule a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, and the pass then rebinds both views whichever bit was
            // set.
            mDirtyFlags = 0;
        }
        // the drawer's view model: the user's masked phone and the unread-notice dot
        com.dormelio.common_ai.viewmodel.ChatDrawerViewModel viewModel =
                mViewModel instanceof com.dormelio.common_ai.viewmodel.ChatDrawerViewModel ? (com.dormelio.common_ai.viewmodel.ChatDrawerViewModel) mViewModel : null;
        // With no model, or a model of another type, title is null, and passing null to the
        // registration drops any observer left from an earlier model.
        androidx.lifecycle.MutableLiveData<java.lang.String> title = viewModel != null ? viewModel.getTitleLiveData() : null;
        // Observes title in slot 0. LiveData updates only reach the binding once a LifecycleOwner
        // has been set on it.
        updateLiveDataRegistration(0, title);
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> flag = viewModel != null ? viewModel.getFlagLiveData() : null;
        // Observes flag in slot 1 under the same LifecycleOwner rule.
        updateLiveDataRegistration(1, flag);
        // A missing LiveData or a null value gives null text. TextViewBindingAdapter.setText skips
        // the update when the content is unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, title != null ? title.getValue() : null);
        // Only Boolean.TRUE shows the view. FALSE, a null value or no model all give INVISIBLE,
        // which keeps the view's space in the layout, unlike GONE.
        this.mboundView10.setVisibility(flag != null && Boolean.TRUE.equals(flag.getValue()) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
