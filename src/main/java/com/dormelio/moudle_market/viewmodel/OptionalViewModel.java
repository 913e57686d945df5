/*
 * Keeps the watchlist screen's LiveData fed from two sources: REST calls through MarketApiProvider
 * (hot stock list, theme warning, weekly stat score) and websocket quote subscriptions sent as
 * request 8001 through SocketManager (top-left index, pop-up tab values, one hot stock). All three
 * socket requests ask for the same quoteFields columns and are told apart only by their req_id and
 * module strings. cancelPopTabs and registerSubscriptions cancel by those same strings, so the
 * pairs must stay identical in both places. loadThemeData shares one map between the theme REST
 * result and the pop-tab socket pushes, and posts the whole map to indexData whenever either side
 * delivers.
 */
package com.dormelio.moudle_market.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.dormelio.common.common.UserUtils;
import com.dormelio.lib_ws.impl.WebSocketImp;
import com.dormelio.moudle_market.model.NewAIHotStockBean;
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;
import com.dormelio.zt_new_common.net.observer.BaseObserver;
import com.dormelio.zt_new_common.net.observer.BaseStringObserver;
import com.google.gson.JsonObject;

import format.NumberFormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.helper.RxSchedulers;
import app.helper.StockCodeUtils;

import app.socket.SocketManager;

import app.market.api.MarketApiProvider;

public class OptionalViewModel extends BaseViewModel {

    /**
     * price, shortName and priceChangeRate are written only by subscribeTopIndex; shortName shows
     * "--" until a usable name arrives.
     */
    public MutableLiveData<Double> price = new MutableLiveData<>();
    public MutableLiveData<String> shortName = new MutableLiveData<>("--");
    public MutableLiveData<Double> priceChangeRate = new MutableLiveData<>();

    /**
     * Starts as an empty list rather than null, and onHotStocksError re-posts whatever it holds,
     * so observers never receive null from this class.
     */
    public MutableLiveData<List<NewAIHotStockBean>> hotStocks = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<NewAIHotStockBean> hotStock = new MutableLiveData<>();

    /**
     * null means no score should be shown; loadStat posts null for weekdays, for the per-account
     * cleared flag and for every failure path.
     */
    public MutableLiveData<Double> statScore = new MutableLiveData<>(null);

    /**
     * Carries up to two keys: "index_theme_warn" maps to a Map<String, String> from the theme
     * call, and "index_tab_value" maps sec_id to one quote row from the pop-tab subscription.
     */
    public MutableLiveData<Map<String, Object>> indexData = new MutableLiveData<>();


