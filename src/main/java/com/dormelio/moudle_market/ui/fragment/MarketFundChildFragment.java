/*
 * Shows one tab of a security's fund data as a typed RecyclerView list, with paging, a
 * period-selectable chart and a share image. applyArguments reads the tab type and code and posts
 * the type into viewModel.pageCount, and readArguments prepares the popups and a default
 * three-month start date. initView registers eight row layouts on the adapter, and loadData and
 * onLoadMore ask the view model for a page. Chart rows are refreshed through observeTimesChart:
 * its pageCount observer picks a fetch by the pageCount value and by board kind, then parses the
 * reply with parseChartData before handing it to the adapter.
 */
package com.dormelio.moudle_market.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SpanUtils;
import com.dormelio.lib_common.utils.DiffUtils;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.adapter.MarketFundChildAdapter;
import com.dormelio.moudle_market.databinding.FragmentMarketFundChlidBinding;
import com.dormelio.moudle_market.databinding.MaketFundChildRecyclerBarItemLayoutBinding;
import com.dormelio.moudle_market.databinding.MaketFundChlidRecyclerItemHeadBinding;
import com.dormelio.moudle_market.databinding.MarketFundChildRecyclerItemTongChartLayoutBinding;
import com.dormelio.moudle_market.databinding.MarketFundChildRecyclerItemTongValuesLayoutBinding;
import com.dormelio.moudle_market.databinding.MarketFundChlidRecyclerItemEtfPeriodBinding;
import com.dormelio.moudle_market.databinding.MarketFundChlidRecyclerItemTongValuesBinding;
import com.dormelio.moudle_market.databinding.MarketNewMainZijinViewpagerBinding;
import com.dormelio.moudle_market.model.fund.CapitalData;
import com.dormelio.moudle_market.model.fund.FundChartBean;
import com.dormelio.moudle_market.model.fund.MarketFundBean;
import com.dormelio.moudle_market.ui.view.chart.FundTimesChartView;
import com.dormelio.moudle_market.viewmodel.MarketFundChildViewModel;
import com.dormelio.moudle_market.viewmodel.StockListDetailViewModel;
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter;
import com.dormelio.zt_new_common.mvvm.view.BaseLazyFragment;
import com.dormelio.zt_new_common.net.observer.BaseStringObserver;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import util.DateUtils;
import app.util.DeviceUtils;
import util.StringUtils;

import app.util.BitmapUtils;
import app.market.popup.PeriodSelector;
import app.market.popup.ShareFundView;

