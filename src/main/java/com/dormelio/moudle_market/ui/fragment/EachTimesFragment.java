/*
 * Shows one index's minute line and volume bars in a chart. initData reads the code from the
 * arguments, sets up the chart with this fragment as its config, and asks the socket for that
 * code's minutes. Each reply row is turned into a StockMinuteData, and the list is handed to the
 * chart on the view's thread. The overrides below supply the colours, line width, fill and price
 * digits that the chart reads back through MinuteChartConfig.
 */
package com.dormelio.moudle_market.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.lib_ws.impl.WebSocketImp;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.databinding.FragmentEachTimesBinding;
import com.dormelio.moudle_market.model.StockMinuteData;
import com.dormelio.module_chart.enums.DormeLioChartType;
import com.dormelio.zt_new_common.mvvm.view.BaseFragment;
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.socket.SocketManager;
import binding.BindingAdapters;
import chart.MinuteChartConfig;

/**
 * 分时界面: the page of one index ("code") in the watch list's index popup: the minutes of its
 * last session, asked of the quote socket (8008) each time the popup opens.
 */
public class EachTimesFragment extends BaseFragment<FragmentEachTimesBinding, BaseViewModel> implements MinuteChartConfig {

    /**
     * The code is stored under the key "code", which initData reads back; a fragment built without
     * it never sets up its chart.
     */
    public static EachTimesFragment newInstance(String code) {
        Bundle args = new Bundle();
        EachTimesFragment fragment = new EachTimesFragment();
        args.putString("code", code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_each_times;
    }

    @Override
    public void initData() {
        // With no arguments or no code, the method returns before the chart is initialised or any
        // request is sent.
        String code = getArguments() == null ? null : getArguments().getString("code");
        if (code == null) return;
        // Passing this as the config makes the chart take its styling from the overrides below;
        // the two -1 arguments are passed as they stand.
        binding.chart.initChart(this, -1, -1);
        // the volume chart is a quarter of 160dp: its two ends only, on one side
        binding.chart.getGoalBarChart().getAxisLeft().setAxisMinimum(0f);
        binding.chart.getGoalBarChart().getAxisLeft().setLabelCount(2, true);
        binding.chart.getGoalBarChart().getAxisRight().setDrawLabels(false);
        // The request id carries the code, so each index gets its own id; for example, code
        // "000001" gives "request_id_each_times000001".
        Map<String, Object> params = new HashMap<>();
        params.put("req_id", "request_id_each_times" + code);
        params.put("sec_id", code);
        params.put("limit", -1);
        // The field names sent here are the keys onSuccess reads from each row map, so renaming
        // one means renaming the other.
        SocketManager.getInstance().sendRequestArray(8008, new String[]{"sec_id", "minute", "m_close_price", "avg_price", "volume"}, params,
                new WebSocketImp() {
                    @Override
                    public void onSuccess(Object t) {
                        // A reply that is not a List is dropped, and any element that is not a Map
                        // is skipped.
                        if (!(t instanceof List)) return;
                        List<StockMinuteData> minutes = new ArrayList<>();
                        for (Object o : (List<?>) t) {
                            if (!(o instanceof Map)) continue;
                            Map<?, ?> row = (Map<?, ?>) o;
                            StockMinuteData m = new StockMinuteData();
                            // A missing key stays null rather than becoming the text "null";
                            // volume is kept only when it arrives as a Number, otherwise it is
                            // null.
                            m.setPrice(row.get("m_close_price") == null ? null : String.valueOf(row.get("m_close_price")));
                            m.setDate(row.get("minute") == null ? null : String.valueOf(row.get("minute")));
                            m.setAvg_price(row.get("avg_price") == null ? null : String.valueOf(row.get("avg_price")));
                            m.setVolume(row.get("volume") instanceof Number ? ((Number) row.get("volume")).longValue() : null);
                            // Every point gets day 1, so all the minutes go into a single day's
                            // series, which matches the ONE_DAY chart type.
                            m.setDay(1);
                            minutes.add(m);
                        }
                        // View.post moves the chart update onto the UI thread; binding is checked
                        // again inside because the view may have been cleared before the post
                        // runs.
                        if (binding != null) binding.getRoot().post(() -> {
                            if (binding != null) BindingAdapters.setMinuteChartData(binding.chart, minutes, false);
                        });
                    }
                });
    }

    public void pauseRefresh() {
    }

    /** An index's minutes of one A-share session, as the detail's one-day chart. */
    @Override
    public DormeLioChartType getChartType() {
        return DormeLioChartType.ONE_DAY;
    }

    @Override
    public int getNewPriceColor() {
        return ColorUtils.getColor(R.color.new_price_color);
    }

    @Override
    public int getAvgPriceColor() {
        return ColorUtils.getColor(R.color.new_avg_price_color);
    }

    @Override
    public int getTimePriceColor() {
        // The time-price line reuses the new-price colour, so changing new_price_color recolours
        // both.
        return getNewPriceColor();
    }

    @Override
    public int getCenterLineColor() {
        return ColorUtils.getColor(R.color.stock_chart_center_line);
    }

    @Override
    public float getLineWidth() {
        // The width is converted from sp, so it grows with the user's font scale, not only with
        // screen density.
        return ConvertUtils.sp2px(0.5f);
    }

    @Override
    public int getChartColor() {
        return ColorUtils.getColor(R.color.stock_chart_color);
    }

    @Override
    public Drawable getFillDrawable() {
        return com.blankj.utilcode.util.ResourceUtils.getDrawable(R.drawable.drawable_minute_fill);
    }

    @Override
    public boolean isDrawFilled() {
        return true;
    }

    @Override
    public int getGridLineColor() {
        return ColorUtils.getColor(R.color.c_E4E4E4);
    }

    @Override
    public int getBackgroundColor() {
        // The dark style is read on each call, so the background follows whichever style is active
        // when the chart asks.
        return ColorUtils.getColor(GGStyleUtils.getInstance().isDarkStyle() ? R.color.c_101419 : R.color.white);
    }

    @Override
    public int getPriceDigits() {
        return 2;
    }

    /**
     * Both selection callbacks are empty, so highlighting a point updates nothing outside the
     * chart.
     */
    @Override
    public void onValueSelected(Entry e) {
    }

    @Override
    public void onNothingSelected() {
    }
}
