package com.dormelio.zt_new_common.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * App-wide: whether the pages show their floating views (the watch list's index bar and hot
 * stocks).
 */
public class FloatingStateViewModel extends ViewModel {

    private final MutableLiveData<Boolean> floatingVisible = new MutableLiveData<>();

    public MutableLiveData<Boolean> getFloatingVisible() {
        return floatingVisible;
    }
}
