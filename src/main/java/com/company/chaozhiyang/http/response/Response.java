/*
 * Generic envelope of every API reply: a status code, a message and the typed data.
 */
package com.company.chaozhiyang.http.response;

public class Response<T> {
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
