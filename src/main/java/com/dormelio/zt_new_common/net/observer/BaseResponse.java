package com.dormelio.zt_new_common.net.observer;

import java.io.Serializable;

/**
 * The envelope of every API answer: code 0 is success, data the payload, message the text to
 * show otherwise.
 */
public class BaseResponse<T> implements Serializable {
    private int code = -1;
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

    public boolean isSuccess() {
        return code == 0;
    }

    /** data is present and, when a collection, not empty. */
    public boolean hasData() {
        return data != null && !(data instanceof java.util.Collection && ((java.util.Collection<?>) data).isEmpty());
    }

    @Override
    public String toString() {
        return "BaseResponse{code=" + code + ", message=" + message + ", data=" + data + "}";
    }
}
