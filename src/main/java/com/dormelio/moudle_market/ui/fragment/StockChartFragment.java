package com.dormelio.moudle_market.ui.fragment;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ConvertUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.FragmentStockChartBinding;
import com.dormelio.moudle_market.viewmodel.StockListDetailViewModel;
import com.dormelio.zt_new_common.bean.StockDataBean;
import com.dormelio.zt_new_common.mvvm.view.BaseFragment;
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;

import app.helper.ViewModels;

/**
 * The charts of the stock detail page: one tab per chart (分时 and 五日 minutes, day, week, month
 * and 60-minute K lines), the chosen one shown below the tabs. The detail page's quote reaches
 * the charts through the screen's StockListDetailViewModel (stockDataBeanArrayMap).
 */
public class StockChartFragment extends BaseFragment<FragmentStockChartBinding, BaseViewModel> {

    private String secId;
    private String symbolType;
    private String stage;
    private int height;

    private StockListDetailViewModel listViewModel;

    public static StockChartFragment newInstance(String secId, String secName, String symbolType, String stage, int height) {
        Bundle args = new Bundle();
        args.putString("sec_id", secId);
        args.putString("sec_name", secName);
        args.putString("symbol_type", symbolType);
        args.putString("stage", stage);
        args.putInt("height", height);
        StockChartFragment fragment = new StockChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void readArguments(@NonNull Bundle arguments) {
        secId = arguments.getString("sec_id");
        symbolType = arguments.getString("symbol_type");
        stage = arguments.getString("stage");
        height = arguments.getInt("height");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stock_chart;
    }

    @Override
    protected void initView() {
        listViewModel = ViewModels.getActivityViewModel(activity, StockListDetailViewModel.class);
        listViewModel.secCodeLive.setValue(secId);
        listViewModel.symbolTypeLive.setValue(symbolType);
        binding.chartTabGroup.setOnCheckedChangeListener(this::onTabChecked);
        binding.chartTabGroup.check(R.id.chart_tab_minute);
    }

    @Override
    protected void observeViewModel() {
        listViewModel.stockData.observe(this, this::onQuote);
    }

    private void onQuote(StockDataBean bean) {
        if (bean != null && secId != null && secId.equals(bean.getSec_id())) {
            listViewModel.stockDataBeanArrayMap.setValue(bean);
        }
    }

    private void onTabChecked(RadioGroup group, int checkedId) {
        int chartHeight = height - ConvertUtils.dp2px(36);
        Fragment chart;
        if (checkedId == R.id.chart_tab_five_day) {
            chart = MinuteChartFragment.newInstance(secId, chartHeight, 5, stage);
        } else if (checkedId == R.id.chart_tab_day) {
            chart = MarketKChartFragment.newInstance(secId, chartHeight, 0);
        } else if (checkedId == R.id.chart_tab_week) {
            chart = MarketKChartFragment.newInstance(secId, chartHeight, 1);
        } else if (checkedId == R.id.chart_tab_month) {
            chart = MarketKChartFragment.newInstance(secId, chartHeight, 2);
        } else if (checkedId == R.id.chart_tab_hour) {
            chart = MarketKChartFragment.newInstance(secId, chartHeight, 105);
        } else {
            chart = MinuteChartFragment.newInstance(secId, chartHeight, 1, stage);
        }
        getChildFragmentManager().beginTransaction().replace(R.id.chart_frame, chart).commitAllowingStateLoss();
    }
}
