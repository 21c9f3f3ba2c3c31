/*
 * Singleton Flow2 whose collect returns Unit at once, without ever calling the supplied collector
 * or suspending.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

final class EmptyValueCollector implements Flow2 {
    public static final EmptyValueCollector INSTANCE = new EmptyValueCollector();

    private EmptyValueCollector() {
    }

    @Override
    public Object collect(ValueCollector collector, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
