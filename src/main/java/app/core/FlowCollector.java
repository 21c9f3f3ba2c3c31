/*
 * Receives values one at a time through emit, which may suspend via the given continuation.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FlowCollector {
    Object emit(Object value, Continuation<? super Unit> continuation);
}
