package com.dormelio.moudle_market.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.ConvertUtils;
import com.dormelio.moudle_market.model.fund.FundChartBean;
import com.dormelio.moudle_market.model.fund.MarketFundBean;
import com.dormelio.moudle_market.ui.view.chart.FundTimesChartView;
import com.dormelio.moudle_market.viewmodel.MarketFundChildViewModel;
import com.dormelio.zt_new_common.mvvm.adapter.BaseViewTypeAdapter;

import java.util.List;
import java.util.Map;

/**
 * The rows of a funds-flow page (MarketFundBean.itemType as the page registers the types); the
 * page's charts are redrawn through updateChart when their period changes.
 */
public class MarketFundChildAdapter extends BaseViewTypeAdapter<MarketFundBean> {

    public MarketFundChildAdapter(Context context, @NonNull DiffUtil.ItemCallback<MarketFundBean> diffCallback,
                                  MarketFundChildViewModel viewModel, Map<String, String> shareParams) {
        super(context, diffCallback);
    }

    @Override
    protected int getItemType(MarketFundBean data) {
        return data.getItemType();
    }

    /** Draws beans in the chart over its width, at its height (200dp until laid out). */
    public void updateChart(FundTimesChartView chart, List<FundChartBean> beans, int itemType) {
        if (chart == null) return;
        int width = chart.getWidth() > 0 ? chart.getWidth() : ConvertUtils.dp2px(300);
        int height = chart.getHeight() > 0 ? chart.getHeight() : ConvertUtils.dp2px(200);
        chart.setData(beans, width, height);
    }
}
