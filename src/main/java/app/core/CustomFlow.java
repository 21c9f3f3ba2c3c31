package app.core;

import kotlin.coroutines.Continuation;

/**
 * Flow2 variant whose collect takes a FlowCollector2 and a coroutine continuation.
 */
public interface CustomFlow extends Flow2 {
   @Override
   Object collect(FlowCollector2 collector, Continuation continuation);
}
