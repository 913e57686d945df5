package com.dormelio.moudle_market.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel;

import java.util.List;

/**
 * One message tab: type is the list layout (stock or ETF), itemType the tab index, cursor the
 * position of the next page (null: from the start).
 */
public class MessageViewModel extends RefreshViewModel {

    public int type;
    public int itemType;
    public String cursor;

    public MutableLiveData<List<Object>> messageList = new MutableLiveData<>();
}
