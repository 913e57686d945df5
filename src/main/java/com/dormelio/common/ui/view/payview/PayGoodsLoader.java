/*
 * Fetches a goods item's list entry and its detail data as two background HTTP requests, then
 * joins them into one map handed to a callback on the main thread. loadOrderInfo is the only
 * public entry point. It combines loadGoodsList and loadGoodsDetail, which post the goods code to
 * different endpoints and turn the JSON replies into flat string-keyed maps through parseGoodsList
 * and parseGoodsDetail. An empty reply, a non-zero code or a JSON parse failure gives an empty or
 * partly filled map rather than an error, so the callback still receives a result.
 */
package com.dormelio.common.ui.view.payview;

import android.annotation.SuppressLint;

import com.dormelio.common.common.UserUtils;

import util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import mainthread.MainScheduler;
import schedulers.IoScheduler;
import http.HttpClient2;

public class PayGoodsLoader {

    /**
     * Emits one map built on the io scheduler. The argument s is ignored and the captured
     * goodsCode is sent instead; both hold the same value. An empty response, or a null parse
     * result, becomes an empty map because RxJava 2 does not allow map to emit null.
     */
    private Observable<Map<String, String>> loadGoodsList(String goodsCode) {
        return Observable.just(goodsCode).map(new Function<String, Map<String, String>>() {
            @Override
            public Map<String, String> apply(String s) throws Exception {
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("goods_code", goodsCode); //产品代码
                paramsMap.put("product_type", "2"); //产品类型
                String result = HttpClient2.request("v1/ft_sf_goods/list_goods", paramsMap);
                Map<String, String> goodsMap = !StringUtils.isEmpty(result) ? parseGoodsList(result, goodsCode) : null;
                return goodsMap == null ? new HashMap<>() : goodsMap;
            }
        }).subscribeOn(IoScheduler.io());
    }

