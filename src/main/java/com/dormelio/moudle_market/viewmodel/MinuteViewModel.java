package com.dormelio.moudle_market.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dormelio.lib_ws.impl.WebSocketImp;
import com.dormelio.moudle_market.model.StockMinuteData;
import com.dormelio.moudle_market.model.ThreeBean;
import com.dormelio.moudle_market.model.TimeDetailBean;
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.helper.RxSchedulers;
import app.market.api.MarketApiProvider;
import app.socket.SocketManager;
import format.NumberFormatUtils;
import format.DateTextUtils;

/**
 * 分时: the page state of the minute chart fragment (chart height, five-day switch, full screen),
 * its minutes (the quote socket's request 8008) and its trade details (ft_hqs_transaction, paged
 * backwards by trade_id).
 */
public class MinuteViewModel extends BaseViewModel {

    private static final String MINUTE_REQ_ID = "request_id_stock_detail_minute_chart";

    public MutableLiveData<Integer> chartHeight = new MutableLiveData<>();
    public MutableLiveData<Integer> fived = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> fullScreen = new MutableLiveData<>(false);
    public MutableLiveData<List<StockMinuteData>> minuteLiveData = new MutableLiveData<>();
    public MutableLiveData<List<TimeDetailBean>> timeDetail = new MutableLiveData<>();
    public MutableLiveData<List<ThreeBean>> mThreeBeanList = new MutableLiveData<>();
    /** The trade details as the fragment's list holds them (first page and the pages after). */
    public MutableLiveData<List<TimeDetailBean>> timeDetailList = new MutableLiveData<>();

    /**
     * The minutes of secId over day sessions (1 or 5); each point carries the previous close
     * closePrice and its change against it. flag and stage are the US session the chart shows.
     */
    public void requestMinuteData(String secId, int day, String flag, String stage, String closePrice) {
        Map<String, Object> params = new HashMap<>();
        params.put("req_id", MINUTE_REQ_ID);
        params.put("sec_id", secId);
        params.put("days", day);
        params.put("limit", -1);
        if (flag != null) params.put("stage", flag);
        double close = NumberFormatUtils.toDoubleValue(closePrice);
        SocketManager.getInstance().sendRequestArray(8008, new String[]{"sec_id", "minute", "price", "avg_price", "volume", "turnover"}, params,
                new WebSocketImp() {
                    @Override
                    public void onSuccess(Object t) {
                        if (!(t instanceof List)) return;
                        Gson gson = new Gson();
                        List<StockMinuteData> list = new ArrayList<>();
                        for (Object o : (List<?>) t) {
                            if (!(o instanceof Map)) continue;
                            Map<?, ?> row = (Map<?, ?>) o;
                            double price = NumberFormatUtils.toDoubleValue(row.get("price"));
                            JsonObject m = new JsonObject();
                            m.addProperty("closePrice", closePrice);
                            m.addProperty("price", String.valueOf(row.get("price")));
                            m.addProperty("avg_price", String.valueOf(row.get("avg_price")));
                            m.addProperty("day", day);
                            m.addProperty("date", DateTextUtils.formatDate("yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmm", String.valueOf(row.get("minute"))));
                            m.addProperty("volume", Math.round(NumberFormatUtils.toDoubleValue(row.get("volume"))));
                            if (row.get("turnover") != null) m.addProperty("turnover", String.valueOf(row.get("turnover")));
                            if (close > 0) {
                                m.addProperty("price_change", Math.round((price - close) * 1000) / 1000.0);
                                m.addProperty("price_change_rate", String.valueOf((price - close) / close));
                            }
                            list.add(gson.fromJson(m, StockMinuteData.class));
                        }
                        minuteLiveData.postValue(list);
                    }
                });
    }

    /** One page of trade details of secId, older than trade id offset (0: the newest page). */
    public void requestTimeDetail(String secId, int offset, String flag) {
        Map<String, String> params = new HashMap<>();
        params.put("sec_id", secId);
        params.put("offset", String.valueOf(offset));
        params.put("rows", "30");
        if (flag != null) params.put("stage", flag);
        register(MarketApiProvider.INSTANCE.get().getTimeDetailList(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(r -> timeDetail.postValue(r.getData() == null ? new ArrayList<>() : r.getData()),
                        e -> timeDetail.postValue(new ArrayList<>())));
    }

    /** A pushed trade over the newest listed one: the pushed values, the listed ones where it has none. */
    public TimeDetailBean mergeTimeDetail(TimeDetailBean last, TimeDetailBean pushed) {
        return new TimeDetailBean(
                NumberFormatUtils.isEmpty(pushed.getPrice()) ? last.getPrice() : pushed.getPrice(),
                NumberFormatUtils.isEmpty(pushed.getTrade_id()) ? last.getTrade_id() : pushed.getTrade_id(),
                NumberFormatUtils.isEmpty(pushed.getTransaction_type()) ? last.getTransaction_type() : pushed.getTransaction_type(),
                NumberFormatUtils.isEmpty(pushed.getTime()) ? last.getTime() : pushed.getTime(),
                NumberFormatUtils.isEmpty(pushed.getVolume()) ? last.getVolume() : pushed.getVolume(),
                NumberFormatUtils.isEmpty(pushed.getPrice_change()) ? last.getPrice_change() : pushed.getPrice_change());
    }

    public void updateTimeDetailList(List<TimeDetailBean> list) {
        timeDetailList.postValue(list);
    }

    /** Stops the minute request's pushes. */
    public void stopRefresh() {
        SocketManager.getInstance().cancelSubscription(MINUTE_REQ_ID, "分时");
    }
}
