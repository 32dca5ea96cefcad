/*
 * A NewsItem row type that adds no fields of its own.
 */
package com.company.chaozhiyang.http.bean;

public class HeatPoiResItem extends NewsItem {
}
