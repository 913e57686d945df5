/*
 * Binds one idea-store row: the IdeaBean's name goes into the text view, and its isNewRecommend
 * flag sets the icon through ViewBindingAdapters.setVisible. setIdea, or setVariable with BR.item,
 * stores the bean, sets bit 0 of mDirtyFlags under the lock and requests a rebind. executeBindings
 * takes and clears the bits and updates both views together. invalidateAll in the constructor
 * makes the first pass run before any bean arrives.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.common_ai.bean.IdeaBean;
import com.dormelio.modele_home_ai.R;

import binding.BR;

public class ItemHomeIdeaStoreBindingImpl extends ItemHomeIdeaStoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The divider is looked up by id into slot 3 of four. Slot 0 is the root, 1 the text and 2
        // the icon, which is why the super call reads indices 2, 1 and 3.
        sViewsWithIds.put(R.id.v_line_dotted, 3);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // bit 0: bound bean changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemHomeIdeaStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemHomeIdeaStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[3]
        );
        this.icon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text.setTag(null);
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
        // Only BR.item is handled and other ids return false; a value that is not an IdeaBean
        // throws ClassCastException.
        if (BR.item == variableId) {
            setIdea((IdeaBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIdea(@Nullable IdeaBean Idea) {
        this.mIdea = Idea;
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
            // The flags are read and then zeroed under the lock, so bits set during this pass
            // trigger a later pass instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            boolean ideaNewRecommend = false;
            java.lang.String ideaName = null;
        IdeaBean idea = mIdea;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the icon gets false and the text gets null. For example,
                // setIdea(null) sets bit 0, passes the 0x3 mask and writes those defaults.
                if (idea != null) {
                    ideaNewRecommend = idea.isNewRecommend();
                    ideaName = idea.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters.setVisible(this.icon, ideaNewRecommend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, ideaName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
