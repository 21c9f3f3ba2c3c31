package app.core

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.widget.CompoundButton

/*A switch changes only by a tap: drags over its thumb are swallowed, so a swipe while scrolling
 does not toggle it*/
@SuppressLint("ClickableViewAccessibility")
fun CompoundButton.disableSwipeGestures() {
    setOnTouchListener { _, event -> event.actionMasked == MotionEvent.ACTION_MOVE }
}
