/*
 * A list of LiveTopResItem that matches a top-level array.
 */
package com.company.chaozhiyang.http.bean;

import java.util.ArrayList;

public class LiveTopRes extends ArrayList<LiveTopResItem> {
}
