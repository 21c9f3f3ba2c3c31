/*
 * Sorts WifiModel by signalLevel descending, so the strongest network comes first.
 */
package com.brinono.smart.app.accontroller.registration.ui

import com.brinono.smart.app.core.model.WifiModel

class SignalLevelComparator : Comparator<WifiModel> {
    override fun compare(a: WifiModel, b: WifiModel): Int = compareValues(b.signalLevel, a.signalLevel)

}
