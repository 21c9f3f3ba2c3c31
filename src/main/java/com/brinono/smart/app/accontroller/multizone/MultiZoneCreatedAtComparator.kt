/*
 * Sorts multi-zone models newest first by passing the two arguments to compareValues in reverse
 * order, so a larger createdAt comes earlier.
 */
package com.brinono.smart.app.accontroller.multizone

import app.core.MultiZoneModel
import java.util.Comparator
import kotlin.comparisons.compareValues

class MultiZoneCreatedAtComparator : Comparator<MultiZoneModel> {

    override fun compare(a: MultiZoneModel, b: MultiZoneModel): Int = compareValues(b.createdAt, a.createdAt)
}
