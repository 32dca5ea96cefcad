/*
 * Immutable, Serializable record with page and limit integers plus a Text string.
 */
package com.company.chaozhiyang.http.bean

import java.io.Serializable

data class MysubscribePackage(
        val page: Int,
        val limit: Int,
        val Text: String
) : Serializable
