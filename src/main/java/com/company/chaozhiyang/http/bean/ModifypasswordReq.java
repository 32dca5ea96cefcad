/*
 * Signed envelope whose data is a Modifypassword holding both passwords.
 */
package com.company.chaozhiyang.http.bean;

public class ModifypasswordReq extends SignedReq<Modifypassword> {
    public ModifypasswordReq(String action, String version, Modifypassword data, String sign) {
        super(action, version, data, sign);
    }
}
