/*
 * Loads capital-flow data for a board or stock code and turns the responses into a flat, typed
 * list of MarketFundBean rows, which it posts to fundBeans for a list screen. loadData picks one
 * of three modes: mode 1 zips four overview requests, while modes 2 and 3 zip three requests whose
 * endpoints depend on isBkBoard. The three build methods share displayBeans. The overview mode
 * always clears it, while the other two clear it only when their page argument is 1 and otherwise
 * append more history rows. renderCapitalCharts is a separate helper that fills labels, a pie and
 * a bar chart with the buy and sell split of one CapitalData.
 */
package com.dormelio.moudle_market.viewmodel;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.model.ETFPeriodBean;
import com.dormelio.moudle_market.model.chart.ChartBean;
import com.dormelio.moudle_market.model.chart.MoneyTrade;
import com.dormelio.moudle_market.model.chart.PieBean;
import com.dormelio.moudle_market.model.fund.CapitalData;
import com.dormelio.moudle_market.model.fund.FundChartBean;
import com.dormelio.moudle_market.model.fund.FundInFlowBean;
import com.dormelio.moudle_market.model.fund.FundListBean;
import com.dormelio.moudle_market.model.fund.MarketFundBean;
import com.dormelio.moudle_market.model.fund.MarketTuroverBean;
import com.dormelio.moudle_market.ui.view.chart.BarView;
import com.dormelio.moudle_market.ui.view.chart.PieView;
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;
import com.dormelio.zt_new_common.net.observer.BaseResponse;
import com.google.gson.JsonObject;

import app.helper.RxSchedulers;
import app.helper.StockCodeUtils;
import app.market.api.MarketApiProvider;
import app.support.HistoryEndDate;
import app.util.DeviceUtils;
import app.util.StockUtils;
import util.StringUtils;
import app.util.TextBitmaps;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * View model whose state is the fundBeans list; each load replaces or extends that list from the
 * zipped responses.
 */
public class MarketFundChildViewModel extends BaseViewModel {

    /**
     * Last code passed to loadData; isBkBoard reads it, both in loadData and from inside
     * buildMarginList while a mode 3 result is built.
     */
    private String boardCode;
    /**
     * Starts as an empty list so observers get a non-null value before any load; every success and
     * error path posts to it.
     */
    public MutableLiveData<List<MarketFundBean>> fundBeans = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<String> titleText = new MutableLiveData<>();
    public MutableLiveData<Integer> pageCount = new MutableLiveData<>();
    public MutableLiveData<String> subtitleText = new MutableLiveData<>();
    /**
     * Working list reused by all three builders and posted as is, so each post hands over this
     * same list instance. Mode 1 clears it fully; modes 2 and 3 clear it only for page 1 and
     * otherwise append history rows after the earlier pages.
     */
    private List<MarketFundBean> displayBeans = new ArrayList<>();

    /**
     * Each fetch helper wraps one API call and applies the shared scheduler transformer, so the
     * zips in loadData combine streams that are already set up. Some endpoints take the raw code
     * and others take it after toStandardCode.
     */
    private Observable<BaseResponse<CapitalData>> fetchCapitalFlow(String bkCode) {
        return MarketApiProvider.getApi().getIndustryLatest(bkCode).compose(RxSchedulers.ioComputationTransformer());
    }

    private Observable<BaseResponse<List<FundInFlowBean>>> fetchInFlow(String bkCode) {
        return MarketApiProvider.getApi().getFinFundInfo(bkCode).compose(RxSchedulers.ioComputationTransformer());
    }

    private Observable<BaseResponse<List<MarketTuroverBean>>> fetchTurnover(String bkCode) {
        return MarketApiProvider.getApi().getMarketTurnoverHistory(StockCodeUtils.toStandardCode(bkCode), HistoryEndDate.value()).compose(RxSchedulers.ioComputationTransformer());
    }

    private Observable<BaseResponse<List<CapitalData>>> fetchCapitalHistory(String bkCode) {
        return MarketApiProvider.getApi().getF10LppAnalysisMey(StockCodeUtils.toStandardCode(bkCode)).compose(RxSchedulers.ioComputationTransformer());
    }

