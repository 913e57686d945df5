/*
 * Loads a paged list of north- or southbound fund-flow rows into marketData and builds each row's
 * display text and colors. loadMarketList maps the tab name to a flow type. When the list is
 * empty, it first asks the server for a row count and posts that many blank MarketFundBean
 * placeholders, capped by maxRows. Otherwise it goes straight to fetchMarketData. fetchMarketData
 * requests two consecutive pages together, concatenates them, fills per-column maps through
 * fillColumnValues, and merges the rows into the placeholder list at a page offset. setConfig has
 * to run before any page arrives, because fillColumnValues iterates columnNames without a null
 * check.
 */
package com.dormelio.moudle_market.viewmodel;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.model.MarketFundBean;
import com.dormelio.zt_new_common.bean.CountBean;
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel;
import com.dormelio.zt_new_common.net.observer.BaseObserver;

import app.util.DeviceUtils;
import app.util.StockUtils;
import util.StringUtils;

import app.market.api.MarketApiProvider;
import app.market.sort.MarketSortUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

import app.helper.RxSchedulers;
import app.helper.DoubleNanChecker;
import app.helper.NumberFormatter;
import app.helper.ListUtils;

import resource.ResourceUtils;

/**
 * Refresh and load-more hooks do nothing in this class; all loading goes through loadMarketList
 * with an item offset.
 */
public class FundsChildApiViewModel extends RefreshViewModel {

    /**
     * Each entry selects one case in fillColumnValues and becomes the key of both per-row maps; a
     * name that matches no case produces no entry.
     */
    private String[] columnNames;
    private String[] columnKeys;

    /**
     * Holds a list sized to the total row count; slots not yet fetched stay as blank
     * MarketFundBean objects until fetched rows overwrite them.
     */
    public MutableLiveData<List<MarketFundBean>> marketData = new MutableLiveData<>();

    /**
     * -1 means no cap on the server count; any positive value limits how many placeholder rows are
     * created.
     */
    private int maxRows = -1;
    /**
     * Used both to turn the item offset into a page index and as the row count of each page
     * request.
     */
    private int pageSize = 20; // 每页20条

    /**
     * Stores the arrays by reference, so later changes by the caller to the same arrays affect
     * formatting of rows still to arrive.
     */
    public void setConfig(String[] columnNames, String[] columnKeys, int maxRows) {
        this.columnNames = columnNames;
        this.columnKeys = columnKeys;
        this.maxRows = maxRows;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    // mf_type 资金类型：1-沪深港通北向资金；2-沪深港通南向资金
    public void loadMarketList(String fmt_name, String setPool, int secPoolType, String order, int orderType, int from) {
        // The tab name decides the flow type below; from is an item offset, not a page number.
        LogUtils.d(tag, "getMarketList() called with: setPool = [" + setPool
                + "], secPoolType = [" + secPoolType + "], order = [" + order + "]"
                + ", orderType = [" + orderType + "]"
                + ", from = [" + from + "]"
                + ", tab = [" + fmt_name + "]");
        int mf_type;
        // Any tab name other than the two known ones falls back to type 1, the same as the
        // northbound tab.
        switch (fmt_name) {
            case "北向资金":
                mf_type = 1;
                break;
            case "南向资金":
                mf_type = 2;
                break;
            default:
                mf_type = 1;
                break;
        }
        //当前请求的页数
        // 第一次进入的时候 from 为 0 ，所以 fromPage 为 0
        int fromPage = from / pageSize;

        // 列表为空时先查询总条数，再加载数据
        if (ListUtils.INSTANCE.isNullOrEmpty(marketData.getValue())) {
            // Captured for the anonymous observer. The count request runs only while marketData is
            // null or empty, so the placeholder list is built once per fresh list and later calls
            // skip straight to fetchMarketData.
            int finalMf_type = mf_type;
            register(MarketApiProvider.getInstance()
                    .getFundCount(0, maxRows, mf_type, order, -1, 1)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver<List<CountBean>>() {
                        @Override
                        public void onSuccess(@Nullable List<CountBean> data) {

                            // A null or empty count response returns before setEmptyState and
                            // before any page fetch, so marketData stays empty.
                            if (ListUtils.INSTANCE.isNullOrEmpty(data)) {
                                return;
                            }
                            // Runs as soon as any count entry arrives, even if the count then
                            // turns out null or non-positive and nothing else is loaded.
                            setEmptyState(0);
                            LogUtils.d(tag, "onSuccess() called with: count = [" + data.get(0).getCount() + "]");
                            // getCount can be null, so this check must come before the <= 0
                            // comparison, which unboxes it.
                            if (null == data.get(0).getCount()) return;
                            //接口的查询条数，为0时将不允查询
                            if (data.get(0).getCount() <= 0) return;
                            int count = data.get(0).getCount();
                            // A positive maxRows caps the server count but never raises it; with
                            // the default of -1 the server count is used.
                            if (maxRows > 0 && maxRows < count) {
                                count = maxRows;
                            }
                            // Example: a server count of 150 with maxRows 100 posts 100 blank
                            // beans; with maxRows -1, all 150 are posted.
                            List<MarketFundBean> dd = new ArrayList<>();
                            for (int i = 0; i < count; i++) {
                                dd.add(new MarketFundBean());
                            }
                            // postValue applies the list asynchronously on the main thread.
                            // fetchMarketData reads the list back with getValue when its pages
                            // arrive and writes rows into these placeholders.
                            marketData.postValue(dd);
                            // Passes the page index and pageSize, not the item offset; this first
                            // fetch covers fromPage and the page after it.
                            fetchMarketData(setPool, secPoolType, finalMf_type, order, orderType, fromPage, pageSize);
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            // Logs the throwable and message, then leaves the remaining failure
                            // handling to BaseObserver.
                            Log.d(tag, "onFailure() called with: e = [" + e + "], errorMsg = [" + errorMsg + "]");
                            super.onFailure(e, errorMsg);
                        }
                    }, Throwable::printStackTrace));
        } else {
            // The list is already sized, so only the pages are requested and merged into it.
            fetchMarketData(setPool, secPoolType, mf_type, order, orderType, fromPage, pageSize);
        }
    }

