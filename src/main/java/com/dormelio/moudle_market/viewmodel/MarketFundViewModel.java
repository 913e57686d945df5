/*
 * Holds a LiveData list of strings that starts as an empty list instead of null, with no other
 * state or logic.
 */
package com.dormelio.moudle_market.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class MarketFundViewModel extends BaseViewModel {

    public MutableLiveData<List<String>> items = new MutableLiveData<>(new ArrayList<>());
}
