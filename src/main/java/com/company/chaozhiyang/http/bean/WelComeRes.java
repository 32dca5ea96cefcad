package com.company.chaozhiyang.http.bean;

import java.util.ArrayList;

/**
 * A list of nested Item entries, each with playsecond, skipsecond and webimg. The two second
 * counts are strings, so they must be parsed before they are used as numbers.
 */
public class WelComeRes extends ArrayList<WelComeRes.Item> {

    public static class Item {
        private String playsecond;
        private String skipsecond;
        private String webimg;

        public String getPlaysecond() {
            return playsecond;
        }

        public String getSkipsecond() {
            return skipsecond;
        }

        public String getWebimg() {
            return webimg;
        }
    }
}
