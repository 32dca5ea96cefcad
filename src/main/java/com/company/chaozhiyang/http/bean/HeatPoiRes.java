/*
 * A SectionRes section whose rows are HeatPoiResItem entries.
 */
package com.company.chaozhiyang.http.bean;

public class HeatPoiRes extends SectionRes<HeatPoiResItem> {
}
