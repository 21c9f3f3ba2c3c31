/*
 * Combines a get/set value holder with component1/component2 destructuring, a coroutine context,
 * and a suspending awaitDispose.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface DisposableStateHolder extends ObservableState2, CoroutineContextOwner {

    /**
     * This is a suspend signature seen from Java: the Continuation receives the result, and the
     * returned Object may be the suspension marker.
     */
    public Object awaitDispose(Function0<Unit> function0, Continuation<?> $completion);

    @Override
    Object component1();

    @Override
    Function1 component2();

    @Override
    CoroutineContext getCoroutineContext();

    @Override
    Object getValue();

    @Override
    void setValue(Object p0);

}
