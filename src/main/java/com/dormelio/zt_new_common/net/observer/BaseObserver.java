package com.dormelio.zt_new_common.net.observer;

import androidx.annotation.Nullable;

import app.util.TokenLogin;

import callback.ResultConsumer;

import retrofit2.HttpException;

/**
 * 封装请求返回的json数据解析
 * (takes a BaseResponse of any subtype of T, so an untyped BaseObserver<Any> takes every answer)
 */
public abstract class BaseObserver<T> implements ResultConsumer<BaseResponse<? extends T>> {
    /**
     * Counts auto-login attempts for this observer instance. After 10 responses with code 1100,
     * further 1100 codes go to onFailure.
     */
    private int count = 0;
    @Override
    public void accept(BaseResponse<? extends T> response) {
        try {
            if (response != null) {
                if (response.getCode() == 0) {
                    onSuccess(response.getData());
                } else if (response.getCode() == 1100 && count < 10) {// 重试次数小于10 时自动登录
                    TokenLogin.login(null);
                    count++;
                } else {
                    onFailure(null, response.getMessage());
                }
            } else {
                // A null response is reported with an empty message.
                onFailure(null, "");
            }
        } catch (Exception e) {
            onFailure(e, e instanceof HttpException ? "HttpException:网络中断，请检查您的网络状态！" : e.getMessage());
        }
    }

    /**
     * 请求成功
     * @param data  服务器返回的data
     */
    public void onSuccess(@Nullable T data) {
    }

    /**
     * 请求异常
     * @param e          异常信息
     * @param errorMsg   错误信息
     */
    public void onFailure(Throwable e, String errorMsg) {
    }
}
