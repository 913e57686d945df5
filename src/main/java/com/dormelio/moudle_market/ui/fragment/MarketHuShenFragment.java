package com.dormelio.moudle_market.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.adapter.NewHuShenListAdapter;
import com.dormelio.moudle_market.databinding.FragmentMarketHushenBinding;
import com.dormelio.moudle_market.databinding.RecyclerHsItemChartLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerHsItemFundLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerHsItemGroupLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerHsItemIconLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerHsItemIndexLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerHsItemRankLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerHsItemRankTabLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerHsItemShortLineLayoutBinding;
import com.dormelio.moudle_market.databinding.RecyclerHsItemTabLayoutBinding;
import com.dormelio.moudle_market.model.StockMinuteData;
import com.dormelio.moudle_market.newmarket.bean.NewHuShenBean;
import com.dormelio.zt_new_common.mvvm.view.BaseLazyFragment;
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;

import app.market.list.HuShenViewModel;

import java.util.List;
import java.util.Map;

/**
 * 沪深: the rows HuShenViewModel builds (index pager, shortcuts, market overview, fund flow with
 * its tabs, market moves, hot list with its tabs) in one NewHuShenListAdapter. A fund tab or the
 * fund chart's 今日/历史 choice reloads the page for that fund type; a hot-list tab reloads the
 * hot list sorted by that tab.
 */
public class MarketHuShenFragment extends BaseLazyFragment<FragmentMarketHushenBinding, BaseViewModel> {

    private final HuShenViewModel marketData = new HuShenViewModel();
    private NewHuShenListAdapter adapter;
    private int fundType = 1;
    private boolean today = true;
    private int hotIndex = 0;

    public static MarketHuShenFragment newInstance() {
        MarketHuShenFragment fragment = new MarketHuShenFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_hushen;
    }

    @Override
    protected void initViews() {
        adapter = new NewHuShenListAdapter(activity, null, hotIndex, fundType, marketData);
        adapter.addItemType(1, R.layout.recycler_hs_item_index_layout, RecyclerHsItemIndexLayoutBinding.class);
        adapter.addItemType(2, R.layout.recycler_hs_item_icon_layout, RecyclerHsItemIconLayoutBinding.class);
        adapter.addItemType(3, R.layout.recycler_hs_item_group_layout, RecyclerHsItemGroupLayoutBinding.class);
        adapter.addItemType(4, R.layout.recycler_hs_item_chart_layout, RecyclerHsItemChartLayoutBinding.class);
        adapter.addItemType(5, R.layout.recycler_hs_item_fund_layout, RecyclerHsItemFundLayoutBinding.class);
        adapter.addItemType(6, R.layout.recycler_hs_item_short_line_layout, RecyclerHsItemShortLineLayoutBinding.class);
        adapter.addItemType(7, R.layout.recycler_hs_item_tab_layout, RecyclerHsItemTabLayoutBinding.class);
        adapter.addItemType(8, R.layout.recycler_hs_item_rank_tab_layout, RecyclerHsItemRankTabLayoutBinding.class);
        adapter.addItemType(9, R.layout.recycler_hs_item_rank_layout, RecyclerHsItemRankLayoutBinding.class);
        adapter.setItemActionListener((position, type, index, changed) -> {
            NewHuShenBean row = adapter.getItemOrNull(position);
            if (type == 5) {
                // the fund chart's radios: the first one shows today, the second the history
                today = changed == 0;
                marketData.refresh(fundType, today, hotIndex);
            } else if (row != null && row.isFund()) {
                fundType = index;
                marketData.refresh(fundType, today, hotIndex);
            } else {
                hotIndex = index;
                marketData.loadHotRank(hotIndex);
                // the header row under the tabs names the picked list's columns (the same bean, so no diff rebinds it)
                adapter.notifyItemChanged(position + 1);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initObservers() {
        // the view model reposts its one list: the adapter takes a copy; an index row that lands
        // after the minutes came takes them then; a list at its top stays there when the index
        // row (filled last) takes slot 0
        marketData.hushenListLive.observe(this, rows -> {
            boolean atTop = !binding.recyclerView.canScrollVertically(-1);
            adapter.submitList(rows, () -> {
                if (atTop) binding.recyclerView.scrollToPosition(0);
                showMinutes(marketData.minuteDataLive.getValue(), true);
            });
        });
        marketData.minuteDataLive.observe(this, minutes -> showMinutes(minutes, false));
    }

    /** Hands the indices' minutes to the index row; with onlyNew only to a row that has none yet. */
    private void showMinutes(Map<String, List<StockMinuteData>> minutes, boolean onlyNew) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            NewHuShenBean row = adapter.getItemOrNull(i);
            if (row != null && row.getItemType() == 1 && minutes != null && !(onlyNew && row.getMinuteMap() != null)) {
                row.setMinuteMap(minutes);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    protected void loadData() {
        marketData.refresh(fundType, today, hotIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancels every subscription of the page
        marketData.subscribeAll();
    }
}
