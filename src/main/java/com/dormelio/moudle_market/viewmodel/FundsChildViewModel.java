/*
 * Backs a market fund list screen by publishing rows through fundsLiveData. loadFundList first
 * asks a REST endpoint for the pool's row count, fills fundList with that many empty beans and
 * posts them, then loadSortedList sends a socket request for one page. Each socket reply is
 * parsed, copied into fresh beans whose per-column text and color maps are built from columnKeys,
 * and merged into fundList at the page offset before fundList is posted again. configure must run
 * first, since columnKeys, secCodes and pageLimit drive both the requests and the formatting;
 * useHkCap is written while formatting and read when the next sort field is chosen.
 */
package com.dormelio.moudle_market.viewmodel;

import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.lib_ws.impl.WebSocketImp;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.model.MarketFundBean;
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel;
import com.dormelio.zt_new_common.net.observer.BaseStringObserver;

import app.market.api.MarketApiProvider;
import app.market.sort.ListMerger;
import app.market.sort.MarketSortUtils;
import app.helper.RxSchedulers;
import app.socket.SocketManager;
import app.util.DeviceUtils;
import app.util.StockUtils;
import util.StringUtils;

import resource.ResourceUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends RefreshViewModel, from which tag and register come; its onRefresh and loadData hooks do
 * nothing here.
 */
public class FundsChildViewModel extends RefreshViewModel {

    /**
     * Success paths post fundList itself, so observers get the same list instance each time;
     * failure paths post a new empty list instead.
     */
    public MutableLiveData<List<MarketFundBean>> fundsLiveData = new MutableLiveData<>();

    /**
     * Row cache shared by the count request and the socket replies: placeholders are added first,
     * then page data is written into it by MarketSortUtils.fillFundList.
     */
    private List<MarketFundBean> fundList = new ArrayList<>();
    /**
     * Used only while pageLimit is not positive; with from = 40 a request asks for rows from 40
     * with limit 20.
     */
    private int defaultPageSize = 20;

    /**
     * -1, or any value of 0 or less, means paged loading; a positive value fixes every socket
     * request to from 0 and limit pageLimit, and caps the placeholder count.
     */
    private int pageLimit = -1;
    /**
     * Column titles to render, set by configure; must be non-null before any socket reply is
     * formatted, because fillDisplayValues iterates it directly.
     */
    private String[] columnKeys;
    /**
     * Passed unchanged to sendRequestArray with every page request.
     */
    private String[] secCodes;
    /**
     * Set while formatting the 流通市值 column and read by loadSortedList, so it reflects the last row
     * formatted with that column, not a per-row choice.
     */
    private boolean useHkCap;

