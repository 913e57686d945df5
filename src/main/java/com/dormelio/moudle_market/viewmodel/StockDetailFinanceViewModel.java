package com.dormelio.moudle_market.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dormelio.moudle_market.model.StockDetailFinanceBean;
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.helper.RxSchedulers;
import app.helper.StockCodeUtils;
import app.market.api.MarketApiProvider;

/**
 * 财务: financeList fills the table (the 主要指标 group and its report picker holding the latest
 * quarter's figures), reportList the figures of one report period (ft_stk_finmain/list_by_report:
 * report_type 1 the period itself, 3 the same period a year before; report_quarter 0 the latest
 * quarter, 4 annual, 2 three quarters, 1 half year, 3 first quarter).
 */
public class StockDetailFinanceViewModel extends BaseViewModel {

    public MutableLiveData<List<Object>> financeList = new MutableLiveData<>();
    public MutableLiveData<List<Object>> reportList = new MutableLiveData<>();

    public void loadFinanceData(String secId, int symbolType) {
        register(MarketApiProvider.INSTANCE.get().getFtStkFyunmainGet(StockCodeUtils.getStockCode(secId), 1, 0)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(body -> {
                    List<Object> rows = figures(body);
                    List<Object> list = new ArrayList<>();
                    if (!rows.isEmpty()) {
                        list.add(new StockDetailFinanceBean(null, "主要指标", 1));
                        list.add(new StockDetailFinanceBean(rows, "主要指标", 2));
                    }
                    financeList.postValue(list);
                }, e -> financeList.postValue(new ArrayList<>())));
    }

    public void loadReportData(String stockCode, int dataType, int period) {
        register(MarketApiProvider.INSTANCE.get().getFtStkFyunmainGet(stockCode, dataType, period)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(body -> reportList.postValue(figures(body)), e -> reportList.postValue(new ArrayList<>())));
    }

    private static List<Object> figures(JsonObject body) {
        List<Object> rows = new ArrayList<>();
        JsonElement data = body.get("data");
        if (data != null && data.isJsonArray()) {
            for (JsonElement e : data.getAsJsonArray()) {
                rows.add(new Gson().fromJson(e, java.util.Map.class));
            }
        }
        return rows;
    }
}
