/*
 * A list of ListTopResItem that matches a top-level array.
 */
package com.company.chaozhiyang.http.bean;

import java.util.ArrayList;

public class ListTopRes extends ArrayList<ListTopResItem> {
}
