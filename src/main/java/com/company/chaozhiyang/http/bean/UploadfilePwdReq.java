/*
 * Signed envelope whose data is a HeadImgRes, so it sends that object's url field.
 */
package com.company.chaozhiyang.http.bean;

public class UploadfilePwdReq extends SignedReq<HeadImgRes> {
    public UploadfilePwdReq(String action, String version, HeadImgRes data, String sign) {
        super(action, version, data, sign);
    }
}
