/*
 * A list of MyfavRes that matches a top-level array.
 */
package com.company.chaozhiyang.http.bean;

import java.util.ArrayList;

public class MyfavResList extends ArrayList<MyfavRes> {
}