    /**
     * Turns the eight buy and sell amounts into eight rows: four buy tiers, then four sell tiers
     * in the same tier order. renderCapitalCharts relies on this order to split the rows in half
     * and to pair buy i with sell i. Each row carries its amount, its share of all buying plus
     * selling, and its share within its own side, both as formatted percentages.
     */
    private List<MoneyTrade> buildMoneyTrades(CapitalData dataBean) {
        List<MoneyTrade> moneyTrades = new ArrayList<>();
        double buy_count = dataBean.getBuy_0() + dataBean.getBuy_1() + dataBean.getBuy_2() + dataBean.getBuy_3();
        double sell_count = dataBean.getSell_0() + dataBean.getSell_1() + dataBean.getSell_2() + dataBean.getSell_3();
        // Example: buys 40, 30, 20, 10 and sells 50, 30, 10, 10 give buy_count 100, sell_count 100
        // and amount 200. The first buy tier is then 40/200*100 = 20 of the total and 40/100*100 =
        // 40 within its side.
        double amount = buy_count + sell_count;
        // The within-side share falls back to 0 when that side sums to zero or less, so a side
        // with no volume shows 0 instead of dividing by its zero total.
        MoneyTrade moneyTrade = new MoneyTrade("特", dataBean.getBuy_0(), StockUtils.formatChangeValueSigned(dataBean.getBuy_0() / amount * 100, true, false), StockUtils.formatChangeValueSigned(buy_count <= 0 ? 0 : (dataBean.getBuy_0() / buy_count * 100), true, false), "#CB1B1A");
        moneyTrades.add(moneyTrade);
        moneyTrade = new MoneyTrade("大", dataBean.getBuy_1(), StockUtils.formatChangeValueSigned(dataBean.getBuy_1() / amount * 100, true, false), StockUtils.formatChangeValueSigned(buy_count <= 0 ? 0 : (dataBean.getBuy_1() / buy_count * 100), true, false), "#DF2D45");
        moneyTrades.add(moneyTrade);
        moneyTrade = new MoneyTrade("中", dataBean.getBuy_2(), StockUtils.formatChangeValueSigned(dataBean.getBuy_2() / amount * 100, true, false), StockUtils.formatChangeValueSigned(buy_count <= 0 ? 0 : (dataBean.getBuy_2() / buy_count * 100), true, false), "#E8605F");
        moneyTrades.add(moneyTrade);
        moneyTrade = new MoneyTrade("小", dataBean.getBuy_3(), StockUtils.formatChangeValueSigned(dataBean.getBuy_3() / amount * 100, true, false), StockUtils.formatChangeValueSigned(buy_count <= 0 ? 0 : (dataBean.getBuy_3() / buy_count * 100), true, false), "#FA7D7C");
        moneyTrades.add(moneyTrade);
        // Sell tiers reuse the four labels of the buy tiers, so the label alone does not tell buy
        // from sell; the color and the position in the list do.
        moneyTrade = new MoneyTrade("特", dataBean.getSell_0(), StockUtils.formatChangeValueSigned(dataBean.getSell_0() / amount * 100, true, false), StockUtils.formatChangeValueSigned(sell_count <= 0 ? 0 : (dataBean.getSell_0() / sell_count * 100), true, false), "#20863C");
        moneyTrades.add(moneyTrade);
        moneyTrade = new MoneyTrade("大", dataBean.getSell_1(), StockUtils.formatChangeValueSigned(dataBean.getSell_1() / amount * 100, true, false), StockUtils.formatChangeValueSigned(sell_count <= 0 ? 0 : (dataBean.getSell_1() / sell_count * 100), true, false), "#0CAB38");
        moneyTrades.add(moneyTrade);
        moneyTrade = new MoneyTrade("中", dataBean.getSell_2(), StockUtils.formatChangeValueSigned(dataBean.getSell_2() / amount * 100, true, false), StockUtils.formatChangeValueSigned(sell_count <= 0 ? 0 : (dataBean.getSell_2() / sell_count * 100), true, false), "#44BC67");
        moneyTrades.add(moneyTrade);
        moneyTrade = new MoneyTrade("小", dataBean.getSell_3(), StockUtils.formatChangeValueSigned(dataBean.getSell_3() / amount * 100, true, false), StockUtils.formatChangeValueSigned(sell_count <= 0 ? 0 : (dataBean.getSell_3() / sell_count * 100), true, false), "#77DD8C");
        moneyTrades.add(moneyTrade);

        return moneyTrades;
    }

