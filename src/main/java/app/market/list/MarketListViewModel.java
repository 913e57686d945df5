/*
 * Builds the rows of a market list screen. A REST call first fetches how many securities a sector
 * holds and fills the shared beans list with that many empty placeholders. Pages of quotes are
 * then requested over the app's socket, 20 at a time. Each page is parsed into MarketDetailBean
 * objects by fillBean, turned into display text and colors by buildRows, and merged into beans at
 * the page's offset before a copy is posted to rowsLiveData. Later messages on the same socket
 * callback update that page's beans by matching sec_id. configure must run first, because both the
 * requested fields and the row layout switch on the sector type and read columnKeys by index.
 */
package app.market.list;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.lib_ws.impl.WebSocketImp;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.newmarket.bean.MarketDetailBean;
import com.dormelio.zt_new_common.net.observer.BaseStringObserver;

import util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.market.api.MarketApiProvider;

import org.json.JSONArray;
import org.json.JSONObject;

import app.market.sort.MarketSortUtils;

import app.helper.RxSchedulers;
import app.helper.StockCodeUtils;

import app.socket.SocketManager;
import resource.ResourceUtils;

/**
 * Not thread-confined: socket callbacks and the Rx count request both write beans, so every change
 * to it happens inside synchronized (beans), and results reach the UI only through postValue.
 */
public class MarketListViewModel {
    /**
     * Sector name set by configure. requestMarketList and buildRows both switch on it, so it must
     * be non-null before the first request; a switch on a null String throws NullPointerException.
     */
    String sectorType;
    /**
     * Rebuilt from scratch at the start of each request. It is the list of field names sent to the
     * socket, and it decides which keys fillBean can find in the reply.
     */
    private List<String> fieldNames = new ArrayList<>();
    /**
     * Starts as an empty list so observers never see null. It receives either an empty list on
     * failure, the placeholder rows from loadCount, or a fresh copy of beans after each page.
     */
    public MutableLiveData<List<MarketDetailBean>> rowsLiveData = new MutableLiveData<>(new ArrayList<>());
    /**
     * Count-sized list of beans, placeholders until pages fill them. A copy of this list is posted
     * after each page.
     */
    private List<MarketDetailBean> beans = new ArrayList<>();
    /**
     * Only read when sectorType is "指数": 1 selects the seven-column layout and 2 selects the
     * nine-column one. Any other value produces no rows for that sector.
     */
    int tabType;
    /**
     * Page length sent as "limit". Paired with the from offset, fetchPage(.., 40) asks for the 20
     * rows that start at position 40.
     */
    private int pageSize = 20;
    /**
     * Column keys from configure, used as the keys of each bean's tabValueMap and tabColorMap.
     * buildRows indexes into it by position, so it needs at least as many entries as the chosen
     * layout writes: 16, 18, 7, 9, 21 or 17. A shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    String[] columnKeys;

    /**
     * Error path for the count request. It empties the placeholders under the lock and posts a new
     * empty list, so the screen shows no rows instead of stale ones.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        synchronized (beans) {
            beans.clear();
        }
        rowsLiveData.postValue(new ArrayList<>());
    }

    /**
     * Picks the unit by dividing by 10000. For example, 25000 gives 2.5, which is above 1, so the
     * result is the formatted 2.5 with "亿". 8000 gives 0.8, so the original 8000 is formatted with
     * "万". A null argument throws NullPointerException when the Double is unboxed.
     */
    private String formatTurnover(Double turnover) {
        Double tempTurnover = turnover / 10000; // 这里是亿
        // The test is strictly greater than 1, so a turnover of exactly 10000 takes the "万" branch
        // and prints 10000.
        if (tempTurnover > 1) {
            return StringUtils.format(tempTurnover) + "亿";
        } else {
            return StringUtils.format(turnover) + "万";
        }
    }

    /**
     * Sends one page request. The sectorType parameter goes out as sec_pool, while the field list
     * is chosen from the this.sectorType field set by configure. sectorType1 adds an optional
     * pool-type filter, and from is the row offset. The reply arrives later on the socket
     * callback, so this method returns before any data is merged.
     */
    private void requestMarketList(String sectorType, int sectorType1, int from) {
        // fieldNames is shared across calls, so it is cleared first. Without this, each page
        // request would append another copy of every field.
        fieldNames.clear();
        // These six fields go with every sector. Sector names that match no case below, such as
        // the ranking tabs that buildRows handles, request only these.
        fieldNames.add("sec_name");
        fieldNames.add("sec_id");
        fieldNames.add("sec_type");
        fieldNames.add("price");//价格
        fieldNames.add("price_change_rate");//涨跌幅
        fieldNames.add("price_change");//涨跌额
        // Index-like sectors add the price-range fields, and the sectors in the second group add
        // volume and order-book fields as well.
        switch (this.sectorType) {
            case "行业(申万二级)":
            case "主题":
            case "指数":
                fieldNames.add("turnover");//成交额
                fieldNames.add("close_price");//昨收
                fieldNames.add("open_price");//今开
                fieldNames.add("high_price");//最高
                fieldNames.add("amplitude");//振幅
                fieldNames.add("low_price");//最低
                break;
            case "A+H股":
            case "红筹股":
            case "港股创业":
            case "港股主板":
            case "债券":
            case "蓝筹股":
            case "基金":
            case "国企股":
                fieldNames.add("amplitude");//振幅
                fieldNames.add("turnover");//成交额
                fieldNames.add("close_price");//昨收
                fieldNames.add("open_price");//今开
                fieldNames.add("high_price");//最高
                fieldNames.add("amplitude");//振幅
                fieldNames.add("low_price");//最低
                fieldNames.add("volume");//成交量
                fieldNames.add("now_volume");//现量
                fieldNames.add("volume_outer");//外盘
                fieldNames.add("volume_inner");//内盘
                fieldNames.add("inner_outer_rate");//内外盘比
                fieldNames.add("sell1_price");//卖一
                fieldNames.add("buy1_price");//买一
                fieldNames.add("avg_price");//均价
                fieldNames.add("sell1_volume");//卖量
                fieldNames.add("buy1_volume");//买量
                fieldNames.add("commission_rate");//委比
                fieldNames.add("quantity_ratio");//量比
                break;
        }
        // Request body. req_id and module are the same pair that unsubscribeAll cancels, so
        // changing either here means changing it there too.
        Map<String, Object> data = new HashMap<>();
        data.put("req_id", "request_id_market_all_list");
        data.put("module", "市场-全市场列表2");
        data.put("sec_pool", sectorType);
        // from and limit form the page window. The result is ordered by price_change_rate, with
        // order_type -1 as the direction.
        data.put("from", from);
        data.put("limit", pageSize);
        data.put("order", "price_change_rate");//排序key
        data.put("order_type", -1);//排序方向

        // A sectorType1 of 0 means no filter, and the params entry is left out. Any other value is
        // sent as a single sec_pool_type name/value pair.
        if (sectorType1 != 0) {
            List paramsList = new ArrayList();
            Map params = new HashMap<>();
            params.put("name", "sec_pool_type");
            params.put("value", sectorType1);
            paramsList.add(params);
            data.put("params", paramsList);
        }

        // A fresh list for each request, captured by the callback. It outlives the first reply, so
        // every later message on the same callback updates these same beans rather than creating
        // new ones.
        List<MarketDetailBean> result = new ArrayList<>();
        // Request type 8001 with the field list and body above. Only onSuccess is overridden here;
        // the reply is handled on whatever thread the socket delivers it.
        SocketManager.getInstance().sendRequest(8001, fieldNames, data, new WebSocketImp() {
            @Override
            public void onSuccess(Object data) {
                // Payloads that are not a List are ignored, and nothing is posted for them.
                if (data instanceof List) {
                    List datas = (List) data;
                    Map<String, Map<String, Object>> map = new HashMap<>();
                    // An empty result means this is the first reply, so each row map becomes a new
                    // bean in server order. After that, replies are treated as updates and indexed
                    // by sec_id instead.
                    if (result.size() == 0) {
                        for (int i = 0; i < datas.size(); i++) {
                            MarketDetailBean bean = new MarketDetailBean();
                            Map<String, Object> listdata = (Map<String, Object>) datas.get(i);
                            fillBean(bean, listdata);
                            result.add(bean);
                        }
                    } else {
                        for (int i = 0; i < datas.size(); i++) {
                            Map<String, Object> tdata = (Map<String, Object>) datas.get(i);
                            // Rows whose sec_id text is empty are skipped. The key is the raw
                            // sec_id cast to String, which must equal the fullcode that fillBean
                            // stored for the match below to hit.
                            if (!StringUtils.isEmpty(String.valueOf(tdata.get("sec_id")))) {
                                map.put((String) Objects.requireNonNull(tdata.get("sec_id")), tdata);
                            }
                        }
                    }
                    // The map is only filled on update replies, so the first reply skips this
                    // loop. Beans whose code does not appear in the update keep their earlier
                    // values, and update rows for codes not in result are dropped.
                    if (map.size() > 0) {
                        for (int i = 0; i < result.size(); i++) {
                            MarketDetailBean bean = result.get(i);
                            Map<String, Object> updatasMap = map.get(bean.fullcode);
                            if (updatasMap != null && updatasMap.size() > 0) {
                                fillBean(bean, updatasMap);
                            }
                        }
                    }

                    // beans is shared with loadCount and other pages, so the merge and the
                    // snapshot happen under one lock. A page cannot then interleave with the
                    // placeholder reset.
                    synchronized (beans) {
                        // buildRows formats the page's beans, and MarketSortUtils.fillDetailList
                        // places them into beans using from as the offset. On later replies the
                        // same offset is reused, so updated beans land in the same slots.
                        MarketSortUtils.fillDetailList(beans, buildRows(result), from);

                        // postValue can be called from any thread, unlike setValue. A copy of
                        // beans is posted every time.
                        rowsLiveData.postValue(new ArrayList<>(beans));
                    }
                }
            }
        });
    }

