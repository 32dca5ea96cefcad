/*
 * Gson bean for the vodList reply: a list of items, each with a title and a webimg string.
 */
package com.company.chaozhiyang.http.bean;

import java.util.ArrayList;

public class vodListRes extends ArrayList<vodListRes.Item> {

    public static class Item {
        private String title;
        private String webimg;

        public String getTitle() {
            return title;
        }

        public String getWebimg() {
            return webimg;
        }
    }
}