    private Observable<JsonObject> fetchFundChart(String bkCode, int page) {
        return MarketApiProvider.getApi().getFtMarginIndustryHistoryList(bkCode, page).compose(RxSchedulers.ioComputationTransformer());
    }

    private Observable<JsonObject> fetchFundChartByCode(String code, int page) {
        return MarketApiProvider.getApi().getFtMarginSkfdHistoryList(code, page).compose(RxSchedulers.ioComputationTransformer());
    }

    private Observable<BaseResponse<CapitalData>> fetchCapitalSimple(String code) {
        return MarketApiProvider.getApi().getFtIcStockStatistics(code).compose(RxSchedulers.ioComputationTransformer());
    }

    private Observable<BaseResponse<CapitalData>> fetchCapitalFor(String code) {
        return MarketApiProvider.getApi().getFtMarginSkfdLatestStat(code).compose(RxSchedulers.ioComputationTransformer());
    }

    /**
     * Mode 1 builder. It adds each section only when its response has code 0 and data, in the
     * fixed order capital, five-day turnover, inflow, ETF periods, so a failed or empty response
     * drops just its own section. The responses are raw types, so the data is cast to the element
     * types the fetch helpers declare.
     */
    private List buildOverviewList(BaseResponse capitalResponse,
                                   BaseResponse turnoverResponse,
                                   BaseResponse inFlowResponse,
                                   BaseResponse etfResponse) throws Exception {
        // Cleared on every call, since the overview always shows a full fresh list and never
        // pages.
        displayBeans.clear();
        if (capitalResponse.getCode() == 0 && capitalResponse.hasData()) {
            MarketFundBean marketFundBean = new MarketFundBean(1, "资金分布", true);
            // Only the first CapitalData of the history list is used; the header (type 1) and the
            // distribution row (type 2) both get it.
            marketFundBean.setCapitalData((CapitalData) ((List) capitalResponse.getData()).get(0));
            displayBeans.add(marketFundBean);
            marketFundBean = new MarketFundBean(2);
            marketFundBean.setCapitalData((CapitalData) ((List) capitalResponse.getData()).get(0));
            displayBeans.add(marketFundBean);
        }
        // Checks the list size directly instead of hasData, so a code 0 response with an empty
        // list adds neither the header nor the row.
        if (turnoverResponse.getCode() == 0 && turnoverResponse.getData() != null && ((List) turnoverResponse.getData()).size() > 0) {
            displayBeans.add(new MarketFundBean(1, "近5日资金流向", false));
            MarketFundBean marketFundBean = new MarketFundBean(3);
            marketFundBean.setMarketTuroverBeans((List) turnoverResponse.getData());
            displayBeans.add(marketFundBean);
        }
        if (inFlowResponse.getCode() == 0 && inFlowResponse.hasData()) {
            MarketFundBean marketFundBean = new MarketFundBean(4);
            marketFundBean.setFlowBean((FundInFlowBean) ((List) inFlowResponse.getData()).get(0));
            // The inflow row is shown without a line, unlike the type 4 rows built in modes 2 and
            // 3.
            marketFundBean.setShowLine(false);
            displayBeans.add(marketFundBean);
        }

        if (etfResponse.getCode() == 0 && etfResponse.hasData()) {
            MarketFundBean marketFundBean = new MarketFundBean(8);
            marketFundBean.setETFPeriodBeans((List) etfResponse.getData());
            displayBeans.add(marketFundBean);
        }
        return displayBeans;
    }


    /**
     * postValue can be called from any thread, so this works on whatever thread the zip result
     * arrives.
     */
    private void postOverview(List result) throws Exception {
        fundBeans.postValue(result);
    }

