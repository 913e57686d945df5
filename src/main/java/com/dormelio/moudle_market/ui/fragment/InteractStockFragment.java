/*
 * Shows a stock's investor questions and answers. readArguments stores the stock id, initView
 * builds the list adapter with a diff callback for StockInteractBean, and loadData fetches one
 * page through the market API and submits it to the adapter. A failed request is only logged, and
 * the list keeps whatever it showed before.
 */
package com.dormelio.moudle_market.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.dormelio.lib_common.utils.DiffUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.adapter.StockInterAdapter;
import com.dormelio.moudle_market.databinding.FragmentInteractStockBinding;
import com.dormelio.moudle_market.model.StockInteractBean;
import com.dormelio.zt_new_common.mvvm.view.BaseFragment;
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;
import com.dormelio.zt_new_common.net.observer.BaseObserver;

import java.util.List;

import app.helper.RxSchedulers;
import app.market.api.MarketApiProvider;

/**
 * A stock's investor Q&A (投资者交流) under the detail page's quote: its latest questions and the
 * company's answers.
 */
public class InteractStockFragment extends BaseFragment<FragmentInteractStockBinding, BaseViewModel> {

    private String secId;
    private StockInterAdapter adapter;

    public static InteractStockFragment newInstance(String secId) {
        Bundle args = new Bundle();
        args.putString("sec_id", secId);
        InteractStockFragment fragment = new InteractStockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interact_stock;
    }

    /**
     * The adapter receives whatever secId holds at this point, so readArguments has to have run
     * first.
     */
    @Override
    protected void initView() {
        // the detail page has no share top bar here, so the rows' share does nothing
        adapter = new StockInterAdapter(activity, DiffUtils.getInstance().getItemCallback(StockInteractBean.class), null, secId);
        // Nested scrolling is off, so the list does not scroll on its own inside the detail page.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // Only page 1 with 20 items is requested; nothing here loads further pages.
        MarketApiProvider.getMarketApi().getFtInfoInvestorQAList(secId, 1, 20)
                .compose(RxSchedulers.ioComputationTransformer())
                .subscribe(new BaseObserver<List<StockInteractBean>>() {
                    @Override
                    public void onSuccess(List<StockInteractBean> list) {
                        adapter.submitList(list);
                    }
                }, e -> LogUtils.e(e.getMessage()));
    }

    @Override
    protected void readArguments(@NonNull Bundle bundle) {
        // The base class reads its arguments first, then the stock id is taken under "sec_id".
        super.readArguments(bundle);
        secId = bundle.getString("sec_id");
    }
}
