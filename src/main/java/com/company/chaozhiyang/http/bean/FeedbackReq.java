/*
 * Signed envelope whose data is a FeedbackPackage.
 */
package com.company.chaozhiyang.http.bean;

public class FeedbackReq extends SignedReq<FeedbackPackage> {
    public FeedbackReq(String action, String version, FeedbackPackage data, String sign) {
        super(action, version, data, sign);
    }
}