    /**
     * On any failure of the zipped requests, the current list is posted again unchanged, so
     * observers still get a callback and keep the previous rows.
     */
    private void onOverviewError(Throwable throwable) throws Exception {
        fundBeans.postValue(fundBeans.getValue());
    }


    /**
     * Mode 2 builder. loadData passes its page as the type argument, so the capital header, the
     * chart and the table header are rebuilt only on page 1. Any other page adds only its history
     * rows to displayBeans, after the rows already there. The history rows (type 7) are parsed
     * from listResponse first because both cases need them.
     */
    private List buildDetailList(int type, BaseResponse baseResponse, JsonObject chartResponse, JsonObject listResponse) throws Exception {
        // The Gson JsonObject is serialised again and parsed as org.json so the opt methods can
        // read missing fields as 0, null or empty text instead of throwing; a missing code
        // therefore reads as 0.
        JSONObject itemRoot = new JSONObject(listResponse.toString());
        List<MarketFundBean> fundListBeans = new ArrayList<>();
        if (itemRoot.optInt("code") == 0) {
            JSONArray partDetailsBeanArray = itemRoot.optJSONArray("data");
            if (partDetailsBeanArray != null && partDetailsBeanArray.length() > 0) {
                for (int i = 0; i < partDetailsBeanArray.length(); i++) {
                    MarketFundBean marketFundBean = new MarketFundBean(7);
                    FundListBean valueBean = new FundListBean();
                    JSONObject itemDetail = partDetailsBeanArray.optJSONObject(i);
                    valueBean.setTdate(itemDetail.optString("tdate"));
                    valueBean.setHold_mv(itemDetail.optString("hold_mv"));
                    valueBean.setHold_ratio(itemDetail.optString("hold_ratio"));
                    valueBean.setMf_value(itemDetail.optString("mf_value"));
                    marketFundBean.setFundListBean(valueBean);
                    fundListBeans.add(marketFundBean);
                }
            }
        }
        if (type == 1) {
            displayBeans.clear();
            // Unlike mode 1, this checks only the code, and the data is a single CapitalData
            // instead of a list.
            if (baseResponse.getCode() == 0) {
                MarketFundBean marketFundBean = new MarketFundBean(1, "互联互通持仓占比", true);
                marketFundBean.setCapitalData((CapitalData) baseResponse.getData());
                displayBeans.add(marketFundBean);
                marketFundBean = new MarketFundBean(4);
                marketFundBean.setCapitalData((CapitalData) baseResponse.getData());
                marketFundBean.setShowLine(true);
                displayBeans.add(marketFundBean);
            }
            itemRoot = new JSONObject(chartResponse.toString());
            List<FundChartBean> chartBeans = new ArrayList<>();
            if (itemRoot.optInt("code") == 0) {
                JSONArray partDetailsBeanArray = itemRoot.optJSONArray("data");
                if (partDetailsBeanArray != null && partDetailsBeanArray.length() > 0) {
                    for (int i = 0; i < partDetailsBeanArray.length(); i++) {
                        FundChartBean valueBean = new FundChartBean();
                        JSONObject itemDetail = partDetailsBeanArray.optJSONObject(i);
                        valueBean.setTdate(itemDetail.optString("tdate"));
                        valueBean.setPrice(itemDetail.optString("price"));
                        valueBean.setTclose(itemDetail.optString("tclose"));
                        valueBean.setAdded_bouns(itemDetail.optString("added_bouns"));
                        // The ratio is scaled to a percentage before formatting: an input of
                        // 0.0345 becomes 3.45 before formatDouble.
                        valueBean.setHold_ratio(StringUtils.formatDouble(StringUtils.parseDouble(itemDetail.optString("hold_ratio")) * 100));
                        valueBean.setLtdr(itemDetail.optString("ltdr"));
                        valueBean.setMf_value(StringUtils.formatNumber(itemDetail.optString("mf_value")));
                        chartBeans.add(valueBean);
                    }
                }
            }
            if (chartBeans.size() > 0) {
                MarketFundBean detailBuLine = new MarketFundBean(5);
                detailBuLine.setFundChartBeans(chartBeans);
                displayBeans.add(detailBuLine);
            }
            // The table title and the type 6 row are added only when there are history rows to
            // show under them.
            if (fundListBeans.size() > 0) {
                displayBeans.add(new MarketFundBean(1, "详细数据", false));
                displayBeans.add(new MarketFundBean(6));
            }


        }
        // History rows go last on every page. On page 1 they follow the table header; on later
        // pages they follow the rows of earlier pages.
        if (fundListBeans.size() > 0) {
            displayBeans.addAll(fundListBeans);
        }
        return displayBeans;
    }


