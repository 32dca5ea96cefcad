/*
 * A list of liveListResItem that matches a top-level array.
 */
package com.company.chaozhiyang.http.bean;

import java.util.ArrayList;

public class liveListRes extends ArrayList<liveListResItem> {
}
