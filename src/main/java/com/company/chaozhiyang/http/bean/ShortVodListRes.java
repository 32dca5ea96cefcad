/*
 * A list of ShortVodListResItem that matches a top-level array.
 */
package com.company.chaozhiyang.http.bean;

import java.util.ArrayList;

public class ShortVodListRes extends ArrayList<ShortVodListResItem> {
}
