package com.dormelio.zt_new_common.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * App-wide connectivity for the pages: networkType is 0 without a connection and 1 with one. It
 * starts from the current state and follows NetworkUtils' connect / disconnect callbacks until the
 * view model is cleared.
 */
public class NetworkStateViewModel extends ViewModel implements NetworkUtils.OnNetworkStatusChangedListener {

    private final MutableLiveData<Integer> networkType = new MutableLiveData<>();

    public NetworkStateViewModel() {
        networkType.setValue(NetworkUtils.isConnected() ? 1 : 0);
        NetworkUtils.registerNetworkStatusChangedListener(this);
    }

    public MutableLiveData<Integer> getNetworkType() {
        return networkType;
    }

    @Override
    public void onDisconnected() {
        networkType.postValue(0);
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType type) {
        networkType.postValue(1);
    }

    @Override
    protected void onCleared() {
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        super.onCleared();
    }
}
