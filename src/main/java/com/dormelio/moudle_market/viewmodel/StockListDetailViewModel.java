package com.dormelio.moudle_market.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dormelio.zt_new_common.bean.StockDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * What the stock detail screen shares with its pages (minute chart, K-line, F10, fund pages): the
 * security shown, its latest quote, and the detail tabs.
 */
public class StockListDetailViewModel extends ViewModel {

    public MutableLiveData<StockDataBean> stockData = new MutableLiveData<>();
    public MutableLiveData<StockDataBean> stockDataBeanArrayMap = new MutableLiveData<>();

    public MutableLiveData<String> secId = new MutableLiveData<>();
    public MutableLiveData<String> secCodeLive = new MutableLiveData<>();
    public MutableLiveData<String> stockCode = new MutableLiveData<>();
    public MutableLiveData<String> secType = new MutableLiveData<>();
    public MutableLiveData<String> marketType = new MutableLiveData<>();
    public MutableLiveData<String> source = new MutableLiveData<>();
    public MutableLiveData<String> symbolType = new MutableLiveData<>();
    public MutableLiveData<String> symbolTypeLive = new MutableLiveData<>();
    public MutableLiveData<String> closePrice = new MutableLiveData<>();
    public MutableLiveData<String> hqTime = new MutableLiveData<>();

    /** The K-line main-chart indicator chosen (1400 MA, 1401 EMA, ...). */
    public MutableLiveData<Integer> targetTypeLive = new MutableLiveData<>();

    /** The tabs under the quote (简况, 资金, 融资融券, ...). */
    public MutableLiveData<ArrayList<String>> tagList = new MutableLiveData<>();

    public MutableLiveData<List<String>> fundTitles = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<String> subtitleText = new MutableLiveData<>();
}
