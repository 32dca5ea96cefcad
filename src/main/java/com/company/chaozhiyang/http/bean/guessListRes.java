/*
 * A list of MysubResList.Item rows, reusing that row shape.
 */
package com.company.chaozhiyang.http.bean;

import java.util.ArrayList;

public class guessListRes extends ArrayList<MysubResList.Item> {
}
