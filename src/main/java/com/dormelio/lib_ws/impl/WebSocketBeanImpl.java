package com.dormelio.lib_ws.impl;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A WebSocketImp that hands each push to onSuccessBean as T, read from the data's JSON text with
 * the type argument of the subclass.
 */
public abstract class WebSocketBeanImpl<T> extends WebSocketImp {

    public abstract void onSuccessBean(T data);

    @Override
    public void onSuccess(String t) {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T data = null;
        try {
            data = new Gson().fromJson(t, type);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        onSuccessBean(data);
    }
}
