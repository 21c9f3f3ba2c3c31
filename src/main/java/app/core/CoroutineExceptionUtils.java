/*
 * Hands an uncaught coroutine exception to each platform handler in turn. A handler can stop the
 * chain by throwing ExceptionSuccessfullyProcessed. If no handler stops it, the coroutine context
 * is attached to the exception as a suppressed diagnostic, and the exception goes to
 * propagateExceptionFinalResort.
 */
package app.core;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;

/**
 * Passes an uncaught coroutine exception to every platform handler and finally
 * to the last-resort propagation.
 */

public abstract class CoroutineExceptionUtils {
    public static final void handleUncaughtCoroutineException(CoroutineContext context, Throwable exception) {
        for (ok2 handler : ExceptionHandlers.getPlatformExceptionHandlers()) {

            try {
                // lets the checked ExceptionSuccessfullyProcessed be caught below
                if (false) {
                    throw (ExceptionSuccessfullyProcessed) null;
                }
                handler.handleException(context, exception);

            } catch (ExceptionSuccessfullyProcessed ignored) {
                // The exception counts as handled, so returning skips the remaining handlers and
                // the final-resort propagation.
                return;
            } catch (Throwable t) {
                // A handler's own failure is combined with the original exception and propagated
                // right away, and the loop then continues with the next handler.
                ExceptionHandlers.propagateExceptionFinalResort(CoroutineExceptionUtils2.handlerException(exception, t));
            }

        }

        try {
            // Any failure while attaching the context is swallowed, so the final propagation below
            // always runs.
            ExceptionsKt.addSuppressed(exception,
                    new DiagnosticCoroutineContextException(context));
        } catch (Throwable t) {
            // ignore
        }
        ExceptionHandlers.propagateExceptionFinalResort(exception);
    }
}
