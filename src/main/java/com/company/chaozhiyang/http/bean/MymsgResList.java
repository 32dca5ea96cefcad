/*
 * A list of MymsgRes that matches a top-level array.
 */
package com.company.chaozhiyang.http.bean;

import java.util.ArrayList;

public class MymsgResList extends ArrayList<MymsgRes> {
}
