/*
 * Runs each Region2 operation on a wrapped android.graphics.Region, passing IntRect edges as
 * separate coordinates and returning the platform call's boolean result.
 */
package app.core

import android.graphics.Region

internal class AndroidSemanticRegion : Region2 {
    val region = Region()

    override fun difference(rect: IntRect): Boolean =
        region.op(rect.left, rect.top, rect.right, rect.bottom, Region.Op.DIFFERENCE)

    override fun getBounds(): IntRect = region.bounds.toComposeIntRect()
    /**
     * Casts the other region to AndroidSemanticRegion, so any other Region2 implementation throws
     * ClassCastException.
     */
    override fun intersect(other: Region2): Boolean =
        region.op((other as AndroidSemanticRegion).region, Region.Op.INTERSECT)

    override fun isEmpty(): Boolean = region.isEmpty
    override fun set(rect: IntRect) {
        region.set(rect.left, rect.top, rect.right, rect.bottom)
    }
}
