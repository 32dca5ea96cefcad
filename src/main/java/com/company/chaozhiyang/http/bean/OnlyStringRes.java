/*
 * A type and msg pair. Unlike the response models it has a constructor, so code can build one
 * directly.
 */
package com.company.chaozhiyang.http.bean;

public class OnlyStringRes {
    private String type;
    private String msg;

    public OnlyStringRes(String type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
