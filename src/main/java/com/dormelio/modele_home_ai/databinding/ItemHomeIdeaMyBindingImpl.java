/*
 * Binds an IdeaBean to a row made of a text, a space and an included target layout that has its
 * own binding. setIdea sets bit 0x2, invalidateAll sets 0x4, and a change reported by the included
 * binding sets 0x1. executeBindings rewrites the text and the space only when bit 0x2 or 0x4 is
 * set, then always runs the included binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the included binding, so parent and child stay in the same
 * state.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dormelio.common_ai.bean.IdeaBean;
import com.dormelio.modele_home_ai.R;

import binding.BR;

/**
 * Binds one of my ideas on the AI home: the name, the spacing shown while the idea has targets,
 * and the included target layout.
 */
public class ItemHomeIdeaMyBindingImpl extends ItemHomeIdeaMyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 root, 1 text, 2 space, 3 target container, 4 included target layout,
        // 5 divider.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Index 3, the target container, hosts the layout_idea_target include, whose binding is
        // placed in slot 4.
        sIncludes.setIncludes(3,
            new String[] {"layout_idea_target"},
            new int[] {4},
            new int[] {R.layout.layout_idea_target});
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is found by its id rather than by a binding tag, and is placed in slot 5.
        sViewsWithIds.put(R.id.v_idea_divider, 5);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout targetContainer;

    // bit 0: included target layout changed, bit 1: bound bean changed, bit 2: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemHomeIdeaMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemHomeIdeaMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is included binding, space, text, divider, so slots 4, 2, 1 and 5
        // are passed in that order. One observable slot is reserved, for the included binding.
        super(bindingComponent, root, 1
                , (com.dormelio.modele_home_ai.databinding.LayoutIdeaTargetBinding) bindings[4]
                , (androidx.legacy.widget.Space) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[5]
        );
        // Makes this binding the containing parent of the included binding.
        setContainedBinding(this.layoutIdeaTarget);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.space.setTag(null);
        this.targetContainer = (android.widget.FrameLayout) bindings[3];
        this.targetContainer.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the target
        // layout.
        layoutIdeaTarget.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this row.
        if (layoutIdeaTarget.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The idea arrives under BR.item; other ids return false and change nothing.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout observes with the same lifecycle as this
        // row.
        layoutIdeaTarget.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, and it holds the included binding.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLayoutIdeaTarget((LayoutIdeaTargetBinding) object, fieldId);
    }

    private boolean onChangeLayoutIdeaTarget(LayoutIdeaTargetBinding binding, int fieldId) {
        // Only BR._all marks bit 0x1. That bit alone does not pass the 0x6 tests below, but
        // executeBindingsOn still runs the child.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.util.List<java.lang.String> ideaTargetList = null;
            java.lang.String ideaName = null;
        IdeaBean idea = mIdea;

        // 0x6 means the idea changed or a full rebind was requested. Example: a pass with only bit
        // 0x1 set skips both blocks and only refreshes the included layout.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null idea leaves the list and the name null. The text is then cleared and
                // setVisibleByList receives null.
                if (idea != null) {
                    ideaTargetList = idea.getTargetList();
                    ideaName = idea.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters.setVisibleByList(this.space, ideaTargetList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, ideaName);
        }
        // Runs the included binding last, on every pass, whichever bits were set.
        executeBindingsOn(layoutIdeaTarget);
    }
}
