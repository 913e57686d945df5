/*
 * Holds the state of a market stock list screen as public fields with no methods: loading and
 * refresh flags, the total item count in countLive, the title, the sort type, and the
 * StockDataBean rows.
 */
package com.dormelio.moudle_market.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dormelio.zt_new_common.bean.StockDataBean;
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class MarketViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> loadingLive = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> refreshLive = new MutableLiveData<>(false);
    //总条目数
    public MutableLiveData<Integer> countLive = new MutableLiveData<>(0);
    public String marketTitle;
    public int sortType;
    public List<StockDataBean> stockList = new ArrayList<>();
}
