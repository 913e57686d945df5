/*
 * Builds the rows of a Shanghai-Shenzhen market screen in one fixed 30-slot list and publishes it
 * through hushenListLive. refresh starts every loader. Socket callbacks, an HTTP callback and one
 * RxJava zip each replace their own slots with set and usually post the same list instance again.
 * Fund data comes from three blocking HTTP calls zipped into one bean. The history call shares
 * accumulator fields and runs under a lock on this object. Index rows also start per-index minute
 * subscriptions, whose cancel entries gather in subscribeParams next to the fixed ones that
 * subscribeAll adds before asking SocketManager to cancel everything in the list.
 */
package app.market.list;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import app.market.sort.ListMerger;
import app.socket.SocketManager;
import util.DateUtils;
import util.StringUtils;

import schedulers.IoScheduler;

import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.lib_ws.impl.WebSocketImp;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.model.StockHuShenBean;
import com.dormelio.moudle_market.model.StockMinuteData;
import com.dormelio.moudle_market.newmarket.bean.MarketHuShenFundBean;
import com.dormelio.moudle_market.newmarket.bean.MarketTotalBean;
import com.dormelio.moudle_market.newmarket.bean.NewHuShenBean;
import com.dormelio.zt_new_common.bean.StockDataBean;

import http.HttpCallbacks;
import http.HttpClient2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import mainthread.MainScheduler;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.functions.Function;

import resource.ResourceUtils;

public class HuShenViewModel {


    /**
     * Reset to zero together with the two sums below at the start of each history build.
     */
    float totalValue = 0;
    float offsetValue = 0;
    /**
     * Running total of every value passed to accumulateMainDirection since the last reset.
     */
    float hugutongSum = 0;
    /**
     * Running total of the main_direction values that lie lag rows behind the current index.
     * Subtracting it from hugutongSum leaves a trailing-window sum.
     */
    float maindirction = 0;

    /**
     * Every post passes the same hushenList object, so observers always receive one shared list,
     * not a snapshot.
     */
    public MutableLiveData<List<NewHuShenBean>> hushenListLive = new MutableLiveData<>();
    /**
     * Always 30 entries after construction. Loaders only replace entries by index and never add or
     * remove, so the slot layout stays fixed: 0 index strip, 1 feature tabs, 2 and 3 market
     * overview, 4 and 5 fund tabs and chart, 6 short-line rows, 7 to 9 hot-rank header, tabs and
     * heading row, and 10 to 29 rank rows.
     */
    List<NewHuShenBean> hushenList = new ArrayList<>();

    /**
     * 1.全景大盘图
     */
    private String[] indexFields = new String[]{
            "sec_id", "sec_name", "price", "price_change", "price_change_rate", "close_price"
    };
    /**
     * Columns requested in requestMarketTotal. The callback copies each one it knows into
     * MarketTotalBean.
     */
    private String[] marketTotalFields = new String[]{
            "delist", "rose", "rose10", "rose7_10", "rose4_7", "rose2_4", "rose1_2",
            "rose0_1", "fall", "fall10", "fall7_10", "fall4_7", "fall2_4",
            "fall1_2", "fall0_1", "flat", "rose10_5d_avg", "touch_rose10",
            "lrose_rate"
    };
    /**
     * Columns of the short-line socket rows converted in requestShortLine.
     */
    private String[] shortLineFields = new String[]{
            "sec_id", "sec_name", "short_type", "short_value", "hq_time"
    };

    /**
     * Columns of each hot-rank row. They match the StockHuShenBean fields that HotRankCallback
     * copies.
     */
    private String[] hotRankFields = new String[]{
            "sec_id", "sec_name", "price_change_rate", "sec_type", "price", "main_direction",
            "turnover", "turnover_rate", "quantity_ratio", "m5_rate"
    };

    /**
     * Fed only by requestTop100 with the first row's price_change_rate times 100, as text.
     */
    public MutableLiveData<String> priceChangeRateLive = new MutableLiveData<>();

    /**
     * Ten single slots for the fixed sections plus 20 rank slots. The total of 30 is what lets
     * HotRankCallback write up to index 29.
     */
    public HuShenViewModel() {
        hushenList.clear();
        hushenList.add(new NewHuShenBean());
        hushenList.add(new NewHuShenBean());
        hushenList.add(new NewHuShenBean());
        hushenList.add(new NewHuShenBean());
        hushenList.add(new NewHuShenBean());
        hushenList.add(new NewHuShenBean());
        hushenList.add(new NewHuShenBean());
        hushenList.add(new NewHuShenBean());
        hushenList.add(new NewHuShenBean());
        hushenList.add(new NewHuShenBean());
        for (int i = 0; i < 20; i++) {
            hushenList.add(new NewHuShenBean());
        }
    }


    /**
     * 获取确定性-100数据
     */
    private void requestTop100() {
        // Asks for a single column, price_change_rate, for the one security id given.
        Map<String, Object> params = new HashMap<>();
        params.put("req_id", "request_id_market_top_100");
        params.put("module", "市场-沪深-确定性-100");
        params.put("sec_id", "PF0003");
        SocketManager
                .getInstance()
                .sendRequestArray(8001, new String[]{"price_change_rate"},
                        params, new WebSocketImp() {
                            @Override
                            public void onSuccess(Object t) {
                                if (t instanceof List) {
                                    List list = (List) t;
                                    if (list.size() > 0) {
                                        // Only the first row of the push is read; an empty push
                                        // changes nothing.
                                        Map<String, Object> map = (Map<String, Object>) list.get(0);
                                        if (!StringUtils.isEmpty(String.valueOf(map.get("price_change_rate")))) {
                                            // The cast requires the value to be a boxed Double;
                                            // any other numeric type throws ClassCastException.
                                            // The product is turned into text with no rounding, so
                                            // 0.0153 gives about 1.53 with whatever binary tail
                                            // the multiplication leaves.
                                            double d = (double) map.get("price_change_rate");
                                            String priceChangeRate = String.valueOf(d * 100);
                                            priceChangeRateLive.postValue(priceChangeRate);
                                        }
                                    }
                                }
                            }
                        });
    }

