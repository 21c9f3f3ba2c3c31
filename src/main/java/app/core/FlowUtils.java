/*
 * Two guard helpers: one rejects a negative index as overflow, and one rethrows a flow abort
 * exception unless it belongs to the given owner.
 */
package app.core;

import kotlin.PublishedApi;

import kotlinx.coroutines.flow.internal.AbortFlowException;

public abstract class FlowUtils {
    @PublishedApi
    public static final int checkIndexOverflow(int index) {
        if (index >= 0) {
            return index;
        }
        throw new ArithmeticException("Index overflow has happened");
    }

    public static final void checkOwnership(AbortFlowException abortFlowException, Object owner) {
        // Owners are compared by reference, not by equals.
        if (abortFlowException.owner != owner) {
            throw abortFlowException;
        }
    }
}
