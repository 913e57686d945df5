/*
 * Drives the Hong Kong market screen by keeping one five-slot list of MarketHuSenBean rows and
 * posting that same list through hotLiveData whenever a slot changes. loadData must run first,
 * because it creates the slots that the socket callbacks later replace with set: 0 for indices, 1
 * for the hot title, 2 for the hot list, 3 for the billboard title and 4 for the billboard list.
 * Three WebSocket subscriptions, each with its own merge state, feed slots 0, 2 and 4, while an
 * HTTP call sets the banner text in tipLiveData. unsubscribeAll cancels the same three
 * subscriptions by request id.
 */
package com.dormelio.moudle_market.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.dormelio.common.common.UserUtils;
import com.dormelio.lib_ws.impl.WebSocketImp;
import com.dormelio.moudle_market.newmarket.bean.MarketHuSenBean;
import com.dormelio.moudle_market.ui.fragment.HkStockFgt;
import com.dormelio.zt_new_common.bean.StockDataBean;
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel;
import com.dormelio.zt_new_common.net.observer.BaseStringObserver;

import util.DateUtils;
import util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.market.sort.ListMerger;

import app.helper.RxSchedulers;
import app.helper.ViewModels;

import app.socket.SocketManager;

import app.market.api.MarketApiProvider;

import com.google.gson.reflect.TypeToken;

public class HkStockViewModel extends RefreshViewModel {

    /**
     * Evaluated once, when the class is initialised, so it carries the account id current at that
     * moment.
     */
    public static final String topTitleTag = "HK_TOP_TITLE_TAG" + UserUtils.getAccountId();

    /**
     * Receives marketList itself on every update, so observers always get the same list instance
     * with one slot replaced.
     */
    public MutableLiveData<List<MarketHuSenBean>> hotLiveData = new MutableLiveData<>();
    /**
     * Must hold five entries before any load callback runs, since the callbacks write with set(0),
     * set(2) and set(4) and would throw IndexOutOfBoundsException on a shorter list.
     */
    public List<MarketHuSenBean> marketList = new ArrayList<>();

    /**
     * Pool code for the hot list; with the value HK002, loadHotList asks the server to order by
     * volume instead of change rate.
     */
    public String hotPool = "HK002";
    public String billboardPool = "HK002";

    /**
     * Banner text; an empty string is posted on every failure path and for a non-zero response
     * code.
     */
    public MutableLiveData<String> tipLiveData = new MutableLiveData<>();

    /**
     * Field names requested in the socket messages; the index feed also asks for price_change,
     * while the lists take volume instead.
     */
    private String[] indexFields = new String[]{"sec_id", "sec_name", "price", "price_change", "price_change_rate"};
    private String[] listFields = new String[]{"sec_id", "sec_name", "price", "price_change_rate", "volume"};

    /**
     * Error consumer for the Rx chain in loadTradeStatus; it ignores the throwable and only clears
     * the tip.
     */
    private void handleError(Throwable throwable) throws Exception {
        tipLiveData.postValue("");
    }

    /**
     * Copies the five quote fields from one pushed map onto the bean. Each field is written only
     * when its String.valueOf form is non-empty, so an empty string in a push leaves the bean's
     * current value in place.
     */
    private void fillBean(StockDataBean stockDataBean, Map<String, Object> item) {
        if (!StringUtils.isEmpty(String.valueOf(item.get("sec_id")))) {
            stockDataBean.setSec_id(String.valueOf(item.get("sec_id")));
        }
        if (!StringUtils.isEmpty(String.valueOf(item.get("sec_name")))) {
            stockDataBean.setSec_name(String.valueOf(item.get("sec_name")));
        }
        if (!StringUtils.isEmpty(String.valueOf(item.get("price")))) {
            stockDataBean.setPrice(String.valueOf(item.get("price")));
        }
        if (!StringUtils.isEmpty(String.valueOf(item.get("price_change")))) {
            stockDataBean.setPrice_change(String.valueOf(item.get("price_change")));
        }
        if (!StringUtils.isEmpty(String.valueOf(item.get("price_change_rate")))) {
            stockDataBean.setPrice_change_rate(String.valueOf(item.get("price_change_rate")));
        }
    }

