/*
 * Immutable, Serializable record with five String fields and Int sex and subscribe; data-class
 * equality compares all seven.
 */
package com.company.chaozhiyang.http.bean

import java.io.Serializable

data class WxLoginPackage(
        val province: String,
        val city: String,
        val headimg: String,
        val nickname: String,
        val sex: Int,
        val unionid: String,
        val subscribe: Int
) : Serializable
