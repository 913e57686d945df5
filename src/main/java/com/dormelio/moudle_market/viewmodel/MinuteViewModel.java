package com.dormelio.moudle_market.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dormelio.moudle_market.model.StockMinuteData;
import com.dormelio.moudle_market.model.ThreeBean;
import com.dormelio.moudle_market.model.TimeDetailBean;
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;

import java.util.List;

/**
 * 分时: the page state of the minute chart fragment (chart height, five-day switch, full screen),
 * its minutes and its trade details.
 */
public class MinuteViewModel extends BaseViewModel {

    public MutableLiveData<Integer> chartHeight = new MutableLiveData<>();
    public MutableLiveData<Integer> fived = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> fullScreen = new MutableLiveData<>(false);
    public MutableLiveData<List<StockMinuteData>> minuteLiveData = new MutableLiveData<>();
    public MutableLiveData<List<TimeDetailBean>> timeDetail = new MutableLiveData<>();
    public MutableLiveData<List<ThreeBean>> mThreeBeanList = new MutableLiveData<>();
}