    // 同时请求第 from 页和第 from + 1 页，合并后填入列表
    private void fetchMarketData(String setPool, int secPoolType, int mf_type, String order, int orderType, int from, int maxRows) {
        // Here from is a page index and maxRows is the page size passed in as pageSize; the
        // parameter hides the field of the same name. Example: an item offset of 40 or 45 with
        // pageSize 20 gives page 2, since integer division drops the remainder.
        LogUtils.d(tag, "getMarketData() called with: setPool = [" + setPool
                + "], secPoolType = [" + secPoolType + "], mf_type = [" + mf_type + "]"
                + ", order = [" + order + "]"
                + ", orderType = [" + orderType + "]"
                + ", page = [" + from + "]"
                + ", rows = [" + maxRows + "]");
        // zip emits once both page requests have answered and pairs their results. If either
        // request fails, the combined stream fails into printStackTrace and nothing is merged. For
        // page 2, pages 2 and 3 are requested, up to 40 rows.
        register(Observable.zip(
                MarketApiProvider.getInstance().getFundList(from, maxRows, mf_type, order, orderType),
                MarketApiProvider.getInstance().getFundList(from + 1, maxRows, mf_type, order, orderType),
                (data1, data2) -> {
                    // Set before either page is checked for data, so it runs even when both pages
                    // come back empty.
                    setEmptyState(0);
                    LogUtils.d(tag, "getMarketData() onSuccess() called with: data1 = [" + data1 + "]");
                    LogUtils.d(tag, "getMarketData() onSuccess() called with: data2 = [" + data2 + "]");
                    // Pages without data are skipped. If both are empty, an empty list still
                    // reaches the subscriber, and the merge then has no rows to place.
                    List list = new ArrayList();
                    //取出所有非空数据
                    if (data1.hasData()) {
                        list.addAll(data1.getData());
                    }
                    if (data2.hasData()) {
                        list.addAll(data2.getData());
                    }
                    return list;
                }
        )
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> {
                    //填充数据
                    for (MarketFundBean stockListBean : (List<MarketFundBean>) result) {
                        // The list shows sec_name, so the stock name is copied into it for every
                        // fetched row.
                        stockListBean.setSec_name(stockListBean.getStock_name());
                        // Fresh maps per row: colorMap actually receives the display text and
                        // becomes the key-value map, while colorResMap receives resolved color
                        // ints and becomes the tab color map.
                        HashMap<String, String> colorMap = new HashMap<>();
                        HashMap<String, Integer> colorResMap = new HashMap<>();
                        fillColumnValues(stockListBean, colorMap, colorResMap);
                        stockListBean.setTabColorMap(colorResMap);
                        stockListBean.setKeyValueMap(colorMap);
                    }

                    // Reads back the placeholder list posted by the count step or by an earlier
                    // merge, and posts the same list object again after filling it.
                    List<MarketFundBean> dd = marketData.getValue();
                    // The start index is page size times page index. For page 2 with size 20, the
                    // merged rows go to positions starting at 40, covering both requested pages.
                    MarketSortUtils.fillFundList(dd, result, maxRows * from);
                    marketData.postValue(dd);
                }, Throwable::printStackTrace));
    }

    /**
     * Walks columnNames in order and writes, under the same column key, the display text into
     * colorMap and a color int into colorResMap. Each case starts from "--" and replaces it only
     * when the source field is non-empty. Most cases use the theme text color: textColor_333333 in
     * day mode and white otherwise.
     */
    @SuppressLint("DefaultLocale")
    private void fillColumnValues(MarketFundBean stockListBean, HashMap<String, String> colorMap, HashMap<String, Integer> colorResMap) {
        String value;
        for (String column : columnNames) {
            switch (column) {
                case "总市值":
                    colorResMap.put(column, ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    value = "--";
                    if (!StringUtils.isEmptyValue(stockListBean.getTcap()))
                        value = StockUtils.formatShareCount(stockListBean.getTcap());
                    colorMap.put(column, value);
                    break;
                case "流通市值":
                    colorResMap.put(column, ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    value = "--";
                    // When mcap is empty but hk_tcap has a value, hk_tcap is shown instead. When
                    // both are empty, "--" remains.
                    if (StringUtils.isEmptyValue(stockListBean.getMcap()) && !StringUtils.isEmptyValue(stockListBean.getHk_tcap()))
                        value = StockUtils.formatShareCount(stockListBean.getHk_tcap());
                    else if (!StringUtils.isEmptyValue(stockListBean.getMcap()))
                        value = StockUtils.formatShareCount(stockListBean.getMcap());

                    colorMap.put(column, value);
                    break;
                case "换手率":
                    colorResMap.put(column, ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    value = "--";
                    if (!StringUtils.isEmptyValue(stockListBean.getTurnover_rate()))
                        value = NumberFormatter.INSTANCE.formatDouble("#.##%", stockListBean.getTurnover_rate());

                    colorMap.put(column, value);
                    break;
                case "涨速":
                    colorResMap.put(column, ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    // The rate is scaled by 100 before formatting and a "%" is appended; for
                    // example, "0.0123" becomes 1.23 before formatRate.
                    value = "--";
                    if (!StringUtils.isEmptyValue(stockListBean.getM5_rate()))
                        value = StringUtils.formatRate(StringUtils.toDouble(stockListBean.getM5_rate()) * 100) + "%";

                    colorMap.put(column, value);
                    break;
                case "主力强度":
                    colorResMap.put(column, ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    value = "--";
                    if (!StringUtils.isEmptyValue(stockListBean.getMain_rate()))
                        value = StringUtils.formatStrength(stockListBean.getMain_rate());

                    colorMap.put(column, value);
                    break;
                case "主力占比":
                    colorResMap.put(column, ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    value = "--";
                    if (!StringUtils.isEmptyValue(stockListBean.getMain_direction_rate()))
                        value = StockUtils.formatChangeTextFixed(stockListBean.getMain_direction_rate(), true);

                    colorMap.put(column, value);
                    break;
                case "主力资金":
                    // The color is chosen from main_direction before the emptiness check, so an
                    // empty value still gets a color entry alongside its "--" text.
                    colorResMap.put(column, ResourceUtils.getColor(StockUtils.getChangeColorResText(stockListBean.getMain_direction())));
                    value = "--";
                    if (!StringUtils.isEmptyValue(stockListBean.getMain_direction()))
                        value = StockUtils.formatCapitalAmount(stockListBean.getMain_direction(), true);

                    colorMap.put(column, value);
                    break;
                case "领涨股":
                    colorResMap.put(column, ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    value = "--";
                    if (!StringUtils.isEmptyValue(stockListBean.getLed_name())) value = stockListBean.getLed_name();

                    colorMap.put(column, value);
                    break;
                case "内外盘比":
                    colorResMap.put(column, ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    value = "--";
                    if (!StringUtils.isEmptyValue(stockListBean.getInner_outer_rate()))
                        value = StringUtils.formatStrength(stockListBean.getInner_outer_rate());
                    colorMap.put(column, value);
                    break;
                case "量比":
                    // The color test uses the two-decimal text, not the raw field. A ratio of 2.5
                    // turns gold (#EBC433), while 1.8 or exactly 2 gets the theme color.
                    String quantity_ratio = StringUtils.formatDecimal(stockListBean.getQuantity_ratio(), 2);
                    if (StringUtils.toDouble(quantity_ratio) > 2)
                        colorResMap.put(column, Color.parseColor("#EBC433"));
                    else
                        colorResMap.put(column, ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    value = "--";
                    if (!StringUtils.isEmptyValue(stockListBean.getQuantity_ratio()))
                        value = StringUtils.formatDecimal(stockListBean.getQuantity_ratio(), 2);

                    colorMap.put(column, value);
                    break;
                // The number of price decimals depends on the row's symbol type and source, and
                // the same rule is reused for the open, high, low and previous-close columns.
                case "最新价":
                    colorResMap.put(column, ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    value = "--";
                    if (!StringUtils.isEmptyValue(stockListBean.getPrice()))
                        value = StringUtils.formatPrice(stockListBean.getPrice(), StringUtils.getPriceDecimals(stockListBean.getSymbolType(), stockListBean.getSource()));

                    colorMap.put(column, value);
                    break;
                // Both column titles show the same turnover field with the same formatting.
                case "金额":
                case "成交额":
                    colorResMap.put(column, ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    value = "--";
                    if (!StringUtils.isEmptyValue(stockListBean.getTurnover()))
                        value = StockUtils.formatCapitalAmount(stockListBean.getTurnover(), true);

                    colorMap.put(column, value);
                    break;
                case "开盘":
                    // Open, high and low are each colored by comparing them with close_price, the
                    // field shown under 昨收.
                    colorResMap.put(column, ResourceUtils.getColor(StockUtils.getDiffColorRes(stockListBean.getClose_price(), stockListBean.getOpen_price())));
                    String open = "--";
                    if (!StringUtils.isEmptyValue(stockListBean.getOpen_price()))
                        open = StringUtils.formatDecimal(stockListBean.getOpen_price(), StringUtils.getPriceDecimals(stockListBean.getSymbolType(), stockListBean.getSource()));

                    colorMap.put(column, open);
                    break;
                case "最高":
                    colorResMap.put(column, ResourceUtils.getColor(StockUtils.getDiffColorRes(stockListBean.getClose_price(), stockListBean.getHigh_price())));
                    String high = "--";
                    if (!StringUtils.isEmptyValue(stockListBean.getHigh_price()))
                        high = StringUtils.formatDecimal(stockListBean.getHigh_price(), StringUtils.getPriceDecimals(stockListBean.getSymbolType(), stockListBean.getSource()));

                    colorMap.put(column, high);
                    break;
                case "最低":
                    colorResMap.put(column, ResourceUtils.getColor(StockUtils.getDiffColorRes(stockListBean.getClose_price(), stockListBean.getLow_price())));
                    String low = "--";
                    if (!StringUtils.isEmptyValue(stockListBean.getLow_price()))
                        low = StringUtils.formatDecimal(stockListBean.getLow_price(), StringUtils.getPriceDecimals(stockListBean.getSymbolType(), stockListBean.getSource()));

                    colorMap.put(column, low);
                    break;
                // The color comes from price_change_rate rather than price_change, so the amount
                // and percent columns share one color rule.
                case "涨跌额":
                    colorResMap.put(column, ResourceUtils.getColor(StockUtils.getChangeColorResText(stockListBean.getPrice_change_rate())));
                    value = "--";
                    if (!StringUtils.isEmptyValue(stockListBean.getPrice_change()))
                        value = StringUtils.formatDecimal(stockListBean.getPrice_change(), 2);

                    colorMap.put(column, value);
                    break;
                case "涨跌幅":
                    colorResMap.put(column, ResourceUtils.getColor(StockUtils.getChangeColorResText(stockListBean.getPrice_change_rate())));
                    value = "--";
                    if (!StringUtils.isEmptyValue(stockListBean.getPrice_change_rate()))
                        value = StockUtils.formatChangeValueSigned(StringUtils.toDouble(stockListBean.getPrice_change_rate()), true, true);

                    colorMap.put(column, value);
                    break;
                case "涨跌家数":
                    colorResMap.put(column, ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    // Joins rise, flat and fall counts with slashes; for example, 12, 3 and 5 give
                    // the text "12/3/5".
                    value = new SpanUtils().append(stockListBean.getRose()).setForegroundColor(ResourceUtils.getColor(R.color.stockRed))
                            .setFontSize(DeviceUtils.dpToPx(14.0F)).append("/")
                            .append(stockListBean.getFlat()).setFontSize(DeviceUtils.dpToPx(14.0F))
                            .setForegroundColor(ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white))
                            .append("/")
                            .append(stockListBean.getFall()).setFontSize(DeviceUtils.dpToPx(14.0F))
                            .setForegroundColor(ResourceUtils.getColor(R.color.stockGreen))
                            .create().toString();
                    colorMap.put(column, value);
                    break;
                case "市盈率TTM":
                    colorResMap.put(column, ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    value = "--";
                    if (!StringUtils.isEmptyValue(stockListBean.getPe_ttm()))
                        value = StringUtils.formatDecimal(stockListBean.getPe_ttm(), 2);

                    colorMap.put(column, value);
                    break;
                case "市净率":
                    colorResMap.put(column, ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    value = "--";
                    if (!StringUtils.isEmptyValue(stockListBean.getPb()))
                        value = StringUtils.formatDecimal(stockListBean.getPb(), 2);

                    colorMap.put(column, value);
                    break;
                case "振幅":
                    colorResMap.put(column, ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    value = "--";
                    if (!StringUtils.isEmptyValue(stockListBean.getAmplitude()))
                        value = StringUtils.formatRate(StringUtils.toDouble(stockListBean.getAmplitude()) * 100) + "%";

                    colorMap.put(column, value);
                    break;
                case "昨收":
                    colorResMap.put(column, ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    value = "--";
                    if (!StringUtils.isEmptyValue(stockListBean.getClose_price()))
                        value = StringUtils.formatDecimal(stockListBean.getClose_price(), StringUtils.getPriceDecimals(stockListBean.getSymbolType(), stockListBean.getSource()));

                    colorMap.put(column, value);
                    break;
                case "增持幅度":
                    // rel_ratio is checked with isNullOrNaN rather than as a string, and its color
                    // is chosen before that check.
                    colorResMap.put(column, ResourceUtils.getColor(StockUtils.getChangeColorRes(stockListBean.getRel_ratio())));
                    value = "--";
                    if (!DoubleNanChecker.INSTANCE.isNullOrNaN(stockListBean.getRel_ratio()))
                        value = NumberFormatter.INSTANCE.formatDouble("#.##%", stockListBean.getRel_ratio());

                    colorMap.put(column, value);
                    break;
                case "持仓市值":
                    colorResMap.put(column, ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    value = "--";
                    // hold_mv is divided by 10000.0 before formatting; for example, 25000000
                    // becomes "2500.0" passed to formatMoneyWanYi.
                    if (!DoubleNanChecker.INSTANCE.isNullOrNaN(stockListBean.getHold_mv()))
                        value = StockUtils.formatMoneyWanYi(String.valueOf(stockListBean.getHold_mv() / 10000.0));

                    colorMap.put(column, value);
                    break;
                // Both net-amount titles read mf_value, so the tab's flow type, chosen in
                // loadMarketList, decides which direction the number represents.
                case "北向净额":
                case "南向净额":
                    colorResMap.put(column, ResourceUtils.getColor(StockUtils.getChangeColorRes(stockListBean.getMf_value())));
                    value = "--";
                    if (!DoubleNanChecker.INSTANCE.isNullOrNaN(stockListBean.getMf_value()))
                        value = StockUtils.formatMoneyWanYi(String.valueOf(stockListBean.getMf_value() / 10000.0));

                    colorMap.put(column, value);
                    break;
                // hold_ratio is handed directly to the "#.##%" pattern without scaling here.
                case "持仓占比":
                    colorResMap.put(column, ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    value = "--";
                    if (!DoubleNanChecker.INSTANCE.isNullOrNaN(stockListBean.getHold_ratio()))
                        value = NumberFormatter.INSTANCE.formatDouble("#.##%", stockListBean.getHold_ratio());

                    colorMap.put(column, value);
                    break;
                // Like 持仓市值, the share count is divided by 10000.0 before formatMoneyWanYi; 50000
                // shares becomes "5.0".
                case "持仓数量(股)":
                    colorResMap.put(column, ResourceUtils.getColor(GGStyleUtils.getInstance().isDayMode() ? R.color.textColor_333333 : R.color.white));
                    value = "--";
                    if (!DoubleNanChecker.INSTANCE.isNullOrNaN(stockListBean.getHold_share()))
                        value = StockUtils.formatMoneyWanYi(String.valueOf(stockListBean.getHold_share() / 10000.0));

                    colorMap.put(column, value);
                    break;
            }
        }
    }

}
