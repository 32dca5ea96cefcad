/*
 * A SectionRes section whose list rows are AttentionItem entries.
 */
package com.company.chaozhiyang.http.bean;

public class AttentionRes extends SectionRes<AttentionItem> {
}
