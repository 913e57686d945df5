/*
 * Binds an IdeaBean to an idea-store row whose target section is an included layout with its own
 * binding. setIdea sets bit 0x1 and invalidateAll sets 0x2. Whichever bit caused a pass,
 * executeBindings rewrites the title's visibility and the three texts whenever an idea is present,
 * then runs the included binding. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * forward to the included binding.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelio.modele_home_ai.R;

import binding.BR;

/**
 * Binds one idea of the idea store: the group title on a group's first idea, the name and the description with its target filled in.
 */
public class ItemIdeaStoreBindingImpl extends ItemIdeaStoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Slot 5, the FrameLayout that holds the include, hosts layout_idea_target, whose binding
        // is placed in slot 4.
        sIncludes.setIncludes(5,
            new String[] {"layout_idea_target"},
            new int[] {4},
            new int[] {R.layout.layout_idea_target});
        sViewsWithIds = new android.util.SparseIntArray();
        // The three texts are located by id, not by binding tag, so the constructor leaves their
        // tags untouched.
        sViewsWithIds.put(R.id.group_title, 1);
        sViewsWithIds.put(R.id.idea_name, 2);
        sViewsWithIds.put(R.id.idea_desc, 3);
    }

    @NonNull
    private final android.widget.FrameLayout ideaTargetBox;
    // bits: one per variable, then a full rebind
    private long mDirtyFlags = -1L;

    public ItemIdeaStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three texts, the included binding and its container. The root
        // itself is not kept in a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemIdeaStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slot is reserved, because neither the idea nor the included binding is
        // registered. onFieldChange therefore always reports no change.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.dormelio.modele_home_ai.databinding.LayoutIdeaTargetBinding) bindings[4]
        );
        // Makes this binding the containing parent of the included binding.
        setContainedBinding(this.layoutIdeaTarget);
        this.ideaTargetBox = (android.widget.FrameLayout) bindings[5];
        this.ideaTargetBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // A full rebind also invalidates the target layout, so both refresh.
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
        // A rebind still owed by the target layout keeps this row pending.
        if (layoutIdeaTarget.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is accepted, as the idea.
        if (BR.item == variableId) {
            setIdea((com.dormelio.common_ai.bean.IdeaBean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setIdea(@Nullable com.dormelio.common_ai.bean.IdeaBean idea) {
        this.mIdea = idea;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle owner as this row.
        layoutIdeaTarget.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelio.common_ai.bean.IdeaBean idea = mIdea;
        // With a null idea, the three texts and the title's visibility keep whatever they showed
        // before.
        if (idea != null) {
            // the group's title shows on the first idea of each group only
            this.groupTitle.setVisibility(idea.getShowTitle() ? View.VISIBLE : View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupTitle, idea.getGroupText());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ideaName, idea.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ideaDesc, idea.getDescTargetText());
        }
        // The included binding runs on every pass, even when the idea is null.
        executeBindingsOn(layoutIdeaTarget);
    }
}
