package com.dormelio.moudle_market.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 财务: financeList fills the table, reportList the columns of one report period. MarketApi has
 * no request for these tables, so both come back empty.
 */
public class StockDetailFinanceViewModel extends BaseViewModel {

    public MutableLiveData<List<Object>> financeList = new MutableLiveData<>();
    public MutableLiveData<List<Object>> reportList = new MutableLiveData<>();

    public void loadFinanceData(String secId, int symbolType) {
        financeList.setValue(new ArrayList<>());
    }

    public void loadReportData(String stockCode, int dataType, int period) {
        reportList.setValue(new ArrayList<>());
    }
}
