/*
 * Orders wire items by their wire's wireMsgIndex, ascending, to lay out device messages.
 */
package com.brinono.smart.app.thermostat.registration.wire

import app.core.WireItem

class WireIndexComparator : Comparator<WireItem> {
    override fun compare(o1: WireItem, o2: WireItem): Int {
        return compareValues(o1.wire.wireMsgIndex, o2.wire.wireMsgIndex)
    }
}
