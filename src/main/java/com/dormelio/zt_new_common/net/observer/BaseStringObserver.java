/*
 * Reads the code field of a JSON answer and routes it: 0 hands the whole object, as a string, to
 * onSuccess, and other codes go to onFailure with the message field.
 */
package com.dormelio.zt_new_common.net.observer;

import com.google.gson.JsonObject;

import app.util.TokenLogin;

import callback.ResultConsumer;

import retrofit2.HttpException;

public abstract class BaseStringObserver implements ResultConsumer<JsonObject> {
    /**
     * Relogin attempts for this observer; code 1100 calls neither callback until ten have run,
     * then goes to onFailure.
     */
    private int count = 0;

    @Override
    public void accept(JsonObject jsonObject) {
        // A missing code or message field, or an exception from onSuccess, reaches onFailure
        // through the catch.
        try {
            int code = jsonObject.get("code").getAsInt();
            if (code == 0) {
                onSuccess(jsonObject.toString());
            } else if (code == 1100 && count < 10) {// 重试次数小于10 时自动登录
                TokenLogin.login(null);
                count++;
            } else {
                onFailure(null, jsonObject.get("message").getAsString());
            }
        } catch (Exception e) {
            onFailure(e, e instanceof HttpException ? "HttpException:网络中断，请检查您的网络状态！" : e.getMessage());
        }
    }

    /**
     * 请求成功
     *
     * @param result 服务器返回的json
     */
    public void onSuccess(String result) throws Exception {
    }

    /**
     * 请求异常
     *
     * @param e        异常信息
     * @param errorMsg 错误信息
     */
    public void onFailure(Throwable e, String errorMsg) {
    }
}
