/*
 * Gson bean read straight from a JSON array: the list itself is the reply data, and each Item
 * carries indexid, title and images strings.
 */
package com.company.chaozhiyang.http.bean;

import java.util.ArrayList;

public class tvListRes extends ArrayList<tvListRes.Item> {

    public static class Item {
        private String indexid;
        private String title;
        private String images;

        public String getIndexid() {
            return indexid;
        }

        public String getTitle() {
            return title;
        }

        public String getImages() {
            return images;
        }
    }
}
