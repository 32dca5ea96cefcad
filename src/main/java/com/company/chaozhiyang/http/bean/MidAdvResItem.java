/*
 * The HomeListTopAdvItem fields under a separate type.
 */
package com.company.chaozhiyang.http.bean;

public class MidAdvResItem extends HomeListTopAdvItem {
}
