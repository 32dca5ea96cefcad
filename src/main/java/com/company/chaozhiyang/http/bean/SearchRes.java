/*
 * A list of SearchResItem that matches a top-level array.
 */
package com.company.chaozhiyang.http.bean;

import java.util.ArrayList;

public class SearchRes extends ArrayList<SearchResItem> {
}
