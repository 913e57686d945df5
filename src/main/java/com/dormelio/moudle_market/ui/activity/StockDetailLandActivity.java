/*
 * Shows one security's charts in landscape. initView reads sec_id and symbol_type, puts the type
 * into the activity's StockListDetailViewModel and places a StockChartFragment. loadData requests
 * the quote once, and onResume and onPause start and stop polling through StockDetailViewModel.
 * Each quote from stockData is copied into StockListDetailViewModel's closePrice, source and
 * stockData.
 */
package com.dormelio.moudle_market.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.ActivityLandStockDetailBinding;
import com.dormelio.moudle_market.ui.fragment.StockChartFragment;
import com.dormelio.moudle_market.viewmodel.StockDetailViewModel;
import com.dormelio.moudle_market.viewmodel.StockListDetailViewModel;
import com.dormelio.zt_new_common.bean.StockDataBean;
import com.dormelio.zt_new_common.mvvm.view.BaseActivity;

/**
 * 横屏行情: the charts of one security (extras sec_id and symbol_type) over the whole landscape
 * screen, its quote polled while shown.
 */
@Route(path = "/module_market/StockDetailLandActivity")
public class StockDetailLandActivity extends BaseActivity<ActivityLandStockDetailBinding, StockDetailViewModel> {

    private String secId;
    private StockListDetailViewModel listViewModel;
    /** The minute charts' range ("day", kept for all by the last one made), handed back as found. */
    private final int day = SPUtils.getInstance().getInt("day", 1);

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_land_stock_detail;
    }

    @Override
    protected void initView() {
        secId = getIntent().getStringExtra("sec_id");
        String symbolType = getIntent().getStringExtra("symbol_type");
        listViewModel = getActivityViewModel(StockListDetailViewModel.class);
        // The symbol type is set before the chart fragment is added, in the same initView.
        listViewModel.symbolType.setValue(symbolType);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.land_chart_container, StockChartFragment.newInstance(secId, "", symbolType, "5", ScreenUtils.getScreenHeight()))
                .commit();
    }

    @Override
    protected void bindEvents() {
        viewModel.stockData.observe(this, this::onQuote);
    }

    private void onQuote(StockDataBean bean) {
        // A null quote is ignored, so the list view model keeps its last values.
        if (bean == null) return;
        listViewModel.closePrice.setValue(bean.getClose_price());
        listViewModel.source.setValue(bean.getSource());
        // closePrice and source are set before stockData, so observers of stockData find the
        // matching close price and source already in place.
        listViewModel.stockData.setValue(bean);
    }

    @Override
    protected void loadData() {
        viewModel.requestStockData(secId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Polling resumes from the last quote held, which stays null until the first quote
        // arrives.
        viewModel.startPolling(secId, viewModel.refreshType, viewModel.stockData.getValue());
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.stopPolling();
        // isFinishing is false for a pause while the screen stays open, so the value is written
        // only when the screen is really closing.
        if (isFinishing()) SPUtils.getInstance().put("day", day);
    }
}
