/*
 * Adds swipe-left actions to a RecyclerView through ItemTouchHelper. setUpItemTouchHelper builds a
 * SwipeDeleteCallback from the caller's lambdas, detaches any earlier helper and attaches the new
 * one. attachRecyclerView and detachRecyclerView then reuse that stored helper. The callback
 * reports swipe positions and selection-state changes, lets canSwipe block swiping for individual
 * rows, and paints a background and an icon behind a row as it slides.
 */
package app.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.brinono.app.cielohome.R
import androidx.core.content.ContextCompat

class SwipeDeleteHelper {

    /**
     * Null until setUpItemTouchHelper runs, so calls to attachRecyclerView or detachRecyclerView
     * before that do nothing.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    fun attachRecyclerView(recyclerView: RecyclerView) {
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }

    fun detachRecyclerView() {
        itemTouchHelper?.attachToRecyclerView(null)
    }

    fun setUpItemTouchHelper(
        context: Context,
        recyclerView: RecyclerView?,
        onSelectedChange: ((Int) -> Unit)? = null,
        onSwipe: ((Int) -> Unit)? = null,
        canSwipe: ((Int) -> Boolean)? = null
    ) {

        val dragCallback = SwipeDeleteCallback(context, onSelectedChange, canSwipe, onSwipe)

        // attaching the touch helper to recycler view
        itemTouchHelper?.attachToRecyclerView(null)
        // The old helper is detached on the line above, so two helpers never handle the same list.
        // A null recyclerView leaves the new helper stored but unattached.
        itemTouchHelper = ItemTouchHelper(dragCallback)
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }

    /**
     * A drag-direction value of 0 disables dragging, and LEFT is the only swipe direction allowed.
     */
    class SwipeDeleteCallback(
        private val context: Context,
        private val onSelectedChange: ((Int) -> Unit)?,
        private val canSwipe: ((Int) -> Boolean)?,
        private val onSwipe: ((Int) -> Unit)?
    ) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

        var background: Drawable? = null
        var xMark: Drawable? = null
        var xMarkMargin = 0
        /**
         * Drawables and the margin are loaded lazily by init on the first onChildDraw. This flag
         * makes that happen only once.
         */
        var initiated = false

        private fun init() {
            background = ContextCompat.getDrawable(context, R.drawable.swap_to_delete_red_rounded)
            xMark = ContextCompat.getDrawable(context, R.drawable.ic_svg_thermostat_swap_delete)
            xMark!!.setColorFilter(-0x1, PorterDuff.Mode.SRC_ATOP)
            xMarkMargin = context.resources.getDimension(R.dimen.ic_clear_margin)
                .toInt()
            initiated = true
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Always refuses a move, which matches the zero drag directions.
            return false
        }

        override fun getSwipeDirs(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            val adapterPosition = viewHolder.adapterPosition
            // A missing canSwipe gives null rather than false, so the row stays swipeable. If
            // canSwipe returns false for position 3, that row reports no swipe directions and
            // cannot be swiped.
            val canSwipe = canSwipe?.invoke(adapterPosition)
            return if (canSwipe == false) {
                0
            } else {
                super.getSwipeDirs(recyclerView, viewHolder)
            }
        }


        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            // Passes on only the action state, for example ItemTouchHelper.ACTION_STATE_SWIPE
            // during a swipe and ACTION_STATE_IDLE afterwards. The view holder is not passed on.
            onSelectedChange?.invoke(actionState)
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Only reports the adapter position. No list data or adapter notification changes
            // here, so onSwipe has to do that.
            onSwipe?.invoke(viewHolder.adapterPosition)
        }

        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            val itemView = viewHolder.itemView
            val itemHeight = itemView.bottom - itemView.top - 20

            // Nothing is painted for a holder without an adapter position, such as one being
            // removed.
            if (viewHolder.adapterPosition == RecyclerView.NO_POSITION) return
            if (!initiated) init()

            val padding = 20

            // The left edge moves with the swipe because dX is negative when swiping left. For
            // example, right edge 1000 and dX -300 give a background from 700 to 1000, inset by
            // padding at the top and bottom.
            background!!.setBounds(
                itemView.right + dX.toInt(),
                itemView.top + padding,
                itemView.right,
                itemView.bottom - padding
            )
            background!!.draw(c)

            // calculate positions of delete icon
            val intrinsicWidth = xMark!!.intrinsicWidth
            // Centers the icon in the height minus 20. Example: height 120, icon 40 gives top at
            // item top plus 30.
            val xMarkTop = itemView.top + (itemHeight - xMark!!.intrinsicHeight) / 2
            val xMarkBottom = xMarkTop + xMark!!.intrinsicHeight
            // Right-aligns the icon xMarkMargin in from the row's right edge, whatever the value
            // of dX.
            val xMark_Left = itemView.right - xMarkMargin - intrinsicWidth
            val xMarkRight = itemView.right - xMarkMargin
            xMark!!.setBounds(xMark_Left, xMarkTop, xMarkRight, xMarkBottom)
            xMark!!.draw(c)
            // The background and icon are painted first. The superclass then applies the row's own
            // offset for dX and dY.
            super.onChildDraw(
                c,
                recyclerView,
                viewHolder,
                dX,
                dY,
                actionState,
                isCurrentlyActive
            )
        }

    }
}