    /**
     * On failure the current list is posted again, so observers still get a callback, with
     * unchanged data.
     */
    public void loadHotStocks() {
        register(MarketApiProvider.get()
                .getAIHotStockList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<NewAIHotStockBean>>() {
                    @Override
                    public void onSuccess(List<NewAIHotStockBean> hotStockBeans) {
                        hotStocks.postValue(hotStockBeans);
                    }
                }, this::onHotStocksError));

    }

    /**
     * Every pushed row updates the three top-left fields independently; a null field leaves its
     * LiveData untouched.
     */
    public void subscribeTopIndex(String secId) {
        Map<String, Object> param = new HashMap();
        param.put("sec_id", secId);
        param.put("req_id", "request_id_top_left_index");
        param.put("module", "自选股左上角指数行情");
        SocketManager.getInstance().sendRequestArray(8001,
                quoteFields,
                param,
                new WebSocketImp() {
                    @Override
                    public void onSuccess(Object object) {
                        // Pushes that are not a List are ignored silently.
                        if (object instanceof List) {
                            List<Map<String, Object>> quoteFieldModels = (List<Map<String, Object>>) object;
                            for (Map<String, Object> model : quoteFieldModels) {
                                String name = (String) model.get("sec_name");
                                Double priceValue = (Double) model.get("price");
                                Double rateValue = (Double) model.get("price_change_rate");

                                // Only names longer than two characters are posted, cut to their
                                // first two; a name of one or two characters is never posted, so
                                // shortName keeps its previous value or "--".
                                if (name != null && name.length() > 2) {
                                    shortName.postValue(name.substring(0, 2));
                                }
                                if (rateValue != null) {
                                    priceChangeRate.postValue(rateValue);
                                }
                                if (priceValue != null) {
                                    price.postValue(priceValue);
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Starts the theme REST call and then, without waiting for it, the pop-tab subscription; both
     * write into the same dataMap. Whichever answers first posts a map that lacks the other key.
     */
    public void loadThemeData(List<String> reqIds) {
        Map<String, Object> dataMap = new HashMap<>();
        register(requestTheme().subscribe(new BaseStringObserver() {
            @Override
            public void onSuccess(String bean) {
                Map<String, String> values = new HashMap<>();
                try {
                    JSONObject object = new JSONObject(bean);
                    // getInt throws when "code" is absent; the catch below swallows that and
                    // values stays empty.
                    int code = object.getInt("code");
                    if (code == 0) {
                        JSONArray jsonArray = object.optJSONArray("data");
                        // Only the first element of "data" is read; further elements are ignored.
                        if (jsonArray != null && jsonArray.length() > 0) {
                            JSONObject jsonObject = jsonArray.optJSONObject(0);
                            values.put("type", jsonObject.optString("type"));
                            values.put("stockName", jsonObject.optString("stock_name1"));
                            values.put("updateTime", jsonObject.optString("update_time"));
                        }
                    }
                } catch (Exception e) {

                }
                // Runs on bad codes, empty data and parse failures too, so observers always find
                // the "index_theme_warn" key, possibly mapped to an empty map.
                dataMap.put("index_theme_warn", values);
                indexData.postValue(dataMap);
            }
        }, e -> onThemeError(dataMap, e)));
        // Receives the same dataMap instance, which is why socket pushes and the theme result
        // accumulate in one map.
        subscribePopTabs(reqIds, dataMap);
    }


    /**
     * 订阅左上角弹窗数据
     */
    public void subscribePopTabs(List<String> reqIds, Map<String, Object> dataMap) {
        // All requested ids go into one request, joined with semicolons.
        Map<String, Object> param = new HashMap();
        param.put("sec_id", SocketManager.getInstance().joinWithSemicolon(reqIds));
        param.put("req_id", "request_id_pop_top_tab_values");
        param.put("module", "订阅左上角弹窗数据");
        SocketManager.getInstance().sendRequestArray(8001,
                quoteFields,
                param,
                new WebSocketImp() {
                    @Override
                    public void onSuccess(Object object) {
                        if (object instanceof List) {
                            List<Map<String, Object>> quoteFieldModels = (List<Map<String, Object>>) object;
                            // Rows are keyed by String.valueOf(sec_id): a row without sec_id is
                            // stored under "null", and a repeated id keeps the later row.
                            Map<String, Map<String, Object>> tabsValue = new HashMap<>();
                            for (int i = 0; i < quoteFieldModels.size(); i++) {
                                Map<String, Object> data = quoteFieldModels.get(i);
                                tabsValue.put(String.valueOf(data.get("sec_id")), data);
                            }
                            // Each push replaces the whole tab map rather than merging it with the
                            // previous one.
                            dataMap.put("index_tab_value", tabsValue);
                            indexData.postValue(dataMap);
                        }
                    }
                });
    }

    /**
     * Calendar.DAY_OF_WEEK counts from Sunday=1 to Saturday=7, so 3 to 6 are Tuesday to Friday. On
     * a Wednesday (4), null is posted with no request. The week stat is fetched only on Saturday,
     * Sunday or Monday, and only while the account's cleared flag is false.
     */
    public void loadStat() {
        Calendar calendar= Calendar.getInstance();
        Date date=new Date(System.currentTimeMillis());
        calendar.setTime(date);
        // 判断是否是周二至周五
        int day=calendar.get(Calendar.DAY_OF_WEEK);
        // The flag is stored per account by prefixing the account id to the key, and defaults to
        // false when unset.
        final boolean clear = SPUtils.getInstance().getBoolean(UserUtils.getAccountId() + "is_delete_week", false);
        if(day==3||day==4||day==5||day==6){
            statScore.postValue(null);
        }else{
            if(clear){
                statScore.postValue(null);
            }else{
                register(MarketApiProvider.get()
                        .getWeekStat(UserUtils.getToken())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new BaseStringObserver() {
                            @Override
                            public void onSuccess(String s) {
                                try {
                                    final JSONObject jsonObject = new JSONObject(s);
                                    int code = jsonObject.optInt("code");
                                    if (code == 0) {
                                        final JSONObject object = jsonObject.optJSONObject("data");
                                        // optDouble yields NaN when "stat_pjsz" is missing, so
                                        // statScore can hold NaN rather than null.
                                        double statScoreValue = object.optDouble("stat_pjsz");
                                        statScore.postValue(statScoreValue);
                                    } else {
                                        statScore.postValue(null);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    statScore.postValue(null);
                                }

                            }
                        },this::onStatError));
            }
        }
    }


    /**
     * Already applies the schedulers, so loadThemeData subscribes to it directly. The token passed
     * may be null.
     */
    private Observable<JsonObject> requestTheme() {
        return MarketApiProvider.get().getThemeWarn("theme", "-1", UserUtils.getTokenOrNull()).compose(RxSchedulers.applySchedulers());
    }

    private void onHotStocksError(Throwable e) throws Exception {
        hotStocks.postValue(hotStocks.getValue());
    }

    /**
     * Posts dataMap as it stands, which may already hold "index_tab_value" but has no
     * "index_theme_warn" key.
     */
    private void onThemeError(Map<String, Object> dataMap, Throwable e) throws Exception {
        indexData.postValue(dataMap);
    }

    private void onStatError(Throwable e) throws Exception {
        statScore.postValue(null);
    }

    /**
     * Shared by all three socket subscriptions. "sec_id" must stay in the list because
     * subscribePopTabs keys its rows by it. The field is initialised at construction, before any
     * method can run.
     */
    private String[] quoteFields = new String[]{
            "sec_name",             //名称
            "price",                //最新价
            "price_change_rate",    //涨跌幅
            "sec_id"
    };

    /**
     * Updates the passed bean in place and posts that same instance once per pushed row, even when
     * both price and rate are null. The price goes through NumberFormatUtils.formatNumber, while
     * the rate is stored as the raw Double.toString text, for example 0.0123 becomes "0.0123".
     */
    public void subscribeHotStock(NewAIHotStockBean market) {
        Map<String, Object> param = new HashMap();
        param.put("sec_id", StockCodeUtils.toStandardCode(market.getFullcode()));
        param.put("req_id", "request_id_ai_hot");
        param.put("module", "订阅底部AI热股行情");
        SocketManager.getInstance().sendRequestArray(8001,
                quoteFields,
                param,
                new WebSocketImp() {
                    @Override
                    public void onSuccess(Object object) {
                        if (object instanceof List) {
                            List<Map<String, Object>> quoteFieldModels = (List<Map<String, Object>>) object;
                            for (Map<String, Object> model : quoteFieldModels) {
                                Double priceValue = (Double) model.get("price");
                                Double rateValue = (Double) model.get("price_change_rate");
                                if (priceValue != null) {
                                    market.setPrice(NumberFormatUtils.formatNumber(priceValue));
                                }
                                if (rateValue != null) {
                                    market.setPrice_change_rate(rateValue.toString());
                                }
                                hotStock.postValue(market);
                            }
                        }
                    }
                });
    }


    /**
     * 取消订阅左上角数据
     */
    public void cancelPopTabs() {
        // Only the pop-tab subscription is cancelled; the req_id and module must match those sent
        // in subscribePopTabs.
        SocketManager.getInstance().cancelSubscription("request_id_pop_top_tab_values", "订阅左上角弹窗数据");
    }



    /**
     * 注销所有订阅
     */
    public void registerSubscriptions() {
        // Each entry pairs the req_id and module string sent by one of subscribePopTabs,
        // subscribeHotStock and subscribeTopIndex. A new subscription that is not listed here
        // would stay active.
        List<Map<String, String>> mapList = new ArrayList<>();

        Map<String, String> popParam = new HashMap();
        popParam.put("SUB_REQUEST_ID", "request_id_pop_top_tab_values");
        popParam.put("SUB_MODULE_STR", "订阅左上角弹窗数据");

        Map<String, String> hotParam = new HashMap();
        hotParam.put("SUB_REQUEST_ID", "request_id_ai_hot");
        hotParam.put("SUB_MODULE_STR", "订阅底部AI热股行情");

        Map<String, String> indexParam = new HashMap();
        indexParam.put("SUB_REQUEST_ID", "request_id_top_left_index");
        indexParam.put("SUB_MODULE_STR", "自选股左上角指数行情");

        mapList.add(popParam);
        mapList.add(hotParam);
        mapList.add(indexParam);

        SocketManager.getInstance().cancelAllSubscriptions(mapList);
    }
}