    private void postDetail(List result) throws Exception {
        fundBeans.postValue(result);
    }

    private void onDetailError(Throwable throwable) throws Exception {
        fundBeans.postValue(fundBeans.getValue());
    }

    /**
     * Mode 3 builder with the same page-1 rule and section order as buildDetailList, but it reads
     * margin fields. The balance goes into hold_mv, the balance-to-market-cap ratio into
     * hold_ratio, and a net value whose source field depends on isBkBoard into mf_value.
     */
    private List buildMarginList(int type, BaseResponse capitalResponse, JsonObject chartResponse, JsonObject listResponse) throws Exception {
        JSONObject itemRoot = new JSONObject(listResponse.toString());
        List<MarketFundBean> fundListBeans = new ArrayList<>();
        if (itemRoot.optInt("code") == 0) {
            JSONArray partDetailsBeanArray = itemRoot.optJSONArray("data");
            if (partDetailsBeanArray != null && partDetailsBeanArray.length() > 0) {
                for (int i = 0; i < partDetailsBeanArray.length(); i++) {
                    MarketFundBean marketFundBean = new MarketFundBean(7);
                    FundListBean valueBean = new FundListBean();
                    JSONObject itemDetail = partDetailsBeanArray.optJSONObject(i);
                    valueBean.setTdate(itemDetail.optString("tdate"));
                    //融资余额
                    valueBean.setHold_mv(itemDetail.optString("fin_bal"));
                    //占总市值比例
                    valueBean.setHold_ratio(itemDetail.optString("fin_ratio_mcap"));
                    if (isBkBoard()) {//板块融资净变化
                        valueBean.setMf_value(itemDetail.optString("fin_chg"));
                    } else {//股票融资净买入
                        valueBean.setMf_value(itemDetail.optString("fin_nbuy"));
                    }
                    marketFundBean.setFundListBean(valueBean);
                    fundListBeans.add(marketFundBean);
                }
            }
        }

        if (type == 1) {
            displayBeans.clear();
            if (capitalResponse.getCode() == 0) {
                MarketFundBean marketFundBean = new MarketFundBean(1, "融资余额走势图", true);
                marketFundBean.setCapitalData((CapitalData) capitalResponse.getData());
                displayBeans.add(marketFundBean);
                marketFundBean = new MarketFundBean(4);
                marketFundBean.setCapitalData((CapitalData) capitalResponse.getData());
                marketFundBean.setShowLine(true);
                displayBeans.add(marketFundBean);
            }
            // The chart data comes from the trend request that loadData passes in the
            // chartResponse slot, not from the paged request.
            itemRoot = new JSONObject(chartResponse.toString());
            List<FundChartBean> chartBeans = new ArrayList<>();
            if (itemRoot.optInt("code") == 0) {
                JSONArray partDetailsBeanArray = itemRoot.optJSONArray("data");

                if (partDetailsBeanArray != null && partDetailsBeanArray.length() > 0) {

                    for (int i = 0; i < partDetailsBeanArray.length(); i++) {
                        FundChartBean valueBean = new FundChartBean();
                        JSONObject itemDetail = partDetailsBeanArray.optJSONObject(i);
                        valueBean.setTdate(itemDetail.optString("tdate"));
                        valueBean.setPrice(itemDetail.optString("price"));
                        valueBean.setTclose(itemDetail.optString("tclose"));
                        // In the chart beans, the hold_ratio slot carries the formatted balance,
                        // fin_bal keeps the raw text, and mf_value carries the formatted change.
                        valueBean.setHold_ratio(StringUtils.formatNumber(itemDetail.optString("fin_bal")));
                        valueBean.setFin_bal(itemDetail.optString("fin_bal"));
                        valueBean.setMf_value(StringUtils.formatNumber(itemDetail.optString("fin_chg")));
                        chartBeans.add(valueBean);
                    }
                }
            }


            if (chartBeans.size() > 0) {
                MarketFundBean detailBuLine = new MarketFundBean(5);
                detailBuLine.setFundChartBeans(chartBeans);
                displayBeans.add(detailBuLine);
            }

            if (fundListBeans.size() > 0) {
                displayBeans.add(new MarketFundBean(1, "详细数据", false));
                displayBeans.add(new MarketFundBean(6));
            }
        }

        // Appended for every page, after the headers on page 1 or after the rows of earlier pages
        // otherwise.
        if (fundListBeans.size() > 0) {
            displayBeans.addAll(fundListBeans);
        }

        return displayBeans;
    }


