/*
 * Response holding one url string. It is also used as UploadfilePwdReq's data.
 */
package com.company.chaozhiyang.http.bean;

public class HeadImgRes {
    private String url;

    public String getUrl() {
        return url;
    }
}
