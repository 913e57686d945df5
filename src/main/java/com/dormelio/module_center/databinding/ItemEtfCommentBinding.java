/*
 * Declares the four TextViews of the ETF comment row and the ETFCommentBean it shows. The subclass
 * fills the fund name, content and time from the bean, while btnDelete receives no text from it.
 */
package com.dormelio.module_center.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dormelio.zt_new_common.bean.ETFCommentBean;

/**
 * Binding of item_etf_comment.xml.
 */
public abstract class ItemEtfCommentBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvFundName;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView btnDelete;

    /**
     * Set through setItem and read back by getItem. Field changes inside the bean do not redraw
     * the row unless setItem is called again.
     */
    @Bindable
    protected ETFCommentBean mItem;

    protected ItemEtfCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFundName, TextView tvContent, TextView tvTime, TextView btnDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFundName = tvFundName;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.btnDelete = btnDelete;
    }

    public abstract void setItem(@Nullable ETFCommentBean item);

    @Nullable
    public ETFCommentBean getItem() {
        return mItem;
    }
}
