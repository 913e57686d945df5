/*
 * Binds one idea-history row and drives an included target-layout binding nested inside it.
 * setHistory, or setVariable with BR.item, stores the IdeaHistoryBean, sets bit 1 of mDirtyFlags
 * and requests a rebind. executeBindings then fills the theme name and its colour, the insert text
 * and the space's visibility from the bean, and always ends by running the included binding. The
 * included binding is watched as local field 0, so its changes come back through onFieldChange;
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to it as well.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dormelio.common_ai.bean.IdeaHistoryBean;
import com.dormelio.modele_home_ai.R;

import binding.BR;

public class ItemIdeaHistoryBindingImpl extends ItemIdeaHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the FrameLayout at slot 3, and its binding goes into slot 5 of
        // seven. The delete icon is found by id into slot 6, leaving 0, 1, 2 and 4 for the root,
        // the text, the space and the insert text.
        sIncludes.setIncludes(3, 
            new String[] {"layout_idea_target"},
            new int[] {5},
            new int[] {R.layout.layout_idea_target});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_history_delete, 6);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout deleteContainer;
    @NonNull
    private final android.widget.TextView insertText;
    @NonNull
    private final androidx.legacy.widget.Space space;

    // bit 0: included target layout changed, bit 1: bound bean changed, bit 2: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemIdeaHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemIdeaHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched field: the included layoutIdeaTarget, which is local field 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[6]
                , (com.dormelio.modele_home_ai.databinding.LayoutIdeaTargetBinding) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        // Registering the included binding as contained routes its change notifications into
        // onFieldChange as local field 0.
        setContainedBinding(this.layoutIdeaTarget);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.space = (androidx.legacy.widget.Space) bindings[2];
        this.space.setTag(null);
        this.deleteContainer = (android.widget.FrameLayout) bindings[3];
        this.deleteContainer.setTag(null);
        this.insertText = (android.widget.TextView) bindings[4];
        this.insertText.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full rebind of this row also rewrites the
        // target layout instead of leaving it stale.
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
        if (layoutIdeaTarget.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setHistory((IdeaHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHistory(@Nullable IdeaHistoryBean History) {
        this.mHistory = History;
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
        // Only a BR._all change from the included binding is taken: it sets bit 0 and returns
        // true, and any other field id returns false. Bit 0 lies outside the 0x6 mask, so such a
        // pass touches none of this row's own views and only reaches executeBindingsOn.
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
            boolean historyCurrent = false;
            java.lang.String historyTheme_name = null;
            java.lang.String idea = null;
            int textTextColor = 0;
            java.lang.String historyInsertText = null;
            java.util.List<java.lang.String> historyTargetList = null;
        IdeaHistoryBean history = mHistory;

        // A pass with bit 1 or bit 2 rereads every field of the bean. For example, setHistory with
        // a current entry gives dirty 0x2, and 0x2 & 0x6 is non-zero, so historyCurrent becomes
        // true and the name, insert text and target list are read before any view is touched.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null bean leaves every value at its default: current is false, which selects
                // the non-current colour, and the name, insert text and target list are null.
                if (history != null) {
                    historyCurrent = history.isCurrent();
                    historyTheme_name = history.getTheme_name();
                    idea = historyTheme_name;
                    historyTargetList = history.getTargetList();
                    historyInsertText = history.getInsertText();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(historyCurrent) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // current entry is highlighted with @color/c_3573FF, others use @color/c_333333
                textTextColor = historyCurrent ? getColorFromResource(text, R.color.c_3573FF) : getColorFromResource(text, R.color.c_333333);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters.setVisibleByList(this.space, historyTargetList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insertText, historyInsertText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, idea);
            this.text.setTextColor(textTextColor);
        }
        // This runs after the row's own views are set, and on every pass, including one caused
        // only by bit 0 from the included layout.
        executeBindingsOn(layoutIdeaTarget);
    }
}
