/*
 * Base binding for a layout with a head view and a content frame; it also holds the view model
 * that subclasses receive through setViewModel.
 */
package com.dormelio.moudle_market.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.ui.view.StockDetailHeadView;
import com.dormelio.moudle_market.viewmodel.StockDetailViewModel;

public abstract class LayoutStockDetailContentViewBinding extends ViewDataBinding {

    @NonNull
    public final StockDetailHeadView headView;

    /**
     * Marked bindable, but the implementation's setViewModel assigns it directly.
     */
    @Bindable
    protected StockDetailViewModel mViewModel;

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * _localFieldCount is passed on to ViewDataBinding as the number of observed fields.
     */
    protected LayoutStockDetailContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StockDetailHeadView head, FrameLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = head;
        this.contentFrame = linearLayout;
    }

    public abstract void setViewModel(@Nullable StockDetailViewModel vm);

}
