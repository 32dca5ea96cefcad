/*
 * Gson bean for WeChat's sns/userinfo reply; the JSON key unionid fills unionId, and the other
 * fields match their keys as named.
 */
package com.company.chaozhiyang.http.request;

import com.google.gson.annotations.SerializedName;

public class WXProfile {
    @SerializedName("unionid")
    private String unionId;
    private String nickname;
    private String headimgurl;

    public String getUnionId() {
        return unionId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
