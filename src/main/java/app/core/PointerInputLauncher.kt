/*
 * Runs gesture observation and touch management on the same pointer input as two concurrent child
 * coroutines of the receiver scope; UNDISPATCHED starts each one at once in the caller until it
 * first suspends.
 */
package app.core

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

fun CoroutineScope.PointerInputLauncher(pointerInput: PointerInputScope, observer: DragGestureListener, manager: TouchManager) {

	// Observe gestures and dispatch to the observer
	launch(block = {
		pointerInput.observeGestures(observer)
	}, start = CoroutineStart.UNDISPATCHED)

	// Manage touch events
	launch(block = {
		pointerInput.manageTouches(manager)
	}, start = CoroutineStart.UNDISPATCHED)
}
