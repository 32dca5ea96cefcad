/*
 * A list of newListResItem that matches a top-level array.
 */
package com.company.chaozhiyang.http.bean;

import java.util.ArrayList;

public class newListRes extends ArrayList<newListResItem> {
}
