package com.company.chaozhiyang.http.request;

import com.google.gson.annotations.SerializedName;

public class WXProfile {
    @SerializedName("unionid")
    private String unionId;

    public String getUnionId() {
        return unionId;
    }
}
