package com.brinono.app.cielohome.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid of the mode pickers whose last, incomplete row is centred: five modes in three columns lay
 * out as three and a centred two.
 */
class CenteredGridLayoutManager(context: Context, private val columns: Int) :
    GridLayoutManager(context, columns) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        val lastRowCount = itemCount % columns
        if (lastRowCount == 0) return
        val cellWidth = (width - paddingLeft - paddingRight) / columns
        val offset = (columns - lastRowCount) * cellWidth / 2
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            if (getPosition(child) >= itemCount - lastRowCount) {
                child.offsetLeftAndRight(offset)
            }
        }
    }
}
