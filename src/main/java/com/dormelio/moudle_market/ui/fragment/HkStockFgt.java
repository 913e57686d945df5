/*
 * Shows the Hong Kong market page as one multi-type list driven by NewHkAdapter. initViews
 * registers one layout per view type and listens for tab changes in the hot and billboard headers;
 * a change unsubscribes everything, stores the new pool in the view model and loads again.
 * HkStockViewModel posts all rows through hotLiveData, and showRows submits a copy to the adapter.
 * tipLiveData shows or hides a tip line, and onDestroy unsubscribes.
 */
package com.dormelio.moudle_market.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.adapter.NewHkAdapter;
import com.dormelio.moudle_market.databinding.FgtHkStockLayoutBinding;
import com.dormelio.moudle_market.databinding.ItemHkTopLayoutBinding;
import com.dormelio.moudle_market.databinding.ItemNewHkBillboardTypeLayoutBinding;
import com.dormelio.moudle_market.databinding.ItemNewHkHotTypeLayoutBinding;
import com.dormelio.moudle_market.databinding.ItemNewHkRvLayoutBinding;
import com.dormelio.moudle_market.newmarket.bean.MarketHuSenBean;
import com.dormelio.moudle_market.viewmodel.HkStockViewModel;
import com.dormelio.zt_new_common.mvvm.view.BaseLazyFragment;

import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 港股: the index row, the hot list and the billboard (top gainers), each under its title row.
 * The rows are HkStockViewModel's five slots; a row's data type is its view type.
 */
public class HkStockFgt extends BaseLazyFragment<FgtHkStockLayoutBinding, HkStockViewModel> {

    /**
     * The title and index constants are aliases of the group types (TYPE_INDEX = TYPE_TOP,
     * TYPE_HOT_TITLE = TYPE_HOT, TYPE_BILLBOARD_TITLE = TYPE_BILLBOARD), so there are five
     * distinct values from 1 to 5, one for each addItemType call below.
     */
    public static final int TYPE_TOP = 1;
    public static final int TYPE_INDEX = TYPE_TOP;
    public static final int TYPE_HOT = 2;
    public static final int TYPE_HOT_TITLE = TYPE_HOT;
    public static final int TYPE_HOT_LIST = 3;
    public static final int TYPE_BILLBOARD = 4;
    public static final int TYPE_BILLBOARD_TITLE = TYPE_BILLBOARD;
    public static final int TYPE_BILLBOARD_LIST = 5;

    private NewHkAdapter adapter;

    public static HkStockFgt newInstance() {
        HkStockFgt fragment = new HkStockFgt();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fgt_hk_stock_layout;
    }

    @Override
    protected int getStatusBarColor() {
        return GGStyleUtils.getInstance().getStatusBarColor();
    }

    @Override
    protected void initViews() {
        adapter = new NewHkAdapter(getContext(), null);
        adapter.addItemType(TYPE_TOP, R.layout.item_hk_top_layout, ItemHkTopLayoutBinding.class);
        adapter.addItemType(TYPE_HOT, R.layout.item_new_hk_hot_type_layout, ItemNewHkHotTypeLayoutBinding.class);
        // The hot and billboard lists share one layout and binding but keep separate view types.
        adapter.addItemType(TYPE_HOT_LIST, R.layout.item_new_hk_rv_layout, ItemNewHkRvLayoutBinding.class);
        adapter.addItemType(TYPE_BILLBOARD, R.layout.item_new_hk_billboard_type_layout, ItemNewHkBillboardTypeLayoutBinding.class);
        adapter.addItemType(TYPE_BILLBOARD_LIST, R.layout.item_new_hk_rv_layout, ItemNewHkRvLayoutBinding.class);
        // a tab of the hot or billboard group resubscribes that group's list to the tab's pool
        adapter.setTabChangeListener((isHot, secPoll) -> {
            // A null pool leaves the current subscriptions in place.
            if (secPoll == null) return;
            // Everything is unsubscribed before loading again; only the tapped group's pool
            // changes, and the other group's pool keeps its value.
            viewModel.unsubscribeAll();
            if (isHot) {
                viewModel.hotPool = secPoll;
            } else {
                viewModel.billboardPool = secPoll;
            }
            viewModel.loadData();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, rows are swapped without change animations when the lists are
        // reposted.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initObservers() {
        viewModel.hotLiveData.observe(this, this::showRows);
        viewModel.tipLiveData.observe(this, tip -> {
            binding.tvTip.setText(tip);
            // The tip line is shown only when the text is not empty.
            binding.tvTip.setVisibility(StringUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
        });
    }

    private void showRows(List<MarketHuSenBean> rows) {
        // the view model reposts its one list: a copy lets the list adapter see the change; a list
        // at its top stays there when the index row lands after the others
        boolean atTop = !binding.recyclerView.canScrollVertically(-1);
        // The callback runs once the new list has been applied, so the scroll back to the top
        // happens after the rows are in place; null rows empty the list.
        adapter.submitList(rows == null ? null : new ArrayList<>(rows), () -> {
            if (atTop) binding.recyclerView.scrollToPosition(0);
        });
    }

    @Override
    protected void loadData() {
        viewModel.loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            // Dropping the socket subscriptions here stops further posts once the fragment is
            // gone; viewModel may be null if it was never created.
            viewModel.unsubscribeAll();
        }
    }
}
