/*
 * Holds the envelope shared by server answers: an int status code, a message, and a payload whose
 * type T the caller picks per request, so one class serves every endpoint.
 */
package com.dormelio.common.bean;

import java.io.Serializable;

/**
 * Envelope of the server's JSON answers: {"code":0,"message":"...","data":...}.
 */
public class BaseBean<T> implements Serializable {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
