/*
 * Binds one my-idea row and the included target-layout binding inside it. setIdea, or setVariable
 * with BR.item, stores the IdeaBean, sets bit 1 and requests a rebind. executeBindings reads the
 * bean's top flag, target list and name into the top icon, the space and the text view, then runs
 * the included binding. That binding is watched as local field 0, and invalidation,
 * pending-binding checks and the lifecycle owner are all passed down to it.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dormelio.common_ai.bean.IdeaBean;
import com.dormelio.modele_home_ai.R;

import binding.BR;

public class ItemMyIdeaBindingImpl extends ItemMyIdeaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include lives inside the FrameLayout at slot 4, and its binding takes slot 5 of
        // seven. The jump icon is found by id into slot 6, with slots 0 to 3 holding the root, the
        // text, the top icon and the space.
        sIncludes.setIncludes(4, 
            new String[] {"layout_idea_target"},
            new int[] {5},
            new int[] {R.layout.layout_idea_target});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_my_idea_jump, 6);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.legacy.widget.Space space;
    @NonNull
    private final android.widget.FrameLayout jumpContainer;

    // bit 0: included target layout changed, bit 1: bound bean changed, bit 2: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemMyIdeaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemMyIdeaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched field: layoutIdeaTarget. The arguments follow the superclass order, not the slot
        // order.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (com.dormelio.modele_home_ai.databinding.LayoutIdeaTargetBinding) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        this.topIcon.setTag(null);
        setContainedBinding(this.layoutIdeaTarget);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.space = (androidx.legacy.widget.Space) bindings[3];
        this.space.setTag(null);
        this.jumpContainer = (android.widget.FrameLayout) bindings[4];
        this.jumpContainer.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Resetting the child as well means a full rebind here also refreshes the target layout.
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
        // A row with no bits of its own still reports pending work while the included binding has
        // any.
        if (layoutIdeaTarget.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
        layoutIdeaTarget.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTargetLayout((LayoutIdeaTargetBinding) object, fieldId);
    }

    private boolean onChangeTargetLayout(LayoutIdeaTargetBinding binding, int fieldId) {
        // Only BR._all from the included binding is taken: it sets bit 0 and returns true, and
        // other field ids return false. Bit 0 is not in the 0x6 mask, so it updates none of this
        // row's own views.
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
            boolean ideaTop = false;
            java.util.List<java.lang.String> ideaTargetList = null;
            java.lang.String ideaName = null;
        IdeaBean idea = mIdea;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null bean yields top false, a null target list and a null name. For example,
                // setIdea(null) sets 0x2, passes the mask and pushes those defaults to all three
                // views.
                if (idea != null) {
                    ideaTop = idea.isTop();
                    ideaTargetList = idea.getTargetList();
                    ideaName = idea.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters.setVisible(this.topIcon, ideaTop);
                com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters.setVisibleByList(this.space, ideaTargetList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, ideaName);
        }
        // This runs on every pass, after the row's own views, so a change that set only bit 0
        // still reaches the included layout.
        executeBindingsOn(layoutIdeaTarget);
    }
}
