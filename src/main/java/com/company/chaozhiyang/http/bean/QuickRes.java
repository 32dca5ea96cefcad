/*
 * A SectionRes section whose rows are QuickItem entries.
 */
package com.company.chaozhiyang.http.bean;

public class QuickRes extends SectionRes<QuickItem> {
}
