package com.company.chaozhiyang.http.bean

/**
 * Named subclass of ArrayList so the element type survives erasure when deserializing; each
 * override only delegates to ArrayList, so behavior is unchanged.
 */
class ListSwitchRes : ArrayList<ServerSwitch>() {
    override fun contains(element: ServerSwitch): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: ServerSwitch): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ServerSwitch): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ServerSwitch): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): ServerSwitch {
        return super.removeAt(index)
    }
}
