/*
 * Declares a Netty-style future whose listener, await, sync and remove methods each come in two
 * forms: a "Typed" variant that returns BaseFuture, and an override of the raw Netty Future method
 * that returns plain Future. Callers that need to keep chaining on BaseFuture use the Typed forms.
 * The result is set once through setSuccess or setFailure, which return the future, or through
 * trySuccess or tryFailure, which report whether they took effect as a boolean. Listeners here are
 * typed as OperationCompleteListener rather than Netty's generic listener.
 */
package app.core;

import io.netty.util.concurrent.Future;

import java.util.concurrent.TimeUnit;

public interface BaseFuture extends Future {
    /**
     * Same role as addListener, but it returns BaseFuture so calls can chain without a cast.
     */
    BaseFuture addListenerTyped(OperationCompleteListener listener);

    @Override
    Future addListener(OperationCompleteListener listener);

    BaseFuture addListenersTyped(OperationCompleteListener... listener);

    @Override
    Future addListeners(OperationCompleteListener... listener);

    BaseFuture awaitTyped() throws InterruptedException;

    @Override
    Future await() throws InterruptedException;

    @Override
    boolean await(long timeoutMillis) throws InterruptedException;

    @Override
    boolean await(long timeout, TimeUnit unit) throws InterruptedException;

    BaseFuture awaitUninterruptiblyTyped();

    @Override
    Future awaitUninterruptibly();

    @Override
    boolean awaitUninterruptibly(long timeoutMillis);

    @Override
    boolean awaitUninterruptibly(long timeout, TimeUnit unit);

    @Override
    boolean cancel(boolean mayInterruptIfRunning);

    @Override
    Throwable cause();

    @Override
    Object getNow();

    @Override
    boolean isCancellable();

    @Override
    boolean isSuccess();

    BaseFuture removeListenerTyped(OperationCompleteListener listener);

    @Override
    Future removeListener(OperationCompleteListener listener);

    BaseFuture removeListenersTyped(OperationCompleteListener... listener);

    @Override
    Future removeListeners(OperationCompleteListener... listener);

    /**
     * Completes the future with a cause and returns it, unlike tryFailure, which only reports
     * success as a boolean.
     */
    BaseFuture setFailure(Throwable cause);

    BaseFuture setSuccess(Object result);

    boolean setUncancellable();

    BaseFuture syncTyped() throws InterruptedException;

    @Override
    Future sync() throws InterruptedException;

    BaseFuture syncUninterruptiblyTyped();

    @Override
    Future syncUninterruptibly();

    /**
     * Boolean form of completion, so a caller can tell whether it was the one that set the
     * outcome.
     */
    boolean tryFailure(Throwable cause);

    boolean trySuccess(Object result);
}
