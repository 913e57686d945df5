/*
 * Shows a stock's financial analysis as one RecyclerView with five item types: group titles,
 * unit/year rows, two-row quarterly tables, chart tables and table structure. loadData requests
 * the data by secId and symbolType, and financeList only drives the refresh layout's status here.
 * Header tabs and chart radios set period and dataType, record the clicked row in currentPosition
 * and call loadReportData with stockCode. Each reportList emission is then written into that one
 * row. Group-title icons open explanation dialogs, and right-hand titles open web pages for the
 * stock.
 */
package com.dormelio.moudle_market.ui.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.dormelio.lib_common.utils.DiffUtils;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.adapter.StockDetailFinanceAdapter;
import com.dormelio.moudle_market.databinding.FinanceNewItemChartLayoutBinding;
import com.dormelio.moudle_market.databinding.FinanceNewItemContentLayoutBinding;
import com.dormelio.moudle_market.databinding.FinanceNewItemGroupLayoutBinding;
import com.dormelio.moudle_market.databinding.FinanceNewItemLinearLayoutBinding;
import com.dormelio.moudle_market.databinding.FinanceNewItemLinearTwoLayoutBinding;
import com.dormelio.moudle_market.databinding.FragmentStockDetailFinanceBinding;
import com.dormelio.moudle_market.model.StockDetailFinanceBean;
import com.dormelio.moudle_market.ui.dialog.FinanceKnowDialog;
import com.dormelio.moudle_market.viewmodel.StockDetailFinanceViewModel;
import com.dormelio.zt_new_common.mvvm.adapter.BaseDataBindingAdapter;
import com.dormelio.zt_new_common.mvvm.view.BaseLazyFragment;

import app.util.RouteNavigator;
import util.StringUtils;

import java.util.List;
import java.util.Map;

import app.helper.StockCodeUtils;

import config.AppConfig;

/**
 * 功能:个股详情-财务分析
 */