    /**
     * Formats each bean of a page for display. It writes a value string and a color per column
     * into the bean's tabValueMap and tabColorMap, keyed by columnKeys, and returns the same bean
     * objects in the same order. The layout is picked by sectorType, plus tabType for "指数".
     */
    private List<MarketDetailBean> buildRows(List<MarketDetailBean> result) {
        List<MarketDetailBean> rows = new ArrayList<>();

        // A sector name that matches no case leaves rows empty. Such pages then contribute nothing
        // to beans.
        switch (sectorType) {
            // Sixteen-column layout, columnKeys[0] through columnKeys[15].
            case "行业(申万二级)":
            case "主题":
                for (int i = 0; i < result.size(); i++) {
                    Map<String, String> mapKeyValue = new HashMap<>();
                    Map<String, Integer> mapColor = new HashMap<>();
                    MarketDetailBean itemData = result.get(i);
                    // Null entries are skipped, so rows can be shorter than result.
                    if (itemData == null) continue;
                    // 最新价
                    mapColor.put(columnKeys[0], ResourceUtils.getColor(R.color.white));
                    // The number of decimals comes from the bean's symbol_type and the market of
                    // its fullcode. A bean with no symbol_type, such as a placeholder, is treated
                    // as type "1". fillBean only stores digit strings here, so the
                    // Integer.parseInt calls below get numeric text.
                    mapKeyValue.put(columnKeys[0], StringUtils.isEmpty(itemData.price) ? "--" :
                            StringUtils.formatWithDigits(itemData.price, StringUtils.getPriceDigits(Integer.parseInt(itemData.symbol_type != null ? itemData.symbol_type : "1"), StockCodeUtils.getMarketCode(itemData.fullcode))));
                    // 涨跌幅
                    mapColor.put(columnKeys[1], changeColor(StringUtils.toDouble(itemData.change_rate)));
                    // change_rate is a fraction, so it is scaled by 100 before formatting. For
                    // example, 0.0123 is shown as +1.23% through formatPercent.
                    mapKeyValue.put(columnKeys[1], StringUtils.isEmpty(itemData.change_rate) ? "--" :
                            formatPercent(StringUtils.toDouble(itemData.change_rate) * 100));
                    // 跌涨额
                    mapColor.put(columnKeys[2], changeColor(StringUtils.toDouble(itemData.price_change)));
                    // Only a positive change gets a "+" and goes through formatText. Zero and
                    // negative values are formatted with the price's decimals and carry their own
                    // sign.
                    mapKeyValue.put(columnKeys[2], StringUtils.toDouble(itemData.price_change) > 0
                            ? "+" + StringUtils.formatText(itemData.price_change)
                            : StringUtils.formatWithDigits(itemData.price_change, StringUtils.getPriceDigits(Integer.parseInt(itemData.symbol_type != null ? itemData.symbol_type : "1"), StockCodeUtils.getMarketCode(itemData.fullcode))));
                    // 昨收
                    mapColor.put(columnKeys[3], priceColor(StringUtils.toDouble(itemData.close_price), StringUtils.toDouble(itemData.close_price)));
                    // A close price that converts to 0 is shown as "--". The color compares
                    // close_price with itself, so it always resolves to white.
                    mapKeyValue.put(columnKeys[3], StringUtils.toDouble(itemData.close_price) == 0 ? "--" :
                            StringUtils.formatWithDigits(itemData.close_price, StringUtils.getPriceDigits(Integer.parseInt(itemData.symbol_type != null ? itemData.symbol_type : "1"), StockCodeUtils.getMarketCode(itemData.fullcode))));
                    // 今开
                    mapColor.put(columnKeys[4], priceColor(StringUtils.toDouble(itemData.open_price), StringUtils.toDouble(itemData.close_price)));
                    mapKeyValue.put(columnKeys[4], StringUtils.toDouble(itemData.open_price) == 0 ? "--" :
                            StringUtils.formatWithDigits(itemData.open_price, StringUtils.getPriceDigits(Integer.parseInt(itemData.symbol_type != null ? itemData.symbol_type : "1"), StockCodeUtils.getMarketCode(itemData.fullcode))));
                    // 最高
                    mapColor.put(columnKeys[5], priceColor(StringUtils.toDouble(itemData.high_price), StringUtils.toDouble(itemData.close_price)));
                    mapKeyValue.put(columnKeys[5], StringUtils.toDouble(itemData.high_price) == 0 ? "--" :
                            StringUtils.formatWithDigits(itemData.high_price, StringUtils.getPriceDigits(Integer.parseInt(itemData.symbol_type != null ? itemData.symbol_type : "1"), StockCodeUtils.getMarketCode(itemData.fullcode))));
                    // 最低
                    mapColor.put(columnKeys[6], priceColor(StringUtils.toDouble(itemData.low_price), StringUtils.toDouble(itemData.close_price)));
                    mapKeyValue.put(columnKeys[6], StringUtils.toDouble(itemData.low_price) == 0 ? "--" :
                            StringUtils.formatWithDigits(itemData.low_price, StringUtils.getPriceDigits(Integer.parseInt(itemData.symbol_type != null ? itemData.symbol_type : "1"), StockCodeUtils.getMarketCode(itemData.fullcode))));
                    // 成交量
                    mapColor.put(columnKeys[7], ResourceUtils.getColor(R.color.white));
                    // Volume is divided by 1000000, formatted, and parsed back. If the result is
                    // above 1, "万" is appended. Otherwise the value is multiplied by 10000 and
                    // shown without a unit. For example, 25000000 gives 25 and shows with "万",
                    // while 500000 gives 0.5, which becomes 5000. Non-numeric text throws
                    // NumberFormatException.
                    String strValue = "";
                    if (!TextUtils.isEmpty(itemData.volume)) {
                        strValue = StringUtils.format(Double.parseDouble(itemData.volume) / 1000000);
                        double fStrVolume = Double.parseDouble(strValue);
                        if (fStrVolume > 1) {
                            strValue = strValue + "万";
                        } else {
                            strValue = StringUtils.format(Double.parseDouble(strValue) * 10000);
                        }
                    } else {
                        strValue = "--";
                    }
                    mapKeyValue.put(columnKeys[7], strValue);
                    // 成交额
                    mapColor.put(columnKeys[8], priceColor(StringUtils.toDouble(itemData.low_price), StringUtils.toDouble(itemData.close_price)));
                    mapKeyValue.put(columnKeys[8], formatTurnover(StringUtils.toDouble(itemData.turnover)));
                    // 换手率
                    mapColor.put(columnKeys[9], ResourceUtils.getColor(R.color.white));
                    // Only null turns into "--". Any other value must parse as a number, and it is
                    // scaled by 100 and given a "%".
                    mapKeyValue.put(columnKeys[9], itemData.turnover_rate != null ? StringUtils.format(Double.parseDouble(itemData.turnover_rate) * 100) + "%" : "--");
                    // 总市值
                    mapColor.put(columnKeys[10], ResourceUtils.getColor(R.color.white));
                    // Total market value divided by 10000 and labelled "亿". For example, 5300000
                    // shows as the formatted 530 with "亿".
                    mapKeyValue.put(columnKeys[10], itemData.tcap != null ? StringUtils.format(Double.parseDouble(itemData.tcap) / 10000) + "亿" : "--");
                    // 今年EPS
                    mapColor.put(columnKeys[11], ResourceUtils.getColor(R.color.white));
                    // The EPS and PE fields are doubles on the bean, set by fillBean only when the
                    // reply carries them. Otherwise the bean's own default is formatted.
                    mapKeyValue.put(columnKeys[11], StringUtils.format(itemData.eps_y1));
                    // 明年EPS
                    mapColor.put(columnKeys[12], ResourceUtils.getColor(R.color.white));
                    mapKeyValue.put(columnKeys[12], StringUtils.format(itemData.eps_y2));
                    // 今年PE
                    mapColor.put(columnKeys[13], ResourceUtils.getColor(R.color.white));
                    mapKeyValue.put(columnKeys[13], StringUtils.format(itemData.pe_y1));
                    // 明年PE
                    mapColor.put(columnKeys[14], ResourceUtils.getColor(R.color.white));
                    mapKeyValue.put(columnKeys[14], StringUtils.format(itemData.pe_y2));
                    // 申万二级
                    mapColor.put(columnKeys[15], ResourceUtils.getColor(R.color.white));
                    // Stored as-is, so a bean without a second-level industry name puts null into
                    // the value map.
                    mapKeyValue.put(columnKeys[15], itemData.sw_second_name);

                    // The maps are attached to the bean itself. Because rows holds the same
                    // objects as result, the socket updates that re-run buildRows replace these
                    // maps in place.
                    itemData.tabValueMap = mapKeyValue;
                    itemData.tabColorMap = mapColor;

                    rows.add(itemData);
                }
                break;
            // Eighteen-column layout, columnKeys[0] through columnKeys[17]. It is shared by the
            // ranking sectors; requestMarketList sends only the six common fields for these names.
            case "委比":
            case "振幅":
            case "量比":
            case "成交额":
            case "涨幅榜":
            case "跌幅榜":
            case "5分钟涨幅榜":
                for (int i = 0; i < result.size(); i++) {
                    Map<String, String> mapKeyValue = new HashMap<>();
                    Map<String, Integer> mapColor = new HashMap<>();
                    MarketDetailBean itemData = result.get(i);
                    if (itemData == null) continue;
                    // 最新价
                    mapColor.put(columnKeys[0], ResourceUtils.getColor(R.color.white));
                    mapKeyValue.put(columnKeys[0], StringUtils.isEmpty(itemData.price) ? "--" :
                            StringUtils.formatWithDigits(itemData.price, StringUtils.getPriceDigits(Integer.parseInt(itemData.symbol_type != null ? itemData.symbol_type : "1"), StockCodeUtils.getMarketCode(itemData.fullcode))));
                    // 跌涨额
                    mapColor.put(columnKeys[1], changeColor(StringUtils.toDouble(itemData.price_change)));
                    // The price change is shown with 2 decimals, and a "+" is added when it is
                    // positive.
                    mapKeyValue.put(columnKeys[1], StringUtils.isEmpty(itemData.price_change) ? "--" :
                            formatChange(StringUtils.toDouble(itemData.price_change), false));
                    // 涨跌幅
                    mapColor.put(columnKeys[2], changeColor(StringUtils.toDouble(itemData.change_rate)));
                    mapKeyValue.put(columnKeys[2], StringUtils.isEmpty(itemData.change_rate) ? "--" :
                            formatPercent(StringUtils.toDouble(itemData.change_rate) * 100));
                    // 成交量
                    mapColor.put(columnKeys[3], ResourceUtils.getColor(R.color.white));
                    // Volume is divided by 1000000, formatted to 2 decimals, and always labelled
                    // "万". For example, "12345678" becomes about 12.35 with "万".
                    mapKeyValue.put(columnKeys[3], TextUtils.isEmpty(itemData.volume) ? "--" : StringUtils.formatWithDigits(
                            "" + Double.parseDouble(itemData.volume) / 1000000 * 1.0, 2) + "万");
                    // 成交额
                    mapColor.put(columnKeys[4], ResourceUtils.getColor(R.color.white));
                    // An empty turnover shows "--"; anything else goes through formatTurnover's
                    // 亿/万 choice.
                    mapKeyValue.put(columnKeys[4], StringUtils.isEmpty(itemData.turnover) ? "--" : formatTurnover(StringUtils.toDouble(itemData.turnover)));
                    // 换手率
                    mapColor.put(columnKeys[5], ResourceUtils.getColor(R.color.white));
                    mapKeyValue.put(columnKeys[5], itemData.turnover_rate != null ? StringUtils.format(Double.parseDouble(itemData.turnover_rate) * 100) + "%" : "--");
                    // 量比
                    mapColor.put(columnKeys[6], ResourceUtils.getColor(R.color.white));
                    mapKeyValue.put(columnKeys[6], StringUtils.isEmpty(itemData.quantity_ratio) ? "--" : StringUtils.formatText(itemData.quantity_ratio));
                    // 振幅
                    mapColor.put(columnKeys[7], changeColor(StringUtils.toDouble(itemData.amplitude)));
                    // Amplitude is passed to formatPercent without the ×100 scaling applied to
                    // change_rate. It is also colored by sign like a change.
                    mapKeyValue.put(columnKeys[7], StringUtils.isEmpty(itemData.amplitude) ? "--" :
                            formatPercent(StringUtils.toDouble(itemData.amplitude)));
                    // 昨收
                    mapColor.put(columnKeys[8], priceColor(StringUtils.toDouble(itemData.close_price), StringUtils.toDouble(itemData.close_price)));
                    mapKeyValue.put(columnKeys[8], StringUtils.isEmpty(itemData.close_price) ? "--" :
                            StringUtils.formatWithDigits(itemData.close_price, StringUtils.getPriceDigits(Integer.parseInt(itemData.symbol_type != null ? itemData.symbol_type : "1"), StockCodeUtils.getMarketCode(itemData.fullcode))));
                    // 今开
                    mapColor.put(columnKeys[9], priceColor(StringUtils.toDouble(itemData.open_price), StringUtils.toDouble(itemData.close_price)));
                    mapKeyValue.put(columnKeys[9], StringUtils.isEmpty(itemData.open_price) ? "--" :
                            StringUtils.formatWithDigits(itemData.open_price, StringUtils.getPriceDigits(Integer.parseInt(itemData.symbol_type != null ? itemData.symbol_type : "1"), StockCodeUtils.getMarketCode(itemData.fullcode))));
                    // 最高
                    mapColor.put(columnKeys[10], priceColor(StringUtils.toDouble(itemData.high_price), StringUtils.toDouble(itemData.close_price)));
                    mapKeyValue.put(columnKeys[10], StringUtils.isEmpty(itemData.high_price) ? "--" :
                            StringUtils.formatWithDigits(itemData.high_price, StringUtils.getPriceDigits(Integer.parseInt(itemData.symbol_type != null ? itemData.symbol_type : "1"), StockCodeUtils.getMarketCode(itemData.fullcode))));
                    // 最低
                    mapColor.put(columnKeys[11], priceColor(StringUtils.toDouble(itemData.low_price), StringUtils.toDouble(itemData.close_price)));
                    mapKeyValue.put(columnKeys[11], StringUtils.isEmpty(itemData.low_price) ? "--" :
                            StringUtils.formatWithDigits(itemData.low_price, StringUtils.getPriceDigits(Integer.parseInt(itemData.symbol_type != null ? itemData.symbol_type : "1"), StockCodeUtils.getMarketCode(itemData.fullcode))));
                    // 市值
                    mapColor.put(columnKeys[12], ResourceUtils.getColor(R.color.white));
                    // Circulating market value, scaled and labelled the same way as tcap below.
                    mapKeyValue.put(columnKeys[12], itemData.mcap != null ? StringUtils.format(Double.parseDouble(itemData.mcap) / 10000) + "亿" : "--");
                    // 总市值
                    mapColor.put(columnKeys[13], ResourceUtils.getColor(R.color.white));
                    mapKeyValue.put(columnKeys[13], itemData.tcap != null ? StringUtils.format(Double.parseDouble(itemData.tcap) / 10000) + "亿" : "--");
                    // 今年EPS
                    mapColor.put(columnKeys[14], ResourceUtils.getColor(R.color.white));
                    mapKeyValue.put(columnKeys[14], StringUtils.format(itemData.eps_y1));
                    // 明年EPS
                    mapColor.put(columnKeys[15], ResourceUtils.getColor(R.color.white));
                    mapKeyValue.put(columnKeys[15], StringUtils.format(itemData.eps_y2));
                    // 今年PE
                    mapColor.put(columnKeys[16], ResourceUtils.getColor(R.color.white));
                    mapKeyValue.put(columnKeys[16], StringUtils.format(itemData.pe_y1));
                    // 明年PE
                    mapColor.put(columnKeys[17], ResourceUtils.getColor(R.color.white));
                    mapKeyValue.put(columnKeys[17], StringUtils.format(itemData.pe_y2));

                    itemData.tabValueMap = mapKeyValue;
                    itemData.tabColorMap = mapColor;

                    rows.add(itemData);
                }
                break;
            // Index sector: the layout depends on tabType.
            case "指数":
                // Seven-column layout, columnKeys[0] through columnKeys[6].
                if (tabType == 1) {
                    for (int i = 0; i < result.size(); i++) {
                        MarketDetailBean itemData = result.get(i);
                        if (itemData == null) continue;
                        Map<String, String> mapKeyValue = new HashMap<>();
                        Map<String, Integer> mapColor = new HashMap<>();
                        // 现价
                        mapColor.put(columnKeys[0], ResourceUtils.getColor(R.color.white));
                        mapKeyValue.put(columnKeys[0], StringUtils.isEmpty(itemData.price) ? "--" :
                                StringUtils.formatWithDigits(itemData.price, StringUtils.getPriceDigits(Integer.parseInt(itemData.symbol_type != null ? itemData.symbol_type : "1"), StockCodeUtils.getMarketCode(itemData.fullcode))));
                        // 涨跌幅
                        mapColor.put(columnKeys[1], changeColor(StringUtils.toDouble(itemData.change_rate)));
                        mapKeyValue.put(columnKeys[1], StringUtils.isEmpty(itemData.change_rate) ? "--" :
                                formatPercent(StringUtils.toDouble(itemData.change_rate) * 100));
                        // 跌涨额
                        mapColor.put(columnKeys[2], changeColor(StringUtils.toDouble(itemData.price_change)));
                        mapKeyValue.put(columnKeys[2], StringUtils.isEmpty(itemData.price_change) ? "--" :
                                formatChange(StringUtils.toDouble(itemData.price_change), false));
                        // 昨收
                        mapColor.put(columnKeys[3], ResourceUtils.getColor(R.color.white));
                        // The close price here is plain white rather than compared.
                        mapKeyValue.put(columnKeys[3], StringUtils.isEmpty(itemData.close_price) ? "--" :
                                StringUtils.formatWithDigits(itemData.close_price, StringUtils.getPriceDigits(Integer.parseInt(itemData.symbol_type != null ? itemData.symbol_type : "1"), StockCodeUtils.getMarketCode(itemData.fullcode))));
                        // 今开
                        mapColor.put(columnKeys[4], priceColor(StringUtils.toDouble(itemData.open_price), StringUtils.toDouble(itemData.close_price)));
                        mapKeyValue.put(columnKeys[4], StringUtils.isEmpty(itemData.open_price) ? "--" :
                                StringUtils.formatWithDigits(itemData.open_price, StringUtils.getPriceDigits(Integer.parseInt(itemData.symbol_type != null ? itemData.symbol_type : "1"), StockCodeUtils.getMarketCode(itemData.fullcode))));
                        // 最高
                        mapColor.put(columnKeys[5], priceColor(StringUtils.toDouble(itemData.high_price), StringUtils.toDouble(itemData.close_price)));
                        mapKeyValue.put(columnKeys[5], StringUtils.isEmpty(itemData.high_price) ? "--" :
                                StringUtils.formatWithDigits(itemData.high_price, StringUtils.getPriceDigits(Integer.parseInt(itemData.symbol_type != null ? itemData.symbol_type : "1"), StockCodeUtils.getMarketCode(itemData.fullcode))));
                        // 最低
                        mapColor.put(columnKeys[6], priceColor(StringUtils.toDouble(itemData.low_price), StringUtils.toDouble(itemData.close_price)));
                        mapKeyValue.put(columnKeys[6], StringUtils.isEmpty(itemData.low_price) ? "--" :
                                StringUtils.formatWithDigits(itemData.low_price, StringUtils.getPriceDigits(Integer.parseInt(itemData.symbol_type != null ? itemData.symbol_type : "1"), StockCodeUtils.getMarketCode(itemData.fullcode))));

                        itemData.tabValueMap = mapKeyValue;
                        itemData.tabColorMap = mapColor;

                        rows.add(itemData);
                    }
                } else if (tabType == 2) {
                    // Nine-column layout, columnKeys[0] through columnKeys[8]. Prices use 3
                    // decimals rather than the market-based digits.
                    for (int i = 0; i < result.size(); i++) {
                        MarketDetailBean itemData = result.get(i);
                        if (itemData == null) continue;
                        Map<String, String> mapKeyValue = new HashMap<>();
                        Map<String, Integer> mapColor = new HashMap<>();
                        // 现价
                        mapColor.put(columnKeys[0], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle() ? R.color.textColor_333333 : R.color.white));
                        mapKeyValue.put(columnKeys[0], StringUtils.isEmpty(itemData.price) ? "--" : StringUtils.formatPrice(itemData.price, 3));
                        // 涨跌幅
                        mapColor.put(columnKeys[1], changeColor(StringUtils.toDouble(itemData.change_rate)));
                        mapKeyValue.put(columnKeys[1], StringUtils.isEmpty(itemData.change_rate) ? "--" :
                                formatPercent(StringUtils.toDouble(itemData.change_rate) * 100));
                        // 跌涨额
                        mapColor.put(columnKeys[2], changeColor(StringUtils.toDouble(itemData.price_change)));
                        // With true, formatChange uses 3 decimals, matching the 3-decimal prices
                        // in this layout.
                        mapKeyValue.put(columnKeys[2], StringUtils.isEmpty(itemData.price_change) ? "--" :
                                formatChange(StringUtils.toDouble(itemData.price_change), true));
                        // 成交额
                        mapColor.put(columnKeys[3], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle() ? R.color.textColor_333333 : R.color.white));
                        mapKeyValue.put(columnKeys[3], StringUtils.isEmpty(itemData.turnover) ? "--" : formatTurnover(StringUtils.toDouble(itemData.turnover)));
                        // 昨收
                        mapColor.put(columnKeys[4], priceColor(StringUtils.toDouble(itemData.close_price), StringUtils.toDouble(itemData.close_price)));
                        mapKeyValue.put(columnKeys[4], StringUtils.isEmpty(itemData.close_price) ? "--" : StringUtils.formatPrice(itemData.close_price, 3));
                        // 今开
                        mapColor.put(columnKeys[5], priceColor(StringUtils.toDouble(itemData.open_price), StringUtils.toDouble(itemData.close_price)));
                        mapKeyValue.put(columnKeys[5], StringUtils.isEmpty(itemData.open_price) ? "--" : StringUtils.formatPrice(itemData.open_price, 3));
                        // 最高
                        mapColor.put(columnKeys[6], priceColor(StringUtils.toDouble(itemData.high_price), StringUtils.toDouble(itemData.close_price)));
                        mapKeyValue.put(columnKeys[6], StringUtils.isEmpty(itemData.high_price) ? "--" : StringUtils.formatPrice(itemData.high_price, 3));
                        // 最低
                        mapColor.put(columnKeys[7], priceColor(StringUtils.toDouble(itemData.low_price), StringUtils.toDouble(itemData.close_price)));
                        mapKeyValue.put(columnKeys[7], StringUtils.isEmpty(itemData.low_price) ? "--" : StringUtils.formatPrice(itemData.low_price, 3));
                        // 振幅
                        mapColor.put(columnKeys[8], ResourceUtils.getColor(GGStyleUtils.getInstance().isDayStyle() ? R.color.textColor_333333 : R.color.white));
                        mapKeyValue.put(columnKeys[8], StringUtils.isEmpty(itemData.amplitude) ? "--" : formatPercent(StringUtils.toDouble(itemData.amplitude)));

                        itemData.tabValueMap = mapKeyValue;
                        itemData.tabColorMap = mapColor;

                        rows.add(itemData);
                    }
                }
                // With a tabType other than 1 or 2, the index case adds no rows.
                break;
            // Twenty-one-column layout, columnKeys[0] through columnKeys[20], with order-book and
            // inner/outer volume columns.
            case "债券":
            case "基金":
                for (int i = 0; i < result.size(); i++) {
                    MarketDetailBean itemData = result.get(i);
                    if (itemData == null) continue;
                    Map<String, String> mapKeyValue = new HashMap<>();
                    Map<String, Integer> mapColor = new HashMap<>();
                    // 现价
                    mapColor.put(columnKeys[0], ResourceUtils.getColor(R.color.white));
                    mapKeyValue.put(columnKeys[0], StringUtils.isEmpty(itemData.price) ? "--" : StringUtils.formatPrice(itemData.price, 3));
                    // 涨跌幅
                    mapColor.put(columnKeys[1], changeColor(StringUtils.toDouble(itemData.change_rate)));
                    mapKeyValue.put(columnKeys[1], StringUtils.isEmpty(itemData.change_rate) ? "--" :
                            formatPercent(StringUtils.toDouble(itemData.change_rate) * 100));
                    // 跌涨额
                    mapColor.put(columnKeys[2], changeColor(StringUtils.toDouble(itemData.price_change)));
                    mapKeyValue.put(columnKeys[2], StringUtils.isEmpty(itemData.price_change) ? "--" :
                            formatChange(StringUtils.toDouble(itemData.price_change), true));
                    // 总量
                    mapColor.put(columnKeys[3], ResourceUtils.getColor(R.color.white));
                    mapKeyValue.put(columnKeys[3], StringUtils.isEmpty(itemData.volume) ? "--" : formatVolume(itemData.volume));
                    // 现量
                    mapColor.put(columnKeys[4], transactionColor(itemData.transaction_type));
                    mapKeyValue.put(columnKeys[4], StringUtils.isEmpty(itemData.now_volume) ? "--" : formatVolume(itemData.now_volume));
                    // 买价
                    mapColor.put(columnKeys[5], priceColor(StringUtils.toDouble(itemData.buy1_price), StringUtils.toDouble(itemData.close_price)));
                    // Bid, ask, high, low, open and average show "--" when they convert to 0, not
                    // only when empty, so a real zero price is hidden as well.
                    mapKeyValue.put(columnKeys[5], StringUtils.toDouble(itemData.buy1_price) == 0 ? "--" : StringUtils.formatPrice(itemData.buy1_price, 3));
                    // 卖价
                    mapColor.put(columnKeys[6], priceColor(StringUtils.toDouble(itemData.sell1_price), StringUtils.toDouble(itemData.close_price)));
                    mapKeyValue.put(columnKeys[6], StringUtils.toDouble(itemData.sell1_price) == 0 ? "--" : StringUtils.formatPrice(itemData.sell1_price, 3));
                    // 总额
                    mapColor.put(columnKeys[7], ResourceUtils.getColor(R.color.white));
                    mapKeyValue.put(columnKeys[7], StringUtils.isEmpty(itemData.turnover) ? "--" : formatTurnover(StringUtils.toDouble(itemData.turnover)));
                    // 最高
                    mapColor.put(columnKeys[8], priceColor(StringUtils.toDouble(itemData.high_price), StringUtils.toDouble(itemData.close_price)));
                    mapKeyValue.put(columnKeys[8], StringUtils.toDouble(itemData.high_price) == 0 ? "--" : StringUtils.formatPrice(itemData.high_price, 3));
                    // 最低
                    mapColor.put(columnKeys[9], priceColor(StringUtils.toDouble(itemData.low_price), StringUtils.toDouble(itemData.close_price)));
                    mapKeyValue.put(columnKeys[9], StringUtils.toDouble(itemData.low_price) == 0 ? "--" : StringUtils.formatPrice(itemData.low_price, 3));
                    // 今开
                    mapColor.put(columnKeys[10], priceColor(StringUtils.toDouble(itemData.open_price), StringUtils.toDouble(itemData.close_price)));
                    mapKeyValue.put(columnKeys[10], StringUtils.toDouble(itemData.open_price) == 0 ? "--" : StringUtils.formatPrice(itemData.open_price, 3));
                    // 昨收
                    mapColor.put(columnKeys[11], ResourceUtils.getColor(R.color.white));
                    mapKeyValue.put(columnKeys[11], StringUtils.isEmpty(itemData.close_price) ? "--" :
                            StringUtils.formatPrice(itemData.close_price, 3));
                    // 振幅
                    mapColor.put(columnKeys[12], ResourceUtils.getColor(R.color.white));
                    // Amplitude is shown as formatted text plus "%", with no "+" sign and no
                    // scaling.
                    mapKeyValue.put(columnKeys[12], StringUtils.isEmpty(itemData.amplitude) ? "--" : StringUtils.formatText(itemData.amplitude) + "%");
                    // 量比
                    mapColor.put(columnKeys[13], ResourceUtils.getColor(R.color.white));
                    mapKeyValue.put(columnKeys[13], StringUtils.isEmpty(itemData.quantity_ratio) ? "--" : StringUtils.formatText(itemData.quantity_ratio));
                    // 委比
                    mapColor.put(columnKeys[14], changeColor(StringUtils.toDouble(itemData.commission_rate)));
                    // The commission ratio is colored by sign and passed to formatPercent
                    // unscaled.
                    mapKeyValue.put(columnKeys[14], StringUtils.isEmpty(itemData.commission_rate) ? "--" :
                            formatPercent(StringUtils.toDouble(itemData.commission_rate)));
                    // 均价
                    mapColor.put(columnKeys[15], priceColor(StringUtils.toDouble(itemData.avg_price), StringUtils.toDouble(itemData.close_price)));
                    mapKeyValue.put(columnKeys[15], StringUtils.toDouble(itemData.avg_price) == 0 ? "--" : StringUtils.formatPrice(itemData.avg_price, 3));
                    // 内盘
                    mapColor.put(columnKeys[16], ResourceUtils.getColor(R.color.stock_green));
                    mapKeyValue.put(columnKeys[16], formatVolume(itemData.volume_inner));
                    // 外盘
                    mapColor.put(columnKeys[17], ResourceUtils.getColor(R.color.stockRed));
                    mapKeyValue.put(columnKeys[17], formatVolume(itemData.volume_outer));
                    // 内外盘比
                    double volumeRate = 0.0;
                    if (StringUtils.toDouble(itemData.volume_outer) > 0) {
                        volumeRate = StringUtils.toDouble(itemData.volume_inner) / StringUtils.toDouble(itemData.volume_outer);
                    }
                    mapColor.put(columnKeys[18], ResourceUtils.getColor(R.color.stockRed));
                    mapKeyValue.put(columnKeys[18], StringUtils.format(volumeRate));
                    // 买量
                    mapColor.put(columnKeys[19], ResourceUtils.getColor(R.color.white));
                    mapKeyValue.put(columnKeys[19], formatVolume(itemData.buy1_volume));
                    // 卖量
                    mapColor.put(columnKeys[20], ResourceUtils.getColor(R.color.white));
                    mapKeyValue.put(columnKeys[20], formatVolume(itemData.sell1_volume));

                    itemData.tabValueMap = mapKeyValue;
                    itemData.tabColorMap = mapColor;

                    rows.add(itemData);
                }
                break;
            // Seventeen-column layout for the Hong Kong groups, columnKeys[0] through
            // columnKeys[16].
            case "港股创业":
            case "A+H股":
            case "红筹股":
            case "港股主板":
            case "蓝筹股":
            case "国企股":
                for (int i = 0; i < result.size(); i++) {
                    MarketDetailBean itemData = result.get(i);
                    if (itemData == null) continue;
                    Map<String, String> mapKeyValue = new HashMap<>();
                    Map<String, Integer> mapColor = new HashMap<>();
                    // 现价
                    mapColor.put(columnKeys[0], ResourceUtils.getColor(R.color.white));
                    mapKeyValue.put(columnKeys[0], StringUtils.isEmpty(itemData.price) ? "--" : StringUtils.formatPrice(itemData.price, 3));
                    // 涨跌幅
                    mapColor.put(columnKeys[1], changeColor(StringUtils.toDouble(itemData.change_rate)));
                    mapKeyValue.put(columnKeys[1], StringUtils.isEmpty(itemData.change_rate) ? "--" :
                            formatPercent(StringUtils.toDouble(itemData.change_rate) * 100));
                    // 跌涨额
                    mapColor.put(columnKeys[2], changeColor(StringUtils.toDouble(itemData.price_change)));
                    mapKeyValue.put(columnKeys[2], StringUtils.isEmpty(itemData.price_change) ? "--" :
                            formatChange(StringUtils.toDouble(itemData.price_change), true));
                    // 总量
                    mapColor.put(columnKeys[3], ResourceUtils.getColor(R.color.white));
                    mapKeyValue.put(columnKeys[3], StringUtils.isEmpty(itemData.volume) ? "--" : formatVolume(itemData.volume));
                    // 现量
                    mapColor.put(columnKeys[4], ResourceUtils.getColor(R.color.white));
                    mapKeyValue.put(columnKeys[4], StringUtils.isEmpty(itemData.now_volume) ? "--" : formatVolume(itemData.now_volume));
                    // 总额
                    mapColor.put(columnKeys[5], ResourceUtils.getColor(R.color.white));
                    mapKeyValue.put(columnKeys[5], StringUtils.isEmpty(itemData.turnover) ? "--" : formatTurnover(StringUtils.toDouble(itemData.turnover)));
                    // 昨收
                    mapColor.put(columnKeys[6], ResourceUtils.getColor(R.color.white));
                    mapKeyValue.put(columnKeys[6], StringUtils.isEmpty(itemData.close_price) ? "--" :
                            StringUtils.formatPrice(itemData.close_price, 3));
                    // 今开
                    mapColor.put(columnKeys[7], priceColor(StringUtils.toDouble(itemData.open_price), StringUtils.toDouble(itemData.close_price)));
                    mapKeyValue.put(columnKeys[7], StringUtils.isEmpty(itemData.open_price) ? "--" : StringUtils.formatPrice(itemData.open_price, 3));
                    // 最高
                    mapColor.put(columnKeys[8], priceColor(StringUtils.toDouble(itemData.high_price), StringUtils.toDouble(itemData.close_price)));
                    mapKeyValue.put(columnKeys[8], StringUtils.isEmpty(itemData.high_price) ? "--" : StringUtils.formatPrice(itemData.high_price, 3));
                    // 最低
                    mapColor.put(columnKeys[9], priceColor(StringUtils.toDouble(itemData.low_price), StringUtils.toDouble(itemData.close_price)));
                    mapKeyValue.put(columnKeys[9], StringUtils.toDouble(itemData.low_price) == 0 ? "--" : StringUtils.formatPrice(itemData.low_price, 3));
                    // 买价
                    mapColor.put(columnKeys[10], priceColor(StringUtils.toDouble(itemData.buy1_price), StringUtils.toDouble(itemData.close_price)));
                    mapKeyValue.put(columnKeys[10], StringUtils.toDouble(itemData.buy1_price) == 0 ? "--" : StringUtils.formatPrice(itemData.buy1_price, 3));
                    // 卖价
                    mapColor.put(columnKeys[11], priceColor(StringUtils.toDouble(itemData.sell1_price), StringUtils.toDouble(itemData.close_price)));
                    mapKeyValue.put(columnKeys[11], StringUtils.toDouble(itemData.sell1_price) == 0 ? "--" : StringUtils.formatPrice(itemData.sell1_price, 3));
                    // 振幅
                    mapColor.put(columnKeys[12], ResourceUtils.getColor(R.color.white));
                    mapKeyValue.put(columnKeys[12], StringUtils.isEmpty(itemData.amplitude) ? "--" : StringUtils.formatText(itemData.amplitude) + "%");
                    // 量比
                    mapColor.put(columnKeys[13], ResourceUtils.getColor(R.color.white));
                    mapKeyValue.put(columnKeys[13], StringUtils.isEmpty(itemData.quantity_ratio) ? "--" : StringUtils.formatText(itemData.quantity_ratio));
                    // 外盘
                    mapColor.put(columnKeys[14], ResourceUtils.getColor(R.color.stockRed));
                    mapKeyValue.put(columnKeys[14], StringUtils.isEmpty(itemData.volume_outer) ? "--" : formatVolume(itemData.volume_outer));
                    // 内盘
                    mapColor.put(columnKeys[15], ResourceUtils.getColor(R.color.stock_green));
                    mapKeyValue.put(columnKeys[15], StringUtils.isEmpty(itemData.volume_inner) ? "--" : formatVolume(itemData.volume_inner));
                    // 内外盘比
                    double volumeRate = 0.0;
                    // An extra emptiness check is done before the positive test. The ratio is
                    // shown unscaled, and it is 0 when outer volume is missing or zero.
                    if (!TextUtils.isEmpty(itemData.volume_outer) && StringUtils.toDouble(itemData.volume_outer) > 0) {
                        volumeRate = StringUtils.toDouble(itemData.volume_inner) / StringUtils.toDouble(itemData.volume_outer);
                    }
                    mapColor.put(columnKeys[16], ResourceUtils.getColor(R.color.white));
                    mapKeyValue.put(columnKeys[16], StringUtils.format(volumeRate));

                    itemData.tabValueMap = mapKeyValue;
                    itemData.tabColorMap = mapColor;

                    rows.add(itemData);
                }
                break;
        }
        // Contains only non-null beans from result, in their original order.
        return rows;
    }

    /**
     * Maps a transaction-type code to a color: "1" is stock_green, "2" is stockRed, and null,
     * empty, "3" or any other text is white.
     */
    public int transactionColor(String transaction) {
        if (!TextUtils.isEmpty(transaction)) {
            switch (transaction) {
                case "1":
                    return ResourceUtils.getColor(R.color.stock_green);
                case "2":
                    return ResourceUtils.getColor(R.color.stockRed);
                case "3":
                    return ResourceUtils.getColor(R.color.white);
                default:
                    return ResourceUtils.getColor(R.color.white);
            }
        } else {
            return ResourceUtils.getColor(R.color.white);
        }
    }

    /**
     * Shows a volume string in the largest fitting unit. It returns "--" for empty input and
     * throws NumberFormatException for text that is not numeric after formatText.
     */
    public String formatVolume(String volume) {
        String strValue = "";
        if (!StringUtils.isEmpty(volume)) {
            strValue = StringUtils.formatText(volume);
            double tempTurnover = Double.parseDouble(strValue);
            // The value in units of 10000 is kept as a string, and it is re-formatted and parsed
            // back for each comparison below.
            strValue = tempTurnover / 10000 + "";
            // At 10000 or more of those units the value is shown in 亿. For example, 350000000
            // gives 35000, so the formatted 3.5 is shown with "亿".
            if (Double.parseDouble(StringUtils.format(Double.parseDouble(strValue))) >= 10000) {
                return StringUtils.format(tempTurnover / 100000000) + "亿";
            } else {
                // Above 1 unit the value is shown in 万. For example, 45000 gives 4.5, shown with
                // "万". At exactly 10000 the value is 1, so it falls through to the integer branch.
                if (Double.parseDouble(StringUtils.format(Double.parseDouble(strValue))) > 1) {
                    return StringUtils.format(Double.parseDouble(StringUtils.format(Double.parseDouble(strValue)))) + "万";
                } else {
                    // Small volumes are shown as a whole number by truncation. For example, 8000.7
                    // becomes "8000".
                    return (int) tempTurnover + "";
                }
            }
        } else {
            return "--";
        }
    }

    /**
     * Formats a value already expressed in percent. Positive values get a "+", while zero and
     * negative ones keep the sign that StringUtils.format produces.
     */
    public String formatPercent(double change) {
        String strValue = StringUtils.format(change);
        String percentStr = "";
        // The sign test uses the formatted text, not the raw input. A tiny positive value that
        // formats to zero therefore gets no "+".
        if (!TextUtils.isEmpty(strValue) && Double.parseDouble(strValue) > 0) {
            percentStr = "+" + strValue + "%";
        } else {
            percentStr = strValue + "%";
        }
        return percentStr;
    }

    /**
     * Formats a price change with 3 decimals when digit is true and 2 when it is false. A "+" is
     * prefixed only for a positive change.
     */
    public String formatChange(double change, boolean digit) {
        String strValue = "";
        if (digit) {
            strValue = StringUtils.formatDouble(change, 3);
        } else {
            strValue = StringUtils.formatDouble(change, 2);
        }
        // Unlike formatPercent, the sign test here uses the raw change, so 0.0004 with 2 decimals
        // still gets a "+".
        if (!TextUtils.isEmpty(strValue) && change > 0) {
            strValue = "+" + strValue;
        }
        return strValue;
    }

    /**
     * Compares a price with the previous close: above is stockRed, below is stock_green, and equal
     * is white. Callers that pass close twice always get white.
     */
    public int priceColor(double price, double close) {
        if (price > close) return ResourceUtils.getColor(R.color.stockRed);
        else if (price < close) return ResourceUtils.getColor(R.color.stock_green);
        else return ResourceUtils.getColor(R.color.white);
    }

    /**
     * Only strictly positive values are red. Zero and negative values are both green, so an
     * unchanged row is colored as a fall.
     */
    public int changeColor(double change) {
        if (change > 0) return ResourceUtils.getColor(R.color.stockRed);
        else return ResourceUtils.getColor(R.color.stock_green);
    }

    /**
     * Entry point for a sector load. It queries the row count, lays out that many placeholders,
     * posts them, and then requests the first page. configure must already have run, since
     * buildRows and requestMarketList read its fields.
     */
    @SuppressLint("CheckResult")
    public void loadCount(String sectorType, int sectorType1) {
        //根据不同板块获取总数
        MarketApiProvider.getInstance().querySectorCount(sectorType, sectorType1 + "").
                compose(RxSchedulers.ioComputationTransformer()).
                subscribe(new BaseStringObserver() {

                    // A failed count request clears the placeholders and posts an empty list,
                    // which leaves the screen empty rather than showing a stale sector.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The lock is held because a socket page from an earlier load may be
                        // merging into beans at the same time.
                        synchronized (beans) {
                            beans.clear();
                        }
                        rowsLiveData.postValue(new ArrayList<>());
                    }

                    // Any exception thrown here propagates out of onSuccess. That includes a
                    // JSONException on bad JSON, or a NullPointerException when "data" is absent,
                    // since optJSONArray then returns null.
                    @Override
                    public void onSuccess(String strJson) throws Exception {
                        JSONObject object = new JSONObject(strJson);
                        // A code other than 0 leaves beans and rowsLiveData unchanged, and no page
                        // is requested.
                        if (object.optInt("code") == 0) {
                            JSONArray jsonArray = object.optJSONArray("data");
                            // The count is read from the first element of "data". An empty array
                            // makes getJSONObject(0) throw JSONException, and a missing count
                            // reads as 0.
                            int count = jsonArray.getJSONObject(0).optInt("count");
                            //先按总数填充空数据占位
                            synchronized (beans) {
                                // The old rows are dropped before refilling. For example, a count
                                // of 57 yields 57 empty beans, which later pages overwrite in
                                // blocks of 20.
                                beans.clear();
                                for (int i = 0; i < count; i++) {
                                    beans.add(new MarketDetailBean());
                                }
                                // Placeholders go through buildRows, so each one gets "--" style
                                // cells and neutral colors before any data arrives. The posted
                                // list is the new list that buildRows returns, not beans itself.
                                rowsLiveData.postValue(buildRows(beans));
                            }
                            // Called after the lock is released, so the page request never runs
                            // while holding beans. Later offsets must be requested by callers
                            // through fetchPage.
                            fetchPage(sectorType, sectorType1, 0);
                        }
                    }
                }, MarketListViewModel.this::onLoadError);
    }

    /**
     * Groups a sec_type code into a type number from 1 to 6. buildRows feeds this number, through
     * symbol_type, into StringUtils.getPriceDigits.
     */
    public int sectorTypeCode(String code) {
        if (!StringUtils.isEmpty(code)) {
            switch (code) {
                case "102":
                case "201":
                case "202":
                case "203":
                case "204":
                case "302":
                case "401":
                    return 2;
                case "103":
                case "303":
                    return 3;
                case "104":
                case "304":
                    return 4;
                case "105":
                    return 5;
                case "701":
                    return 6;
            }
        }
        // Null, empty and unlisted codes all fall back to 1, the same default buildRows uses when
        // symbol_type is missing.
        return 1;
    }

    /**
     * Stores the layout inputs. It must be called before loadCount or fetchPage. columns must be
     * long enough for the layout that sectorType and tab select.
     */
    public void configure(String sectorType, String[] columns, int tab) {
        this.sectorType = sectorType;
        this.columnKeys = columns;
        this.tabType = tab;
    }

    /**
     * Copies one row map from the socket into a bean. Each field is written only when its
     * String.valueOf text passes StringUtils.isEmpty, so a map carrying a subset of keys merges
     * into an existing bean field by field rather than replacing it.
     */
    public void fillBean(MarketDetailBean bean, Map<String, Object> listdata) {
        // sec_id becomes fullcode, which the update path in requestMarketList uses as the match
        // key. A short code is derived from it, except for board codes.
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("sec_id")))) {
            bean.fullcode = String.valueOf(listdata.get("sec_id"));
            // 板块(BK)代码直接使用完整代码
            if (!bean.fullcode.contains("BK") && !bean.fullcode.contains("bk")) {
                bean.code = StockCodeUtils.getCode(bean.fullcode);
            } else {
                bean.code = bean.fullcode;
            }
        }
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("sec_name"))))
            bean.name = String.valueOf(listdata.get("sec_name"));
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("price_change_rate"))))
            bean.change_rate = String.valueOf(listdata.get("price_change_rate"));
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("price"))))
            bean.price = String.valueOf(listdata.get("price"));
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("price_change"))))
            bean.price_change = String.valueOf(listdata.get("price_change"));
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("turnover"))))
            bean.turnover = String.valueOf(listdata.get("turnover"));
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("amplitude"))))
            bean.amplitude = String.valueOf(listdata.get("amplitude"));
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("turnover_rate"))))
            bean.turnover_rate = String.valueOf(listdata.get("turnover_rate"));
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("quantity_ratio"))))
            bean.quantity_ratio = String.valueOf(listdata.get("quantity_ratio"));
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("mcap"))))
            bean.mcap = String.valueOf(listdata.get("mcap"));
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("tcap"))))
            bean.tcap = String.valueOf(listdata.get("tcap"));
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("close_price"))))
            bean.close_price = String.valueOf(listdata.get("close_price"));
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("open_price"))))
            bean.open_price = String.valueOf(listdata.get("open_price"));
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("high_price"))))
            bean.high_price = String.valueOf(listdata.get("high_price"));
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("low_price"))))
            bean.low_price = String.valueOf(listdata.get("low_price"));
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("avg_price"))))
            bean.avg_price = String.valueOf(listdata.get("avg_price"));
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("commission_rate"))))
            bean.commission_rate = String.valueOf(listdata.get("commission_rate"));
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("sell1_price"))))
            bean.sell1_price = String.valueOf(listdata.get("sell1_price"));
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("sell1_volume"))))
            bean.sell1_volume = String.valueOf(listdata.get("sell1_volume"));
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("buy1_price"))))
            bean.buy1_price = String.valueOf(listdata.get("buy1_price"));
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("buy1_volume"))))
            bean.buy1_volume = String.valueOf(listdata.get("buy1_volume"));
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("volume_inner"))))
            bean.volume_inner = String.valueOf(listdata.get("volume_inner"));
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("volume_outer"))))
            bean.volume_outer = String.valueOf(listdata.get("volume_outer"));
        // The EPS and PE values are parsed to doubles here, so a non-numeric value throws
        // NumberFormatException during the merge. The other fields stay text until buildRows.
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("eps_y1"))))
            bean.eps_y1 = Double.parseDouble(String.valueOf(listdata.get("eps_y1")));
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("eps_y2"))))
            bean.eps_y2 = Double.parseDouble(String.valueOf(listdata.get("eps_y2")));
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("pe_y1"))))
            bean.pe_y1 = Double.parseDouble(String.valueOf(listdata.get("pe_y1")));
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("pe_y2"))))
            bean.pe_y2 = Double.parseDouble(String.valueOf(listdata.get("pe_y2")));
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("now_volume"))))
            bean.now_volume = String.valueOf(listdata.get("now_volume"));
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("volume"))))
            bean.volume = String.valueOf(listdata.get("volume"));
        // sec_type is stored as the grouped digit from sectorTypeCode, which keeps the
        // Integer.parseInt calls in buildRows on numeric text.
        if (!StringUtils.isEmpty(String.valueOf(listdata.get("sec_type"))))
            bean.symbol_type = sectorTypeCode(String.valueOf(listdata.get("sec_type"))) + "";
    }

    /**
     * Public page request. from is the row offset, in steps of pageSize (20) for consecutive
     * pages.
     */
    public void fetchPage(String sectorType, int sectorType1, int from) {
        requestMarketList(sectorType, sectorType1, from);
    }

    /**
     * Cancels the socket subscription by the same req_id and module that requestMarketList sends.
     * This stops further update callbacks for every page requested with that pair.
     */
    public void unsubscribeAll() {
        SocketManager.getInstance().cancelSubscription("request_id_market_all_list", "市场-全市场列表2");
    }

}
