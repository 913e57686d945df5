/*
 * Lists connect holdings with one tab per pool, using FundsFragment's static tab and header
 * builders and its row adapter. readArguments fixes the config, the start tab and the first sort
 * column before initViews draws the tabs and header. loadData hands the columns and fields to
 * FundsChildApiViewModel before the first load, and marketData then fills the adapter. A tab
 * switch or a header tap clears the shown rows and loads again with the new pool or order.
 */
package com.dormelio.moudle_market.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.FundsChildApiFragmentBinding;
import com.dormelio.moudle_market.model.MarketMoreListBean;
import com.dormelio.moudle_market.viewmodel.FundsChildApiViewModel;
import com.dormelio.zt_new_common.mvvm.view.BaseLazyFragment;

import app.market.sort.MarketSortUtils;

/**
 * The connect holdings list (北向资金 / 南向资金 tabs): the stocks held through the connect, their
 * columns orderValues, sorted by the first column, largest first, until a column title is tapped.
 */
public class FundsApiFragment extends BaseLazyFragment<FundsChildApiFragmentBinding, FundsChildApiViewModel> {

    private MarketMoreListBean config;
    private int limit;
    private int tab;
    private String sortColumn;
    private int sortType = -1;
    private final FundsFragment.FundRowAdapter adapter = new FundsFragment.FundRowAdapter();

    public static FundsApiFragment newInstance(MarketMoreListBean config, int limit) {
        Bundle args = new Bundle();
        args.putSerializable("config", config);
        args.putInt("limit", limit);
        FundsApiFragment fragment = new FundsApiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.funds_child_api_fragment;
    }

    @Override
    protected void readArguments(@NonNull Bundle arguments) {
        config = (MarketMoreListBean) arguments.getSerializable("config");
        // A missing limit becomes -1.
        limit = arguments.getInt("limit", -1);
        tab = config.getSelectIndex();
        // Sorting starts on the first orderValues entry, so an empty array throws here.
        sortColumn = config.getOrderValues()[0];
    }

    @Override
    protected void initViews() {
        binding.leftTopTitle.setText(config.getLeftTopTitle());
        FundsFragment.showTabs(binding.tabIndicator, config, tab, index -> {
            tab = index;
            reload();
        });
        adapter.columns = config.getOrderValues();
        showHeader();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initObservers() {
        viewModel.marketData.observe(this, adapter::setRows);
    }

    @Override
    protected void loadData() {
        // setConfig has to come before the first load so the view model knows which columns and
        // fields to fill.
        viewModel.setConfig(config.getOrderValues(), config.getSubArrayValue(), limit);
        load();
    }

    private void load() {
        // tabs, secPolls and pollTypes are all indexed by the same tab, so they must line up; a
        // null pollTypes sends 0 for every tab.
        viewModel.loadMarketList(config.getTabs()[tab], config.getSecPolls()[tab],
                config.getPollTypes() == null ? 0 : config.getPollTypes()[tab],
                MarketSortUtils.getSocketOrder(sortColumn), sortType, 0);
    }

    /** Another tab or order: the list is counted and loaded again. */
    private void reload() {
        // Setting null makes the observer clear the adapter right away, so the previous tab's or
        // order's rows don't linger while the new ones load.
        viewModel.marketData.setValue(null);
        load();
    }

    private void showHeader() {
        FundsFragment.showHeader(binding.headerColumns, config.getOrderValues(), sortColumn, sortType, column -> {
            // Tapping the sorted column flips the sign (for example -1 becomes 1); a different
            // column starts again at -1, falling. showHeader then rebuilds the titles so the arrow
            // moves.
            sortType = column.equals(sortColumn) ? -sortType : -1;
            sortColumn = column;
            showHeader();
            reload();
        });
    }
}
