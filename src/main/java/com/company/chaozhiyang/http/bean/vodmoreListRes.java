/*
 * Paged video list holding the same items as vodListRes.
 */
package com.company.chaozhiyang.http.bean;

import java.util.ArrayList;

public class vodmoreListRes extends ArrayList<vodListRes.Item> {
}
