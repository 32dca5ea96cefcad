/*
 * A SectionRes section whose list rows are FasNewsItem entries.
 */
package com.company.chaozhiyang.http.bean;

public class FasNewsRes extends SectionRes<FasNewsItem> {
}
