/*
 * Invokes a channel element's undelivered-element handler while keeping the handler's failure from
 * propagating. callUndeliveredElement hands any failure to the coroutine context's exception
 * handling, while the catching variant lets a caller fold several failures into one exception.
 * Example: handlers failing with A then B give a new exception wrapping A, and B is then added to
 * it as suppressed.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.UndeliveredElementException

object UndeliveredElements {
    @JvmStatic
    @OptIn(InternalCoroutinesApi::class)
    fun <E> callUndeliveredElement(
        onUndeliveredElement: (E) -> Unit,
        element: E,
        context: CoroutineContext
    ) {
        // Starting from null means each call reports only its own handler's failure.
        callUndeliveredElementCatchingException(
            onUndeliveredElement,
            element,
            null
        )?.let { ex ->
            handleCoroutineException(context, ex)
        }
    }

    /**
     * Calls [onUndeliveredElement] and returns an undelivered element exception in case [onUndeliveredElement] throws,
     * otherwise returns [undeliveredElementException].
     */
    @JvmStatic
    @JvmName("callUndeliveredElementCatchingException")
    fun <E> callUndeliveredElementCatchingException(
        onUndeliveredElement: (E) -> Unit,
        element: E,
        undeliveredElementException: UndeliveredElementException? = null
    ): UndeliveredElementException? =
        try {
            onUndeliveredElement(element)
            undeliveredElementException
        } catch (ex: Throwable) {
            // The identity check keeps the throwable already wrapped as the cause from also being
            // added as suppressed.
            if (undeliveredElementException != null && undeliveredElementException.cause !== ex) {
                undeliveredElementException.addSuppressed(ex)
                undeliveredElementException
            } else {
                UndeliveredElementException("Exception in undelivered element handler for $element", ex)
            }
        }
}
