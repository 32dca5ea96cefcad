/*
 * Immutable, Serializable element type held by ListSwitchRes, pairing showservice and ver strings.
 */
package com.company.chaozhiyang.http.bean

import java.io.Serializable

data class ServerSwitch(
        val showservice: String,
        val ver: String
) : Serializable
