/*
 * Signed envelope around a DeletUserPackage, with the sign supplied by the caller.
 */
package com.company.chaozhiyang.http.bean;

public class DeleteUserReq extends SignedReq<DeletUserPackage> {
    public DeleteUserReq(String action, String version, DeletUserPackage data, String sign) {
        super(action, version, data, sign);
    }
}
