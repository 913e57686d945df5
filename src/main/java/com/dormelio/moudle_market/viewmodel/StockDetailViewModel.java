package com.dormelio.moudle_market.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dormelio.lib_ws.impl.WebSocketImp;
import com.dormelio.moudle_market.model.StockDetailBottomToolsBean;
import com.dormelio.zt_new_common.bean.StockDataBean;
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.helper.RxSchedulers;
import app.helper.StockCodeUtils;
import app.market.api.MarketApiProvider;
import app.socket.SocketManager;

/**
 * One security's detail page: its snapshot (stockData), the minutes of its last session
 * (marketMinutes, rows of strings as the growth pop-up's chart reads them) and the bottom bar's
 * tools.
 */
public class StockDetailViewModel extends RefreshViewModel {

    public MutableLiveData<StockDataBean> stockData = new MutableLiveData<>();
    public MutableLiveData<List<Map<String, String>>> marketMinutes = new MutableLiveData<>();
    public MutableLiveData<List<StockDetailBottomToolsBean>> bottomTools = new MutableLiveData<>();

    private String fullCode;

    public String getFullCode() {
        return fullCode;
    }

    /** Loads the snapshot and the minutes of fullCode (any form StockCodeUtils reads). */
    public void requestStockData(String code) {
        fullCode = StockCodeUtils.toStandardCode(code);
        register(MarketApiProvider.INSTANCE.get()
                .getSnapshot(fullCode, "")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onSnapshot, e -> stockData.postValue(null)));
        requestMinutes();
    }

    private void onSnapshot(JsonObject body) {
        JsonElement data = body.get("data");
        if (data == null || !data.isJsonObject()) {
            stockData.postValue(null);
            return;
        }
        stockData.postValue(new Gson().fromJson(data, StockDataBean.class));
    }

    /** The last session's minutes from the quote socket (request 8008). */
    public void requestMinutes() {
        Map<String, Object> params = new HashMap<>();
        params.put("req_id", "request_id_stock_detail_minute" + fullCode);
        params.put("sec_id", fullCode);
        params.put("limit", -1);
        SocketManager.getInstance().sendRequestArray(8008, new String[]{"sec_id", "minute", "m_close_price", "avg_price", "volume"}, params,
                new WebSocketImp() {
                    @Override
                    public void onSuccess(Object t) {
                        if (!(t instanceof List)) return;
                        List<Map<String, String>> rows = new ArrayList<>();
                        for (Object o : (List<?>) t) {
                            if (!(o instanceof Map)) continue;
                            Map<String, String> row = new LinkedHashMap<>();
                            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                                row.put(String.valueOf(e.getKey()), e.getValue() == null ? null : String.valueOf(e.getValue()));
                            }
                            rows.add(row);
                        }
                        marketMinutes.postValue(rows);
                    }
                });
    }
}
