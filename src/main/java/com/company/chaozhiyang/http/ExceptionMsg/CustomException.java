/*
 * Turns any failure from a request into an ApiException with a numeric code and the throwable's
 * message. Gson, org.json and Android parse failures get PARSE_ERROR; connection, unknown-host and
 * timeout failures get NETWORK_ERROR; anything else gets UNKNOWN.
 */
package com.company.chaozhiyang.http.ExceptionMsg;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

/**
 * @description: 处理和请求服务器响应的异常
 */
public class CustomException {

    /**
     * 未知错误
     */
    public static final int UNKNOWN = 1000;
    /**
     * 解析错误
     */
    public static final int PARSE_ERROR = 1001;
    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = 1002;
    /**
     * 协议错误
     */
    public static final int HTTP_ERROR = 1003;

    /**
     * Example: a SocketTimeoutException yields code 1002 with its own message. A null argument
     * matches no instanceof test and throws NullPointerException in the last branch.
     */
    public static ApiException handleException(Throwable e) {
        ApiException ex;
        if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ApiException(PARSE_ERROR,  e.getMessage());
        } else if (e instanceof ConnectException) {
            ex = new ApiException(NETWORK_ERROR, e.getMessage());
        }else if (e instanceof UnknownHostException) {
            ex = new ApiException(NETWORK_ERROR, e.getMessage());
        } else if (e instanceof SocketTimeoutException) {
            ex = new ApiException(NETWORK_ERROR, e.getMessage());
        } else {
            ex = new ApiException(UNKNOWN, e.getMessage());
        }
        return ex;
    }
}