public class StockDetailFinanceFragment
        extends BaseLazyFragment<FragmentStockDetailFinanceBinding, StockDetailFinanceViewModel> {

    /**
     * Filled in readArguments under the keys newInstance writes; stockCode goes to report loads
     * and web routes, while secId and symbolType go to the first load.
     */
    private String stockCode;
    private String stockName;
    private String secId;
    private int symbolType;

    /**
     * Adapter position of the row that last triggered a report load; updateReportData writes into
     * this row, and the value stays 0 until a selection or chart click sets it.
     */
    private int currentPosition;

    private StockDetailFinanceAdapter adapter;

    /**
     * Parameters for loadReportData. Both start at 0 and keep their last value, so changing the
     * report period reuses the last chosen data type, and the other way round.
     */
    private int period = 0, dataType = 0;

    /**
     * Writes the four arguments under the same keys that readArguments reads back.
     */
    public static StockDetailFinanceFragment newInstance(String stockCode, String stockName,
                                                         String secId, int symbolType) {
        Bundle args = new Bundle();
        args.putString("stock_code", stockCode);
        args.putString("stock_name", stockName);
        args.putString("sec_id", secId);
        args.putInt("symbol_type", symbolType);

        StockDetailFinanceFragment fragment = new StockDetailFinanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 更新季度数据、半年报数据、年报数据
     */
    private void updateReportData(List data) {
        // Nothing happens while the list or the response is empty, so an empty reply leaves the
        // row's previous figures.
        if (adapter.getCurrentList().size() > 0 && data.size() > 0) {
            //如果切换了报告期、半年报/年报，更新其余列数据
            StockDetailFinanceBean viewHolderItem = adapter.getCurrentList().get(currentPosition);
            if (viewHolderItem != null) {
                viewHolderItem.setFinanceByReport(data);
                // Only the affected row is rebound; other rows keep their state.
                adapter.notifyItemChanged(currentPosition);
            }
        }
    }

    /**
     * 根据接口返回值修改布局状态
     */
    private void updateEmptyState(List data) {
        // loadData first sets status 4, and the first financeList emission replaces it with 0 when
        // rows exist or 1 when there are none.
        if (data.size() > 0) mBinding.refreshLayout.setStatus(0);
        else mBinding.refreshLayout.setStatus(1);

    }

    /**
     * Called by the adapter when a selection changes; position is recorded first so that a reload
     * triggered here lands in this row.
     */
    private void onAdapterEvent(int position, Integer inner, Integer outer, int nested, int nested1) {
        currentPosition = position;

        //单位和年度处理
        if (inner != null) {
            // A unit/year change stays local: the adapter's selection is updated and the row is
            // redrawn, without a request.
            adapter.setUnitSelection(inner);
            adapter.notifyItemChanged(position);
        }

        //季度数据/半年报/年报 头部筛选
        if (outer != null) {
            adapter.setReportSelection(outer);
            // Maps the header tab index to the period parameter; for example tab 3 (half-year
            // report) sends period 1. A tab value outside 0–4 keeps the previous period but still
            // reloads.
            switch (outer) {
                case 0: //季度数据
                    period = 0;
                    break;
                case 1: //年报
                    period = 4;
                    break;
                case 2: //三季报
                    period = 2;
                    break;
                case 3: //半年报
                    period = 1;
                    break;
                case 4: //一季报
                    period = 3;
                    break;
            }
            // dataType is whatever the chart radios last set, or 0 if they were never touched.
            mViewModel.loadReportData(stockCode, dataType, period);
        }
    }

    @Override
    protected boolean useLazyLoad() {
        return true;
    }

    @Override
    protected int getThemeStyle() {
        return GGStyleUtils.getInstance().getStyleTheme();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stock_detail_finance;
    }

    @Override
    protected void loadData() {
        mBinding.refreshLayout.setStatus(4);
        mViewModel.loadFinanceData(secId, symbolType);
    }

    @Override
    protected void observeViewModel() {
        // reportList results go to the remembered row, while financeList only updates the empty
        // state.
        mViewModel.reportList.observe(this, this::updateReportData);

        mViewModel.financeList.observe(this, this::updateEmptyState);
    }

    @Override
    protected void initView() {
        mBinding.setViewModel(mViewModel);

        mBinding.recyclerView.setNestedScrollingEnabled(true);
        // The adapter gets a diff callback for StockDetailFinanceBean, the view model, and a
        // market type derived from secId, so secId must be read before initView.
        adapter = new StockDetailFinanceAdapter(mContext, DiffUtils.getInstance().getItemCallback(StockDetailFinanceBean.class), mViewModel, StockCodeUtils.getMarketType(secId));

        //1.标题viewHolder
        adapter.addClickableItemType(1, R.layout.finance_new_item_group_layout, FinanceNewItemGroupLayoutBinding.class, null, null,
                new BaseDataBindingAdapter.OnChildClickListener<StockDetailFinanceBean>() {
                    @Override
                    public void onChildClick(StockDetailFinanceBean bean, int position, int childId, @Nullable Object extral) {
                        // The left icon opens an explanation dialog chosen by the group title: the
                        // risk group gets fixed text, and every other group gets the diagnosis
                        // legend.
                        if (childId == R.id.group_left_img) {
                            if ("财务风险".equals(bean.getGroupLeftTitle())) {
                                new FinanceKnowDialog("财务风险", "依据该类财务风险事件发生后，对回测的收益和胜率的负面影响，将风险进行等级分类。其中5级影响最大，1级影响最小。")
                                        .show(getFragmentManager(), "");
                            } else {
                                // In SpanUtils each colour setter styles the text appended just
                                // before it. The intro and every description therefore end up in
                                // textColor_333333, while each verdict label gets its own colour:
                                // red for the two positive labels, green for the below-expectation
                                // label, and grey for the two undecided ones.
                                SpannableStringBuilder builder = new SpanUtils()
                                        .append("财报发布后的3个工作日内，星海数研根据最权威的一致数据进行财务诊断。诊断结果如下：\n\n")
                                        .setForegroundColor(ColorUtils.getColor(R.color.textColor_333333)).append("超预期：")
                                        .setForegroundColor(ColorUtils.getColor(R.color.stockRed)).append("季报发布后分析师上调公司业绩预期或年报业绩超出市场预期；\n\n")
                                        .setForegroundColor(ColorUtils.getColor(R.color.textColor_333333)).append("符合预期：")
                                        .setForegroundColor(ColorUtils.getColor(R.color.stockRed)).append("业绩符合市场预期;\n\n")
                                        .setForegroundColor(ColorUtils.getColor(R.color.textColor_333333)).append("低于预期：")
                                        .setForegroundColor(ColorUtils.getColor(R.color.stockGreen)).append("季报发布后分析师下调公司业绩预期或年报业绩低于市场预期；\n\n")
                                        .setForegroundColor(ColorUtils.getColor(R.color.textColor_333333)).append("无法鉴定：")
                                        .setForegroundColor(ColorUtils.string2Int("#676E78")).append("未提供一致预期数据，无法鉴定\n\n")
                                        .setForegroundColor(ColorUtils.getColor(R.color.textColor_333333)).append("暂未鉴定：")
                                        .setForegroundColor(ColorUtils.string2Int("#676E78")).append("还未发出财报或已发出财报还未进行鉴定\n")
                                        .setForegroundColor(ColorUtils.getColor(R.color.textColor_333333)).create();
                                new FinanceKnowDialog("诊断说明", builder).showDialog(getFragmentManager());
                            }
                        } else if (childId == R.id.group_right_title) {
                            // The right title opens a web page under AppConfig's route prefix,
                            // chosen by the group title and carrying stockCode and stockName as
                            // query parameters; titles that match no case do nothing.
                            switch (bean.getGroupLeftTitle()) {
                                case "财报诊断":
                                    RouteNavigator.openUrl(getActivity(), AppConfig.instance.getRoutePre()
                                                    + "/performance?stock_code=" + stockCode + "&stock_name=" + stockName,
                                            "");
                                    break;
                                case "财务风险":
                                    RouteNavigator.openUrl(getActivity(), AppConfig.instance.getRoutePre() + "/risk?stock_code=" + stockCode + "&stock_name=" + stockName,
                                            "");
                                    break;
                                // The four statement groups share one page and are told apart by
                                // the category parameter, which is the group title itself.
                                case "主要指标":
                                case "利润表":
                                case "资产负债表":
                                case "现金流量表":
                                    RouteNavigator.openUrl(getActivity(), AppConfig.instance.getRoutePre() + "/KCB/finance?stock_code=" + stockCode + "&name=" + stockName
                                                    + "&category=" + bean.getGroupLeftTitle(),
                                            "");
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }, new Integer[]{R.id.group_left_img, R.id.group_right_title});
        //2.单位和年度
        adapter.addItemType(2, R.layout.finance_new_item_linear_layout, FinanceNewItemLinearLayoutBinding.class);
        //3.季度数据2行5列
        adapter.addItemType(3, R.layout.finance_new_item_linear_two_layout, FinanceNewItemLinearTwoLayoutBinding.class);
        //4.表格数据
        adapter.addClickableItemType(4, R.layout.finance_new_item_chart_layout, FinanceNewItemChartLayoutBinding.class, null, null,
                new BaseDataBindingAdapter.OnChildClickListener<StockDetailFinanceBean>() {
                    @Override
                    public void onChildClick(StockDetailFinanceBean bean, int position, int childId, @Nullable Object extral) {
                        // Recorded first so that the reportList response from the loads below is
                        // written into this chart row.
                        currentPosition = position;
                        //点击单季报、去年同期
                        if (childId == R.id.finance_inner_radio_but_01) {
                            // The first radio sends dataType 1 and the second sends dataType 3,
                            // with adapter selection indexes 0 and 1; period stays as last chosen.
                            dataType = 1;
                            adapter.setDataTypeSelection(0);
                            mViewModel.loadReportData(stockCode, dataType, period);
                        } else if (childId == R.id.finance_inner_radio_but_02) {
                            dataType = 3;
                            adapter.setDataTypeSelection(1);
                            mViewModel.loadReportData(stockCode, dataType, period);
                        } else if (childId == R.id.finance_guan_tv) {
                            // The coverage figure comes from the first entry of the row's report
                            // data, read as a Map.
                            String orgCoverage = (String) ((Map) bean.getFinanceByReport().get(0)).get("org_coverage");

                            String coverage = "";
                            // A missing or empty value leaves coverage blank in both places in the
                            // text; otherwise a fraction such as 0.35 is scaled by 100 to 35
                            // before formatting, and a percent sign is appended.
                            if (!StringUtils.isEmpty(orgCoverage)) {
                                coverage = StringUtils.formatDouble(StringUtils.parseDouble(orgCoverage) * 100.0) + "%";
                            }

                            new FinanceKnowDialog("注释说明", "表示分析师对该指标的关注程度" + coverage
                                    + "表示有" + coverage + "的分析师都关注该指标。")
                                    .showDialog(getFragmentManager());

                        }
                    }
                }, new Integer[]{R.id.finance_inner_radio_but_01, R.id.finance_inner_radio_but_02
                , R.id.finance_guan_tv});
        //5.表格结构
        adapter.addItemType(5, R.layout.finance_new_item_content_layout, FinanceNewItemContentLayoutBinding.class);

        mBinding.recyclerView.setAdapter(adapter);
        // Selection callbacks from header and unit rows arrive in onAdapterEvent.
        adapter.setOnSelectionChangeListener(this::onAdapterEvent);
    }

    @Override
    protected void readArguments(@NonNull Bundle bundle) {
        super.readArguments(bundle);

        stockCode = bundle.getString("stock_code");
        stockName = bundle.getString("stock_name");
        secId = bundle.getString("sec_id");
        // getInt returns 0 when the key is absent.
        symbolType = bundle.getInt("symbol_type");
    }
}
