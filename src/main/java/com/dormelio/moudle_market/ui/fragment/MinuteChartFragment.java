/*
 * Shows an intraday price chart for one security next to a ten-level order book and a list of
 * trade details. parseArguments reads the security id, height, range and stage, and initFields
 * posts the height and range into MinuteViewModel. initView lays the chart out at a placeholder
 * width. The first real-time push for this security, from the activity-level
 * StockListDetailViewModel, runs a one-time setup in handleStockData: final layout, constraints,
 * the detail adapter, and the minute and detail requests. Later pushes add live trade rows and
 * refresh the order book and buy/sell totals. The chart asks this class, as MinuteChartConfig, for
 * colors, digits and chart type, and reports touched points back to it.
 */
package com.dormelio.moudle_market.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.github.mikephil.charting.data.Entry;
import com.dormelio.common.layoutmanager.WrapContentLinearLayoutManager;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.module_chart.enums.DormeLioChartType;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.adapter.TimeDetailAdapter;
import com.dormelio.moudle_market.databinding.FragmentChartMinuteBinding;
import com.dormelio.moudle_market.model.ChartBean;
import com.dormelio.moudle_market.model.StockMarketClearBean;
import com.dormelio.moudle_market.model.StockMinuteData;
import com.dormelio.moudle_market.model.ThreeBean;
import com.dormelio.moudle_market.model.TimeDetailBean;
import com.dormelio.moudle_market.viewmodel.MinuteViewModel;
import com.dormelio.moudle_market.viewmodel.StockDetailApplicationViewModel;
import com.dormelio.moudle_market.viewmodel.StockListDetailViewModel;
import com.dormelio.zt_new_common.bean.StockDataBean;
import com.dormelio.zt_new_common.mvvm.view.BaseLazyFragment;

import app.util.DeviceUtils;
import app.util.StockUtils;

import format.DateTextUtils;
import format.VolumeUtils;
import format.NumberFormatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import chart.MinuteChartConfig;

import chartmarker.GoGoalMarkerBean;

import marker.GoGoalMarkerView;

import app.market.popup.StockChartPopup;

import app.helper.ViewModels;
import app.helper.StockCodeUtils;

/****
 * 分时布局   包含
 *          五档盘口
 *          分时明细
 *****/
public class MinuteChartFragment extends BaseLazyFragment<FragmentChartMinuteBinding, MinuteViewModel> implements MinuteChartConfig {
    /**
     * Popup used on phones when a chart point is touched. onNothingSelected dismisses it.
     */
    private StockChartPopup chartHelper;
    /**
     * The same list object is kept for the fragment's life. updateMinuteData replaces its
     * contents, and onValueSelected indexes it by the touched entry's x value.
     */
    private List<StockMinuteData> stockMinuteDataList;

    /**
     * Base chart height in pixels from the arguments, before updateChartLayout adds its ETF or
     * non-ETF bottom adjustment.
     */
    private int chartHeight;
    /**
     * Created during first-push setup in handleStockData. It is also used to check whether the
     * detail list is at its first row before following a new live row.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Latest push for secId. It stays null until the first matching push, so getPriceDigits falls
     * back to 2 and onValueSelected does nothing until then.
     */
    private StockDataBean stockBean;

    /**
     * Handed to TimeDetailAdapter at construction, so clearing or appending here changes what the
     * adapter shows once it is notified.
     */
    private List<TimeDetailBean> timeDetailList;

    /**
     * 0 means the next detail response replaces the list. Any other value is the trade id of the
     * last loaded row, and the response is appended as a further page.
     */
    private int loadOffset = 0;
    private TimeDetailAdapter timeDetailAdapter;
    /**
     * Gates the one-time setup in handleStockData. It is cleared after that setup and set again by
     * onResume on every resume after the first.
     */
    private boolean isFirst = true;

    /**
     * The parent's parent fragment. Its head view is where the phone popup is shown.
     */
    private StockListDetailFragment stockListFragment;
    private String secId;
    private StockListDetailViewModel stockListViewModel;

    /**
     * Stays false through the first onResume, so the initial resume does not reset isFirst or
     * change button visibility.
     */
    private boolean isOnResume = false;

    /**
     * Stage value from the arguments. It is sent with both data requests and chooses among the US
     * one-day chart types.
     */
    private String flag = "";

    /**
     * Chart range in days. Values 1 and 5 select one-day or five-day chart types, and only 1 shows
     * the side panel and loads trade details.
     */
    private int day = 1;

    /**
     * 创建实例
     */
    public static MinuteChartFragment newInstance(String secId, int height, int day, String flag) {
        // These argument keys must match the ones parseArguments reads back: "height_fragment",
        // "day", "sec_id" and "stage".
        Bundle bundle = new Bundle();
        bundle.putInt("height_fragment", height);
        bundle.putInt("day", day);
        bundle.putString("sec_id", secId);
        bundle.putString("stage",flag); //美股盘类型
        MinuteChartFragment f = new MinuteChartFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chart_minute;
    }

    @Override
    protected void initFields() {
        // The lists and popup are built here, before any observer can deliver data into them.
        super.initFields();
        stockMinuteDataList = new ArrayList<>();
        timeDetailList = new ArrayList<>();
        chartHelper = new StockChartPopup(this);

        if (getParentFragment() != null) {
            // If there is no parent fragment, stockListFragment stays null.
            stockListFragment = (StockListDetailFragment) getParentFragment().getParentFragment();
        }

        // Obtained through mActivity, so the instance is shared with anything else that asks the
        // same activity for this view model.
        stockListViewModel = ViewModels.getActivityViewModel(mActivity, StockListDetailViewModel.class);

        // postValue delivers on the main thread later. The values are whatever parseArguments set,
        // or 0 and 1 if it has not run.
        mViewModel.chartHeight.postValue(chartHeight);
        mViewModel.fived.postValue(day);
    }

