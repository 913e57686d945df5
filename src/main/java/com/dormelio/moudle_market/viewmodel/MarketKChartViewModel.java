/*
 * Backs a stock K-line chart screen. It sends request 8009 over the socket, turns each returned
 * row into an ArrayMap of floats and formatted dates, marks buy and sell crossings, and posts the
 * growing bar list through LiveData. Paging runs backward: each response sets fromIndex to one
 * below the oldest bar's index, and loadMore reuses the stored secId to fetch older bars, which go
 * in front of the list. Two picker dialogs choose the main-chart and sub-chart indicators, save
 * the numeric codes in SPUtils under TARGET_INCLINE_TYPE and TARGET_VOLUME_TYPE, and convert
 * between codes and names with typeName, inclineCodeOf and volumeCodeOf.
 */
package com.dormelio.moudle_market.viewmodel;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.dormelio.common.bean.BannerData;
import com.dormelio.lib_ws.impl.WebSocketImp;
import com.dormelio.moudle_market.R;
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;
import com.google.gson.internal.LinkedTreeMap;

import util.DataCache;
import format.NumberFormatUtils;
import format.DateTextUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import app.socket.SocketManager;
import resource.ResourceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketKChartViewModel extends BaseViewModel {
    /**
     * Default picker entries from string resources; the pickers use them only when DataCache holds
     * no indicator list for that chart.
     */
    public List<String> masterChartTypes = Arrays.asList(ResourceUtils.getStringArray(R.array.index_master_chart));
    public List<String> auxChartTypes = Arrays.asList(ResourceUtils.getStringArray(R.array.index_auxiliary_chart));

    public MutableLiveData<List<ArrayMap<String, Object>>> klineData = new MutableLiveData<>();
    /**
     * Bars in ascending index order, oldest first; klineData is given this same list instance on
     * every post, not a copy.
     */
    private List<ArrayMap<String, Object>> klineList = new ArrayList<>();
    //个股详情图例字段
    private String[] fieldNames = new String[]{
            "sec_id", "count", "index", "l_close_price", "open_price", "high_price", "low_price",
            "close_price", "price_change", "price_change_rate", "date", "turnover_rate", "turnover",
            "volume", "mf_value", "hold_mv", "hold_ratio", "fin_nbuy", "fin_bal", "fin_ratio_mcap",
            "mrg_nsell_bal", "mrg_bal", "mrg_ratio_mcap", "main_rate", "main_direction",
            "chips_trends", "chips_main_hold", "chips_main", "chips_retail", "chips_trend_line",
    };

    /**
     * Receives the number of bars added by the latest response, or the full list size after a
     * fresh load.
     */
    public MutableLiveData<Integer> countLive = new MutableLiveData<>();
    /**
     * Size of klineList after the previous response, used to work out how many bars the next
     * response added.
     */
    private int entryCount;

    public MutableLiveData<String> masterSelected = new MutableLiveData<>("MA");
    public MutableLiveData<String> volumeSelected = new MutableLiveData<>("VOL");
    public MutableLiveData<Boolean> resetFlagLive = new MutableLiveData<>(false);

    private String secId;

    public MutableLiveData<SpannableStringBuilder> volumeText = new MutableLiveData<>();
    public MutableLiveData<SpannableStringBuilder> inclineText = new MutableLiveData<>();

    /**
     * Sub-chart indicator code; typeName maps 1407 to "VOL".
     */
    private int volumeType = 1407;//副图  VOL

    /**
     * Main-chart indicator code; typeName maps 1400 to "MA".
     */
    private int inclineType = 1400;
    public MutableLiveData<Integer> inclineTypeLive = new MutableLiveData<>(inclineType);
    public MutableLiveData<Integer> volumeTypeLive = new MutableLiveData<>(volumeType);

    //默认limit -200
    private int limit = -200;
    public MutableLiveData<BannerData> bannerLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> enabledLive = new MutableLiveData<>(false);
    //要获取数据的index
    private long fromIndex = 0;

    /**
     * Counts callbacks since the last loadKLine; only the first callback of each request updates
     * the chart, and later pushes are ignored.
     */
    private int responseCount = 0;

    /**
     * When true, new bars are put in front of the existing list; when false, each response
     * replaces the list.
     */
    private boolean loadMoreFlag = false;

    /**
     * 副图点击事件
     */
    private void onVolumeSelected(List list, SPUtils spStore, int options1, int options2, int options3, View view) {
        //返回的分别是三个级别的选中位置
        String tx = (String) list.get(options1);
        volumeSelected.postValue(tx);
        // Saves the code rather than the label, so showVolumePicker can find the same entry again
        // through typeName.
        spStore.put("TARGET_VOLUME_TYPE", volumeCodeOf(tx));
        volumeType = volumeCodeOf(tx);
        volumeTypeLive.postValue(volumeType);
    }

    /**
     * 副图指标选择器
     */
    @SuppressWarnings("unchecked")
    public void showVolumePicker(Context ctx, SPUtils spStore) {
        // Reloads the saved code so the picker opens on the last choice, with VOL (1407) as the
        // default.
        volumeType = spStore.getInt("TARGET_VOLUME_TYPE", 1407);
        //存储当前数组
        List<String> selectItems = new ArrayList<>(auxChartTypes);
        // A non-empty cached branch list replaces the defaults completely; only entries with
        // isOpen true are shown, in the order they are cached.
        List branches = DataCache.ofName("TARGET_LIST_CHART")
                .getList("TARGET_BRANCH_DATA");
        int current = 0;
        if (null != branches && 0 < branches.size()) {
            selectItems.clear();
            for (int i = 0; i < branches.size(); i++) {
                LinkedTreeMap item = (LinkedTreeMap) branches.get(i);
                Boolean isOpen = (Boolean) item.get("isOpen");
                String targetTitle = (String) item.get("targetTitle");
                // current is read before the add, so it is the index the entry will get among the
                // open entries. Example: MACD open, KDJ closed, RSI open, saved code 1410 (RSI)
                // gives current 1.
                if (null != targetTitle && targetTitle.equals(typeName(volumeType)) && null != isOpen && isOpen) {
                    current = selectItems.size();
                }
                if (null != isOpen && isOpen) {
                    selectItems.add(targetTitle);
                }
            }
        } else {
            // Fallback search in the resource list; if the saved name is not found, the picker
            // starts at the first item.
            int count = selectItems.size();
            for (int i = 0; i < count; i++) {
                if (selectItems.get(i).equals(typeName(volumeType))) {
                    current = i;
                }
            }
        }
        // The callback gets the same selectItems list the picker shows, so options1 is an index
        // into the filtered list.
        OptionsPickerView pv = new OptionsPickerBuilder(ctx, (options1, options2, options3, v) ->
                onVolumeSelected(selectItems, spStore, options1, options2, options3, v))
                .setDividerColor(Color.parseColor("#A7A7A7"))
                .setContentTextSize(20)
                .setOutSideCancelable(true)
                .setSelectOptions(current)
                .setTitleSize(20)
                .build();
        pv.setPicker(selectItems);
        pv.show();
    }

    /**
     * 主图指标选择器
     */
    @SuppressWarnings("unchecked")
    public void showInclinePicker(Context ctx, SPUtils spStore) {
        // Same restore step as the sub-chart picker, with MA (1400) as the default.
        inclineType = spStore.getInt("TARGET_INCLINE_TYPE", 1400);
        //存储当前数组
        List<String> selectItems = new ArrayList<>(masterChartTypes);
        int current = 0;
        // Cached main-chart entries, filtered by isOpen in the same way as the sub-chart branch
        // list.
        List branches = DataCache.ofName("TARGET_LIST_CHART")
                .getList("TARGET_MASTER_DATA");
        if (null != branches && 0 < branches.size()) {
            selectItems.clear();
            for (int i = 0; i < branches.size(); i++) {
                LinkedTreeMap item = (LinkedTreeMap) branches.get(i);
                Boolean isOpen = (Boolean) item.get("isOpen");
                String targetTitle = (String) item.get("targetTitle");
                if (null != targetTitle && targetTitle.equals(typeName(inclineType)) && null != isOpen && isOpen) {
                    current = selectItems.size();
                }

                if (null != isOpen && isOpen) {
                    selectItems.add(targetTitle);
                }
            }
        } else {
            int count = selectItems.size();
            for (int i = 0; i < count; i++) {
                if (selectItems.get(i).equals(typeName(inclineType))) {
                    current = i;
                }
            }
        }

        // As in showVolumePicker, options1 refers to the filtered selectItems list.
        OptionsPickerView pv = new OptionsPickerBuilder(ctx, (options1, options2, options3, v) ->
                onInclineSelected(selectItems, spStore, options1, options2, options3, v))
                .setDividerColor(Color.parseColor("#A7A7A7"))
                .setContentTextSize(20)
                .setSelectOptions(current)
                .setOutSideCancelable(true)
                .setTitleSize(20)
                .build();
        pv.setPicker(selectItems);
        pv.show();
    }

    /**
     * The value is sent unchanged as the request's limit field; loadMore sets it back to -200
     * before each request.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * A value of 0 leaves the from field out of the next request.
     */
    public void setFromIndex(long fromIndex) {
        this.fromIndex = fromIndex;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMoreFlag = loadMore;
    }

    /*** 主图点击 */
    private void onInclineSelected(List list, SPUtils spStore, int options1, int options2, int options3, View v) {
        masterSelected.postValue((String) list.get(options1));
        spStore.put("TARGET_INCLINE_TYPE", inclineCodeOf((String) list.get(options1)));
        inclineType = inclineCodeOf((String) list.get(options1));
        inclineTypeLive.postValue(inclineType);
        // Every main-chart choice also sets resetFlagLive to false.
        resetFlagLive.postValue(false);
    }

    @NonNull
    private Map<String, Object> buildParams(String sec, int right_type, int kline_type) {
        Map<String, Object> params = new HashMap<>();
        params.put("req_id", "request_id_stock_detail_k_line");
        params.put("sec_id", sec);
        Map<String, Object> rightTypeParam = new HashMap<>();
        Map<String, Object> klineTypeParam = new HashMap<>();
        List<Map<String, Object>> sub = new ArrayList<>();
        rightTypeParam.put("name", "right_type");
        rightTypeParam.put("value", right_type);
        klineTypeParam.put("name", "kline_type");
        klineTypeParam.put("value", kline_type);
        sub.add(rightTypeParam);
        sub.add(klineTypeParam);
        params.put("sub", 0);
        params.put("params", sub);
        params.put("module", "订阅个股详情k线数据");
        params.put("limit", limit);
        // Only a nonzero fromIndex is sent as from; a first load therefore has no start index.
        if (fromIndex != 0) {
            params.put("from", fromIndex);
        }
        return params;
    }

    public int getLimit() {
        return limit;
    }

    /**
     * 请求K线数据
     */
    public void loadKLine(String sec, int right_type, int kline_type) {
        // A blank code returns without a request and leaves secId and the paging state unchanged.
        if (NumberFormatUtils.isEmpty(sec)) return;
        this.secId = sec;
        // Resetting here lets the first response to this request through the responseCount check
        // below.
        responseCount = 0;
        Map<String, Object> map = buildParams(sec, right_type, kline_type);
        SocketManager.getInstance().sendRequestArray(8009, fieldNames, map, new WebSocketImp() {
            @Override
            public void onSuccess(Object o) {
                responseCount++;
                // Payloads that are not a List are skipped, and so is every callback after the
                // first; responseCount still goes up for each one.
                if (o instanceof List && responseCount <= 1) {
                    List list = (List) o;
                    List<ArrayMap<String, Object>> dataList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        Map map = (Map) list.get(i);
                        ArrayMap<String, Object> objectArrayMap = new ArrayMap<>();
                        // Each value goes through String.valueOf and toFloat, so an empty value
                        // becomes 0; text that is not a number throws from Float.parseFloat.
                        objectArrayMap.put("l_close_price", toFloat(String.valueOf(map.get("l_close_price"))));
                        objectArrayMap.put("open_price", toFloat(String.valueOf(map.get("open_price"))));
                        objectArrayMap.put("high_price", toFloat(String.valueOf(map.get("high_price"))));
                        objectArrayMap.put("low_price", toFloat(String.valueOf(map.get("low_price"))));
                        objectArrayMap.put("close_price", toFloat(String.valueOf(map.get("close_price"))));
                        objectArrayMap.put("price_change", toFloat(String.valueOf(map.get("price_change"))));
                        // Rate fields are scaled to percent, e.g. 0.0125 becomes 1.25; the hold,
                        // fin and mrg ratios below are scaled the same way.
                        objectArrayMap.put("price_change_rate", toFloat(String.valueOf(map.get("price_change_rate"))) * 100);
                        objectArrayMap.put("date", formatDate(String.valueOf(map.get("date")), kline_type));
                        objectArrayMap.put("turnover_rate", toFloat(String.valueOf(map.get("turnover_rate"))));
                        objectArrayMap.put("turnover", toFloat(String.valueOf(map.get("turnover"))));
                        objectArrayMap.put("volume", toFloat(String.valueOf(map.get("volume"))));
                        // index is kept as a long because the paging step below reads it to set
                        // fromIndex.
                        objectArrayMap.put("index", toLong(String.valueOf(map.get("index"))));
                        objectArrayMap.put("mf_value", toFloat(String.valueOf(map.get("mf_value"))));
                        objectArrayMap.put("hold_mv", toFloat(String.valueOf(map.get("hold_mv"))));
                        objectArrayMap.put("hold_ratio", toFloat(String.valueOf(map.get("hold_ratio"))) * 100);
                        objectArrayMap.put("fin_nbuy", toFloat(String.valueOf(map.get("fin_nbuy"))));
                        objectArrayMap.put("fin_bal", toFloat(String.valueOf(map.get("fin_bal"))));
                        objectArrayMap.put("fin_ratio_mcap", toFloat(String.valueOf(map.get("fin_ratio_mcap"))) * 100);
                        objectArrayMap.put("mrg_nsell_bal", toFloat(String.valueOf(map.get("mrg_nsell_bal"))));
                        objectArrayMap.put("mrg_bal", toFloat(String.valueOf(map.get("mrg_bal"))));
                        objectArrayMap.put("mrg_ratio_mcap", toFloat(String.valueOf(map.get("mrg_ratio_mcap"))) * 100);
                        objectArrayMap.put("main_rate", toFloat(String.valueOf(map.get("main_rate"))));
                        objectArrayMap.put("main_direction", toFloat(String.valueOf(map.get("main_direction"))));
                        objectArrayMap.put("chips_trends", toFloat(String.valueOf(map.get("chips_trends"))));
                        objectArrayMap.put("chips_main_hold", toFloat(String.valueOf(map.get("chips_main_hold"))));
                        objectArrayMap.put("chips_main", toFloat(String.valueOf(map.get("chips_main"))));
                        objectArrayMap.put("chips_retail", toFloat(String.valueOf(map.get("chips_retail"))));
                        objectArrayMap.put("chips_trend_line", toFloat(String.valueOf(map.get("chips_trend_line"))));
                        // Every row is tagged with the requested code, not a value from the
                        // response.
                        objectArrayMap.put("sec_id", nullToEmpty(sec));
                        dataList.add(objectArrayMap);
                    }

                    // A fresh load clears the old bars and the count baseline; a load-more keeps
                    // both so the new batch can be prepended.
                    if (!loadMoreFlag) {
                        entryCount = 0;
                        klineList.clear();
                    }
                    //计算买卖点
                    klineList.addAll(0, computeSignals(dataList));
                    if (!klineList.isEmpty() && klineList.get(0).get("index") != null) {
                        // The next page ends just before the oldest bar held: an oldest index of
                        // 5000 sets fromIndex to 4999. The cast works because toLong stored a
                        // Long.
                        fromIndex = (long) klineList.get(0).get("index") - 1;
                    }

                    // entryCount is nonzero only when bars were kept from before. Example: 200
                    // held, 400 now, posts 200 new bars; a fresh load posts the whole size.
                    if (entryCount > 0) {
                        entryCount = klineList.size() - entryCount;
                        countLive.postValue(entryCount);
                    } else {
                        countLive.postValue(klineList.size());
                    }
                    entryCount = klineList.size();
                    klineData.postValue(klineList);
                }
            }
        });
    }

    /**
     * Sets the prepend mode even when no request follows; requests only while fromIndex is above
     * 0, so it stops once the oldest bar's index is 1 or less.
     */
    public void loadMore(int right_type, int kline_type) {
        loadMoreFlag = true;
        //有大于0的fromIndex才加载更多数据
        if (fromIndex > 0) {
            limit = -200;
            loadKLine(secId, right_type, kline_type);
        }
    }

    /**
     * Adds sign_status and type to the given rows in place and returns the same list. The short
     * line is an exponential average with weight 1/8 and the long line one with weight 2/31 (a
     * 30-period EMA factor), both starting at the first close. Example: closes 10 then 18 give a
     * short line of 10 + 8/8 = 11 and a long line of 10 + 16/31 ≈ 10.52.
     */
    private List<ArrayMap<String, Object>> computeSignals(List<ArrayMap<String, Object>> list) {
        List mutiline = new ArrayList();
        List signalList = new ArrayList();
        if (null != list && 0 < list.size()) {
            double multline = 0;//long-term signal
            double signline = 0;//short-term signal
            int len = list.size();
            for (int i = 0; i < len; i++) {
                ArrayMap stock = list.get(i);
                // The cast needs close_price to be a Float, which the row building in loadKLine
                // ensures.
                double close = (float) stock.get("close_price");
                if (i > 0) {
                    signline = signline + (1.0 / 8) * (close - signline);
                    multline = multline + (2.0 / 31) * (close - multline);
                } else {
                    multline = close;
                    signline = close;
                }
                mutiline.add(multline);
                signalList.add(signline);
            }

            // Carries the latest signal forward: each bar's type is the most recent sign_status at
            // or before it, and null until the first one.
            String tmp = null;//买入卖出临时标志
            for (int i = 0; i < len; i++) {
                ArrayMap stock = list.get(i);
                double mlin = (double) signalList.get(i);// short-term signal
                if (0 < i) {
                    // Buy when the short line at i is at or above the long line at i-1 while the
                    // short line at i-1 was below the long line at i-2, so the long line is
                    // compared one bar back; crossings are checked only from the third bar on.
                    if (1 < i && mlin >= (double) mutiline.get(i - 1) && ((double) signalList.get(i - 1)) < (double) mutiline.get(i - 2)) {
                        stock.put("sign_status", "1");//买入标志
                        tmp = "1";
                    }
                    // Mirror of the buy test; the short line crosses down through the
                    // one-bar-shifted long line.
                    if (1 < i && mlin <= (double) mutiline.get(i - 1) && ((double) signalList.get(i - 1)) > (double) mutiline.get(i - 2)) {
                        stock.put("sign_status", "-1");//卖出标志
                        tmp = "-1";
                    }
                }
                // type is set on every bar, including those with no new crossing and the first two
                // bars.
                stock.put("type", tmp);
            }
        }
        return list;
    }

    //处理时间戳
    static String formatDate(String date, int kline_type) {
        String result = "";
        if (NumberFormatUtils.isEmpty(date)) return result;
        String format = "yyyyMMddHH";
        String target = "yyyy-MM-dd";
        switch (kline_type) {
            //分钟级K线带时分
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
                format = "yyyyMMddHHmm";
                target = "yyyy-MM-dd HH:mm";
                break;
            default:
                //默认值不需要处理
                break;
        }
        result = DateTextUtils.convertFormat(format, target, date);
        return result;
    }

    static long toLong(String index) {
        // Empty text gives 0; any other text goes to Long.parseLong, which throws
        // NumberFormatException if it is not a whole number.
        return NumberFormatUtils.isEmpty(index) ? 0 : Long.parseLong(index);
    }

    static float toFloat(String val) {
        // Empty text gives 0; any other text goes to Float.parseFloat, which throws
        // NumberFormatException if it is not a number.
        return NumberFormatUtils.isEmpty(val) ? 0 : Float.parseFloat(val);
    }

    private static String nullToEmpty(String val) {
        return NumberFormatUtils.isEmpty(val) ? "" : val;
    }

    /**
     * Covers main-chart codes 1400 to 1406 and 1421 and sub-chart codes 1407 to 1411 and 1414 to
     * 1419 in one switch; any other code, such as 1412, returns "MA".
     */
    public String typeName(int code) {
        String name = "MA";
        switch (code) {
            /** 主图 */
            case 1400:
                name = "MA";
                break;
            case 1401:
                name = "EMA";
                break;
            case 1402:
                name = "MIKE";
                break;
            case 1403:
                name = "BOLL";
                break;
            case 1404:
                name = "BBI";
                break;
            case 1405:
                name = "九转交易";
                break;
            case 1406:
                name = "多空操盘";
                break;
            case 1421:
                name = "波段王";
                break;
            case 1407:
                name = "VOL";
                break;
            case 1408:
                name = "MACD";
                break;
            case 1409:
                name = "KDJ";
                break;
            case 1410:
                name = "RSI";
                break;
            case 1411:
                name = "ATR";
                break;
            case 1414:
                name = "融资";
                break;
            case 1415:
                name = "融券";
                break;
            case 1418:
                name = "主力强度";
                break;
            case 1417:
                name = "主力资金";
                break;
            case 1416:
                name = "互联互通";
                break;
            case 1419:
                name = "赢在抄底";
                break;
        }
        return name;
    }

    /**
     * 主图指标//1400开始
     */
    public int inclineCodeOf(String key) {
        // An unknown name falls back to 1400 (MA); a null key throws NullPointerException, because
        // Java switches on strings call hashCode.
        int code = 1400;
        switch (key) {
            /** 主图 */
            case "MA":
                code = 1400;
                break;
            case "EMA":
                code = 1401;
                break;
            case "MIKE":
                code = 1402;
                break;
            case "BOLL":
                code = 1403;
                break;
            case "BBI":
                code = 1404;
                break;
            case "九转交易":
                code = 1405;
                break;
            case "多空操盘":
                code = 1406;
                break;
            case "波段王":
                code = 1421;
                break;
        }
        return code;
    }

    /**
     * 副图指标//1407开始
     */
    public int volumeCodeOf(String key) {
        // An unknown name falls back to 1407 (VOL); like inclineCodeOf, a null key throws
        // NullPointerException.
        int code = 1407;
        switch (key) {
            /** 副图 */
            case "VOL":
                code = 1407;
                break;
            case "MACD":
                code = 1408;
                break;
            case "KDJ":
                code = 1409;
                break;
            case "RSI":
                code = 1410;
                break;
            case "ATR":
                code = 1411;
                break;
            case "互联互通":
                code = 1416;
                break;
            case "融资":
                code = 1414;
                break;
            case "融券":
                code = 1415;
                break;
            case "主力强度":
                code = 1418;
                break;
            case "主力资金":
                code = 1417;
                break;
            case "赢在抄底":
                code = 1419;
                break;
        }
        return code;
    }
}
