/*
 * Wraps a Kotlin function of a Throwable as a cancel handler: invoke passes the cause straight to
 * that function, and getOnCancelling always reports false.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class CancelHandler extends CancelHandlerBase {
    private final Function1<Throwable, Unit> handler;

    public CancelHandler(Function1<? super Throwable, Unit> handle) {
        handler = (Function1<Throwable, Unit>) handle;
    }

    @Override
    public boolean getOnCancelling() {
        return false;
    }

    @Override
    public void invoke(Throwable cause) {
        handler.invoke(cause);
    }
}