import app.helper.StockCodeUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MarketFundChildFragment extends BaseLazyFragment<FragmentMarketFundChlidBinding, MarketFundChildViewModel> {
    /**
     * Built in initView; the network callbacks below skip their chart update while it is still
     * null.
     */
    MarketFundChildAdapter adapter;
    /**
     * Tab type from the arguments, defaulting to 1; it is posted into pageCount, where 2 and 3
     * select chart fetches, and it also decides load-more and how the share image is captured.
     */
    int itemType;
    private String fullCode;
    private String startDate;
    /**
     * Page number sent to loadData; starts at 1 and only grows through onLoadMore, with no reset
     * in this class.
     */
    private int page = 1;
    private StockListDetailViewModel detailViewModel;//获取数据源
    private PeriodSelector periodSelector;

    /**
     * Default label and index agree: index 1 maps to three months in observeTimesChart, matching
     * the start date set in readArguments.
     */
    private String selectedPeriod = "3个月";
    private int selectedPeriodIndex = 1;
    private ShareFundView shareHelper;
    /**
     * Current pageCount observer, kept so observeTimesChart can remove it before adding the next;
     * otherwise each period choice would add another fetch per pageCount change.
     */
    private Observer<Integer> chartObserver;


    /**
     * Maps the period index to a start date: 0 is 1 month back, 1 is 3 months, and any other index
     * is 6 months. Each call replaces the previous pageCount observer with one whose callback
     * reloads the chart with that start date.
     */
    @SuppressLint("CheckResult")
    private void observeTimesChart(FundTimesChartView chart, int option) {
        // This local start date affects only the chart; the startDate field used for paging keeps
        // its value.
        String startDate = null;
        if (option == 0) {
            startDate = DateUtils.getDateMonthsAgo(1, false);
        } else if (option == 1) {
            startDate = DateUtils.getDateMonthsAgo(3, false);
        } else {
            startDate = DateUtils.getDateMonthsAgo(6, false);
        }
        if (chartObserver != null) {
            viewModel.pageCount.removeObserver(chartObserver);
        }
        // Board codes go to the detail endpoints with the full code, while other codes are
        // converted with StockCodeUtils.getStockCode in loadFundChartByCode.
        if (viewModel.isBkBoard()) {
            String finalStartDate = startDate;
            chartObserver = integer -> loadFundChart(finalStartDate, chart, integer);
        } else {
            String finalStartDate1 = startDate;
            chartObserver = integer -> loadFundChartByCode(finalStartDate1, chart, integer);
        }
        // LiveData hands its latest pageCount to a newly added observer once the fragment is
        // started, so choosing a period triggers a fetch with the new date right away.
        viewModel.pageCount.observe(this, chartObserver);
    }

    /**
     * Fetch for board codes: pageCount 2 loads flow detail and 3 loads margin detail, both keyed
     * by the full code; any other value fetches nothing, and errors are only printed.
     */
    private void loadFundChart(String startDate, FundTimesChartView chart, Integer integer) {

        if (integer == 2) {
            viewModel.fetchFlowDetail(fullCode, startDate)
                    .subscribe(new BaseStringObserver() {
                        @Override
                        public void onSuccess(String res) throws Exception {
                            if (adapter != null) {
                                // The same integer goes to parseChartData so it reads the field
                                // set that matches this request.
                                adapter.updateChart(chart, parseChartData(integer, res), itemType);
                                chart.invalidate();
                            }
                        }
                    }, Throwable::printStackTrace);
        } else if (integer == 3) {
            viewModel.fetchMarginDetail(fullCode, startDate)
                    .subscribe(new BaseStringObserver() {
                        @Override
                        public void onSuccess(String res) throws Exception {
                            if (adapter != null) {
                                adapter.updateChart(chart, parseChartData(integer, res), itemType);
                                chart.invalidate();
                            }
                        }
                    }, Throwable::printStackTrace);
        }

    }

    /**
     * Same dispatch as loadFundChart, but for non-board codes, using the stock code derived from
     * fullCode with the flow-page and turnover endpoints.
     */
    private void loadFundChartByCode(String startDate, FundTimesChartView chart, Integer integer) {

        if (integer == 2) {
            viewModel.fetchFlowPage(StockCodeUtils.getStockCode(fullCode), startDate)
                    .subscribe(new BaseStringObserver() {
                        @Override
                        public void onSuccess(String res) throws Exception {
                            if (adapter != null) {
                                adapter.updateChart(chart, parseChartData(integer, res), itemType);
                                chart.invalidate();
                            }
                        }
                    }, Throwable::printStackTrace);
        } else if (integer == 3) {
            viewModel.fetchTurnoverDetail(StockCodeUtils.getStockCode(fullCode), startDate)
                    .subscribe(new BaseStringObserver() {
                        @Override
                        public void onSuccess(String res) throws Exception {
                            if (adapter != null) {
                                adapter.updateChart(chart, parseChartData(integer, res), itemType);
                                chart.invalidate();
                            }
                        }
                    }, Throwable::printStackTrace);
        }

    }

    private void showFundList(List list) {
        // Runs on every fundBeans change; it sets the layout status to 0 and ends the load-more
        // animation started by onLoadMore, without reading the list.
        binding.xLayout.setStatus(0);
        binding.smartRefreshLayout.finishLoadMore();
    }

    /**
     * 加载
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Type 1 has load-more switched off in initView; this guard also keeps page from advancing
        // for it.
        if (itemType != 1) {
            page++;
            viewModel.loadData(itemType, page, startDate, fullCode);
        }
    }

    public static MarketFundChildFragment newInstance(int itemType, String fullCode) {
        // The bundle keys must match those read in applyArguments.
        Bundle args = new Bundle();
        args.putInt("item_type", itemType);
        args.putString("full_code", fullCode);
        MarketFundChildFragment fragment = new MarketFundChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 图表数据json解析
     */
    final List<FundChartBean> parseChartData(int integer, String res) throws Exception {
        // Returns an empty list for empty text or for a reply code other than "0"; malformed JSON
        // makes the JSONObject constructor throw, and the exception goes to the caller.
        List<FundChartBean> chartBeans = new ArrayList<>();
        if (StringUtils.isEmpty(res)) return chartBeans;
        FundChartBean chartBean;
        JSONObject jsonObject = new JSONObject(res);
        String code = jsonObject.optString("code");
        if (code != null && code.equals("0")) {
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    chartBean = new FundChartBean();
                    JSONObject object = jsonArray.optJSONObject(i);
                    // Date, price and close are filled in for every row, whatever the type.
                    String tdate = object.optString("tdate");
                    String price = object.optString("price");
                    String tclose = object.optString("tclose");
                    chartBean.setTdate(tdate);
                    chartBean.setPrice(price);
                    chartBean.setTclose(tclose);
                    if (integer == 2) {
                        String addedValue = object.optString("added_bouns");
                        chartBean.setAdded_bouns(addedValue);
                        // hold_ratio arrives as a fraction and is turned into a percent, so 0.0523
                        // becomes 5.23 before formatDouble.
                        double holdRatio = StringUtils.parseDouble(object.optString("hold_ratio"));
                        chartBean.setHold_ratio(StringUtils.formatDouble(holdRatio * 100));
                        String hkValue = object.optString("mf_value");
                        chartBean.setLtdr(object.optString("ltdr"));
                        chartBean.setMf_value(StringUtils.formatValue(hkValue));

                    } else if (integer == 3) {
                        // For margin data the bean's fields are reused: hold_ratio carries the
                        // formatted financing balance, fin_bal the raw one, and mf_value the
                        // formatted financing change.
                        String finBal = object.optString("fin_bal");
                        String finChg = object.optString("fin_chg");
                        chartBean.setHold_ratio(StringUtils.formatValue(finBal));

                        chartBean.setFin_bal(object.optString("fin_bal"));
                        chartBean.setMf_value(StringUtils.formatValue(finChg));

                    }
                    // Rows keep the order of the reply; nothing is sorted.
                    chartBeans.add(chartBean);
                }
            }
        }

        return chartBeans;
    }

    @Override
    protected int getBackgroundColor() {
        return GGStyleUtils.getInstance().getBackgroundColor();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_fund_chlid;
    }

    @Override
    protected void loadData() {
        viewModel.loadData(itemType, page, startDate, fullCode);
    }

    @Override
    protected void initObserve() {
        viewModel.fundBeans.observe(this, this::showFundList);
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        periodSelector = new PeriodSelector(activity);
        shareHelper = new ShareFundView(activity);
        // Default three-month window for list paging, matching the selectedPeriod default.
        startDate = DateUtils.getDateMonthsAgo(3, false);

        // Activity-scoped model; its current subtitle is copied once here rather than observed.
        detailViewModel = getActivityViewModel(StockListDetailViewModel.class);
        viewModel.subtitleText.postValue(detailViewModel.subtitleText.getValue());
        viewModel.titleText.postValue(fullCode);

    }

    @Override
    protected void initView() {
        binding.setViewModel(viewModel);
        binding.xLayout.setStatus(0);
        binding.recyclerView.setNestedScrollingEnabled(true);
        // Pull-to-refresh is off, so the footer's load-more is the only gesture.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(activity));

        if (itemType == 1) {
            binding.smartRefreshLayout.setEnableLoadMore(false);
        }
        binding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);

        //分享的参数
        Map<String, String> tempMap = Collections.emptyMap();
        // Share parameters come from the grandparent when it is a StockListDetailFragment;
        // otherwise the adapter gets an immutable empty map.
        Fragment fragment = getParentFragment().getParentFragment();
        if (fragment instanceof StockListDetailFragment) {
            tempMap = ((StockListDetailFragment) fragment).buildShareParams();
        }
        adapter = new MarketFundChildAdapter(activity, DiffUtils.getInstance().getItemCallback(MarketFundBean.class), viewModel, tempMap);

        //头部
        adapter.addClickableItemType(1, R.layout.maket_fund_chlid_recycler_item_head,
                MaketFundChlidRecyclerItemHeadBinding.class, null,
                null, new BaseDataBindingAdapter.OnChildClickListener<MarketFundBean>() {
                    @Override
                    public void onChildClick(MarketFundBean itemData, int position, int viewItemType, @Nullable Object payload) {
                        CapitalData data = itemData.getCapitalData();
                        Bitmap bitmap = null;
                        // Type 0 captures the list through captureRecyclerView with 1; other types
                        // capture the attached child views at indices 1 to 3, which are on-screen
                        // children, not adapter positions.
                        if (itemType == 0) {
                            bitmap = BitmapUtils.captureRecyclerView(binding.recyclerView, 1);
                        } else {
                            View view1 = binding.recyclerView.getChildAt(1);
                            View view2 = binding.recyclerView.getChildAt(2);
                            View view3 = binding.recyclerView.getChildAt(3);

                            Bitmap bitmap1 = BitmapUtils.captureView(view1);
                            Bitmap bitmap2 = BitmapUtils.captureView(view2);
                            Bitmap bitmap3 = BitmapUtils.captureView(view3);

                            // Types 2 and 3 stack only the first two captures, and other types
                            // stack all three, with 10 dp between images.
                            if (itemType == 3 || itemType == 2) {
                                bitmap = BitmapUtils.mergeBitmaps(DeviceUtils.dpToPx(10.0F), bitmap1, bitmap2);
                            } else {
                                bitmap = BitmapUtils.mergeBitmaps(DeviceUtils.dpToPx(10.0F), bitmap1, bitmap2, bitmap3);
                            }
                        }
                        Fragment parentFragment = getParentFragment();
                        if (parentFragment != null) {
                            // The grandparent is cast to StockListDetailFragment directly; its
                            // freshly built share map gets the group name and the capital data
                            // date before rendering.
                            StockListDetailFragment stockListDetailFragment = (StockListDetailFragment) parentFragment.getParentFragment();
                            if (stockListDetailFragment != null) {
                                Map<String, String> tempMap = stockListDetailFragment.buildShareParams();
                                tempMap.put("fundTitle", itemData.getGroupName());
                                tempMap.put("tdate", data.getTdate());

                                // Nothing is rendered when no bitmap was captured.
                                if (bitmap != null)
                                    shareHelper.render(tempMap, bitmap, itemType);
                            }
                        }
                    }
                }, new Integer[]{R.id.child_share_fund});

        adapter.addItemType(2, R.layout.market_new_main_zijin_viewpager, MarketNewMainZijinViewpagerBinding.class);

        adapter.addItemType(3, R.layout.maket_fund_child_recycler_bar_item_layout, MaketFundChildRecyclerBarItemLayoutBinding.class);

        adapter.addItemType(4, R.layout.market_fund_chlid_recycler_item_tong_values, MarketFundChlidRecyclerItemTongValuesBinding.class);

        //可下拉的FundTimesView
        adapter.addClickableItemType(5, R.layout.market_fund_child_recycler_item_tong_chart_layout,
                MarketFundChildRecyclerItemTongChartLayoutBinding.class, null,
                null, new BaseDataBindingAdapter.OnChildClickListener<MarketFundBean>() {
                    @Override
                    public void onChildClick(MarketFundBean itemData, int position, int viewItemType, @Nullable Object payload) {
                        // Looks up the clicked row's view to reach its period label and chart.
                        View view = binding.recyclerView.getLayoutManager().findViewByPosition(position);
                        TextView chooseView = view.findViewById(R.id.fund_chart_choose);
                        FundTimesChartView chartView = view.findViewById(R.id.fund_chart_TimesChart);

                        // The selector is set back to the last chosen period before each use.
                        periodSelector.setSelectedIndex(selectedPeriodIndex);
                        periodSelector.setAnchorView(chooseView);

                        // While choosing, the label shows the period with the close_up arrow;
                        // onDismiss swaps it back to open_down.
                        if (!StringUtils.isEmpty(selectedPeriod) && chooseView != null) {
                            chooseView.setText(new SpanUtils()
                                    .append(selectedPeriod)
                                    .appendImage(R.mipmap.close_up_choose, 2)
                                    .create());
                        }
                        periodSelector.setOnPeriodSelectListener(new PeriodSelector.PeriodSelectListener() {
                            @Override
                            public void onPeriodSelected(int index, String period) {
                                // Stores the choice so the next click and the label restore it,
                                // then re-registers the chart observer with the new window.
                                selectedPeriod = period;
                                selectedPeriodIndex = index;
                                observeTimesChart(chartView, index);
                                periodSelector.getPopup().dismiss();
                            }

                            @Override
                            public void onDismiss() {
                                chooseView.setText(new SpanUtils()
                                        .append(selectedPeriod)
                                        .appendImage(R.mipmap.open_down_choose, 2)
                                        .create());
                            }
                        });

                    }
                }, new Integer[]{R.id.fund_chart_choose});

        // Types 6 and 7 share one layout and binding class.
        adapter.addItemType(6, R.layout.market_fund_child_recycler_item_tong_values_layout, MarketFundChildRecyclerItemTongValuesLayoutBinding.class);
        adapter.addItemType(7, R.layout.market_fund_child_recycler_item_tong_values_layout, MarketFundChildRecyclerItemTongValuesLayoutBinding.class);
        adapter.addItemType(8, R.layout.market_fund_chlid_recycler_item_etf_period, MarketFundChlidRecyclerItemEtfPeriodBinding.class);


        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void applyArguments(@NonNull Bundle bundle) {
        super.applyArguments(bundle);
        // item_type defaults to 1 when missing; fullCode may be null.
        itemType = bundle.getInt("item_type", 1);
        fullCode = bundle.getString("full_code");

        // postValue sets pageCount asynchronously on the main thread, and its observers then
        // decide which chart fetch runs.
        viewModel.pageCount.postValue(itemType);
    }

    @Override
    protected boolean isImmersive() {
        return true;
    }

}
