/*
 * Declares the title, content and time TextViews of a message row and the NoticeMsgBean they show.
 * The subclass fills the three texts from the bean whenever setItem is called.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.zt_new_common.bean.NoticeMsgBean;

/**
 * Binding of item_message_desc.xml.
 */
public abstract class ItemMessageDescBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    /**
     * Stored by setItem and returned by getItem. Edits to the bean's fields do not redraw the row
     * until setItem is called again.
     */
    @Bindable
    protected NoticeMsgBean mItem;

    protected ItemMessageDescBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvContent, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    public abstract void setItem(@Nullable NoticeMsgBean item);

    @Nullable
    public NoticeMsgBean getItem() {
        return mItem;
    }
}
