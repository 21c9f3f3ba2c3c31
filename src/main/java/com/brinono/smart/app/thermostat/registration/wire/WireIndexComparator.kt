package com.brinono.smart.app.thermostat.registration.wire

import app.core.WireItem

/**
 * Sorts wires by ascending message index, matching field order in the wire-status message.
 */
class WireIndexComparator : Comparator<WireItem> {
    override fun compare(o1: WireItem, o2: WireItem): Int {
        return compareValues(o1.getWire().getWireMsgIndex(), o2.getWire().getWireMsgIndex())
    }
}