    @Override
    protected void initObserver() {
        //横屏状态下，chart宽度  有无档位情况
        mViewModel.fullScreen.observe(this, this::updateChartWidth);
        //停盘
        ((StockDetailApplicationViewModel) getApplicationViewModel(StockDetailApplicationViewModel.class))
                .marketClear.observe(this, this::handleMarketClear);

        //股票实时推送  实时数据盘口刷新
        stockListViewModel.stockDataBeanArrayMap.observe(this, this::handleStockData);

        // Also receives the empty list that handleMarketClear posts when this security's market is
        // reported as cleared.
        mViewModel.timeDetail.observe(this, this::onTimeDetailsChanged);

        // Each emission replaces the chart's backing list, provided it is non-empty.
        mViewModel.minuteLiveData.observe(this, this::updateMinuteData);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initView() {
        // The layout binds directly to both view models.
        mBinding.setMinuteViewModel(mViewModel);
        mBinding.setStockListViewModel(stockListViewModel);

        // The collapsed icon matches isChartExpanded starting as false. toggleChartWidth switches
        // between the two icons.
        mBinding.chartToggleIcon.setImageResource(R.drawable.delta_three_one);

        // With nested scrolling off, the detail list does not pass its scroll events to a
        // scrolling parent.
        mBinding.rvTransactionDetails.setNestedScrollingEnabled(false);

        // Placeholder before the symbol type is known: -1 hides the side panel and toggle and uses
        // the full ScreenUtils.getScreenWidth() width. The first push calls this again with the real type.
        updateChartLayout(-1);

        //控制chart全屏
        mBinding.chartToggleBtn.setOnClickListener(this::toggleChartWidth);

        //切换页面
        if (ScreenUtils.isLandscape()) {
            // These tab listeners exist only in landscape. In portrait the radio group and
            // side-panel clicks have no handlers here.
            mBinding.radioGroup.setOnCheckedChangeListener(this::onTabChecked);
            mBinding.chartStock3.setOnClickListener(this::selectDetailTab);

            // Tapping the detail list switches back to the order-book tab, child 0.
            mBinding.rvTransactionDetails.setOnClickListener(v -> selectChartTab());
        }

        // handleStockData shows this button only on non-tablet devices.
        mBinding.rxGsllandScreen.setOnClickListener(this::openLandscapeDetail);
    }

    @Override
    protected void parseArguments(@NonNull Bundle args) {
        super.parseArguments(args);
        // Missing keys give 0 for the height.
        chartHeight = args.getInt("height_fragment");
        // The range is kept per fragment with 1 as default and read by getChartType,
        // updateChartLayout and handleStockData. It is also saved in SPUtils.
        day = args.getInt("day", 1);
        SPUtils.getInstance().put("day", day);
        secId = args.getString("sec_id");
        // May be null when no stage was passed. getChartType then returns US_ONE_ALL for US
        // one-day charts.
        flag = args.getString("stage");
    }

    /**
     * Data loading starts in handleStockData on the first matching push, not here.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * The chart reads the color getters below from resources. The time-price and background colors
     * switch with the dark-style flag.
     */
    @Override
    public int getNewPriceColor() {
        return ColorUtils.getColor(R.color.new_price_color);
    }

    @Override
    public int getAvgPriceColor() {
        return ColorUtils.getColor(R.color.new_avg_price_color);
    }

    @Override
    public int getCenterLineColor() {
        return ColorUtils.getColor(R.color.stock_chart_center_line);
    }

    @Override
    public float getLineWidth() {
        // Half an sp converted to pixels, so the line scales with font settings.
        return ConvertUtils.sp2px(0.5f);
    }

    @Override
    public int getTimePriceColor() {
        return ColorUtils.getColor(GGStyleUtils.getInstance().isDarkStyle() ? R.color.new_price_color : R.color.new_time_prive);
    }

    @Override
    public int getChartColor() {
        return ColorUtils.getColor(R.color.stock_chart_color);
    }

    @Override
    public int getBackgroundColor() {
        return ColorUtils.getColor(GGStyleUtils.getInstance().isDarkStyle() ? R.color.c_101419 : R.color.white);
    }

    @Override
    public int getPriceDigits() {
        // The symbol type string is parsed as an int and passed with the source to choose decimal
        // places. 2 is used before any push arrives.
        return stockBean != null ? NumberFormatUtils.getDecimalDigits(Integer.parseInt(stockBean.getSymbolType()), stockBean.getSource()) : 2;
    }

    @Override
    public void onNothingSelected() {
        // The null check lets this run even if the chart reports deselection before initFields has
        // built the popup.
        if (chartHelper != null) {
            chartHelper.dismiss();
        }
    }

    @Override
    public void onValueSelected(Entry e) {
        // x is the position in stockMinuteDataList. Out-of-range touches are ignored, and a
        // fractional x is truncated by the cast, so 12.0 selects element 12.
        if (e.getX() >= 0 && e.getX() < stockMinuteDataList.size()) {
            StockMinuteData stockMinuteData = stockMinuteDataList.get((int) e.getX());
            if (stockMinuteData != null && stockBean != null) {
                //概要信息
                mBinding.tvMinuteInfo.setText(new SpanUtils()
                        //均价
                        .append("均价：").setForegroundColor(ColorUtils.getColor(R.color.c_FF8843))
                        .append(NumberFormatUtils.formatPrice(stockMinuteData.getAvg_price(), Integer.parseInt(stockBean.getSymbolType()))).setBold()
                        //最新
                        .setForegroundColor(ColorUtils.getColor(R.color.c_FF8843)).append("  ")
                        .append("最新：").setForegroundColor(ColorUtils.getColor(StockUtils.getChangeColor(stockMinuteData.getPrice_change_rate())))
                        .append(NumberFormatUtils.formatPrice(stockMinuteData.getPrice(), Integer.parseInt(stockBean.getSymbolType()))).setBold()
                        //涨跌额：+1.4 +0.02%
                        .setForegroundColor(ColorUtils.getColor(StockUtils.getChangeColor(stockMinuteData.getPrice_change_rate()))).append("  ")
                        .append(NumberFormatUtils.nullToEmpty(stockMinuteData.getPrice_change())).setBold()
                        .setForegroundColor(ColorUtils.getColor(StockUtils.getChangeColor(stockMinuteData.getPrice_change_rate()))).append("  ")
                        .append(NumberFormatUtils.formatPercent(NumberFormatUtils.toDouble(stockMinuteData.getPrice_change_rate()).doubleValue() * 100) + "%").setBold()
                        .setForegroundColor(ColorUtils.getColor(StockUtils.getChangeColor(stockMinuteData.getPrice_change_rate())))
                        //IOPV:5.14
                        .append("  ").append("IOPV：").setForegroundColor(ColorUtils.string2Int("#ff6C00B5"))
                        .append(NumberFormatUtils.formatPrice(stockMinuteData.getmIopv(), Integer.parseInt(stockBean.getSymbolType()))).setBold()
                        .setForegroundColor(ColorUtils.string2Int("#ffA826FF"))
                        .create());


                //小屏幕显示弹窗
                //大屏幕显示文字
                if (!com.blankj.utilcode.util.DeviceUtils.isTablet()) {
                    // The last argument tells the popup whether the range is one day, read from
                    // the view model's fived value rather than the day field.
                    chartHelper.updateMinuteData(stockMinuteData, Integer.parseInt(stockBean.getSymbolType()), stockBean.getSource(), mViewModel.fived.getValue() == 1);
                    chartHelper.show(stockListFragment.getHeadView());
                } else {
                    // Tablets show the touched point in the chart's own marker instead of a popup,
                    // and only when the chart supplies one.
                    GoGoalMarkerView marker = mBinding.chart.getDormeLioMarkerView();
                    if (marker != null) {
                        fillMarkerData(stockMinuteData, marker);
                    }
                }
            }
        }
    }

    /**
     * 生成marker显示的数据
     *
     * @param stockMinuteData 用于生成的数据
     */
    private void fillMarkerData(StockMinuteData stockMinuteData, GoGoalMarkerView marker) {
        // Rows are added in display order: time, price, average, change, change rate, volume and
        // turnover. Nothing is set on the marker when stockBean is null.
        List<GoGoalMarkerBean> list = new ArrayList<>();
        if (stockBean != null) {
            // The point's close price is the reference for the price row's color, computed by
            // getPriceColor.
            double closePrice = NumberFormatUtils.toDouble(stockMinuteData.getClosePrice());
            // One-day charts show only hours and minutes from the yyyyMMddHHmm stamp. Other ranges
            // also show month and day, because points span several days.
            if (mViewModel.fived.getValue() == 1) {
                //时间
                list.add(new GoGoalMarkerBean("时间:", DateTextUtils.formatDate("yyyyMMddHHmm", "HH:mm",
                        stockMinuteData.getDate()), ColorUtils.getColor(GGStyleUtils.getInstance().isDarkStyle() ? R.color.textColor_333333 : R.color.white)));
            } else {
                //时间
                list.add(new GoGoalMarkerBean("时间:", DateTextUtils.formatDate("yyyyMMddHHmm", "MM月dd日 HH:mm",
                        stockMinuteData.getDate()), ColorUtils.getColor(GGStyleUtils.getInstance().isDarkStyle() ? R.color.textColor_333333 : R.color.white)));
            }
            //价格
            list.add(new GoGoalMarkerBean("价格:", NumberFormatUtils.formatPriceBySource(stockMinuteData.getPrice(), Integer.parseInt(stockBean.getSymbolType()),
                    stockBean.getSource()), getPriceColor(closePrice, NumberFormatUtils
                    .toDouble(stockMinuteData.getPrice()).doubleValue())));
            //均价
            list.add(new GoGoalMarkerBean("均价:", NumberFormatUtils.formatPriceBySource(stockMinuteData.getAvg_price(), Integer.parseInt(stockBean.getSymbolType()),
                    stockBean.getSource()), ColorUtils.getColor(GGStyleUtils.getInstance().isDarkStyle() ? R.color.textColor_333333 : R.color.white)));
            //涨跌额
            list.add(new GoGoalMarkerBean("涨跌额:", NumberFormatUtils.formatPriceBySource(stockMinuteData.getPrice_change(), Integer.parseInt(stockBean.getSymbolType()),
                    stockBean.getSource()), ColorUtils.getColor(StockUtils.getChangeColor(stockMinuteData.getPrice_change_rate()))));
            //涨跌幅
            list.add(new GoGoalMarkerBean("涨跌幅:", NumberFormatUtils.formatPercent(NumberFormatUtils.toDouble(stockMinuteData.getPrice_change_rate())
                    .doubleValue() * 100) + "%", ColorUtils.getColor(StockUtils.getChangeColor(stockMinuteData.getPrice_change_rate()))));
            //成交量
            list.add(new GoGoalMarkerBean("成交量:", VolumeUtils.formatVolume(stockMinuteData.getVolume() + "", "HK".equalsIgnoreCase(StockCodeUtils.getMarket(secId)) || "US".equalsIgnoreCase(StockCodeUtils.getMarket(secId)) ? false : true),
                    ColorUtils.getColor(GGStyleUtils.getInstance().isDarkStyle() ? R.color.textColor_333333 : R.color.white)));
            //成交额
            list.add(new GoGoalMarkerBean("成交额:", StockUtils.formatAmount(stockMinuteData.getTurnover()), ColorUtils.getColor(GGStyleUtils.getInstance().isDarkStyle() ? R.color.textColor_333333 : R.color.white)));

            // The marker receives a fresh list on every selection.
            marker.setDormeLioMarkerBeans(list);
        }
    }

    /**
     * Compares against the close price. With a close of 10.0, a price of 10.5 gives stockRed, 9.8
     * gives stockGreen, and 10.0 gives stockGray.
     */
    private int getPriceColor(double closePrice, double currentPrice) {
        if (currentPrice > closePrice) {
            return ColorUtils.getColor(R.color.stockRed);
        } else if (currentPrice < closePrice) {
            return ColorUtils.getColor(R.color.stockGreen);
        }

        return ColorUtils.getColor(R.color.stockGray);
    }

    /**
     * Range comes from the "day" argument and market from secId. US one-day charts also split by
     * flag: "2" gives US_ONE_BEFORE, "5" gives US_ONE_DAY, "7" gives US_ONE_LATER, and anything
     * else including null gives US_ONE_ALL. A null secId, or a day other than 1 or 5, falls back
     * to ONE_DAY.
     */
    @Override
    public DormeLioChartType getChartType() {
        if (secId != null) {
            if (day == 1) {
                if ("HK".equalsIgnoreCase(StockCodeUtils.getMarket(secId))) {
                    return DormeLioChartType.HK_ONE_DAY;
                } else if ("US".equalsIgnoreCase(StockCodeUtils.getMarket(secId))) {
                    if ("2".equals(flag)) {
                        return DormeLioChartType.US_ONE_BEFORE;
                    } else if ("5".equals(flag)) {
                        return DormeLioChartType.US_ONE_DAY;
                    } else if ("7".equals(flag)) {
                        return DormeLioChartType.US_ONE_LATER;
                    } else {
                        return DormeLioChartType.US_ONE_ALL;
                    }
                } else {
                    return DormeLioChartType.ONE_DAY;
                }
            } else if (day == 5) {
                if ("HK".equalsIgnoreCase(StockCodeUtils.getMarket(secId))) {
                    return DormeLioChartType.HK_FIVE_DAY;
                } else if ("US".equalsIgnoreCase(StockCodeUtils.getMarket(secId))) {
                    return DormeLioChartType.US_FIVE_DAY;
                }
                // Five-day charts outside HK and US use FIVE_DAY. The stage flag is not consulted
                // for five-day charts in any market.
                return DormeLioChartType.FIVE_DAY;
            }
        }
        return DormeLioChartType.ONE_DAY;
    }

    @Override
    public int getGridLineColor() {
        return ColorUtils.getColor(R.color.c_E4E4E4);
    }

    @Override
    public Drawable getFillDrawable() {
        // Used because isDrawFilled returns true.
        return com.blankj.utilcode.util.ResourceUtils.getDrawable(R.drawable.drawable_minute_fill);
    }

    @Override
    protected int getThemeResId() {
        // The theme follows the app-wide style setting.
        return GGStyleUtils.getInstance().getThemeStyle();
    }

    @Override
    public boolean isDrawFilled() {
        return true;
    }

    /**
     * 更新分时图尺寸及档口显示
     */
    private void updateChartLayout(int symbolType) {
        // Only the one-day chart can show the side panel, and symbol type 2 never does. For
        // example, if ScreenUtils.getScreenWidth() is 1080, the panel case gives (int) (1080 * 0.73) = 788.
        int chartWidth = 0;
        if (day == 1) {
            switch (symbolType) {
                case -1:
                    mBinding.chartStock3.setVisibility(View.GONE);
                    mBinding.chartToggleBtn.setVisibility(View.GONE);
                    chartWidth = ScreenUtils.getScreenWidth();
                    break;
                // Symbol type 2 hides the panel and toggle. On a tablet the width loses the nav
                // bar height, when visible, and 70 dp: a 2000 px screen with a 100 px nav bar and
                // 210 px for 70 dp gives 1690.
                case 2:
                    mBinding.chartStock3.setVisibility(View.GONE);
                    mBinding.chartToggleBtn.setVisibility(View.GONE);
                    //不显示档口
                    if (com.blankj.utilcode.util.DeviceUtils.isTablet()) {
                        int statusBarHeight = (BarUtils.isNavBarVisible(mActivity)) ? BarUtils.getNavBarHeight() : 0;
                        int margin = ConvertUtils.dp2px(70f);
                        chartWidth = ScreenUtils.getScreenWidth() - statusBarHeight - margin;
                    } else {
                        chartWidth = ScreenUtils.getScreenWidth();
                    }
                    break;
                default:
                    // Every symbol type other than -1 and 2 shows the side panel and the width
                    // toggle.
                    mBinding.chartStock3.setVisibility(View.VISIBLE);
                    mBinding.chartToggleBtn.setVisibility(View.VISIBLE);
                    //显示档口
                    chartWidth = (int) (ScreenUtils.getScreenWidth() * 0.73);
                    break;
            }
        } else {
            //不显示档口
            if (com.blankj.utilcode.util.DeviceUtils.isTablet()) {
                int statusBarHeight = (BarUtils.isNavBarVisible(mActivity)) ? BarUtils.getNavBarHeight() : 0;
                int margin = ConvertUtils.dp2px(70f);
                chartWidth = ScreenUtils.getScreenWidth() - statusBarHeight - margin;
            } else {
                chartWidth = ScreenUtils.getScreenWidth();
            }

            mBinding.chartStock3.setVisibility(View.GONE);
            mBinding.chartToggleBtn.setVisibility(View.GONE);
        }
        //底边距调整
        int bottomSpacing = 0;
        // ETFs get ConvertUtils.dp2px(15f) less height, others ConvertUtils.dp2px(5f) more. The local chartHeight shadows
        // the field, which is left unchanged.
        if (StockCodeUtils.isEtf(secId)) {
            bottomSpacing = -ConvertUtils.dp2px(15f);
        } else {
            bottomSpacing = ConvertUtils.dp2px(5f);
        }
        int chartHeight = this.chartHeight + bottomSpacing;

        // The chart is given this fragment as its config, so it reads colors, digits and chart
        // type from the getters above. Width and height are in pixels.
        mBinding.chart.initChart(this, chartWidth, chartHeight);
    }

    /**
     * 处理实时数据
     */
    private void handleStockData(StockDataBean stockDataBean) {
        // Pushes for other securities are ignored. A matching push becomes stockBean before
        // anything else reads it.
        if (stockDataBean.getSec_id() == null || !secId.equals(stockDataBean.getSec_id())) {
            return;
        }
        stockBean = stockDataBean;

        //第一次适配代码
        if (isFirst) {
            //适配判断
            updateChartLayout(Integer.parseInt(stockDataBean.getSymbolType()));

            // A clone of scrollView2's current constraints is edited and applied back, so
            // connections not touched here keep their values.
            ConstraintSet set = new ConstraintSet();
            set.clone(mBinding.scrollView2);
            // A zero minimum offset leaves the chart's margins to the extra offsets set in the
            // branches below.
            mBinding.chart.getDormeLioLineChart().setMinOffset(0f);

            // ETFs place times_view below tv_eft_minute and use 5 instead of 15 as the second
            // extra offset. Other securities pin times_view to the parent's top.
            if (StockCodeUtils.isEtf(secId)) {
                set.connect(R.id.times_view, ConstraintSet.TOP, R.id.tv_eft_minute, ConstraintSet.BOTTOM);
                set.connect(R.id.layout_Const, ConstraintSet.TOP, R.id.times_view, ConstraintSet.TOP, ConvertUtils.dp2px(5));
                set.connect(R.id.layout_Const, ConstraintSet.BOTTOM, R.id.times_view, ConstraintSet.BOTTOM);

                mBinding.chart.getDormeLioLineChart().setExtraOffsets(15, 5, 9, 15);
            } else {
                set.connect(R.id.times_view, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                set.connect(R.id.layout_Const, ConstraintSet.TOP, R.id.times_view, ConstraintSet.TOP);
                set.connect(R.id.layout_Const, ConstraintSet.BOTTOM, R.id.times_view, ConstraintSet.BOTTOM);

                mBinding.chart.getDormeLioLineChart().setExtraOffsets(15, 15, 9, 15);
            }
            set.applyTo(mBinding.scrollView2);

            // Must run after the side panel's visibility has been decided by updateChartLayout.
            applyChartConstraints();

            // Built with the reverse flag and stack-from-end. Live rows are inserted at index 0,
            // and the scroll helpers move to position 0.
            layoutManager = new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, true);
            layoutManager.setStackFromEnd(true);
            mBinding.rvTransactionDetails.setLayoutManager(layoutManager);

            // The adapter shares timeDetailList and is told whether the source is HK or US, the
            // symbol type and the close price. updateMinuteData later replaces the close price.
            timeDetailAdapter = new TimeDetailAdapter(timeDetailList,
                    stockDataBean.getSource().equalsIgnoreCase("hk") || stockDataBean.getSource().equalsIgnoreCase("us"),
                    Integer.parseInt(stockDataBean.getSymbolType()),
                    NumberFormatUtils.toDouble(stockDataBean.getClose_price()));
            mBinding.rvTransactionDetails.setAdapter(timeDetailAdapter);
            // With no item animator, the frequent inserts at index 0 appear at once instead of
            // animating.
            mBinding.rvTransactionDetails.setItemAnimator(null);
            // The lambda keeps this first bean, but loadMoreTimeDetails reads only its sec_id,
            // which stays the same for this fragment.
            timeDetailAdapter.setOnLoadMoreListener(() -> loadMoreTimeDetails(stockDataBean), mBinding.rvTransactionDetails);

            //请求分时的分钟线数据
            mViewModel.requestMinuteData(stockDataBean.getSec_id(), day, flag,
                    stockBean.getStage(), stockBean.getClose_price());
            //请求分时明细数据
            if (day == 1) {
                // The offset is reset to 0 so the first detail response replaces the list instead
                // of being appended.
                loadOffset = 0;
                timeDetailList.clear();
                mViewModel.requestTimeDetail(stockDataBean.getSec_id(), loadOffset, flag);
            }

            //根据判断当前手机尺寸进行UI适配
            if (com.blankj.utilcode.util.DeviceUtils.isTablet()) {
                // Tablets show the buy/sell comparison bar. Phones show the button that opens the
                // landscape activity instead.
                mBinding.transactionBuyScale.setVisibility(View.VISIBLE);
                mBinding.rxGsllandScreen.setVisibility(View.GONE);
            } else {
                mBinding.rxGsllandScreen.setVisibility(View.VISIBLE);
                mBinding.transactionBuyScale.setVisibility(View.GONE);
            }

            // Cleared only after setup, so every later push skips straight to the live-row and
            // order-book updates.
            isFirst = false;

            //延迟滚到最上
            mBinding.rvTransactionDetails.postDelayed(this::scrollListToTop, 300);
        }

        // Live rows are added only once a detail page has loaded and the list is not scrolling.
        // Before the first page arrives, pushes update only the order book.
        if (timeDetailAdapter.getData().size() > 0 && mBinding.rvTransactionDetails.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            //美股盘前盘后数据特殊处理
            if ("us".equalsIgnoreCase(stockDataBean.getSource())) {

                // The stage is read again from the arguments. A US push adds a row only when its
                // stage equals the one this fragment was created for.
                String stage = "";
                if (getArguments() != null) {
                    stage = getArguments().getString("stage");
                }

                if (stage != null && stage.equals(stockDataBean.getStage())) {
                    String time;
                    String price;
                    String priceRate;
                    // Stage "2" uses the before-hours fields, "7" the after-hours fields, and any
                    // other matching stage the regular ones.
                    if ("2".equals(stage)) {
                        time = stockDataBean.getBefore_hq_time();
                        price = stockDataBean.getBefore_price();
                        priceRate = stockDataBean.getBefore_price_change();
                    } else if ("7".equals(stage)) {
                        time = stockDataBean.getAfter_hq_time();
                        price = stockDataBean.getAfter_price();
                        priceRate = stockDataBean.getAfter_price_change();
                    } else {
                        time = stockDataBean.getHq_time();
                        price = stockDataBean.getPrice();
                        priceRate = stockDataBean.getPrice_change();
                    }

                    // The current top row supplies the volume when the push has none, and is the
                    // first argument to mergeTimeDetail.
                    TimeDetailBean timeDetail = timeDetailAdapter.getData().get(0);
                    String volume = NumberFormatUtils.isEmpty(stockDataBean.getTransaction_volume()) ?
                            timeDetail.getVolume() : stockDataBean.getTransaction_volume();

                    // The push time is converted from a 14-digit yyyyMMddHHmmss value to the
                    // dashed display form.
                    TimeDetailBean detailBean = new TimeDetailBean(price, stockDataBean.getTrade_id(), stockDataBean.getTransaction_type(),
                            DateTextUtils.formatDate("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss", time), volume, priceRate);

                    // Whatever mergeTimeDetail returns is inserted at index 0. The existing top
                    // row is not removed here.
                    timeDetailAdapter.addData(0, mViewModel.mergeTimeDetail(timeDetail, detailBean));

                    //列表在顶部时滚动到最新一条
                    int firstPos = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (firstPos == 0) {
                        mBinding.rvTransactionDetails.scrollToPosition(0);
                    }
                }
            } else {
                // Non-US sources always use the regular price, time and change fields.
                TimeDetailBean timeDetail = timeDetailAdapter.getData().get(0);
                String volume = NumberFormatUtils.isEmpty(stockDataBean.getTransaction_volume()) ?
                        timeDetail.getVolume() : stockDataBean.getTransaction_volume();

                TimeDetailBean detailBean = new TimeDetailBean(stockDataBean.getPrice(), stockDataBean.getTrade_id(), stockDataBean.getTransaction_type(),
                        DateTextUtils.formatDate("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss", stockDataBean.getHq_time()), volume, stockDataBean.getPrice_change());

                timeDetailAdapter.addData(0, mViewModel.mergeTimeDetail(timeDetail, detailBean));

                //列表在顶部时滚动到最新一条
                int firstPos = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstPos == 0) {
                    mBinding.rvTransactionDetails.scrollToPosition(0);
                }
            }
        }

        //盘口数据
        List<ThreeBean> list = new ArrayList<>();
        // Ten levels from sell 5 down to sell 1, then buy 1 to buy 5, so the best bid and ask meet
        // in the middle.
        list.add(new ThreeBean("卖5",stockDataBean.getSell5_price(),stockDataBean.getSell5_volume()));
        list.add(new ThreeBean("卖4",stockDataBean.getSell4_price(),stockDataBean.getSell4_volume()));
        list.add(new ThreeBean("卖3",stockDataBean.getSell3_price(),stockDataBean.getSell3_volume()));
        list.add(new ThreeBean("卖2",stockDataBean.getSell2_price(),stockDataBean.getSell2_volume()));
        list.add(new ThreeBean("卖1",stockDataBean.getSell1_price(),stockDataBean.getSell1_volume()));
        list.add(new ThreeBean("买1",stockDataBean.getBuy1_price(),stockDataBean.getBuy1_volume()));
        list.add(new ThreeBean("买2",stockDataBean.getBuy2_price(),stockDataBean.getBuy2_volume()));
        list.add(new ThreeBean("买3",stockDataBean.getBuy3_price(),stockDataBean.getBuy3_volume()));
        list.add(new ThreeBean("买4",stockDataBean.getBuy4_price(),stockDataBean.getBuy4_volume()));
        list.add(new ThreeBean("买5",stockDataBean.getBuy5_price(),stockDataBean.getBuy5_volume()));

        // Posted on every matching push, including the first.
        mViewModel.mThreeBeanList.postValue(list);

        //买卖量对比
        float sellTotal = parseFloatSafe(stockDataBean.getSell5_volume()) + parseFloatSafe(stockDataBean.getSell4_volume())
                + parseFloatSafe(stockDataBean.getSell3_volume()) + parseFloatSafe(stockDataBean.getSell2_volume())
                + parseFloatSafe(stockDataBean.getSell1_volume());
        // Unparseable volumes count as 0. Buy volumes "100", "200", "", "abc" and "0" give a total
        // of 300.
        float buyTotal = parseFloatSafe(stockDataBean.getBuy5_volume()) + parseFloatSafe(stockDataBean.getBuy4_volume())
                + parseFloatSafe(stockDataBean.getBuy3_volume()) + parseFloatSafe(stockDataBean.getBuy2_volume())
                + parseFloatSafe(stockDataBean.getBuy1_volume());
        // Buy total first, then sell total, each with its own bar color.
        List<ChartBean> volumeBeanList = new ArrayList<>();
        volumeBeanList.add(new ChartBean(buyTotal, "#dd294d"));
        volumeBeanList.add(new ChartBean(sellTotal, "#21bc41"));
        // Guards the binding access against a push arriving after the fragment is detached.
        if (isAdded()) {
            mBinding.transactionBuyScale.setTextSize(ConvertUtils.dp2px(9));
            mBinding.transactionBuyScale.setChartData(volumeBeanList, false);
        }
    }