    /**
     * Builds a new list of new beans rather than changing the parsed ones; null or empty input
     * gives an empty list. Each bean gets the copied quote fields and then its own text and color
     * maps from fillDisplayValues.
     */
    private List<MarketFundBean> copyWithDisplayMaps(List<MarketFundBean> list) {
        List<MarketFundBean> result = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return result;
        }
        for (int i = 0; i < list.size(); i++) {
            MarketFundBean src = list.get(i);
            MarketFundBean item = new MarketFundBean();
            item.setAmplitude(src.getAmplitude());
            item.setInner_outer_rate(src.getInner_outer_rate());
            item.setM5_rate(src.getM5_rate());
            item.setPrice(src.getPrice());
            item.setPrice_change(src.getPrice_change());
            item.setPrice_change_rate(src.getPrice_change_rate());
            item.setQuantity_ratio(src.getQuantity_ratio());
            item.setSec_id(src.getSec_id());
            item.setSec_name(src.getSec_name());
            item.setSec_type(src.getSec_type());
            item.setTurnover(src.getTurnover());
            item.setMcap(src.getMcap());
            item.setPb(src.getPb());
            item.setPe_ttm(src.getPe_ttm());
            item.setTcap(src.getTcap());
            item.setTurnover_rate(src.getTurnover_rate());
            item.setHk_tcap(src.getHk_tcap());
            item.setClose_price(src.getClose_price());
            item.setHigh_price(src.getHigh_price());
            item.setLow_price(src.getLow_price());
            item.setOpen_price(src.getOpen_price());
            item.setFall(src.getFall());
            item.setRose(src.getRose());
            item.setFlat(src.getFlat());
            item.setMain_direction(src.getMain_direction());
            item.setMain_rate(src.getMain_rate());
            item.setLed_name(src.getLed_name());
            item.setMain_direction_rate(src.getMain_direction_rate());
            item.setVolume(src.getVolume());
            item.setCommission_rate(src.getCommission_rate());
            item.setBuy1_price(src.getBuy1_price());
            item.setSell1_price(src.getSell1_price());

            // Fresh maps per row, keyed by column title, so rows never share display state.
            HashMap<String, String> detailMap = new HashMap<>();
            HashMap<String, Integer> colorMap = new HashMap<>();
            fillDisplayValues(item, detailMap, colorMap);

            item.setTabColorMap(colorMap);
            item.setKeyValueMap(detailMap);
            result.add(item);
        }
        return result;
    }

    /**
     * Serves as the Rx error consumer for the count request; empties the cache and posts a new
     * empty list like onFailure, without using the throwable.
     */
    private void clearOnError(Throwable throwable) throws Exception {
        fundList.clear();
        fundsLiveData.postValue(new ArrayList<>());
    }

    /**
     * Writes one text entry and one color entry for each recognised key in columnKeys; unknown
     * keys reach default and leave both maps without that key. Empty source fields show as "--".
     * Neutral columns use textColor_333333 in the light theme and white otherwise.
     */
    private void fillDisplayValues(MarketFundBean item,
                                   HashMap<String, String> detailMap,
                                   HashMap<String, Integer> colorMap) {
        for (String columnKey : columnKeys) {
            switch (columnKey) {
                case "涨跌幅":
                    // Rates arrive as fractions and are scaled by 100 before formatting, so
                    // "0.0123" is formatted from 1.23.
                    colorMap.put(columnKey, ResourceUtils.getColor(StockUtils.getChangeColorResText(item.getPrice_change_rate())));
                    detailMap.put(columnKey, StringUtils.isEmpty(item.getPrice_change_rate()) ? "--" : (StockUtils.formatChangeValueSigned(StringUtils.parseDouble(item.getPrice_change_rate()) * 100.0, true, true)));
                    break;
                case "最新价":
                    colorMap.put(columnKey, ResourceUtils.getColor(GGStyleUtils.getInstance().isLightTheme() ? R.color.textColor_333333 : R.color.white));
                    detailMap.put(columnKey, StringUtils.isEmpty(item.getPrice()) ? "--" : (StringUtils.formatPrice(item.getPrice(), StringUtils.getPriceDecimals(item.getSymbolType(), item.getSource()))));
                    break;
                // Both titles render the same value; the color follows price_change_rate, not
                // price_change, so it matches the 涨跌幅 column.
                case "涨跌额":
                case "涨跌":
                    colorMap.put(columnKey, ResourceUtils.getColor(StockUtils.getChangeColorResText(item.getPrice_change_rate())));
                    detailMap.put(columnKey, StringUtils.isEmpty(item.getPrice_change()) ? "--" : (StringUtils.formatDecimal(item.getPrice_change(), StringUtils.getPriceDecimals(item.getSymbolType(), item.getSource()))));
                    break;
                case "量比":
                    // Compared after formatting to two decimals: a ratio of 2.5 takes the fixed
                    // highlight color, 1.8 takes the theme text color.
                    Double quantityRatio = StringUtils.parseDouble(StringUtils.formatDecimal(item.getQuantity_ratio(), 2));
                    colorMap.put(columnKey, quantityRatio > 2 ? Color.parseColor("#EBC433") : ResourceUtils.getColor(GGStyleUtils.getInstance().isLightTheme() ? R.color.textColor_333333 : R.color.white));
                    detailMap.put(columnKey, StringUtils.isEmpty(item.getQuantity_ratio()) ? "--" : (StringUtils.formatDecimal(item.getQuantity_ratio(), 2)));
                    break;
                case "换手率":
                case "换手":
                    colorMap.put(columnKey, ResourceUtils.getColor(GGStyleUtils.getInstance().isLightTheme() ? R.color.textColor_333333 : R.color.white));
                    // Same ×100 scaling as 涨跌幅, but false is passed as the third flag to
                    // formatChangeValueSigned.
                    detailMap.put(columnKey, StringUtils.isEmpty(item.getTurnover_rate()) ? "--" : (StockUtils.formatChangeValueSigned(StringUtils.parseDouble(item.getTurnover_rate()) * 100.0, true, false)));
                    break;
                case "振幅":
                    colorMap.put(columnKey, ResourceUtils.getColor(GGStyleUtils.getInstance().isLightTheme() ? R.color.textColor_333333 : R.color.white));
                    // For example "0.05" becomes formatDouble(5.0) followed by "%".
                    detailMap.put(columnKey, StringUtils.isEmpty(item.getAmplitude()) ? "--" : (StringUtils.formatDouble(StringUtils.parseDouble(item.getAmplitude()) * 100.0) + "%"));
                    break;
                case "昨收":
                    colorMap.put(columnKey, ResourceUtils.getColor(GGStyleUtils.getInstance().isLightTheme() ? R.color.textColor_333333 : R.color.white));
                    detailMap.put(columnKey, StringUtils.isEmpty(item.getClose_price()) ? "--" : (StringUtils.formatDecimal(item.getClose_price(), StringUtils.getPriceDecimals(item.getSymbolType(), item.getSource()))));
                    break;
                case "开盘":
                    // Open, high and low are each colored by comparing them against the previous
                    // close through getDiffColorRes.
                    colorMap.put(columnKey, ResourceUtils.getColor(StockUtils.getDiffColorRes(item.getClose_price(), item.getOpen_price())));
                    detailMap.put(columnKey, StringUtils.isEmpty(item.getOpen_price()) ? "--" : (StringUtils.formatDecimal(item.getOpen_price(), StringUtils.getPriceDecimals(item.getSymbolType(), item.getSource()))));
                    break;
                case "最高":
                    colorMap.put(columnKey, ResourceUtils.getColor(StockUtils.getDiffColorRes(item.getClose_price(), item.getHigh_price())));
                    detailMap.put(columnKey, StringUtils.isEmpty(item.getHigh_price()) ? "--" : (StringUtils.formatDecimal(item.getHigh_price(), StringUtils.getPriceDecimals(item.getSymbolType(), item.getSource()))));
                    break;
                case "最低":
                    colorMap.put(columnKey, ResourceUtils.getColor(StockUtils.getDiffColorRes(item.getClose_price(), item.getLow_price())));
                    detailMap.put(columnKey, StringUtils.isEmpty(item.getLow_price()) ? "--" : (StringUtils.formatDecimal(item.getLow_price(), StringUtils.getPriceDecimals(item.getSymbolType(), item.getSource()))));
                    break;
                case "领涨股":
                    colorMap.put(columnKey, ResourceUtils.getColor(GGStyleUtils.getInstance().isLightTheme() ? R.color.textColor_333333 : R.color.white));
                    detailMap.put(columnKey, StringUtils.isEmpty(item.getLed_name()) ? "--" : (item.getLed_name()));
                    break;
                case "主力资金":
                    colorMap.put(columnKey, ResourceUtils.getColor(StockUtils.getChangeColorResText(item.getMain_direction())));
                    detailMap.put(columnKey, StringUtils.isEmpty(item.getMain_direction()) ? "--" : (StockUtils.formatCapitalAmount(item.getMain_direction(), true)));
                    break;
                case "主力强度":
                    colorMap.put(columnKey, ResourceUtils.getColor(GGStyleUtils.getInstance().isLightTheme() ? R.color.textColor_333333 : R.color.white));
                    detailMap.put(columnKey, StringUtils.isEmpty(item.getMain_rate()) ? "--" : (StringUtils.formatRate(item.getMain_rate())));
                    break;
                case "内外盘比":
                    colorMap.put(columnKey, ResourceUtils.getColor(GGStyleUtils.getInstance().isLightTheme() ? R.color.textColor_333333 : R.color.white));
                    detailMap.put(columnKey, StringUtils.isEmpty(item.getInner_outer_rate()) ? "--" : (StringUtils.formatRate(item.getInner_outer_rate())));
                    break;
                case "主力占比":
                    colorMap.put(columnKey, ResourceUtils.getColor(GGStyleUtils.getInstance().isLightTheme() ? R.color.textColor_333333 : R.color.white));
                    detailMap.put(columnKey, StringUtils.isEmpty(item.getMain_direction_rate()) ? "--" : (StockUtils.formatChangeText(StringUtils.formatDouble(StringUtils.parseDouble(item.getMain_direction_rate()) * 100.0), true)));
                    break;
                case "委买价":
                    colorMap.put(columnKey, ResourceUtils.getColor(GGStyleUtils.getInstance().isLightTheme() ? R.color.textColor_333333 : R.color.white));
                    // Bid and ask prices use a fixed two decimals instead of getPriceDecimals.
                    detailMap.put(columnKey, StringUtils.isEmpty(item.getBuy1_price()) ? "--" : (StringUtils.formatDecimal(item.getBuy1_price(), 2)));
                    break;
                case "委卖价":
                    colorMap.put(columnKey, ResourceUtils.getColor(GGStyleUtils.getInstance().isLightTheme() ? R.color.textColor_333333 : R.color.white));
                    detailMap.put(columnKey, String.valueOf(item.getSell1_price()));
                    detailMap.put(columnKey, StringUtils.isEmpty(item.getSell1_price()) ? "--" : (StringUtils.formatDecimal(item.getSell1_price(), 2)));
                    break;
                case "金额":
                case "成交额":
                    colorMap.put(columnKey, ResourceUtils.getColor(GGStyleUtils.getInstance().isLightTheme() ? R.color.textColor_333333 : R.color.white));
                    detailMap.put(columnKey, StringUtils.isEmpty(item.getTurnover()) ? "--" : (StockUtils.formatCapitalAmount(item.getTurnover(), true)));
                    break;

                case "委比":
                    // Same threshold rule as 量比: a value above 2 after two-decimal formatting
                    // takes the fixed highlight color.
                    if ((StringUtils.parseDouble(StringUtils.formatDecimal(item.getCommission_rate(), 2)) > 2)) {
                        colorMap.put(columnKey, Color.parseColor("#EBC433"));
                    } else {
                        colorMap.put(columnKey, ResourceUtils.getColor(GGStyleUtils.getInstance().isLightTheme() ? R.color.textColor_333333 : R.color.white));
                    }
                    detailMap.put(columnKey, StringUtils.isEmpty(item.getCommission_rate()) ? "--" : (StringUtils.formatDecimal(item.getCommission_rate(), 2)));
                    break;
                case "总市值":
                case "市值":
                    colorMap.put(columnKey, ResourceUtils.getColor(GGStyleUtils.getInstance().isLightTheme() ? R.color.textColor_333333 : R.color.white));
                    detailMap.put(columnKey, StringUtils.isEmpty(item.getTcap()) ? "--" : (StockUtils.formatShareCount(item.getTcap())));
                    break;
                case "市盈率TTM":
                    colorMap.put(columnKey, ResourceUtils.getColor(GGStyleUtils.getInstance().isLightTheme() ? R.color.textColor_333333 : R.color.white));
                    detailMap.put(columnKey, StringUtils.isEmpty(item.getPe_ttm()) ? "--" : (StringUtils.formatDecimal(item.getPe_ttm(), 2)));
                    break;
                case "市净率":
                    colorMap.put(columnKey, ResourceUtils.getColor(GGStyleUtils.getInstance().isLightTheme() ? R.color.textColor_333333 : R.color.white));
                    detailMap.put(columnKey, StringUtils.isEmpty(item.getPb()) ? "--" : (StringUtils.formatDecimal(item.getPb(), 2)));
                    break;
                case "流通市值":
                    colorMap.put(columnKey, ResourceUtils.getColor(GGStyleUtils.getInstance().isLightTheme() ? R.color.textColor_333333 : R.color.white));
                    // Falls back to hk_tcap only when mcap is empty: an empty mcap with a
                    // non-empty hk_tcap shows the HK value and sets useHkCap; a non-empty mcap
                    // wins and clears it; both empty give "--".
                    if (StringUtils.isEmpty(item.getMcap()) && !StringUtils.isEmpty(item.getHk_tcap())) {
                        useHkCap = true;
                        detailMap.put(columnKey, StockUtils.formatShareCount(item.getHk_tcap()));
                    } else if (!StringUtils.isEmpty(item.getMcap())) {
                        useHkCap = false;
                        detailMap.put(columnKey, StockUtils.formatShareCount(item.getMcap()));
                    } else {
                        useHkCap = false;
                        detailMap.put(columnKey, "--");
                    }
                    break;

                case "总手":
                case "总成交量":
                    colorMap.put(columnKey, ResourceUtils.getColor(GGStyleUtils.getInstance().isLightTheme() ? R.color.textColor_333333 : R.color.white));
                    // Volume is turned into a string before formatTurnover, with false as its
                    // second flag.
                    detailMap.put(columnKey, StringUtils.isEmpty(item.getVolume()) ? "--" : (StockUtils.formatTurnover(String.valueOf(item.getVolume()), false)));
                    break;
                case "涨跌家数":
                    colorMap.put(columnKey, ResourceUtils.getColor(GGStyleUtils.getInstance().isLightTheme() ? R.color.textColor_333333 : R.color.white));
                    // Only the span's text reaches the map; rose 12, flat 3 and fall 5 are stored
                    // as "12/3/5".
                    detailMap.put(columnKey, new SpanUtils()
                            .append(item.getRose())
                            .setForegroundColor(ResourceUtils.getColor(R.color.stockRed)).setFontSize(DeviceUtils.dpToPx(14.0F))
                            .append("/").append(item.getFlat()).setFontSize(DeviceUtils.dpToPx(14.0F))
                            .setForegroundColor(ResourceUtils.getColor(GGStyleUtils.getInstance().isLightTheme() ? R.color.textColor_333333 : R.color.white)).append("/").append(item.getFall()).setFontSize(DeviceUtils.dpToPx(14.0F))
                            .setForegroundColor(ResourceUtils.getColor(R.color.stockGreen)).create()
                            .toString());
                    break;
                case "涨速":
                    colorMap.put(columnKey, ResourceUtils.getColor(GGStyleUtils.getInstance().isLightTheme() ? R.color.textColor_333333 : R.color.white));
                    // Same fraction-to-percent conversion as 振幅: "0.002" yields formatDouble(0.2)
                    // plus "%".
                    detailMap.put(columnKey, StringUtils.isEmpty(item.getM5_rate()) ? "--" : (StringUtils.formatDouble(StringUtils.parseDouble(item.getM5_rate()) * 100.0) + "%"));
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Builds the request map for one page and sends it over the socket; the reply callback formats
     * the rows and writes them into fundList at offset from.
     */
    private void requestFundPage(String secPool,
                                 int secPoolType,
                                 String order,
                                 int order_type,
                                 int from) {
        LogUtils.d(tag, "subList() called with: secPoll = [" + secPool + "], secPollType = [" + secPoolType + "], order = [" + order + "], orderType = [" + order_type + "], from = [" + from + "]");
        Map<String, Object> map = new HashMap<>();
        // cancelRequest uses this same req_id and module pair to cancel, so the two places must
        // change together.
        map.put("req_id", "request_id_market_all_list");
        map.put("module", "市场-全市场列表2");
        map.put("sec_pool", secPool);
        // A positive pageLimit ignores from: with pageLimit 50 and from 40 the request still asks
        // for from 0, limit 50.
        if (pageLimit > 0) {
            map.put("from", 0);
            map.put("limit", pageLimit);
        } else {
            map.put("from", from);
            map.put("limit", defaultPageSize);
        }
        // The sort fields are sent only as a pair: a null order or an order_type of 0 leaves both
        // out.
        if (order != null && order_type != 0) {
            map.put("order", order);
            map.put("order_type", order_type);
        }
        // A secPoolType of 0 sends no params list; any other value is sent as a single
        // sec_pool_type entry.
        if (secPoolType != 0) {
            List<Map<String, Object>> params = new ArrayList<>();
            Map<String, Object> param = new HashMap<>();
            param.put("name", "sec_pool_type");
            param.put("value", secPoolType);
            params.add(param);
            map.put("params", params);
        }

        // A new empty source list and merger are created for each request and captured by the
        // callback.
        final List<MarketFundBean> sourceList = new ArrayList<>();
        final ListMerger<List<MarketFundBean>> merger = new ListMerger<List<MarketFundBean>>();

        LogUtils.d(tag, "GGMarketWebSocketUtils.newInstance()");
        SocketManager.getInstance().sendRequestArray(8001, secCodes, map, new WebSocketImp() {

                    @Override
                    public void onSuccess(String response) {
                        // Parses the reply as a JSON array of beans, merges it through ListMerger
                        // with sourceList, then builds display copies before storing them.
                        Type listType = new TypeToken<List<MarketFundBean>>() {
                        }.getType();
                        List<MarketFundBean> list = merger.merge(sourceList, GsonUtils.fromJson(response, listType));
                        List<MarketFundBean> displayList = copyWithDisplayMaps(list);
                        // fillFundList receives the cache, the display rows and the page offset
                        // from; the same fundList instance is then posted.
                        MarketSortUtils.fillFundList(fundList, displayList, from);
                        fundsLiveData.postValue(fundList);
                    }
                });
    }

    /**
     * Entry point for a full load: the REST count call runs through ioComputationTransformer and
     * is passed to register; the socket page request starts only after a reply with code 0.
     */
    public void loadFundList(String secPool,
                             int secPoolType,
                             String order,
                             int order_type,
                             int from) {
        LogUtils.d(tag, "getMarketList() called with: setPool = [" + secPool + "], secPoolType = [" + secPoolType + "], order = [" + order + "], orderType = [" + order_type + "], from = [" + from + "]");
        register(MarketApiProvider.getApi()
                .getSecPoolCount(secPool, "" + secPoolType)
                .compose(RxSchedulers.ioComputationTransformer())
                .subscribe(new BaseStringObserver() {
                    @Override
                    public void onSuccess(String result) throws Exception {
                        JSONObject object = new JSONObject(result);
                        int code = object.optInt("code");
                        // A non-zero code posts nothing and sends no socket request, leaving
                        // fundList and fundsLiveData unchanged.
                        if (code == 0) {
                            JSONArray jsonArray = object.optJSONArray("data");
                            // Only the first row of data is read for the count.
                            JSONObject firstRow = jsonArray.getJSONObject(0);
                            int count = firstRow.optInt("count");
                            // Cleared before placeholders are added, so a reload does not append
                            // to the old rows.
                            fundList.clear();

                            // A positive pageLimit caps the server count but never raises it.
                            // A count of 3 with a pageLimit of 10 gives 3 placeholder rows.
                            if (pageLimit > 0 && pageLimit < count) {
                                count = pageLimit;
                            }

                            // A count of 0 adds no placeholders and posts an empty list, but the
                            // socket request is still sent.
                            for (int i = 0; i < count; i++) {
                                fundList.add(new MarketFundBean());
                            }

                            fundsLiveData.postValue(fundList);

                            //先用空数据占位，再通过socket获取列表数据
                            loadSortedList(secPool, secPoolType, order, order_type, from);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        // Failures reported through onFailure clear the cache and post a new empty
                        // list, the same outcome as the Rx error path.
                        fundList.clear();
                        fundsLiveData.postValue(new ArrayList<>());
                    }
                }, throwable -> clearOnError(throwable))
        );
    }

    /**
     * Must run before loadFundList; the arrays are stored by reference, not copied.
     */
    public void configure(final String[] columnKeys, final String[] secCodes, int pageLimit) {
        this.columnKeys = columnKeys;
        this.secCodes = secCodes;
        this.pageLimit = pageLimit;
    }

    /**
     * 实时行情列表，通过socket获取数据
     */
    public void loadSortedList(String secPool, int secPoolType, String order, int order_type, int from) {
        // Swaps the sort field only for "mcap" while useHkCap is set: order "mcap" becomes
        // "hk_tcap"; any other order, or useHkCap false, passes through unchanged.
        String orderField = useHkCap && "mcap".equals(order) ? "hk_tcap" : order;
        requestFundPage(secPool, secPoolType, orderField, order_type, from);
    }

    /***
     * 取消订阅
     */
    public void cancelRequest() {
        // Uses the same req_id and module strings as requestFundPage's map; it does not clear
        // fundList or post anything.
        SocketManager.getInstance().cancelSubscription("request_id_market_all_list", "市场-全市场列表2");
    }

    /**
     * Does nothing; in this class data is loaded only through loadFundList and loadSortedList.
     */
    @Override
    public void onRefresh() {

    }

    /**
     * Also empty, so a call to it sends no request.
     */
    @Override
    public void loadData() {

    }
}
