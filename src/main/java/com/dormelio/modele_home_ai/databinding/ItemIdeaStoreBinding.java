/*
 * Declares the views of an idea-store row and the IdeaBean they show. A subclass implements
 * setIdea and the rebinding. layoutIdeaTarget is the included layout's own binding rather than a
 * view, so its views are reached through it. getIdea returns whichever bean was last stored.
 */
package com.dormelio.modele_home_ai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.common_ai.bean.IdeaBean;

/**
 * Views of one idea in the idea store: its group title, name, description and the included target layout.
 */
public abstract class ItemIdeaStoreBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView groupTitle;

    @NonNull
    public final android.widget.TextView ideaName;

    @NonNull
    public final android.widget.TextView ideaDesc;

    @NonNull
    public final com.dormelio.modele_home_ai.databinding.LayoutIdeaTargetBinding layoutIdeaTarget;

    @Bindable
    protected IdeaBean mIdea;

    protected ItemIdeaStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView groupTitle,
            android.widget.TextView ideaName,
            android.widget.TextView ideaDesc,
            com.dormelio.modele_home_ai.databinding.LayoutIdeaTargetBinding layoutIdeaTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupTitle = groupTitle;
        this.ideaName = ideaName;
        this.ideaDesc = ideaDesc;
        this.layoutIdeaTarget = layoutIdeaTarget;
    }

    /**
     * Implementations store the bean and schedule a rebind that fills the title, name and
     * description from it.
     */
    public abstract void setIdea(@Nullable IdeaBean idea);

    @Nullable
    public IdeaBean getIdea() {
        return mIdea;
    }
}
