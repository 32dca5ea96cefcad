/*
 * A list type of its nested Item rows, each with pubname, headimg and indexid. guessListRes reuses
 * the same Item.
 */
package com.company.chaozhiyang.http.bean;

import java.util.ArrayList;

public class MysubResList extends ArrayList<MysubResList.Item> {

    /**
     * Static, so an Item can exist without an enclosing list instance.
     */
    public static class Item {
        private String pubname;
        private String headimg;
        private String indexid;

        public String getPubname() {
            return pubname;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getIndexid() {
            return indexid;
        }
    }
}