    /**
     * 请求市场总览数据
     */
    private void requestMarketTotal() {
        // limit 1 asks for one overview row, and the callback reads only the first.
        Map<String, Object> params = new HashMap<>();
        params.put("req_id", "request_id_market_total");
        params.put("module", "市场-沪深-市场总览");
        params.put("limit", 1);
        SocketManager
                .getInstance()
                .sendRequestArray(9001, marketTotalFields, params,
                        new WebSocketImp() {
                            @Override
                            public void onSuccess(Object t) {
                                if (t instanceof List) {
                                    List list = (List) t;
                                    if (list.size() > 0) {
                                        Map<String, Object> map = (Map<String, Object>) list.get(0);
                                        MarketTotalBean totalBean = new MarketTotalBean();
                                        // Each field is set only when its text is non-empty, so a
                                        // push that omits a field leaves MarketTotalBean's default
                                        // for it. The server column rose10_5d_avg goes to the
                                        // setter named avg_rose10_5d.
                                        if (!StringUtils.isEmpty(String.valueOf(map.get("rose10_5d_avg")))) {
                                            totalBean.setAvg_rose10_5d(String.valueOf(map.get("rose10_5d_avg")));
                                        }

                                        if (!StringUtils.isEmpty(String.valueOf(map.get("delist")))) {
                                            totalBean.setDelist(String.valueOf(map.get("delist")));
                                        }

                                        if (!StringUtils.isEmpty(String.valueOf(map.get("fall")))) {
                                            totalBean.setFall(String.valueOf(map.get("fall")));
                                        }

                                        if (!StringUtils.isEmpty(String.valueOf(map.get("fall0_1")))) {
                                            totalBean.setFall0_1(String.valueOf(map.get("fall0_1")));
                                        }

                                        if (!StringUtils.isEmpty(String.valueOf(map.get("fall1_2")))) {
                                            totalBean.setFall1_2(String.valueOf(map.get("fall1_2")));
                                        }

                                        if (!StringUtils.isEmpty(String.valueOf(map.get("fall2_4")))) {
                                            totalBean.setFall2_4(String.valueOf(map.get("fall2_4")));
                                        }
                                        if (!StringUtils.isEmpty(String.valueOf(map.get("fall4_7")))) {
                                            totalBean.setFall4_7(String.valueOf(map.get("fall4_7")));
                                        }

                                        if (!StringUtils.isEmpty(String.valueOf(map.get("fall7_10")))) {
                                            totalBean.setFall7_10(String.valueOf(map.get("fall7_10")));
                                        }

                                        if (!StringUtils.isEmpty(String.valueOf(map.get("fall10")))) {
                                            totalBean.setFall10(String.valueOf(map.get("fall10")));
                                        }

                                        if (!StringUtils.isEmpty(String.valueOf(map.get("flat")))) {
                                            totalBean.setFlat(String.valueOf(map.get("flat")));
                                        }

                                        if (!StringUtils.isEmpty(String.valueOf(map.get("lrose_rate")))) {
                                            totalBean.setLrose_rate(String.valueOf(map.get("lrose_rate")));
                                        }

                                        if (!StringUtils.isEmpty(String.valueOf(map.get("rose")))) {
                                            totalBean.setRose(String.valueOf(map.get("rose")));
                                        }

                                        if (!StringUtils.isEmpty(String.valueOf(map.get("rose0_1")))) {
                                            totalBean.setRose0_1(String.valueOf(map.get("rose0_1")));
                                        }


                                        if (!StringUtils.isEmpty(String.valueOf(map.get("rose1_2")))) {
                                            totalBean.setRose1_2(String.valueOf(map.get("rose1_2")));
                                        }

                                        if (!StringUtils.isEmpty(String.valueOf(map.get("rose2_4")))) {
                                            totalBean.setRose2_4(String.valueOf(map.get("rose2_4")));
                                        }

                                        if (!StringUtils.isEmpty(String.valueOf(map.get("rose4_7")))) {
                                            totalBean.setRose4_7(String.valueOf(map.get("rose4_7")));
                                        }

                                        if (!StringUtils.isEmpty(String.valueOf(map.get("rose7_10")))) {
                                            totalBean.setRose7_10(String.valueOf(map.get("rose7_10")));
                                        }

                                        if (!StringUtils.isEmpty(String.valueOf(map.get("rose10")))) {
                                            totalBean.setRose10(String.valueOf(map.get("rose10")));
                                        }

                                        // Slot 2 gets a non-clickable section header and slot 3
                                        // the overview body. Both are set before the single post,
                                        // so observers see them together.
                                        NewHuShenBean bean3 = new NewHuShenBean(3, "市场总览");
                                        bean3.setShowClick(false);
                                        hushenList.set(2, bean3);

                                        NewHuShenBean bean4 = new NewHuShenBean(4);
                                        bean4.setMarketTotalBean(totalBean);
                                        hushenList.set(3, bean4);
                                        hushenListLive.postValue(hushenList);
                                    }
                                }
                            }
                        });
    }


