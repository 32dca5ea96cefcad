/*
 * A SectionRes section whose rows are PilotResItem entries.
 */
package com.company.chaozhiyang.http.bean;

public class PilotRes extends SectionRes<PilotResItem> {
}