    private void postMargin(List result) throws Exception {
        fundBeans.postValue(result);
    }

    private void onMarginError(Throwable throwable) throws Exception {
        fundBeans.postValue(fundBeans.getValue());
    }

    private Observable<JsonObject> fetchFundListJson(String bkCode, int page) {
        return MarketApiProvider.getApi().getF10IcINdustryHistory(page, bkCode).compose(RxSchedulers.ioComputationTransformer());
    }

    private Observable<JsonObject> fetchFundListJsonByCode(String code, int page) {
        return MarketApiProvider.getApi().getFtIcStockIndustryHold(page, code).compose(RxSchedulers.ioComputationTransformer());
    }

    // fetches etf period info
    private Observable<BaseResponse<List<ETFPeriodBean>>> fetchEtfPeriods(String bkCode) {
        // Uses a fixed, wide date window so the request covers every period the service holds
        // within it.
        return MarketApiProvider.getApi().getEtfPurchasePeriod(StockCodeUtils.toStandardCode(bkCode), "1980-01-01", "2040-01-01").compose(RxSchedulers.ioComputationTransformer());
    }

    private Observable<BaseResponse<CapitalData>> fetchCapitalDetail(String bkCode) {
        return MarketApiProvider.getApi().getF10IC(bkCode).compose(RxSchedulers.ioComputationTransformer());
    }

    /**
     * The trend fetches take a day count and end at HistoryEndDate.value(); they are public,
     * unlike most of the other fetch helpers.
     */
    public Observable<JsonObject> fetchFlowDetail(String bkCode, String days) {
        return MarketApiProvider.getApi().getIcIndustryHistory(days, HistoryEndDate.value(), bkCode).compose(RxSchedulers.ioComputationTransformer());
    }

    public Observable<JsonObject> fetchMarginDetail(String bkCode, String days) {
        return MarketApiProvider.getApi().getFtMarginIndustryHistoryTrend(days, HistoryEndDate.value(), bkCode).compose(RxSchedulers.ioComputationTransformer());
    }

    public Observable<JsonObject> fetchTurnoverDetail(String code, String days) {
        return MarketApiProvider.getApi().getFtMarginSkfdHistoryTrend(days, HistoryEndDate.value(), code).compose(RxSchedulers.ioComputationTransformer());
    }

    /**
     * True for codes that start with BK or bk and do not continue with 0. For example, BK1036
     * counts as a board here, while BK0475 and 600000 do not, and a null code gives false. The
     * answer selects board or stock endpoints in loadData and the net field in buildMarginList.
     */
    public boolean isBkBoard() {
        return boardCode != null && (boardCode.startsWith("BK") || boardCode.startsWith("bk")) && !boardCode.startsWith("BK0") && !boardCode.startsWith("bk0");
    }

