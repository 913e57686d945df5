package com.dormelio.zt_new_common.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State the pages of one activity share with it: selectTab is the tab a page asks its host to
 * show.
 */
public class SharedViewModel extends ViewModel {

    private final MutableLiveData<Integer> selectTab = new MutableLiveData<>();

    public MutableLiveData<Integer> selectTab() {
        return selectTab;
    }
}
