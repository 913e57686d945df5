/*
 * Shows a popup grid of chart detail items positioned relative to a chart view. The constructor
 * inflates and binds a layout to a view model scoped to the fragment. It also sets up a
 * three-column grid with full-width header rows and observes the view model's item list. The
 * update methods pass raw data to the view model, and only that observer feeds the adapter. If the
 * fragment has no context, construction stops early and each public method becomes a no-op or
 * returns a fallback.
 */
package app.market.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.adapter.StockChartPopAdapter;
import com.dormelio.moudle_market.databinding.StockChartPopRecyclerLayoutBinding;
import com.dormelio.moudle_market.databinding.TimeChartItemStockDetailBinding;
import com.dormelio.moudle_market.databinding.TimeChartRecyclerItemHeadBinding;
import com.dormelio.moudle_market.diff.StockChartPopDiff;
import com.dormelio.moudle_market.model.StockMinuteData;
import com.dormelio.moudle_market.model.chart.TimeChartBeans;
import com.dormelio.moudle_market.viewmodel.StockChartPopViewModel;

import format.NumberFormatUtils;

import java.util.List;
import java.util.Map;

import popup.BasePopup;

public class StockChartPopup {
    private Context context;

    private LayoutInflater inflater;
    private StockChartPopViewModel viewModel;
    private StockChartPopRecyclerLayoutBinding binding;

    private View rootView;
    private BasePopup popupWindow;

    private StockChartPopAdapter chartAdapter;

    public StockChartPopup(Fragment fragment) {
        this.context = fragment.getContext();
        // Returning here leaves inflater, viewModel, binding, adapter and popup null, which is why
        // every public method checks viewModel or popupWindow first.
        if (this.context == null) {
            return;
        }

        inflater = LayoutInflater.from(this.context);
        rootView = this.inflater.inflate(R.layout.stock_chart_pop_recycler_layout, null);
        rootView.setBackgroundColor(ColorUtils.getColor(GGStyleUtils.getInstance().isDarkMode() ? R.color.c_F5F6F9 : R.color.colorPrimary));
        // Scoped to the fragment, so other code asking this fragment for the same view model class
        // gets this instance.
        viewModel = ViewModelProviders.of(fragment).get(StockChartPopViewModel.class);

        binding = DataBindingUtil.bind(rootView);
        binding.setViewModel(viewModel);

        chartAdapter = new StockChartPopAdapter(this.context, new StockChartPopDiff());
        //头部数据注册类型
        chartAdapter.addItemType(1,
                R.layout.time_chart_recycler_item_head, TimeChartRecyclerItemHeadBinding.class);
        // Types 2 and 3 share the detail layout and binding; only the span lookup below treats
        // type 1 differently.
        chartAdapter.addItemType(2,
                R.layout.time_chart_item_stock_detail, TimeChartItemStockDetailBinding.class);
        chartAdapter.addItemType(3,
                R.layout.time_chart_item_stock_detail, TimeChartItemStockDetailBinding.class);

        GridLayoutManager manager = new GridLayoutManager(this.context, 3, RecyclerView.VERTICAL, false);
        // Type 1 rows span all three columns and every other item takes one. For example, [head,
        // d1, d2, d3, d4] lays out as a head row, then d1 d2 d3, then d4 alone.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                TimeChartBeans beans = chartAdapter.getCurrentList().get(position);
                if (beans.getItemType() == 1) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });

        binding.recyclerView.setLayoutManager(manager);
        //关闭闪动
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(chartAdapter);

        binding.recyclerView.setBackgroundColor(ColorUtils.getColor(GGStyleUtils.getInstance().isDarkMode() ? R.color.c_F5F6F9 : R.color.colorPrimary));

        // Full width and wrapped height; it is focusable and ignores outside touches, so it closes
        // through dismiss.
        popupWindow = new BasePopup.Builder(context)
                .setOutsideTouchable(false)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setContentView(rootView)
                .build();

        // The observer is tied to the fragment's lifecycle, so it stops delivering once that
        // lifecycle is destroyed.
        viewModel.chartItems.observe(fragment, this::submitChartData);
    }

    /**
     * A null or empty list is ignored, leaving the previous grid on screen.
     */
    private void submitChartData(List<TimeChartBeans> beans) {
        if (beans == null || beans.size() <= 0) {
            return;
        }
        chartAdapter.submitList(beans);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Delegates to the view model; returns "0.00" when construction stopped early.
     */
    public String formatValue(float data, float val, double targetVal) {
        if (viewModel != null) {
            return viewModel.formatAmplitude(data, val, targetVal);
        }
        return "0.00";
    }

    public void updateCustomData(Map<String, Object> data, int stockPattern, String mDecimalPlace, boolean isMinLine) {
        if (viewModel != null) {
            viewModel.buildDetailItems(data, stockPattern, mDecimalPlace, isMinLine);
        }
    }

    /**
     * Null minute data is ignored; the close price is converted to a double and passed alongside
     * the data.
     */
    public void updateMinuteData(StockMinuteData data, int stockPattern, String decimalPlace, boolean isMinLine) {
        if (viewModel != null && data != null) {
            viewModel.buildMinuteItems(data,
                    NumberFormatUtils.toDoubleValue(data.getClosePrice()),
                    stockPattern, decimalPlace, isMinLine);
        }
    }

    /**
     * The popup's top-left is placed at the target's screen x and 110 dp below the target's top.
     * For example, a top of 400 px at a density of 3 gives y 730.
     */
    public void show(View target) {
        if (popupWindow != null) {
            int[] location = new int[2];
            target.getLocationOnScreen(location);
            popupWindow.showAtLocation(target, Gravity.NO_GRAVITY, location[0], location[1] + ConvertUtils.dp2px(110.0F));
        }
    }
}
