/*
 * Signed envelope whose data is a ContributePackage. The caller supplies the sign.
 */
package com.company.chaozhiyang.http.bean;

public class ContributeReq extends SignedReq<ContributePackage> {
    public ContributeReq(String action, String version, ContributePackage data, String sign) {
        super(action, version, data, sign);
    }
}