    /**
     * Fills two label columns, a pie and a bar chart from one CapitalData. Rows 0 to 3 of
     * buildMoneyTrades (the buys) go to the left column with the image before the text. Rows 4 to
     * 7 (the sells) go to the right column with the text before the image. Type 0 shows each row's
     * getTradeEachPer text; any other type shows its formatted amount.
     */
    public void renderCapitalCharts(Context context, CapitalData capitalData, LinearLayout lyLeftTrade, LinearLayout lyRightTrade, BarView barCapital, PieView pieView, int type) {
        List<MoneyTrade> moneyTrades = buildMoneyTrades(capitalData);
        List<PieBean> pieBeans = new ArrayList<>();
        List<ChartBean> leftChartBeans = new ArrayList<>();
        List<ChartBean> rightChartBeans = new ArrayList<>();
        List<Float> barCharts = new ArrayList<>();

        // Old labels are removed first, because the method can be called again for the same views
        // and would otherwise stack new rows under old ones.
        lyLeftTrade.removeAllViews();
        lyRightTrade.removeAllViews();

        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightParams.gravity = Gravity.RIGHT;//从右开始显示
        leftParams.gravity = Gravity.LEFT;

        // Equal weights let the labels share their column's space evenly.
        leftParams.weight = 1;
        rightParams.weight = 1;

        if (moneyTrades.size() > 0) {
            for (int i = 0; i < moneyTrades.size(); i++) {
                TextView textView = new TextView(context);

                MoneyTrade moneyTrade = moneyTrades.get(i);
                SpanUtils spanUtils = new SpanUtils();
                try {
                    // The pie value is parsed from getTradePer after dropping its last character.
                    // If parsing fails, the error is logged and that tier gets no slice, but its
                    // label and bar value are still added.
                    pieBeans.add(new PieBean(moneyTrade.getTradeType(), Float.parseFloat(moneyTrade.getTradePer().substring(0, moneyTrade.getTradePer().length() - 1)), moneyTrade.getColor()));
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
                // With eight rows, size/2 is 4, so indices 0 to 3 go left and 4 to 7 go right.
                if (i < moneyTrades.size() / 2) {
                    leftChartBeans.add(new ChartBean(moneyTrade.getColor(), (float) moneyTrade.getTradeNum()));
                    textView.setText(spanUtils.appendImage(TextBitmaps.createDefaultBitmap(moneyTrade.getTradeType(), ConvertUtils.dp2px(12), moneyTrade.getColor())).append("  ").append(type == 0 ? (moneyTrade.getTradeEachPer()) : StockUtils.formatAmountCn("" + moneyTrade.getTradeNum(), true)).setForegroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.tab_text_color_normal)).create());
                    lyLeftTrade.addView(textView, leftParams);
                } else {
                    rightChartBeans.add(new ChartBean(moneyTrade.getColor(), (float) moneyTrade.getTradeNum()));
                    textView.setText(spanUtils.append(type == 0 ? (moneyTrade.getTradeEachPer() + "  ") : (StockUtils.formatAmountCn("" + moneyTrade.getTradeNum(), true) + "  ")).setForegroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.tab_text_color_normal)).appendImage(TextBitmaps.createDefaultBitmap(moneyTrade.getTradeType(), ConvertUtils.dp2px(12), moneyTrade.getColor())).create());
                    lyRightTrade.addView(textView, rightParams);
                }
            }
            // The pie's centre title uses the main net flow amount from the same CapitalData.
            String title = "主力净流入" + StockUtils.formatCapitalAmount(capitalData.getMain_direction(), true) + "元";

            pieView.setPieType(2);
            pieView.setNeedInnerCircle(true);
            pieView.setTextSize(DeviceUtils.dpToPx(10));
            pieView.setInnerCirclePercent(0.6f);
            pieView.setData(title, pieBeans);

            // Each bar is buy tier i minus sell tier i; for example, 500 bought and 300 sold in
            // the first tier gives 200. This needs both columns to be the same length, which the
            // four-and-four split provides.
            for (int i = 0; i < leftChartBeans.size(); i++) {
                barCharts.add(leftChartBeans.get(i).getBarValue() - rightChartBeans.get(i).getBarValue());
            }
            barCapital.setGreenColour(com.blankj.utilcode.util.ColorUtils.getColor(R.color.c_1A874B));
            barCapital.setRedColour(com.blankj.utilcode.util.ColorUtils.getColor(R.color.c_9E182B_bar));
            barCapital.setTextSize(ConvertUtils.dp2px(10));
            barCapital.setChartData(barCharts);

        }
    }

    public Observable<JsonObject> fetchFlowPage(String bkCode, String days) {
        return MarketApiProvider.getApi().getFtIcStockHistoryMf(days, HistoryEndDate.value(), bkCode).compose(RxSchedulers.ioComputationTransformer());
    }


    /**
     * Entry point for all three modes; any other type value does nothing. Each zip waits for one
     * item from every request, so a failure in any request sends the whole mode to its error
     * handler. The subscription is handed to register from BaseViewModel.
     */
    public void loadData(int type, int page, String days, String boardCode) {
        // Stored before any isBkBoard call below, because that method reads this field to choose
        // between board and stock endpoints.
        this.boardCode = boardCode;
        // Stock endpoints use the code from getStockCode; board endpoints use boardCode as passed.
        String code = StockCodeUtils.getStockCode(boardCode);
        if (type == 1) {
            Observable<BaseResponse<List<CapitalData>>> capitalObservable = fetchCapitalHistory(boardCode);
            Observable<BaseResponse<List<MarketTuroverBean>>> turnoverObservable = fetchTurnover(boardCode);
            Observable<BaseResponse<List<FundInFlowBean>>> inFlowObservable = fetchInFlow(boardCode);
            Observable<BaseResponse<List<ETFPeriodBean>>> etfObservable = fetchEtfPeriods(boardCode);

            // No page argument is used here; the overview is always rebuilt in full.
            register(Observable.zip(capitalObservable,
                    turnoverObservable,
                    inFlowObservable,
                    etfObservable, (capitalResponse, turnoverResponse, inFlowResponse, etfResponse)
                            -> buildOverviewList(capitalResponse, turnoverResponse, inFlowResponse, etfResponse)).subscribe(result
                    -> postOverview(result), throwable -> onOverviewError(throwable)));

        } else if (type == 2) {
            Observable<BaseResponse<CapitalData>> capitalObservable;
            Observable<JsonObject> flowObservable;
            Observable<JsonObject> listObservable;
            if (isBkBoard()) {
                capitalObservable = fetchCapitalDetail(boardCode);
                flowObservable = fetchFlowDetail(boardCode, days);
                listObservable = fetchFundListJson(boardCode, page);
            } else {
                capitalObservable = fetchCapitalSimple(code);
                flowObservable = fetchFlowPage(code, days);
                listObservable = fetchFundListJsonByCode(code, page);
            }
            // page goes into the builder's type parameter, which limits the header sections to the
            // first page.
            register(Observable.zip(capitalObservable,
                    flowObservable,
                    listObservable, (capitalResponse, chartResponse, listResponse)
                            -> buildDetailList(page, capitalResponse, chartResponse, listResponse)).subscribe(result
                    -> postDetail(result), throwable -> onDetailError(throwable)));
        } else if (type == 3) {
            Observable<BaseResponse<CapitalData>> capitalObservable;
            Observable<JsonObject> turnoverObservable;
            Observable<JsonObject> chartObservable;
            if (isBkBoard()) {
                capitalObservable = fetchCapitalFlow(boardCode);
                turnoverObservable = fetchMarginDetail(boardCode, days);
                chartObservable = fetchFundChart(boardCode, page);
            } else {
                capitalObservable = fetchCapitalFor(code);
                turnoverObservable = fetchTurnoverDetail(code, days);
                chartObservable = fetchFundChartByCode(code, page);
            }
            // Here the trend request fills the chartResponse slot and the paged history fills
            // listResponse, matching how buildMarginList reads them.
            register(Observable.zip(capitalObservable,
                    turnoverObservable,
                    chartObservable, (capitalResponse, chartResponse, listResponse)
                            -> buildMarginList(page, capitalResponse, chartResponse, listResponse)).subscribe(result
                    -> postMargin(result), throwable -> onMarginError(throwable)));
        }
    }
}
