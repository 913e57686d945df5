package com.dormelio.zt_new_common.mvvm.view;

import androidx.databinding.ViewDataBinding;

import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;

/**
 * A BaseFragment that loads its data on its first resume, when the user first sees it (for
 * example the pages of a view pager), instead of as soon as its views exist.
 */
public abstract class BaseLazyFragment<DB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment<DB, VM> {

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void lazyLoad() {
        refreshData();
    }

    protected void refreshData() {
    }
}
