/*
 * Starts coroutines in cancellable mode and routes any failure raised while starting back to the
 * waiting continuation. Each startCoroutineCancellable overload builds or takes a continuation,
 * intercepts it with its dispatcher and resumes it with Unit through DispatchedContinuations. If
 * that throws, dispatcherFailure unwraps a DispatchException to its cause, resumes the completion
 * with that failure and then rethrows it unchecked.
 */
package app.core;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DispatchException;

public abstract class CoroutineUtilsKt {
    private static final void dispatcherFailure(Continuation<?> continuation, Throwable e) {
        try {
            Throwable reportException;
            // A DispatchException wraps the error the dispatcher threw, and the wrapped cause is
            // what gets reported and rethrown.
            if (e instanceof DispatchException) {
                reportException = ((DispatchException) e).getCause();
            } else {
                reportException = e;
            }
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(reportException)));
            // Rethrows after resuming so the caller sees the error too; the catch below passes it
            // through sneakyThrow so it can leave a method with no throws clause.
            throw reportException;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Runs block and sends any throwable it raises through dispatcherFailure.
     */
    private static final void runSafely(Continuation<?> continuation, Function0<kotlin.Unit> block) {
        try {
            block.invoke();
        } catch (Throwable e) {
            dispatcherFailure(continuation, e);
        }
    }

    public static final <T> void startCoroutineCancellable(Function1<? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation) {
        try {
            DispatchedContinuations.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, continuation)), Result.constructor_impl(Unit.INSTANCE));
        } catch (Throwable e) {
            dispatcherFailure(continuation, e);
        }
    }

    public static final <T, R> void startCoroutineCancellable(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> continuation) {
        try {
            DispatchedContinuations.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, continuation)), Result.constructor_impl(Unit.INSTANCE));
        } catch (Throwable e) {
            dispatcherFailure(continuation, e);
        }
    }

    /**
     * The continuation already exists here, so it is only intercepted; failures go to completion,
     * not to the continuation being resumed.
     */
    public static final void startCoroutineCancellable(Continuation<? super Unit> continuation, Continuation<?> completion) {
        try {
            DispatchedContinuations.resumeCancellableWith(IntrinsicsKt.intercepted(continuation), Result.constructor_impl(Unit.INSTANCE));
        } catch (Throwable e) {
            dispatcherFailure(completion, e);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to a type variable is unchecked, so no check happens at run time and the
        // original throwable propagates as it is; the return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
