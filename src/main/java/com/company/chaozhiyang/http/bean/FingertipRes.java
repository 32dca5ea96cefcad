/*
 * A SectionRes section whose rows are FingertipResItem entries.
 */
package com.company.chaozhiyang.http.bean;

public class FingertipRes extends SectionRes<FingertipResItem> {
}
