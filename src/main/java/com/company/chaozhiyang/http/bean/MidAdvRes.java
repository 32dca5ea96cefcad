/*
 * A list of MidAdvResItem that matches a top-level array.
 */
package com.company.chaozhiyang.http.bean;

import java.util.ArrayList;

public class MidAdvRes extends ArrayList<MidAdvResItem> {
}
