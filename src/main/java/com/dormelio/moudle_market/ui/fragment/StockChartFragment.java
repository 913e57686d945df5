package com.dormelio.moudle_market.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.helper.StockCodeUtils;
import app.helper.ViewModels;

/**
 * The charts of the stock detail page: one tab per chart (分时 and 五日 minutes, day, week, month
 * and 60-minute K lines), the chosen one shown below the tabs. The detail page's quote reaches
 * the charts through the screen's StockListDetailViewModel (stockDataBeanArrayMap). Below the
 * page's head it also tabs the security's pages (an index's constituents and F10, a stock's
 * finance, news, notices, reports and investor Q&A, a fund's same-type funds), which belong to
 * the detail page (its fragment manager) as the pages expect.
 */
public class StockChartFragment extends BaseFragment<FragmentStockChartBinding, BaseViewModel> {

    private String secId;
    private String secName;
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
        secName = arguments.getString("sec_name");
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
        showDetailPages();
    }

    private void showDetailPages() {
        // the landscape charts have no detail page under them
        if (!(getParentFragment() instanceof StockListDetailFragment)) return;
        RadioGroup tabs = requireParentFragment().requireView().findViewById(R.id.detail_tab_group);
        tabs.setOnCheckedChangeListener(null);
        tabs.removeAllViews();
        List<String> titles = "2".equals(symbolType) ? Arrays.asList("成分股", "F10") : "1".equals(symbolType) ? Arrays.asList("财务", "新闻", "公告", "研报", "互动")
                : "3".equals(symbolType) ? Arrays.asList("同类") : new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            RadioButton tab = (RadioButton) getLayoutInflater().inflate(R.layout.item_detail_page_tab, tabs, false);
            tab.setId(View.generateViewId());
            tab.setText(titles.get(i));
            tabs.addView(tab);
        }
        tabs.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton tab = group.findViewById(checkedId);
            if (tab != null && tab.isChecked()) showDetailPage(tab.getText().toString());
        });
        if (tabs.getChildCount() > 0) {
            tabs.check(tabs.getChildAt(0).getId());
        }
    }

    private void showDetailPage(String title) {
        Fragment page;
        switch (title) {
            case "成分股":
                Bundle args = new Bundle();
                args.putString("sec_id", secId);
                args.putString("sec_type", listViewModel.secType.getValue());
                args.putString("sec_name", secName);
                page = new StockDetailElementListFragment();
                page.setArguments(args);
                break;
            case "F10":
                page = new MarketFTenFragment(secName, secId);
                break;
            case "互动":
                page = InteractStockFragment.newInstance(secId);
                break;
            case "同类":
                StockDataBean fund = new StockDataBean();
                fund.setSec_id(secId);
                fund.setSec_name(secName);
                fund.setSec_type(listViewModel.secType.getValue());
                page = new IndexSameTypeFragment(fund);
                break;
            case "新闻":
            case "公告":
            case "研报":
                page = NewsStockDetailFragment.newInstance(secId, secName, "新闻".equals(title) ? 17 : "公告".equals(title) ? 19 : 18);
                break;
            default:
                page = StockDetailFinanceFragment.newInstance(StockCodeUtils.getStockCode(secId), secName, secId, Integer.parseInt(symbolType));
                break;
        }
        getParentFragmentManager().beginTransaction().replace(R.id.detail_page_frame, page).commitAllowingStateLoss();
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
