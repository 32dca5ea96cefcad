package com.company.chaozhiyang.http.bean

/**
 * Named subclass of ArrayList so the element type survives erasure when deserializing.
 */
class ListSwitchRes : ArrayList<ServerSwitch>()
