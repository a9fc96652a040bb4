package com.jalromex.module_network.bean;

/**
 * The envelope of every server reply: a business code, a message and the data. Callers decide
 * from the code whether the call succeeded.
 */
public class ApiResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getErrorMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
