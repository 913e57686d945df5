package com.dormelio.moudle_market.viewmodel;

import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ImageUtils;

import com.dormelio.lib_ws.impl.WebSocketImp;
import com.dormelio.moudle_market.model.StockDetailBottomToolsBean;
import com.dormelio.zt_new_common.bean.ETFScoreInfoBean;
import com.dormelio.zt_new_common.bean.StockDataBean;
import com.dormelio.zt_new_common.mvvm.view.BaseActivity;
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.helper.RxSchedulers;
import app.helper.StockCodeUtils;
import app.market.api.MarketApiProvider;
import app.socket.SocketManager;
import app.util.QrShareHelper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * One security's detail page: its snapshot (stockData), the minutes of its last session
 * (marketMinutes, rows of strings as the growth pop-up's chart reads them) and the bottom bar's
 * tools. While the page is shown the snapshot is asked again every few seconds (the quote socket's
 * request 8001 under request_id_stock_market_detail_values), each answer posted to stockData.
 */
public class StockDetailViewModel extends RefreshViewModel {

    public MutableLiveData<StockDataBean> stockData = new MutableLiveData<>();
    public MutableLiveData<List<Map<String, String>>> marketMinutes = new MutableLiveData<>();
    public MutableLiveData<List<StockDetailBottomToolsBean>> bottomTools = new MutableLiveData<>();

    /** Whether a fund can be traded on margin (the "融资融券" tab), known once stockData is. */
    public MutableLiveData<Boolean> marginFlag = new MutableLiveData<>();
    /** An ETF's trading facts (T+0, stock connect, margin), loaded for symbol type 3. */
    public MutableLiveData<ETFScoreInfoBean> etfScoreInfo = new MutableLiveData<>();
    /** The page clears these when it switches stock; nothing fills them here. */
    public MutableLiveData<Object> detailInfo = new MutableLiveData<>();
    public MutableLiveData<Object> quoteInfo = new MutableLiveData<>();
    public MutableLiveData<Object> extraInfo = new MutableLiveData<>();
    public MutableLiveData<List<Object>> dataList = new MutableLiveData<>();
    public MutableLiveData<List<Object>> extraList = new MutableLiveData<>();

    /** Seconds between two snapshot requests while polling. */
    public int refreshType = 3;

    private String fullCode;
    private String stockCode;
    private Disposable polling;
    /** The shown snapshot as JSON: a polled one equal to it is no new trade. */
    private String shown;

    public String getFullCode() {
        return fullCode;
    }

    public void setFullCode(String fullCode) {
        this.fullCode = fullCode;
    }

    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    /** Forgets the shown stock's values before another is loaded. */
    public void resetData() {
        stockData.postValue(null);
        marketMinutes.postValue(null);
        etfScoreInfo.postValue(null);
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
        StockDataBean bean = new Gson().fromJson(data, StockDataBean.class);
        shown = new Gson().toJson(bean);
        stockData.postValue(bean);
        marginFlag.postValue("1".equals(bean.getIs_stock_margin()));
        if ("3".equals(bean.getSymbolType())) {
            register(MarketApiProvider.INSTANCE.get()
                    .getEtfDetail(bean.getSec_id(), "is_t_plus_0;is_stock_connect;is_finmrgn")
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(this::onEtfDetail, e -> etfScoreInfo.postValue(null)));
        }
    }

    private void onEtfDetail(JsonObject body) {
        JsonElement data = body.get("data");
        etfScoreInfo.postValue(data == null || !data.isJsonObject() ? null : new Gson().fromJson(data, ETFScoreInfoBean.class));
    }

    /**
     * Asks the snapshot of code (any form StockCodeUtils reads) now and then every interval
     * seconds, until stopPolling. bean is the snapshot already shown.
     */
    public void startPolling(String code, int interval, StockDataBean bean) {
        stopPolling();
        String secId = StockCodeUtils.toStandardCode(code == null ? bean.getSec_id() : code);
        polling = Observable.interval(interval, interval, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> requestSnapshot(secId));
    }

    public void stopPolling() {
        if (polling != null) {
            polling.dispose();
            polling = null;
        }
    }

    private void requestSnapshot(String secId) {
        Map<String, Object> params = new HashMap<>();
        params.put("req_id", "request_id_stock_market_detail_values");
        params.put("sec_id", secId);
        SocketManager.getInstance().sendRequestArray(8001, null, params, new WebSocketImp() {
            @Override
            public void onSuccess(String t) {
                // the answer's own text: its parsed form turns numbers into decimals (stage 7 into "7.0")
                List<StockDataBean> rows = new Gson().fromJson(t, new TypeToken<List<StockDataBean>>() {}.getType());
                String json = rows == null || rows.isEmpty() ? null : new Gson().toJson(rows.get(0));
                if (json != null && polling != null && !json.equals(shown)) {
                    shown = json;
                    stockData.postValue(rows.get(0));
                }
            }
        });
    }

    /** Shares a picture of the page above its bottom bar (bottomHeight pixels high). */
    public void showShareDialog(BaseActivity activity, int bottomHeight) {
        View content = activity.findViewById(android.R.id.content);
        Bitmap page = ImageUtils.view2Bitmap(content);
        if (page == null) return;
        int height = Math.max(1, page.getHeight() - Math.max(0, bottomHeight));
        QrShareHelper.shareBitmap(activity.getSupportFragmentManager(), Bitmap.createBitmap(page, 0, 0, page.getWidth(), height));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        stopPolling();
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
