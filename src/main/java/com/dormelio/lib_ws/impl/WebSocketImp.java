package com.dormelio.lib_ws.impl;

/**
 * Callback of one socket request. A push is delivered twice: parsed (a List of Maps for row data)
 * to onSuccess(Object), and as the JSON text of the data to onSuccess(String); callers override
 * the one they read.
 */
public abstract class WebSocketImp {

    public void onSuccess(Object t) {
    }

    public void onSuccess(String t) {
    }

    public void onFail() {
    }
}