    /**
     * 获取港股交易状态
     */
    public void loadTradeStatus() {
        // Today's date is both the request argument and part of the holiday message, so it is read
        // once here.
        String today = DateUtils.formatNow(DateUtils.DATE_PATTERN);
        addDisposable(MarketApiProvider.getApi()
                .getIsDeal(today)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseStringObserver() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        tipLiveData.postValue("");
                    }

                    @Override
                    public void onSuccess(String result) throws Exception {
                        JSONObject jsonObject = new JSONObject(result);
                        // Only code 0 is treated as a valid answer; any other code clears the tip.
                        if (jsonObject.optInt("code") == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // 1 为交易日，否则休市
                            if (data.optInt("is_deal") == 1) {
                                tipLiveData.postValue("港股行情延迟15分钟");
                            } else {
                                tipLiveData.postValue("节假日港股休市  ( " + today + " )");
                            }
                        } else {
                            tipLiveData.postValue("");
                        }
                    }
                }, throwable -> handleError(throwable)));
    }

    /**
     * Reads the tab position held in the application-scoped StockDetailApplicationViewModel; -1
     * signals that no position has been set yet.
     */
    public int getDetailTab() {
        StockDetailApplicationViewModel applicationViewModel = ViewModels.getApplicationViewModel(StockDetailApplicationViewModel.class);
        Integer integer = applicationViewModel.position.getValue();
        if (integer == null) {
            return -1;
        } else {
            return integer;
        }
    }

    /**
     * Sorts the given list in place, highest change rate first, and returns that same list. Rates
     * go through Double.parseDouble, so a null rate throws NullPointerException and a non-numeric
     * one NumberFormatException. Example: 0.05, -0.01, 0.12 become 0.12, 0.05, -0.01.
     */
    public List<StockDataBean> sortByChangeRate(List<StockDataBean> mSecurityInfoList) {
        Collections.sort(mSecurityInfoList, new Comparator<StockDataBean>() {
            @Override
            public int compare(StockDataBean o1, StockDataBean o2) {
                // 按涨跌幅降序
                return Double.compare(Double.parseDouble(o2.getPrice_change_rate()), Double.parseDouble(o1.getPrice_change_rate()));
            }
        });
        return mSecurityInfoList;
    }

    /**
     * Subscribes to the first 20 securities of the pool, ordered on price_change_rate with
     * order_type -1. On each push it places the merged rows into slot 4 without any local sorting.
     * The parameter shadows the hotPool field and is what actually selects the pool.
     */
    public void loadBillboard(String hotPool) {
        Map<String, Object> params = new HashMap<>();
        params.put("req_id", "request_id_hk_list_billboard");
        params.put("module", "市场-港股-列表" + hotPool);
        params.put("sec_pool", hotPool);
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> item = new HashMap<>();
        item.put("name", "sec_pool_type");
        item.put("value", 0);
        list.add(item);
        params.put("params", list);

        params.put("from", 0);
        params.put("limit", 20);
        params.put("order", "price_change_rate");
        params.put("order_type", -1);

        // Captured by the callback and passed to every merge call, so each push is merged against
        // state kept for this one subscription; a new call starts from an empty list.
        final List<StockDataBean> merged = new ArrayList<>();
        ListMerger<StockDataBean> merger = new ListMerger<>();

        SocketManager.getInstance().sendRequestArray(8001, listFields, params, new WebSocketImp() {
            @Override
            public void onSuccess(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    //1. 数据转换
                    List<StockDataBean> list = GsonUtils.fromJson(msg, new TypeToken<List<StockDataBean>>() {
                    }.getType());
                    //2. 对数据归并
                    List<StockDataBean> result = merger.merge(merged, list);
                    //3. 具体业务处理
                    MarketHuSenBean marketHuSenBean = new MarketHuSenBean();
                    marketHuSenBean.setDataType(HkStockFgt.TYPE_BILLBOARD_LIST);
                    marketHuSenBean.setData((ArrayList<StockDataBean>) result);
                    // Replaces the whole slot with a fresh bean rather than changing the old one.
                    marketList.set(4, marketHuSenBean);
                    hotLiveData.postValue(marketList);
                }
            }
        });
    }

    /**
     * Subscribes to up to 100 securities, ordered on volume for pool HK002 and on
     * price_change_rate otherwise. On each push it re-sorts the rows locally by change rate and
     * shows only the top ten in slot 2.
     */
    public void loadHotList(String hotPool) {
        Map<String, Object> params = new HashMap<>();
        params.put("req_id", "request_id_hk_list_hot");
        params.put("module", "市场-港股-列表" + hotPool);
        params.put("sec_pool", hotPool);
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> item = new HashMap<>();
        item.put("name", "sec_pool_type");
        item.put("value", 0);
        list.add(item);
        params.put("params", list);

        params.put("from", 0);
        params.put("limit", 100);
        params.put("order", hotPool.equals("HK002") ? "volume" : "price_change_rate");
        params.put("order_type", -1);

        final List<StockDataBean> merged = new ArrayList<>();
        ListMerger<StockDataBean> merger = new ListMerger<>();

        SocketManager.getInstance().sendRequestArray(8001, listFields, params, new WebSocketImp() {
            @Override
            public void onSuccess(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    //1. 数据转换
                    List<StockDataBean> list = GsonUtils.fromJson(msg, new TypeToken<List<StockDataBean>>() {
                    }.getType());
                    //2. 对数据归并
                    List<StockDataBean> result = merger.merge(merged, list);
                    //3. 具体业务处理
                    sortByChangeRate(result);
                    // Slot 2 is only updated when more than ten rows arrived; with ten or fewer
                    // the previous content stays. Example: 100 merged rows, once sorted by rate,
                    // give rows 0 to 9 as the hot list.
                    if (result != null && result.size() > 10) {
                        ArrayList<StockDataBean> sortList = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            if (i <= 9) {
                                sortList.add(result.get(i));
                            }
                        }
                        MarketHuSenBean marketHuSenBean = new MarketHuSenBean();
                        marketHuSenBean.setDataType(HkStockFgt.TYPE_HOT_LIST);
                        marketHuSenBean.setData(sortList);
                        marketList.set(2, marketHuSenBean);
                        hotLiveData.postValue(marketList);
                    }
                }
            }
        });
    }

    /**
     * Subscribes to the three Hong Kong indices and keeps their beans in indexList. That list
     * lives for this subscription and is reused across pushes, so later pushes update the same
     * objects.
     */
    public void loadIndices() {
        Map<String, Object> params = new HashMap<>();
        params.put("sec_id", "HSI.HK;HSCEI.HK;HSCCI.HK");
        params.put("req_id", "request_id_market_index_hk_list");
        params.put("module", "市场-港股-指数订阅");
        final ArrayList<StockDataBean> indexList = new ArrayList<>();

        SocketManager.getInstance().sendRequestArray(8001, indexFields, params, new WebSocketImp() {
            @Override
            public void onSuccess(Object msgObj) {
                if (msgObj instanceof List) {
                    List list = (List) msgObj;
                    Map<String, Map<String, Object>> tmp = new HashMap<>();

                    // The first non-empty push builds the beans in the order received. An empty
                    // first push leaves the list empty, the method then returns below without
                    // posting, and the next push is treated as the first again.
                    if (indexList.size() == 0) {            // data empty
                        for (int i = 0; i < list.size(); i++) {
                            Map<String, Object> item = (Map<String, Object>) list.get(i);
                            StockDataBean stockDataBean = new StockDataBean();
                            fillBean(stockDataBean, item);
                            indexList.add(stockDataBean);
                        }
                    } else {
                        // 1. 数据转换关系
                        for (int i = 0; i < list.size(); i++) {
                            Map<String, Object> item = (Map<String, Object>) list.get(i);
                            // Indexed by sec_id so each existing bean can find its update; entries
                            // whose id matches no bean are dropped.
                            tmp.put(String.valueOf(item.get("sec_id")), item);
                        }
                    }

                    // Skipped on the first push, where tmp stays empty because the beans were just
                    // built directly from the push.
                    if (tmp.size() > 0) {
                        //2. 对数据归并
                        for (int i = 0; i < indexList.size(); i++) {
                            StockDataBean stockDataBean = indexList.get(i);
                            Map<String, Object> item = tmp.get(stockDataBean.getSec_id());
                            if (item != null) {
                                // The existing bean is updated, so fields missing from the push
                                // keep their earlier values.
                                stockDataBean.setSec_name(stockDataBean.getSec_name());
                                fillBean(stockDataBean, item);
                                indexList.set(i, stockDataBean);
                            }
                        }
                    }
                    if (indexList == null || indexList.size() == 0) {
                        return;
                    }
                    MarketHuSenBean marketHuSenBean = new MarketHuSenBean();
                    marketHuSenBean.setDataType(HkStockFgt.TYPE_INDEX);
                    marketHuSenBean.setData(indexList);
                    marketList.set(0, marketHuSenBean);
                    hotLiveData.postValue(marketList);
                }
            }
        });
    }

    /**
     * Cancels the three subscriptions by request id: the index one with its module string, and the
     * two lists with the current hotPool and billboardPool values.
     */
    public void unsubscribeAll() {
        SocketManager.getInstance().cancelSubscription("request_id_market_index_hk_list", "市场-港股-指数订阅");
        SocketManager.getInstance().cancelSubscription("request_id_hk_list_hot", hotPool);
        SocketManager.getInstance().cancelSubscription("request_id_hk_list_billboard", billboardPool);
    }

    @Override
    public void loadData() {
        // Placeholders are created only once, so repeated loadData calls keep the existing five
        // slots. Slots 1 and 3 get the title types, while 0, 2 and 4 stay untyped until data
        // arrives.
        if (marketList.size() == 0) {
            for (int i = 0; i < 5; i++) {
                MarketHuSenBean marketHuSenBean = new MarketHuSenBean();
                if (i == 1) {
                    marketHuSenBean.setDataType(HkStockFgt.TYPE_HOT_TITLE);
                }
                if (i == 3) {
                    marketHuSenBean.setDataType(HkStockFgt.TYPE_BILLBOARD_TITLE);
                }
                marketList.add(marketHuSenBean);
            }
        }

        // All four requests are started together; their callbacks may arrive in any order because
        // each one writes only its own slot.
        loadTradeStatus();
        loadIndices();
        loadHotList(hotPool);
        loadBillboard(billboardPool);
    }

    @Override
    public void onRefresh() {

    }
}
