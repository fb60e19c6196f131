package com.peltano.peg.lite.mvp.model.entity;

/**
 * The backend's reply envelope: code 0 is success, any other code comes with msg.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
