package com.dormelio.zt_new_common.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State the pages of one activity share with it: selectTab is the tab a page asks its host to
 * show.
 */
public class SharedViewModel extends ViewModel {

    private final MutableLiveData<Integer> selectTab = new MutableLiveData<>();
    private final MutableLiveData<Integer> loginLive = new MutableLiveData<>();
    private final MutableLiveData<Integer[]> optionalRefreshLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasStockLive = new MutableLiveData<>();

    public MutableLiveData<Integer> selectTab() {
        return selectTab;
    }

    /** 1 after a login. */
    public MutableLiveData<Integer> getLoginLive() {
        return loginLive;
    }

    /** A watch-list change: {page (0 stocks, 1 funds), 1 to act, 1 for a full refresh}. */
    public MutableLiveData<Integer[]> getOptionalRefreshLive() {
        return optionalRefreshLive;
    }

    /** Whether the shown watch list has rows. */
    public MutableLiveData<Boolean> getHasStockLive() {
        return hasStockLive;
    }
}
