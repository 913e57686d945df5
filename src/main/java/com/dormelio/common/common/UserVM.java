/*
 * Tracks login state in an UnPeekLiveData and mirrors each change into the application-scoped
 * StateViewModel. onLogin and onLogout act only on a real change, with an unset state counting as
 * either, so repeated calls are ignored. Each one posts its state, updates shared flags, calls the
 * optional listener and adjusts stored preferences.
 */
package com.dormelio.common.common;

import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dormelio.common.viewmodel.StateViewModel;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import app.helper.ViewModels;

/**
 * 登录状态变化事件处理
 */
public class UserVM extends ViewModel {
    public UnPeekLiveData<Boolean> isLoginState = new UnPeekLiveData<>();

    public StateViewModel mState;

    public UserVM() {
        mState = ViewModels.getApplicationViewModel(StateViewModel.class);
    }

    public interface OnLoginListener {
        void onLoginSuccess();
    }

    public interface OnLogoutListener {
        void onLogoutSuccess();
    }

    public void onLogin() {
        onLogin(null);
    }

    public void onLogout() {
        onLogout(null);
    }

    public void onLogin(OnLoginListener listener) {
        LogUtils.d("UserVM", "onLogin() called");
        Boolean isLogin = isLoginState.getValue();
        // postValue applies its value later on the main thread, so this check sees the last
        // applied value, not one posted moments earlier.
        if (null == isLogin || !isLogin) {
            isLoginState.postValue(true);

            mState.getSelectedObject().postValue(true);
            if (listener != null) {
                listener.onLoginSuccess();
            }
            // Set to false on the first login; later logins leave it false.
            if (SPUtils.getInstance().getBoolean("show_new_device_text", true)) {

                SPUtils.getInstance().put("show_new_device_text", false);
            }
        }
    }

    public void onLogout(OnLogoutListener listener) {
        LogUtils.d("UserVM", "onLogout() called");
        Boolean isLogin = isLoginState.getValue();
        if (null == isLogin || isLogin) {
            isLoginState.postValue(false);

            mState.getRefreshing().postValue(false);
            if (listener != null) {
                listener.onLogoutSuccess();
            }

            // Logout wipes the whole "GO_GOAL_WALLET" preference store and resets permission to
            // null.
            SPUtils.getInstance("GO_GOAL_WALLET").clear();
            mState.getPermission().postValue(null);

        }
    }
}
