/*
 * Holds LiveData for the stock detail screen: position and status start unset, and marketClear
 * starts as a new StockMarketClearBean rather than null.
 */
package com.dormelio.moudle_market.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dormelio.moudle_market.model.StockMarketClearBean;
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;

public class StockDetailApplicationViewModel extends BaseViewModel {

    public MutableLiveData<Integer> position = new MutableLiveData<>();
    public MutableLiveData<StockMarketClearBean> marketClear = new MutableLiveData<>(new StockMarketClearBean());

    public MutableLiveData<Integer> status = new MutableLiveData<>();

}
