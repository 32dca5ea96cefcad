package com.company.chaozhiyang.http.bean;

public class TencentObject {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