    /**
     * 全景大盘图
     */
    private void requestIndexList() {
        // Eight index ids joined by ';' in one request; the callback relies on this count.
        Map<String, Object> params = new HashMap<>();
        params.put("sec_id", "000001.SH;399001.SZ;399006.SZ;000300.SH;000905.SH;000016.SH;399005.SZ;930715.CSI");
        params.put("req_id", "request_id_market_index_list");
        params.put("module", "市场-指数订阅");
        // Kept by the callback across all pushes of this request, so the first push fills it and
        // later pushes update it in place. Each call to requestIndexList starts with a new, empty
        // list.
        List<StockDataBean> stockBeanList = new ArrayList<>();
        SocketManager
                .getInstance()
                .sendRequestArray(8001, indexFields, params, new WebSocketImp() {
                    @Override
                    public void onSuccess(Object t) {
                        if (t instanceof List) {
                            List list = (List) t;
                            Map<String, Map<String, Object>> map = new HashMap<>();
                            //这里只处理如果是首次拿数据
                            if (stockBeanList.size() == 0) {


                                subscribeParams.clear();
                                for (int i = 0; i < list.size(); i++) {
                                    Map<String, Object> maps = (Map<String, Object>) list.get(i);
                                    StockDataBean stockDataBean = new StockDataBean();
                                    fillStockBean(stockDataBean, maps);
                                    subscribeMinute(stockDataBean.getSec_id());
                                    stockBeanList.add(stockDataBean);
                                }
                            } else {//当不是首次拿，则将存起来的股票信息全部更新
                                // Later pushes may carry only some indexes, so rows are keyed by
                                // sec_id and matched against the stored beans. A second row with
                                // the same sec_id replaces the first in the map.
                                for (int i = 0; i < list.size(); i++) {
                                    Map<String, Object> maps = (Map<String, Object>) list.get(i);
                                    map.put(String.valueOf(maps.get("sec_id")), maps);
                                }
                            }

                            if (map.size() > 0) {
                                for (int i = 0; i < stockBeanList.size(); i++) {
                                    StockDataBean stockDataBean = stockBeanList.get(i);
                                    // Beans without a sec_id can never match a pushed row and keep
                                    // their old values.
                                    if (!StringUtils.isEmpty(stockDataBean.getSec_id())){
                                        Map<String, Object> maps = map.get(stockDataBean.getSec_id());

                                        if (null != maps) {
                                            // A new bean replaces the old one instead of changing
                                            // it, so lists already posted keep their old values.
                                            // The previous values stay as the fallback for every
                                            // field the update carries none of.
                                            StockDataBean indexBean = new StockDataBean();
                                            indexBean.setSec_id(stockDataBean.getSec_id());
                                            indexBean.setSec_name(stockDataBean.getSec_name());
                                            indexBean.setPrice(stockDataBean.getPrice());
                                            indexBean.setPrice_change(stockDataBean.getPrice_change());
                                            indexBean.setClose_price(stockDataBean.getClose_price());
                                            indexBean.setPrice_change_rate(stockDataBean.getPrice_change_rate());
                                            fillStockBean(indexBean, maps);
                                            stockBeanList.set(i, indexBean);
                                        }
                                    }
                                }
                            }


                            // The copy takes the extra "更多" entry, so stockBeanList itself keeps
                            // only the real indexes.
                            List<StockDataBean> newList = new ArrayList<>(stockBeanList);

                            StockDataBean stockDataBean = new StockDataBean();
                            stockDataBean.setSec_name("更多");
                            newList.add(stockDataBean);

                            // Slot 0 is filled only when there are eight indexes plus the extra
                            // entry. A first push with fewer than eight rows never fills slot 0,
                            // because later pushes only update beans and never add them.
                            if (newList.size() == 9) {
                                NewHuShenBean bean0 = new NewHuShenBean(1);
                                bean0.setHangqingDataList(newList);
                                hushenList.set(0, bean0);
                                hushenListLive.postValue(hushenList);
                            }
                        }

                    }
                });
    }

