/*
 * A list of HomeListTopAdvItem that matches a top-level array response.
 */
package com.company.chaozhiyang.http.bean;

import java.util.ArrayList;

public class HomeListTopAdv extends ArrayList<HomeListTopAdvItem> {
}
