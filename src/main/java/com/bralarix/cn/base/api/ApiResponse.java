package com.bralarix.cn.base.api;

/**
 * The server's answer to every call: {code, msg, data}. BaseObserver reads the code; the
 * LiveData call adapter builds one with code 1 when the request itself fails.
 */
public class ApiResponse<T> {
    private int code;
    private String msg;
    private T data;

    public ApiResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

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
