/*
 * A SectionRes section whose rows are SpecialResItem entries.
 */
package com.company.chaozhiyang.http.bean;

public class SpecialRes extends SectionRes<SpecialResItem> {
}
