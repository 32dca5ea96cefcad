/*
 * Payload for DeleteCollectionReq: an int type plus the list of ids, which is kept by reference.
 */
package com.company.chaozhiyang.http.bean;

import java.util.List;

public class DeleteCollectionPackage {
    private int type;
    private List<String> ids;

    public DeleteCollectionPackage(int type, List<String> ids) {
        this.type = type;
        this.ids = ids;
    }
}
