/*
 * A list of ListResItem that matches a top-level array response.
 */
package com.company.chaozhiyang.http.bean;

import java.util.ArrayList;

public class ListRes extends ArrayList<ListResItem> {
}