    /**
     * Uses the same single-emission pattern as loadGoodsList but calls the detail endpoint. The
     * request carries the login token when a user is logged in, and account_id "1" otherwise.
     */
    private Observable<Map<String, Object>> loadGoodsDetail(String goodsCode) {
        return Observable.just(goodsCode).map(new Function<String, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(String s) throws Exception {
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("goods_code", goodsCode); //产品代码
                if (UserUtils.isLogin()) {
                    paramsMap.put("token", UserUtils.getToken()); //用户登录标识
                } else {
                    paramsMap.put("account_id", "1"); // 未登陆用户账号
                }
                paramsMap.put("product_type", "2"); //产品类型
                String result = HttpClient2.request("v1/ft_sf_goods/get", paramsMap);
                Map<String, Object> detailMap = !StringUtils.isEmpty(result) ? parseGoodsDetail(result) : null;
                return detailMap == null ? new HashMap<>() : detailMap;
            }
        }).subscribeOn(IoScheduler.io());
    }

    /**
     * Scans every element of data and copies fields from each one whose code equals goodsCode. If
     * several elements match, the last one wins because its values overwrite the same keys.
     * Returns an empty map when code is non-zero, data is absent or empty, nothing matches, or the
     * JSON fails to parse.
     */
    private Map<String, String> parseGoodsList(String result, String goodsCode) {
        Map<String, String> goodsMap = new HashMap<>();
        try {
            JSONObject root = new JSONObject(result);
            // optInt returns 0 when code is missing, so a reply without a code field is treated as
            // success.
            if (root.optInt("code") == 0) {
                JSONArray array = root.optJSONArray("data");
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject itemObject = array.optJSONObject(i);
                        if (itemObject.optString("code").equals(goodsCode)) {
                            String goodsImage = itemObject.optString("image_url");
                            String goodsActivityPrice = itemObject.optString("activity_price");
                            int isActivity = itemObject.optInt("isActivity", 0);
                            String goodsPrice = itemObject.optString("price");
                            // The activity price replaces the list price only when isActivity is 1
                            // and activity_price is non-empty. For example, isActivity 1,
                            // activity_price "9.9" and price "19.9" give GOODS_PRICE "9.9". With
                            // isActivity 1 and an empty activity_price, GOODS_PRICE falls back to
                            // "19.9".
                            if (isActivity == 1 && !StringUtils.isEmpty(goodsActivityPrice)) {
                                goodsMap.put("GOODS_PRICE", goodsActivityPrice);
                            } else {
                                goodsMap.put("GOODS_PRICE", goodsPrice);
                            }
                            String goodsUnit = itemObject.optString("unit");
                            String goodsOrderName = itemObject.optString("name");
                            goodsMap.put("GOODS_IMAGE", goodsImage);
                            goodsMap.put("GOODS_UNIT", goodsUnit);
                            goodsMap.put("ORDER_NAME", goodsOrderName);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return goodsMap;
    }

    /**
     * Reads name, unit and price from the data object. Each discount entry becomes a map of
     * BASIC_DEADLINE, BASIC_UNIT, DISSCOUNT_PRICE, PRICE_ID and DISSCOUNT, and these maps are
     * collected in order into one list.
     */
    private Map<String, Object> parseGoodsDetail(String result) {
        Map<String, Object> dataMap = new HashMap<>();
        try {
            JSONObject root = new JSONObject(result);
            JSONObject dataObject = root.optJSONObject("data");
            if (root.optInt("code") == 0) {
                JSONArray array = dataObject.optJSONArray("discount");
                String orderName = dataObject.optString("name");
                String goodsUnit = dataObject.optString("unit");
                String goodsPrice = dataObject.optString("price");
                dataMap.put("ORDER_NAME", orderName);
                dataMap.put("GOODS_UNIT", goodsUnit);
                dataMap.put("GOODS_PRICE", goodsPrice);
                List<Map<String, String>> priceList = new ArrayList<>();
                if (array != null && array.length() > 0) {
                    priceList.clear();
                    for (int i = 0; i < array.length(); i++) {
                        Map<String, String> priceMap = new HashMap<>();
                        JSONObject itemObject = array.optJSONObject(i);
                        String deadlineBegin = itemObject.optString("basic_deadline");
                        String deadlineUnit = itemObject.optString("basic_unit");
                        String disscountPrice = itemObject.optString("discount_price");
                        String priceID = itemObject.optString("price_id");
                        String disscount = itemObject.optString("discount");
                        priceMap.put("BASIC_DEADLINE", deadlineBegin);
                        priceMap.put("BASIC_UNIT", deadlineUnit);
                        priceMap.put("DISSCOUNT_PRICE", disscountPrice);
                        priceMap.put("PRICE_ID", priceID);
                        priceMap.put("DISSCOUNT", disscount);
                        priceList.add(priceMap);
                    }
                }
                // This key is written whenever code is 0, so consumers get an empty list rather
                // than a missing key when there are no discounts.
                dataMap.put("GOODS_ORDER_DISCOUNT", priceList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return dataMap;
    }


    /**
     * zip waits for one value from each source. Because both sources subscribe on the io
     * scheduler, the two requests run in parallel. The merged map holds the list result under
     * GOODS_CONDUCT and the detail result under GOODS_ORDER_INFO. The subscription is discarded
     * and no error consumer is given, so an exception from either request never reaches the
     * callback.
     */
    @SuppressLint("CheckResult")
    public void loadOrderInfo(String goodsCode,OrderInfoCallback callback) {
        Observable.zip(
                loadGoodsList(goodsCode), loadGoodsDetail(goodsCode), new BiFunction<Map<String, String>, Map<String, Object>, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> apply(Map<String, String> pairIncomeMap, Map<String, Object> orderConductMap) throws Exception {
                        Map<String, Object> totalMap = new HashMap<>();
                        totalMap.put("GOODS_CONDUCT", pairIncomeMap);
                        totalMap.put("GOODS_ORDER_INFO", orderConductMap);
                        return totalMap;
                    }
                }
        ).observeOn(MainScheduler.mainThread()).subscribe(new Consumer<Map<String, Object>>() {
            @Override
            public void accept(Map<String, Object> stringObjectMap) throws Exception {
                // A null callback skips only the delivery; both requests still run.
                if(callback!=null){
                    callback.onInfoReady(stringObjectMap);
                }
            }
        });
    }

    /**
     * Receives the merged map on the main thread.
     */
    interface OrderInfoCallback{
        void onInfoReady(Map<String,Object> infoMap);
    }
}
