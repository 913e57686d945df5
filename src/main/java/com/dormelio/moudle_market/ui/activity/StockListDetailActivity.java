package com.dormelio.moudle_market.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.ActivityListStockDetailLayoutBinding;
import com.dormelio.moudle_market.ui.fragment.StockListDetailFragment;
import com.dormelio.zt_new_common.mvvm.view.BaseActivity;
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.socket.SocketManager;
import app.util.SpHelper;

/**
 * 个股详情: the stocks StockNavigator stored under LIST_STOCK_TAG (STOCK_CODE, STOCK_NAME,
 * FULL_CODE each), the one at extra "index" shown first; a swipe on the page moves through them.
 */
@Route(path = "/module_market/StockListDetailActivity")
public class StockListDetailActivity extends BaseActivity<ActivityListStockDetailLayoutBinding, BaseViewModel> {

    private List<Map<String, Object>> stockList;
    private int index;
    private StockListDetailFragment fragment;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_list_stock_detail_layout;
    }

    @Override
    protected void initView() {
        // the page's charts come over the quote socket, which follows the app states from here
        SocketManager.getInstance().observeStates(this);
        stockList = GsonUtils.fromJson(SpHelper.getInstance().getString("LIST_STOCK_TAG", "[]"),
                GsonUtils.getListType(Map.class));
        if (stockList == null || stockList.isEmpty()) {
            finish();
            return;
        }
        index = getIntent().getIntExtra("index", 0);
        if (index < 0 || index >= stockList.size()) {
            index = 0;
        }
        fragment = StockListDetailFragment.newInstance(stockList.get(index));
        getSupportFragmentManager().beginTransaction().replace(R.id.stock_detail_container, fragment).commit();
    }

    /** The page's view is made by now (onStart); the list goes to it once, after its initView. */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (fragment != null) {
            fragment.setStockList(new ArrayList<>(stockList), index);
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void bindEvents() {
    }
}