    /**
     * "12.5" gives 12.5, while an empty value or one Float.parseFloat rejects gives 0.
     */
    private float parseFloatSafe(String value) {
        if (NumberFormatUtils.isEmpty(value)) {
            return 0f;
        }

        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return 0f;
        }
    }

    /**
     * 处理推送的停盘数据
     */
    private void handleMarketClear(StockMarketClearBean stockMarketClearBean) {
        // A bean with no market list is ignored. The local flag shadows the field of the same
        // name.
        if (stockMarketClearBean != null) {
            List<String> sources = stockMarketClearBean.getMarket();

            if (sources == null) {
                return;
            }

            Map<String, Boolean> compareHashMap = new HashMap<>();
            for (int i = 0; i < sources.size(); i++) {
                compareHashMap.put(sources.get(i), true);
            }

            // The market list is turned into a lookup set. If it holds "HK" and secId's market is
            // "HK", the detail list is emptied through the timeDetail observer.
            Boolean flag = compareHashMap.get(StockCodeUtils.getMarket(secId));
            boolean isClear;
            if (flag == null) {
                isClear = false;
            } else {
                isClear = flag;
            }

            if (isClear) {
                mViewModel.timeDetail.postValue(new ArrayList<>());
            }
        }
    }

    /**
     * With loadOffset 0 the response replaces the list. Otherwise it is appended as a page, and a
     * page under 30 rows, for example 18, turns load-more off.
     */
    private void onTimeDetailsChanged(List<TimeDetailBean> timeDetailBeanList) {
        if (loadOffset == 0) {
            timeDetailList.clear();
        } else {
            if (timeDetailAdapter != null) {
                timeDetailAdapter.loadMoreComplete();
                if (timeDetailBeanList.size() < 30) {
                    timeDetailAdapter.setEnableLoadMore(false);
                }
            }
        }
        if (timeDetailList != null) {
            timeDetailList.addAll(timeDetailBeanList);
        }

        // The view model receives the whole accumulated list, not just the new page.
        mViewModel.updateTimeDetailList(timeDetailList);

        if (timeDetailAdapter != null) {
            // A full refresh is needed because the adapter's list was changed directly.
            timeDetailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Null or empty emissions leave the previous series in place. The first element's close price,
     * or 0 when empty, becomes the adapter's reference.
     */
    private void updateMinuteData(List<StockMinuteData> stockMinuteDataList) {
        if (stockMinuteDataList != null && stockMinuteDataList.size() > 0) {
            this.stockMinuteDataList.clear();
            this.stockMinuteDataList.addAll(stockMinuteDataList);

            StockMinuteData minuteData = stockMinuteDataList.get(0);
            if (minuteData != null) {
                timeDetailAdapter.setClosePrice(NumberFormatUtils.toDouble(NumberFormatUtils.isEmpty(minuteData.getClosePrice()) ? "0" : minuteData.getClosePrice()));
            }

            //如果是场内基金
            if (stockBean.isInsideFund()) {
                // For inside funds, the summary line shows the last point of the series, the most
                // recent minute.
                StockMinuteData minuteDataCurruent = stockMinuteDataList.get(stockMinuteDataList.size() - 1);
                if (minuteDataCurruent != null) {
                    mBinding.tvMinuteInfo.setText(new SpanUtils()
                            //均价
                            .append("均价：").setForegroundColor(ColorUtils.getColor(R.color.c_FF8843))
                            .append(NumberFormatUtils.formatPrice(minuteDataCurruent.getAvg_price(), Integer.parseInt(stockBean.getSymbolType()))).setBold()
                            //最新
                            .setForegroundColor(ColorUtils.getColor(R.color.c_FF8843)).append("  ")
                            .append("最新：").setForegroundColor(ColorUtils.getColor(StockUtils.getChangeColor(minuteDataCurruent.getPrice_change_rate())))
                            .append(NumberFormatUtils.formatPrice(minuteDataCurruent.getPrice(), Integer.parseInt(stockBean.getSymbolType()))).setBold()
                            //涨跌额：+1.4 +0.02%
                            .setForegroundColor(ColorUtils.getColor(StockUtils.getChangeColor(minuteDataCurruent.getPrice_change_rate()))).append("  ")
                            .append(NumberFormatUtils.nullToEmpty(minuteDataCurruent.getPrice_change())).setBold()
                            .setForegroundColor(ColorUtils.getColor(StockUtils.getChangeColor(minuteDataCurruent.getPrice_change_rate()))).append("  ")
                            .append(NumberFormatUtils.formatPercent(NumberFormatUtils.toDouble(minuteDataCurruent.getPrice_change_rate()).doubleValue() * 100) + "%").setBold()
                            .setForegroundColor(ColorUtils.getColor(StockUtils.getChangeColor(minuteDataCurruent.getPrice_change_rate())))
                            //IOPV:5.14
                            .append("  ").append("IOPV：").setForegroundColor(ColorUtils.string2Int("#ff6C00B5"))
                            .append(NumberFormatUtils.formatPrice(minuteDataCurruent.getmIopv(), Integer.parseInt(stockBean.getSymbolType()))).setBold()
                            .setForegroundColor(ColorUtils.string2Int("#ffA826FF"))
                            .create());
                }
            }
        }
    }

    /**
     * 根据是否包含叫卖叫价调整chart宽度
     */
    private void updateChartWidth(Boolean show) {
        // true gives the full width, false the 0.73 share. On a pad the statusBarHeight term, and
        // in the full case also ConvertUtils.dp2px(70f), are subtracted. The params are changed in place
        // without setLayoutParams.
        ViewGroup.LayoutParams layoutParams = mBinding.chart.getLayoutParams();
        // A 1080 px phone gives 1080 when show is true and (int) (1080 * 0.73) = 788 when false.
        if (com.blankj.utilcode.util.DeviceUtils.isTablet()) {
            int horizontalWidth = (show.booleanValue()) ? ScreenUtils.getScreenWidth() - ((BarUtils.isNavBarVisible(mActivity)) ? BarUtils.getNavBarHeight() : 0) - ConvertUtils.dp2px(70f) : (int) (ScreenUtils.getScreenWidth() * 0.73) - ((BarUtils.isNavBarVisible(mActivity)) ? BarUtils.getNavBarHeight() : 0);
            layoutParams.width = horizontalWidth;
        } else {
            layoutParams.width = show.booleanValue() ? ScreenUtils.getScreenWidth() : (int) (ScreenUtils.getScreenWidth() * 0.73);
        }
    }

    /**
     * The next page starts from the last loaded row's trade id, for example "10452" gives
     * loadOffset 10452. A null id gives 0, which makes the response replace the list.
     */
    private void loadMoreTimeDetails(StockDataBean stockDataBean) {
        if (timeDetailList.size() > 0) {
            String offset = "0";
            if (timeDetailList.get(timeDetailList.size() - 1).getTrade_id() == null) {
                offset = "0";
            } else {
                offset = timeDetailList.get(timeDetailList.size() - 1).getTrade_id();
            }
            loadOffset = Integer.parseInt(offset);
        }
        mViewModel.requestTimeDetail(stockDataBean.getSec_id(), loadOffset, flag);
        // Load-more is turned back on after each request. onTimeDetailsChanged turns it off when a
        // short page arrives.
        timeDetailAdapter.setEnableLoadMore(true);
    }

    /**
     * Scheduled 300 ms after the first-push setup so the list has laid out before scrolling.
     */
    private void scrollListToTop() {
        mBinding.rvTransactionDetails.scrollToPosition(0);
    }

    /**
     * Scheduled 300 ms after the detail tab is shown.
     */
    private void scrollListToTopDelayed() {
        mBinding.rvTransactionDetails.scrollToPosition(0);
    }

    /**
     * Detail view: chartRlView is visible and chartViewWrap hidden. showOrderBookPanel swaps the
     * two.
     */
    private void showDetailPanel() {
        mBinding.chartRlView.setVisibility(View.VISIBLE);
        mBinding.chartViewWrap.setVisibility(View.GONE);
    }

    private void showOrderBookPanel() {
        mBinding.chartRlView.setVisibility(View.GONE);
        mBinding.chartViewWrap.setVisibility(View.VISIBLE);
    }

    /**
     * Radio ids select the panel. Any other id changes nothing.
     */
    private void onTabChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radio_button_wudang) {
            showOrderBookPanel();
        } else if (checkedId == R.id.radio_button_mingxi) {
            showDetailPanel();
            //延迟滚到最上
            mBinding.rvTransactionDetails.postDelayed(this::scrollListToTopDelayed, 300);
        }
    }

    /**
     * Child 1 of radioGroup must be the detail button and child 0 the order book button. Both
     * listeners are set only when ScreenUtils.isLandscape() is true.
     */
    private void selectDetailTab(View v) {
        ((RadioButton) mBinding.radioGroup.getChildAt(1)).setChecked(true);
    }

    /**
     * Child 0 is the order-book button, matching the radio_button_wudang branch in onTabChecked.
     */
    private void selectChartTab() {
        ((RadioButton) mBinding.radioGroup.getChildAt(0)).setChecked(true);
    }

    /**
     * The landscape activity receives the symbol type currently held in StockListDetailViewModel
     * and this fragment's secId.
     */
    private void openLandscapeDetail(View v) {
        ARouter.getInstance().build("/module_market/StockDetailLandActivity")
                .withString("symbol_type", stockListViewModel.symbolType.getValue())
                .withString("sec_id", secId).navigation();
    }

    /**
     * Starts collapsed, matching the icon set in initView.
     */
    private boolean isChartExpanded = false;
    /**
     * On a 1080 px screen this switches between 1080 and 788. Posting fullScreen makes
     * updateChartWidth run later with the same flag, and on tablets it writes its own width into
     * the same params.
     */
    private void toggleChartWidth(View v) {
        ViewGroup.LayoutParams layoutParams = mBinding.chart.getLayoutParams();

        if (!isChartExpanded) {
            mBinding.chartStock3.setVisibility(View.GONE);
            layoutParams.width = ScreenUtils.getScreenWidth();
            isChartExpanded = true;
        } else {
            mBinding.chartStock3.setVisibility(View.VISIBLE);
            layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.73);
            isChartExpanded = false;
        }

        mViewModel.fullScreen.postValue(isChartExpanded);

        if (isChartExpanded) {
            mBinding.chartToggleIcon.setImageResource(R.drawable.delta_three_two);
        } else {
            mBinding.chartToggleIcon.setImageResource(R.drawable.delta_three_one);
        }

        // The new width takes effect when the params are set back on the chart.
        mBinding.chart.setLayoutParams(layoutParams);
    }

    /**
     * Two arrangements of the side panel. Height 0 is match-constraint, so layout_wu_dang
     * stretches between choose_group and progress. The other branch gives it a fixed ConvertUtils.dp2px(200f)
     * height with the detail list stacked below.
     */
    private void applyChartConstraints() {
        ConstraintSet cSet = new ConstraintSet();
        cSet.clone(mBinding.chartStock3);

        if (ScreenUtils.isLandscape()) {
            cSet.connect(R.id.layout_wu_dang, ConstraintSet.TOP, R.id.choose_group, ConstraintSet.BOTTOM, ConvertUtils.dp2px(2));
            cSet.connect(R.id.layout_wu_dang, ConstraintSet.BOTTOM, R.id.progress, ConstraintSet.TOP, ConvertUtils.dp2px(5f));
            cSet.constrainHeight(R.id.layout_wu_dang, 0);

            cSet.connect(R.id.layout_ming_xi, ConstraintSet.TOP, R.id.choose_group, ConstraintSet.BOTTOM, ConvertUtils.dp2px(2));
            cSet.connect(R.id.layout_ming_xi, ConstraintSet.BOTTOM, R.id.progress, ConstraintSet.TOP, ConvertUtils.dp2px(5f));
            cSet.connect(R.id.progress, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);

            // In landscape the tabs choose which panel is shown, so the order-book title is
            // hidden.
            mBinding.tvWuDang.setVisibility(View.GONE);
        } else {
            cSet.connect(R.id.layout_wu_dang, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            cSet.setMargin(R.id.layout_wu_dang, ConstraintSet.TOP, ConvertUtils.dp2px(0f));
            cSet.constrainHeight(R.id.layout_wu_dang, ConvertUtils.dp2px(200f));

            mBinding.tvWuDang.setVisibility(View.VISIBLE);

            cSet.connect(R.id.tv_ming_xi, ConstraintSet.TOP, R.id.layout_wu_dang, ConstraintSet.BOTTOM, ConvertUtils.dp2px(8f));
            cSet.connect(R.id.layout_ming_xi, ConstraintSet.TOP, R.id.tv_ming_xi, ConstraintSet.BOTTOM, ConvertUtils.dp2px(8f));
            cSet.connect(R.id.layout_ming_xi, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, ConvertUtils.dp2px(5f));
        }

        cSet.applyTo(mBinding.chartStock3);
    }

    @Override
    public void onResume() {
        super.onResume();

        // On every resume after the first, isFirst is set again so the next matching push repeats
        // the full setup and resends both requests.
        if (isOnResume) {
            isFirst = true;
            if (com.blankj.utilcode.util.DeviceUtils.isTablet()) {
                mBinding.rxGsllandScreen.setVisibility(View.GONE);
                mBinding.chartToggleBtn.setVisibility(View.GONE);
                mBinding.transactionBuyScale.setVisibility(View.VISIBLE);
            } else {
                mBinding.chartToggleBtn.setVisibility(View.VISIBLE);
                mBinding.transactionBuyScale.setVisibility(View.GONE);
                mBinding.rxGsllandScreen.setVisibility(View.VISIBLE);
            }
        }

        // Set after the check, so only the first resume is skipped.
        isOnResume = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mViewModel != null) {
            // Refreshing stops and the chart pauses while the fragment is not in the foreground.
            // Both are guarded against a missing view model or binding.
            mViewModel.stopRefresh();
        }

        if (mBinding != null) {
            mBinding.chart.pause();
        }
    }
}
