/*
 * Signed envelope carrying a DeleteCollectionPackage. The sign is produced outside and passed in.
 */
package com.company.chaozhiyang.http.bean;

public class DeleteCollectionReq extends SignedReq<DeleteCollectionPackage> {
    public DeleteCollectionReq(String action, String version, DeleteCollectionPackage data, String sign) {
        super(action, version, data, sign);
    }
}
