/*
 * Orders wire items ascending by wireMsgIndex, putting wires in device message order.
 */
package com.brinono.smart.app.thermostat.hvacSettings.wire

import app.core.WireItem

class WireIndexComparator: Comparator<WireItem> {
    override fun compare(first: WireItem, second: WireItem): Int {
        return compareValues(
            first.wire.wireMsgIndex,
            second.wire.wireMsgIndex
        )
    }
}
