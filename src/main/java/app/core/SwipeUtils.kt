package app.core

import android.annotation.SuppressLint
import android.view.MotionEvent
import com.google.android.material.materialswitch.MaterialSwitch

/**
 * Keeps a list row's switch from being dragged by a finger that swipes across it while the list
 * scrolls fast. A tap still toggles it.
 */
object SwipeUtils {

    @SuppressLint("ClickableViewAccessibility")
    fun disableSwipeGestures(switch: MaterialSwitch) {
        // Consuming the move events keeps the thumb from following the finger.
        switch.setOnTouchListener { _, event -> event.actionMasked == MotionEvent.ACTION_MOVE }
    }
}
