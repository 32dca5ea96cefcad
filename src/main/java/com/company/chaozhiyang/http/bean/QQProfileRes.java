/*
 * Holds only an openid string, read through its getter.
 */
package com.company.chaozhiyang.http.bean;

public class QQProfileRes {
    private String openid;

    public String getOpenid() {
        return openid;
    }
}
