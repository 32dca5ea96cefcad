/*
 * A list type of HomeCatalogResItem, so a top-level JSON array can be read straight into it.
 */
package com.company.chaozhiyang.http.bean;

import java.util.ArrayList;

public class HomeCatalogRes extends ArrayList<HomeCatalogResItem> {
}