    /**
     * Copies each non-empty field from a socket row onto dataBean and leaves the others as they
     * were. This lets update pushes carry only the fields that changed.
     */
    private void fillStockBean(StockDataBean dataBean, Map<String, Object> map) {
        if (!StringUtils.isEmpty(String.valueOf(map.get("sec_id")))) {
            dataBean.setSec_id(String.valueOf(map.get("sec_id")));
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("sec_name")))) {
            dataBean.setSec_name(String.valueOf(map.get("sec_name")));
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("price")))) {
            dataBean.setPrice(String.valueOf(map.get("price")));
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("price_change")))) {
            dataBean.setPrice_change(String.valueOf(map.get("price_change")));
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("close_price")))) {
            dataBean.setClose_price(String.valueOf(map.get("close_price")));
        }
        if (!StringUtils.isEmpty(String.valueOf(map.get("price_change_rate")))) {
            // The rate arrives as a fraction and is stored times 100; for example, 0.0125 becomes
            // about 1.25. The cast requires a boxed Double, and any other type throws
            // ClassCastException.
            String i = String.valueOf((double) map.get("price_change_rate") * 100);
            dataBean.setPrice_change_rate(i);
        }
    }


    /**
     * 请求热门榜单数据
     */
    private void requestHotRank(int sortType, int from) {
        Map<String, Object> params = new HashMap<>();
        params.put("req_id", "request_id_market_hot_top");
        params.put("module", "市场-热门榜单");
        params.put("sec_pool", "STK001");

        // One filter entry, sec_pool_type with value 0, sent as a name/value list in the "params"
        // key.
        List<Map<String, Object>> paramsList = new ArrayList<>();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("name", "sec_pool_type");
        paramsMap.put("value", 0);
        paramsList.add(paramsMap);
        params.put("params", paramsList);

        params.put("from", from);
        // Page size 20, which HotRankCallback checks for before it fills the 20 rank slots.
        params.put("limit", 20);
        String orderStr = "price_change_rate";
        int type = -1;
        // Maps the tab index to a sort column. Tabs 0 and 1 both sort on price_change_rate, with
        // order_type -1 and 1. Tabs 2 to 6 keep -1, and an unknown tab falls back to
        // price_change_rate with -1.
        switch (sortType) {
            case 0:
            case 1:
                orderStr = "price_change_rate";
                type = sortType == 0 ? -1 : 1;
                break;

            case 2:
                orderStr = "main_direction";
                break;

            case 3:
                orderStr = "turnover";
                break;

            case 4:
                orderStr = "turnover_rate";
                break;

            case 5:
                orderStr = "quantity_ratio";
                break;

            case 6:
                orderStr = "m5_rate";
                break;
        }
        params.put("order", orderStr);
        params.put("order_type", type);


        // A new list and merger for each request, so rows from an earlier sort order are never
        // merged into this one.
        List<StockHuShenBean> list = new ArrayList<>();
        ListMerger<StockHuShenBean> listMerger = new ListMerger<>();
        SocketManager
                .getInstance()
                .sendRequestArray(8001, hotRankFields, params, new HotRankCallback(this, list, listMerger, sortType));
    }


    /**
     * 断线精灵
     */
    private void requestShortLine(NewHuShenBean transactionBean) {
        // transactionBean is the slot-6 bean just built by requestShortSignals; only its item type
        // is reused here.
        Map<String, Object> params = new HashMap<>();
        params.put("req_id", "request_id_short_line");
        params.put("module", "市场-断线精灵");
        SocketManager
                .getInstance()
                .sendRequestArray(8002, shortLineFields, params, new WebSocketImp() {
                    @Override
                    public void onSuccess(Object t) {
                        if (t instanceof List) {
                            List<Map<String, String>> list = new ArrayList<>();
                            List<Map<String, Object>> lists = (List<Map<String, Object>>) t;
                            for (int i = 0; i < lists.size(); i++) {
                                Map<String, String> map = new HashMap<>();
                                Map<String, Object> map1 = lists.get(i);
                                // Empty fields are left out of the map instead of stored as empty
                                // text.
                                if (!StringUtils.isEmpty(String.valueOf(map1.get("sec_id")))) {
                                    map.put("sec_id", String.valueOf(map1.get("sec_id")));
                                }
                                if (!StringUtils.isEmpty(String.valueOf(map1.get("short_type")))) {
                                    map.put("short_type", String.valueOf(map1.get("short_type")));
                                }
                                if (!StringUtils.isEmpty(String.valueOf(map1.get("short_value")))) {
                                    map.put("short_value", String.valueOf(map1.get("short_value")));
                                }
                                if (!StringUtils.isEmpty(String.valueOf(map1.get("hq_time")))) {
                                    // Converts the compact yyyyMMddHHmmss stamp into the dashed
                                    // yyyy-MM-dd HH:mm:ss form, which is the form the rows of this
                                    // slot are meant to carry.
                                    map.put("hq_time", DateUtils.convertFormat("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss", String.valueOf(map1.get("hq_time"))));
                                }
                                if (!StringUtils.isEmpty(String.valueOf(map1.get("sec_name")))) {
                                    map.put("sec_name", String.valueOf(map1.get("sec_name")));
                                }
                                list.add(map);
                            }

                            // An empty push leaves slot 6 as it is.
                            if (list.isEmpty()) {
                                return;
                            }
                            NewHuShenBean bean = new NewHuShenBean();
                            bean.setItemType(transactionBean.getItemType());
                            // Two or more new rows: the first two are shown.
                            if (list.size() >= 2) {
                                bean.setTransactionMapList(list.subList(0, 2));
                            } else {
                                // One new row: the previous second row and the new row are shown,
                                // so old [A, B] with new [C] becomes [B, C]. If slot 6 had fewer
                                // than two rows, the new bean carries no row list at all.
                                List<Map<String, String>> orignalList = hushenList.get(6).getTransactionMapList();
                                if (orignalList != null && orignalList.size() > 1) {
                                    Map<String, String> map = orignalList.get(1);
                                    List<Map<String, String>> maps = new ArrayList<>();
                                    maps.add(map);
                                    maps.add(list.get(0));
                                    bean.setTransactionMapList(maps);
                                }
                            }
                            // No post follows, so this change reaches observers with the next
                            // hushenListLive post from another loader.
                            hushenList.set(6, bean);
                        }
                    }
                });


    }


    /**
     * 请求异动数据
     */
    private void requestShortSignals() {
        // Asks for the first page of two rows, the same count that slot 6 shows.
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("rows", "2");
        HttpClient2.requestAsync("v1/ft_hqs_analysis_sec_dynamic/list", params, new HttpCallbacks.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    if (!StringUtils.isEmpty(data)) {
                        List<Map<String, String>> list = new ArrayList<>();
                        if (!StringUtils.isEmpty(data)) {
                            JSONObject jsonObject = new JSONObject(data);
                            String code = jsonObject.optString("code");

                            // Only a body whose code is "0" is used; any other code leaves slot 6
                            // and the socket subscription untouched.
                            if ("0".equals(code)) {
                                JSONArray jsonArray = jsonObject.optJSONArray("data");

                                Map<String, String> map;
                                JSONObject opt;
                                for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                                    map = new HashMap<>();
                                    opt = jsonArray.optJSONObject(i);
                                    // The HTTP field date is stored under hq_time so these rows
                                    // use the same keys as the socket rows in requestShortLine.
                                    map.put("hq_time", opt.optString("date"));
                                    map.put("sec_id", opt.optString("sec_id"));
                                    map.put("sec_name", opt.optString("sec_name"));
                                    map.put("short_type", opt.optString("short_type"));
                                    map.put("short_value", opt.optString("short_value"));
                                    list.add(map);
                                }

                                NewHuShenBean bean = new NewHuShenBean(6);
                                bean.setTransactionMapList(list);
                                // The socket subscription starts only after this HTTP result is in
                                // slot 6, so a single-row socket push has two earlier rows to
                                // slide against.
                                hushenList.set(6, bean);
                                requestShortLine(bean);
                            }
                        }
                    }

                } catch (Exception e) {
                    // A body that is not valid JSON throws from the JSONObject constructor and is
                    // only printed, leaving slot 6 as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }


    /**
     * 累加主力净额，并减去 lag 个数据之前的累加值，返回两者之差
     */
    private float accumulateMainDirection(int index, float value, JSONArray array, int lag) {
        // Must be called once per index in increasing order from 0 after both sums are reset. With
        // lag 5 and values 1, 2, 3, 4, 5, 6, index 5 gives 21 - 1 = 20, the sum of the last five
        // values; indexes below lag return the plain running sum. A main_direction that is not
        // numeric makes Float.parseFloat throw.
        hugutongSum += value;
        if (index >= lag) {
            maindirction += Float.parseFloat(StringUtils.isEmpty(array.optJSONObject(index - lag).optString("main_direction")) ? "0" : array.optJSONObject(index - lag).optString("main_direction"));
        }
        return hugutongSum - maindirction;
    }


    /**
     * 请求主力资金数据
     */

    private Observable<MarketHuShenFundBean> buildFundObservable(final boolean isDaBan, final int clickIndex) {
        // just emits one item, so the blocking fetch in the map step runs once per subscription,
        // on IoScheduler.
        return Observable
                .just("")
                .map(s -> fetchFundBean(clickIndex, isDaBan, s))
                .subscribeOn(IoScheduler.get());
    }


    private Observable<List<Map<String, Object>>> buildHistoryObservable(final boolean isDaBan, final int clickIndex) {
        return Observable
                .just("")
                .map(new Function<String, List<Map<String, Object>>>() {
                    @Override
                    public List<Map<String, Object>> apply(String s) throws Exception {
                      // The lock guards the four accumulator fields, which are reset here and then
                      // updated row by row through accumulateMainDirection. Two loads running at
                      // once would otherwise mix their sums.
                      synchronized (HuShenViewModel.this) {
                        Map<String, String> params = new HashMap<>();
                        String url;
                        totalValue = 0;
                        offsetValue = 0;
                        hugutongSum = 0;
                        maindirction = 0;
                        // clickIndex 0 requests the money series: 300 minute rows when isDaBan is
                        // true, otherwise 60 rows of history. Index 1 requests the quarterly
                        // series starting 1096 days back, and any other index requests the margin
                        // trend starting 90 days back.
                        if (clickIndex == 0) {
                            if (isDaBan) {
                                params.put("idx_sec", "000001.SH");
                                params.put("rows", "300");

                                params.put("sec_id", "MT0005");
                                url = "v1/ft_hqs_analysis_money/list";
                            } else {
                                params.put("sec_id", "MT0005");
                                params.put("rows", "60");
                                url = "v1/ft_hqs_analysis_money_history/list";
                            }

                        } else if (clickIndex == 1) {
                            params.put("mf_type", "1");
                            params.put("start_date", DateUtils.daysAgo(1096));
                            url = "v1/ft_ic_market/get_history_mf_qtr";
                        } else {
                            params.put("start_date", DateUtils.daysAgo(90));
                            url = "v1/ft_margin_market/get_history_trend";
                        }
                        String data = HttpClient2.requestSync(url, params);

                        List<Map<String, Object>> barDataMapList = new ArrayList<>();
                        if (!StringUtils.isEmpty(data)) {
                            JSONObject jsonObject = new JSONObject(data);
                            String code = jsonObject.optString("code");
                            if (code != null && code.equals("0")) {
                                JSONArray jsonArray = jsonObject.optJSONArray("data");
                                JSONObject jsonObjects;
                                if (jsonArray != null && jsonArray.length() > 0) {


                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        Map<String, Object> map = new HashMap<>();
                                        jsonObjects = jsonArray.optJSONObject(i);
                                        JSONObject jsonObject1 = null;

                                        // Only interior rows get a next row. The first and last
                                        // rows keep null, so their minute bar_data below falls to
                                        // "0".
                                        if (i > 0 && i < jsonArray.length() - 1) {
                                            jsonObject1 = jsonArray.optJSONObject(i + 1);
                                        }

                                        if (clickIndex == 1) {
                                            map.put("tdate", DateUtils.convertFormat("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", jsonObjects.optString("tdate")));
                                            map.put("bar_data", StringUtils.isEmpty(jsonObjects.optString("mf_value")) ? "0" : jsonObjects.optString("mf_value"));

                                        } else if (clickIndex == 2) {
                                            map.put("tdate", DateUtils.convertFormat("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", jsonObjects.optString("tdate")));
                                            map.put("bar_data", StringUtils.isEmpty(jsonObjects.optString("fin_chg")) ? "0" : jsonObjects.optString("fin_chg"));
                                            map.put("total_cap", StringUtils.isEmpty(jsonObjects.optString("fin_bal")) ? "0" : jsonObjects.optString("fin_bal"));
                                        } else {
                                            if (isDaBan) {
                                                map.put("tdate", DateUtils.convertFormat("yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm", jsonObjects.optString("minute")));
                                                map.put("total_cap", StringUtils.isEmpty(jsonObjects.optString("m_base_price")) ? "0" : jsonObjects.optString("m_base_price"));
                                                // This bar_data is replaced below by the change in
                                                // main_direction to the next row.
                                                map.put("bar_data", StringUtils.isEmpty(jsonObjects.optString("minute_main_direction")) ? "0" : jsonObjects.optString("minute_main_direction"));
                                                map.put("main_direction", StringUtils.isEmpty(jsonObjects.optString("main_direction")) ? "0" : jsonObjects.optString("main_direction"));

                                                map.put("stk_in_count", StringUtils.isEmpty(jsonObjects.optString("main_in_count")) ? "0" : jsonObjects.optString("main_in_count"));
                                                map.put("stk_out_count", StringUtils.isEmpty(jsonObjects.optString("main_out_count")) ? "0" : jsonObjects.optString("main_out_count"));
                                                map.put("main_rate", StringUtils.isEmpty(jsonObjects.optString("main_rate")) ? "0" : jsonObjects.optString("main_rate"));
                                                map.put("close_price", StringUtils.isEmpty(jsonObjects.optString("base_price")) ? "0" : jsonObjects.optString("base_price"));

                                                if (jsonObject1 != null) {
                                                    // Minute bar = next row's main_direction minus this
                                                    // row's, so 10 followed by 14 gives 4.
                                                    map.put("bar_data", StringUtils.formatDouble(StringUtils.parseDouble(jsonObject1.optString("main_direction")) - StringUtils.parseDouble(jsonObjects.optString("main_direction"))));
                                                } else {
                                                    map.put("bar_data", "0");
                                                }
                                            } else {//如果是历史数据
                                                map.put("tdate", DateUtils.convertFormat("yyyy-MM-dd HH:mm:ss", "yyy-MM-dd", jsonObjects.optString("tdate")));
                                                // total_cap is the trailing five-row sum of
                                                // main_direction from accumulateMainDirection. It
                                                // depends on i starting at 0 right after the reset
                                                // above.
                                                map.put("total_cap", accumulateMainDirection(i, Float.parseFloat(StringUtils.isEmpty(jsonObjects.optString("main_direction")) ? "0" : jsonObjects.optString("main_direction")), jsonArray, 5) + "");
                                                map.put("bar_data", StringUtils.isEmpty(jsonObjects.optString("main_direction")) ? "0" : jsonObjects.optString("main_direction"));
                                            }
                                        }
                                        barDataMapList.add(map);
                                    }
                                }
                            }
                        }
                        // Empty when the request fails or the code is not "0"; still non-null, so
                        // zip can combine it.
                        return barDataMapList;
                      }
                    }
                })
                .subscribeOn(IoScheduler.get());
    }


    /**
     * Builds a new bean from the scalar fields of the fund bean, the deal_day from fetchDealDay
     * and the history rows. A map without deal_day leaves the date flag null.
     */
    private static MarketHuShenFundBean mergeFundBean(MarketHuShenFundBean bean, List maps, Map hashMap) throws Exception {
        MarketHuShenFundBean marketHuShenHotIndustryBean = new MarketHuShenFundBean();
        marketHuShenHotIndustryBean.setTdate(bean.getTdate());
        marketHuShenHotIndustryBean.setToday(bean.isToday());
        marketHuShenHotIndustryBean.setValuse01(bean.getValuse01());
        marketHuShenHotIndustryBean.setValuse02(bean.getValuse02());
        marketHuShenHotIndustryBean.setValuse03(bean.getValuse03());
        marketHuShenHotIndustryBean.setValuse04(bean.getValuse04());
        marketHuShenHotIndustryBean.setIsDate((String) hashMap.get("deal_day"));
        marketHuShenHotIndustryBean.setMapList(maps);
        return marketHuShenHotIndustryBean;
    }

    /**
     * Has no subscribeOn of its own. Inside loadFundData it runs on the thread that subscribes to
     * the zip, which that method puts on IoScheduler.
     */
    private Observable<Map<String, String>> fetchDealDay() {
        return Observable.just("")
                .map(new Function<String, Map<String, String>>() {
                    @Override
                    public Map<String, String> apply(String s) throws Exception {
                        String data = HttpClient2.requestSync("v1/ft_ic/is_deal_day", null);
                        Map<String, String> hashMap = new HashMap<>();
                        if (!StringUtils.isEmpty(data)) {
                            JSONObject jsonObject = new JSONObject(data);
                            String code = jsonObject.optString("code");
                            if (code != null && code.equals("0")) {
                                JSONObject dataObject = jsonObject.optJSONObject("data");
                                hashMap.put("msg", dataObject.optString("msg"));
                                hashMap.put("deal_day", dataObject.optString("deal_day"));
                            }
                        }
                        // Empty when the request fails or the code is not "0", which leaves
                        // deal_day null in mergeFundBean.
                        return hashMap;
                    }
                });
    }


    /**
     * position 1 and 2 select their own endpoints, and every other value uses the money list for
     * MT0005. The string argument is not read.
     */
    private static MarketHuShenFundBean fetchFundBean(final int position, final boolean isDaBan, String s) throws Exception {

        Map<String, String> params = new HashMap<>();
        String url;
        if (position == 1) {
            params.put("mf_type", "1");
            url = "v1/ft_ic_market/get_mf_statistics";
        } else if (position == 2) {
            url = "v1/ft_margin_market/get_latest_stat";
        } else {
            params.put("sec_id", "MT0005");
            url = "v1/ft_hqs_analysis_money/list";
        }

        String result = HttpClient2.requestSync(url, params);
        MarketHuShenFundBean bean = new MarketHuShenFundBean();
        if (!StringUtils.isEmpty(result)) {
            JSONObject object = new JSONObject(result);
            String code = object.optString("code");
            if (code != null && code.equals("0")) {
                if (position == 2) {
                    JSONArray jsonArray = object.optJSONArray("data");
                    JSONObject jsonObject;
                    if (jsonArray != null && jsonArray.length() > 0) {
                        // For the margin stats, the last array element supplies the values.
                        jsonObject = jsonArray.optJSONObject(jsonArray.length() - 1);
                        bean.setTdate(jsonObject.optString("tdate"));
                        bean.setValuse01(jsonObject.optString("fin_chg"));
                        bean.setValuse02(jsonObject.optString("fin_chg_d5"));
                        bean.setValuse03(jsonObject.optString("fin_chg_m1"));
                        bean.setValuse04(jsonObject.optString("fin_bal"));
                    }
                } else if (position == 1) {
                    JSONObject jsonObject = object.optJSONObject("data");
                    bean.setTdate(jsonObject.optString("tdate"));
                    bean.setValuse01(jsonObject.optString("mf_value"));
                    bean.setValuse02(jsonObject.optString("hold_total"));
                    bean.setValuse04(jsonObject.optString("mf_value_ttm"));
                    // The today flag is set only for position 1 and the default branch, never for
                    // position 2.
                    bean.setToday(isDaBan);
                } else {
                    JSONArray jsonArray = object.optJSONArray("data");
                    JSONObject jsonObject;
                    if (jsonArray != null && jsonArray.length() > 0) {
                        // For the money list, the first array element supplies the values.
                        jsonObject = jsonArray.optJSONObject(0);
                        bean.setTdate(DateUtils.convertFormat("yyyy-MM-dd HH:mm:ss", "yyy-MM-dd", jsonObject.optString("minute")));
                        bean.setValuse01(jsonObject.optString("cap_d3"));
                        bean.setValuse02(jsonObject.optString("cap_d5"));
                        bean.setValuse03(jsonObject.optString("cap_d10"));
                        bean.setValuse04(jsonObject.optString("cap_d20"));
                        bean.setToday(isDaBan);
                    }
                }
            }
        }
        // When the request fails, the bean comes back with no fields set, and mergeFundBean still
        // attaches the history rows to it.
        return bean;
    }

    /**
     * 显示主力资金图表
     */
    private void showFund(boolean isDaBan, MarketHuShenFundBean spontaneousFundsBean) throws Exception {
        // Fills slot 4 with the fund tab row and slot 5 with the chart, then posts. A bean without
        // a history list leaves both slots as they were.
        if (spontaneousFundsBean != null && spontaneousFundsBean.getMapList() != null) {
            NewHuShenBean tabsBean = new NewHuShenBean(7);
            tabsBean.setFund(true);
            tabsBean.setTabTitles(ResourceUtils.getStringArray(R.array.new_hushen_fund_tabs));
            hushenList.set(4, tabsBean);
            NewHuShenBean bean5 = new NewHuShenBean(5);
            bean5.setMarketHuShenFundBean(spontaneousFundsBean);
            bean5.setToday(isDaBan);
            hushenList.set(5, bean5);
            hushenListLive.postValue(hushenList);
        }
    }

    /**
     * 请求底部tabs数据
     */
    private void loadFundTabs() {
        List<Map<String, Object>> mapList = new ArrayList<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("name", "主力资金");
        // Each entry picks the white icon variant in dark style. The ETF entry below has one icon
        // for both styles.
        map1.put("imgId", GGStyleUtils.getInstance().isDarkStyle() ? R.mipmap.icon_main_fund_white : R.mipmap.icon_main_fund);

        Map<String, Object> map2 = new HashMap<>();
        map2.put("name", "龙虎榜");
        map2.put("imgId", GGStyleUtils.getInstance().isDarkStyle() ? R.mipmap.icon_hushen_long_white : R.mipmap.icon_hushen_long);


        Map<String, Object> map3 = new HashMap<>();
        map3.put("name", "融资融券");
        map3.put("imgId", GGStyleUtils.getInstance().isDarkStyle() ? R.mipmap.icon_hushen_rong_white : R.mipmap.icon_hushen_rong);


        Map<String, Object> map4 = new HashMap<>();
        map4.put("name", "北向资金");
        map4.put("imgId", GGStyleUtils.getInstance().isDarkStyle() ? R.mipmap.icon_noth_white : R.mipmap.icon_noth);


        Map<String, Object> map5 = new HashMap<>();
        map5.put("name", "阶段统计");
        map5.put("imgId", GGStyleUtils.getInstance().isDarkStyle() ? R.mipmap.icon_hushen_statistics_white : R.mipmap.icon_hushen_statistics);


        Map<String, Object> map6 = new HashMap<>();
        map6.put("name", "科创板");
        map6.put("imgId", GGStyleUtils.getInstance().isDarkStyle() ? R.mipmap.icon_ke_chuang_white : R.mipmap.icon_ke_chuang);

        Map<String, Object> map7 = new HashMap<>();
        map7.put("name", "涨停榜");
        map7.put("imgId", GGStyleUtils.getInstance().isDarkStyle() ? R.mipmap.icon_limit_up_white : R.mipmap.icon_limit_up);

        Map<String, Object> map8 = new HashMap<>();
        map8.put("name", "AH股");
        map8.put("imgId", GGStyleUtils.getInstance().isDarkStyle() ? R.mipmap.icon_a_h_img_white : R.mipmap.icon_a_h_img);

        Map<String, Object> map9 = new HashMap<>();
        map9.put("name", "ETF专区");
        map9.put("imgId", R.mipmap.icon_etf_prefecture);

        // The display order follows these add calls, not the order in which the maps were built.
        mapList.add(map6);
        mapList.add(map2);
        mapList.add(map7);
        mapList.add(map5);
        mapList.add(map4);
        mapList.add(map1);
        mapList.add(map3);
        mapList.add(map8);
        mapList.add(map9);

        NewHuShenBean bean2 = new NewHuShenBean(2);
        bean2.setMapList(mapList);
        hushenList.set(1, bean2);
        hushenListLive.postValue(hushenList);
    }

    // 取消全部订阅
    List<Map<String, String>> subscribeParams = new ArrayList<>();

    /**
     * Starts every loader in turn. The socket and HTTP ones finish on their own threads, and each
     * posts when it has filled its slots. The fund chain is observed on MainScheduler and its
     * Disposable is not kept, which is why the CheckResult warning is suppressed. Slots 7 to 9 are
     * set here without a post and become visible with the next post from any loader.
     */
    @SuppressLint("CheckResult")
    public void refresh(int position, boolean isDaBan, int hotIndex) {
        //全幅大盘图
        requestIndexList();

        //底部Tabs
        loadFundTabs();
        //市场总览
        requestMarketTotal();

        //请求确定性-100
        requestTop100();

        //市场资金
        loadFundData(position, isDaBan)
                .observeOn(MainScheduler.get())
                .subscribe(bean -> showFund(isDaBan, bean), Throwable::printStackTrace);

        //创建异动数据
        requestShortSignals();

        // Clickable hot-rank header, unlike the overview header in slot 2.
        NewHuShenBean bean7 = new NewHuShenBean(3, "热门榜单");
        bean7.setShowClick(true);
        hushenList.set(7, bean7);
        // Same row type as the fund tabs in slot 4, told apart by fund being false.
        NewHuShenBean bean8 = new NewHuShenBean(7);
        bean8.setFund(false);
        bean8.setTabTitles(ResourceUtils.getStringArray(R.array.new_hushen_hot_rank_tabs));
        hushenList.set(8, bean8);

        NewHuShenBean bean9 = new NewHuShenBean(8);
        hushenList.set(9, bean9);


        //请求热门数据
        loadHotRank(hotIndex);
    }

    /**
     * Always asks for the first page, from offset 0, for the given sort tab.
     */
    public void loadHotRank(int hotInex) {
        requestHotRank(hotInex, 0);
    }


    /**
     * zip waits for one item from each of the three sources and merges them into one bean. An
     * error from any of the three fails the whole result.
     */
    public Observable<MarketHuShenFundBean> loadFundData(int position, boolean isDaBan) {
        return Observable
                .zip(
                        buildFundObservable(isDaBan, position),
                        buildHistoryObservable(isDaBan, position),
                        fetchDealDay(),
                        (bean, list, map) -> mergeFundBean(bean, list, map)
                )
                .subscribeOn(IoScheduler.get());
    }


    /**
     * Appends the five fixed request ids to subscribeParams, which already holds any minute
     * entries, and hands the whole list to cancelAllSubscriptions. The list is not cleared here,
     * so a second call without a new first index push adds the five entries again.
     */
    public void subscribeAll() {
        Map<String, String> indexMap = new HashMap<>();
        indexMap.put("SUB_REQUEST_ID", "request_id_market_index_list");
        indexMap.put("SUB_MODULE_STR", "市场-指数订阅");

        Map<String, String> hotMap = new HashMap<>();
        hotMap.put("SUB_REQUEST_ID", "request_id_market_hot_top");
        hotMap.put("SUB_MODULE_STR", "市场-热门榜单");

        Map<String, String> shortMap = new HashMap<>();
        shortMap.put("SUB_REQUEST_ID", "request_id_short_line");
        shortMap.put("SUB_MODULE_STR", "市场-断线精灵");

        Map<String, String> totalMap = new HashMap<>();
        totalMap.put("SUB_REQUEST_ID", "request_id_market_total");
        totalMap.put("SUB_MODULE_STR", "市场-沪深-市场总览");

        Map<String, String> hundMap = new HashMap<>();
        hundMap.put("SUB_REQUEST_ID", "request_id_market_top_100");
        hundMap.put("SUB_MODULE_STR", "市场-沪深-确定性-100");

        subscribeParams.add(indexMap);
        subscribeParams.add(hotMap);
        subscribeParams.add(shortMap);
        subscribeParams.add(totalMap);
        subscribeParams.add(hundMap);
        SocketManager.getInstance().cancelAllSubscriptions(subscribeParams);
    }

    /**
     * Posts the whole shared minuteDataMap, keyed by sec_id, or null when a push is not a list.
     */
    public MutableLiveData<Map<String, List<StockMinuteData>>> minuteDataLive = new MutableLiveData<>();

    private HashMap<String, List<StockMinuteData>> minuteDataMap = new HashMap<>();

    private String[] minuteFields = new String[]{
            "m_close_price", "count", "stage", "minute", "days", "sec_id"
    };

    /**
     * Both req_id and module end with secId, so each index gets its own subscription and its own
     * cancel entry in subscribeParams. minuteDataList is kept by the callback across pushes.
     */
    public void subscribeMinute(String secId) {

        List<StockMinuteData> minuteDataList = new ArrayList<>();
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("sec_id", secId);
        hashMap.put("req_id", "request_id_stock_detail_minute_market" + secId);
        hashMap.put("limit", -1);
        hashMap.put("module", "市场分时订阅" + secId);

        List<Map<String, Object>> paramMapList = new ArrayList<>();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("name", "stage");
        paramMap.put("value", "5;4;8");
        paramMapList.add(paramMap);
        hashMap.put("params", paramMapList);

        Map<String, String> parMap = new HashMap<>();
        parMap.put("SUB_REQUEST_ID", "request_id_stock_detail_minute_market" + secId);
        parMap.put("SUB_MODULE_STR", "市场分时订阅" + secId);
        subscribeParams.add(parMap);


        SocketManager
                .getInstance()
                .sendRequestArray(8008, minuteFields, hashMap, new WebSocketImp() {
                    @Override
                    public void onSuccess(Object t) {
                        if (t instanceof List) {
                            List list = (List) t;
                            List<StockMinuteData> list1 = new ArrayList<>();
                            Map<String, Object> map;
                            StockMinuteData minuteBean;
                            String cName = "";
                            // cName ends up as the last non-empty sec_id in the push and decides
                            // below whether anything is posted.
                            for (int i = 0; i < list.size(); i++) {
                                map = (Map<String, Object>) list.get(i);
                                minuteBean = new StockMinuteData();
                                if (!StringUtils.isEmpty(String.valueOf(map.get("m_close_price")))) {
                                    minuteBean.setPrice(String.valueOf(map.get("m_close_price")));
                                }

                                if (!StringUtils.isEmpty(String.valueOf(map.get("sec_id")))) {
                                    cName = String.valueOf(map.get("sec_id"));
                                }

                                if (!StringUtils.isEmpty(String.valueOf(map.get("minute")))) {
                                    minuteBean.setDate(String.valueOf(map.get("minute")));
                                }
                                list1.add(minuteBean);
                            }


                            if (list1.size() > 0) {
                                // A push at least as long as the stored series counts as a full
                                // snapshot and replaces it. Because an empty stored list always
                                // takes this branch, the else branch can safely read the last
                                // element.
                                if (minuteDataList.size() <= list1.size()) {
                                    minuteDataList.clear();
                                    minuteDataList.addAll(list1);
                                } else {
                                    StockMinuteData lastBean;
                                    StockMinuteData stockMinuteBean;
                                    for (int i = 0; i < list1.size(); i++) {
                                        // The last element is read again on each pass, so a row
                                        // appended in one pass is the row compared in the next.
                                        lastBean = minuteDataList.get(minuteDataList.size() - 1);
                                        stockMinuteBean = list1.get(i);
                                        // A row with no minute, or with the same minute as the
                                        // last row, updates the last row's non-empty fields in
                                        // place. For example, last (09:31, 10.0) with row (09:31,
                                        // 10.2) becomes (09:31, 10.2), and a following row (09:32,
                                        // no price) is appended with price 10.2.
                                        if (stockMinuteBean.getDate() == null || stockMinuteBean.getDate().equals(lastBean.getDate())) {
                                            if (!StringUtils.isEmpty(stockMinuteBean.getDate())) {
                                                lastBean.setDate(stockMinuteBean.getDate());
                                            }
                                            if (!StringUtils.isEmpty(stockMinuteBean.getPrice())) {
                                                lastBean.setPrice(stockMinuteBean.getPrice());
                                            }
                                        } else {
                                            if (StringUtils.isEmpty(stockMinuteBean.getDate())) {
                                                stockMinuteBean.setDate(lastBean.getDate());
                                            }
                                            if (StringUtils.isEmpty(stockMinuteBean.getPrice())) {
                                                stockMinuteBean.setPrice(lastBean.getPrice());
                                            }
                                            minuteDataList.add(stockMinuteBean);
                                        }
                                    }
                                }
                            }

                            // Only a push whose sec_id matches this subscription is posted. A push
                            // without any sec_id still changes minuteDataList but posts nothing.
                            if (cName.equals(secId)){
                                minuteDataMap.put(secId, minuteDataList);
                                minuteDataLive.postValue(minuteDataMap);
                            }
                        } else {
                            minuteDataLive.postValue(null);
                        }
                    }
                });
    }


}
