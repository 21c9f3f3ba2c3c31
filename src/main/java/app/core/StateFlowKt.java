/*
 * Helpers for state flows: a factory, fusion handling and lock-free update loops. The factory
 * stores null through a surrogate. fuseStateFlow returns the source unchanged when the requested
 * buffer matches state-flow behaviour, and otherwise hands off to shared-flow fusion. The three
 * update helpers read the value, apply the function and retry compareAndSet until no other writer
 * has changed the value in between.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class StateFlowKt {

    static final SentinelValue NONE = new SentinelValue("NONE");
    static final SentinelValue PENDING = new SentinelValue("PENDING");

    public static final <T> MutableFlow MutableStateFlow(T t) {
        // null values are stored as a surrogate object
        Object obj = t;
        if (t == null) {
            obj = IteratorStates.NULL;
        }
        return new StateFlowImpl(obj);
    }

    public static final <T> Flow2 fuseStateFlow(SharedFlowSource source, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // a state flow already behaves like this buffer configuration, so it is returned unchanged
        if (((i >= 0 && i < 2) || i == -2) && bufferOverflow == BufferOverflow.DROP_OLDEST) {
            return source;
        }
        return FlowFusion.fuseSharedFlow(source, coroutineContext, i, bufferOverflow);
    }

    public static final <T> T getAndUpdate(MutableFlow stateFlow, Function1<? super T, ? extends T> function1) {
        Object value;
        // On contention the loop runs again, so function1 may be called several times in one
        // update. Only the result of the last call, the one whose compareAndSet succeeds, is
        // stored.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, function1.invoke((T) value)));
        // Returns the value that was replaced, not the new one.
        return (T) value;
    }

    public static final <T> void update(MutableFlow stateFlow, Function1<? super T, ? extends T> function1) {
        Object value;
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, function1.invoke((T) value)));
    }

    public static final <T> T updateAndGet(MutableFlow stateFlow, Function1<? super T, ? extends T> function1) {
        Object value;
        Object invoke;
        do {
            value = stateFlow.getValue();
            invoke = function1.invoke((T) value);
        } while (!stateFlow.compareAndSet(value, invoke));
        // Returns the value that was stored by the successful compareAndSet.
        return (T) invoke;
    }
}
