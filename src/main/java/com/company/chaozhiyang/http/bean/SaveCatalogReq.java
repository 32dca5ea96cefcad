/*
 * Signed envelope whose data is a bare list of strings rather than a wrapper object.
 */
package com.company.chaozhiyang.http.bean;

import java.util.List;

public class SaveCatalogReq extends SignedReq<List<String>> {
    public SaveCatalogReq(String action, String version, List<String> data, String sign) {
        super(action, version, data, sign);
    }
}
