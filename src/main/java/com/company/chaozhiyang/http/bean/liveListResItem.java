/*
 * The ShortVodListResItem fields under a separate type.
 */
package com.company.chaozhiyang.http.bean;

public class liveListResItem extends ShortVodListResItem {
}
