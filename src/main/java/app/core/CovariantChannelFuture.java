/*
 * Declares a Netty ChannelFuture type whose listener methods take OperationCompleteListener and
 * whose operations come in several return-typed variants. A nested promise type adds the side that
 * completes the operation. Nothing is implemented here, so an implementing class supplies every
 * method. Callers pick the suffixed variant that matches the static type they want to keep
 * chaining on. OperationListener is the listener form that is handed the finished Future.
 */
package app.core;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelPromise;
import io.netty.util.concurrent.Future;

import java.util.concurrent.TimeUnit;

/**
 * Java cannot overload on return type alone. Each operation therefore appears once unsuffixed
 * and again with a suffix for a narrower type: _2 returns ChannelFuture, _3 BaseFuture, _6
 * ChannelPromise. An implementation must supply every variant.
 */
public interface CovariantChannelFuture extends ChannelFuture {

    /**
     * These take OperationCompleteListener rather than Netty's own listener type, so they are
     * overloads beside the inherited addListener methods, not overrides of them.
     */
    ChannelFuture addListener_2(OperationCompleteListener operationCompleteListener);

    Future addListener(OperationCompleteListener operationCompleteListener);

    ChannelFuture addListeners_2(OperationCompleteListener... listeners);

    Future addListeners(OperationCompleteListener... listeners);

    ChannelFuture await_2() throws InterruptedException;

    ChannelFuture await() throws InterruptedException;

    /**
     * Drops the InterruptedException clause of the inherited await(long). Callers through this
     * type need not catch it, and an implementation cannot throw it as a checked exception.
     */
    boolean await(long timeout);

    boolean await(long timeout, TimeUnit timeUnit) throws InterruptedException;

    ChannelFuture awaitUninterruptibly_2();

    ChannelFuture awaitUninterruptibly();

    boolean awaitUninterruptibly(long timeout);

    boolean awaitUninterruptibly(long timeout, TimeUnit timeUnit);

    boolean cancel(boolean mayInterruptIfRunning);

    Throwable cause();

    Channel channel();

    Object getContext();

    /**
     * The return type is Void, so the only value this can yield is null.
     */
    Void getNow();

    boolean isCancellable();

    boolean isSuccess();

    /**
     * Under Netty's contract a void future rejects listeners and waiting calls, so check this
     * before using them.
     */
    boolean isVoid();

    ChannelFuture removeListener_2(OperationCompleteListener operationCompleteListener);

    Future removeListener(OperationCompleteListener operationCompleteListener);

    ChannelFuture removeListeners_2(OperationCompleteListener... listeners);

    Future removeListeners(OperationCompleteListener... listeners);

    /**
     * Under Netty's contract, sync waits and then rethrows the failure cause if the operation
     * failed, whereas await only waits.
     */
    ChannelFuture sync_2() throws InterruptedException;

    ChannelFuture sync() throws InterruptedException;

    ChannelFuture syncUninterruptibly_2();

    ChannelFuture syncUninterruptibly();

    /**
     * Joins ChannelPromise with the outer interface. It repeats each operation with _3
     * (BaseFuture) and _6 (ChannelPromise) variants and adds the methods that complete the
     * operation.
     */
    public interface ChannelPromiseFuture extends ChannelPromise, CovariantChannelFuture {
        BaseFuture addListener_3(OperationCompleteListener operationCompleteListener);

        ChannelFuture addListener_2(OperationCompleteListener operationCompleteListener);

        ChannelPromise addListener_6(OperationCompleteListener operationCompleteListener);

        Future addListener(OperationCompleteListener operationCompleteListener);

        BaseFuture addListeners_3(OperationCompleteListener... listeners);

        ChannelFuture addListeners_2(OperationCompleteListener... listeners);

        ChannelPromise addListeners_6(OperationCompleteListener... listeners);

        Future addListeners(OperationCompleteListener... listeners);

        BaseFuture await_3() throws InterruptedException;

        ChannelFuture await_2() throws InterruptedException;

        ChannelPromise await_6() throws InterruptedException;

        Future await() throws InterruptedException;

        boolean await(long timeout);

        boolean await(long timeout, TimeUnit timeUnit) throws InterruptedException;

        BaseFuture awaitUninterruptibly_3();

        ChannelFuture awaitUninterruptibly_2();

        ChannelPromise awaitUninterruptibly_6();

        Future awaitUninterruptibly();

        boolean awaitUninterruptibly(long timeout);

        boolean awaitUninterruptibly(long timeout, TimeUnit timeUnit);

        boolean cancel(boolean mayInterruptIfRunning);

        Throwable cause();

        Channel channel();

        Object getContext();

        Object getNow();

        boolean isCancellable();

        boolean isSuccess();

        boolean isVoid();

        BaseFuture removeListener_3(OperationCompleteListener operationCompleteListener);

        ChannelFuture removeListener_2(OperationCompleteListener operationCompleteListener);

        ChannelPromise removeListener_6(OperationCompleteListener operationCompleteListener);

        Future removeListener(OperationCompleteListener operationCompleteListener);

        BaseFuture removeListeners_3(OperationCompleteListener... listeners);

        ChannelFuture removeListeners_2(OperationCompleteListener... listeners);

        ChannelPromise removeListeners_6(OperationCompleteListener... listeners);

        Future removeListeners(OperationCompleteListener... listeners);

        /**
         * setFailure returns BaseFuture and setFailure_3 returns ChannelPromise; use the latter to
         * keep chaining on the promise type.
         */
        BaseFuture setFailure(Throwable cause);

        ChannelPromise setFailure_3(Throwable cause);

        BaseFuture setSuccess(Object result);

        ChannelPromise setSuccess();

        ChannelPromise setSuccess(Void result);

        /**
         * Under Netty's contract this returns true if the promise is now uncancellable or already
         * completed without cancellation, and false if it was already cancelled.
         */
        boolean setUncancellable();

        BaseFuture sync_3() throws InterruptedException;

        ChannelFuture sync_2() throws InterruptedException;

        ChannelPromise sync_6() throws InterruptedException;

        Future sync() throws InterruptedException;

        BaseFuture syncUninterruptibly_3();

        ChannelFuture syncUninterruptibly_2();

        ChannelPromise syncUninterruptibly_6();

        Future syncUninterruptibly();

        /**
         * The try methods return false when the promise is already complete, where Netty's set
         * methods throw IllegalStateException instead.
         */
        boolean tryFailure(Throwable cause);

        boolean trySuccess();

        boolean trySuccess(Object result);

        /**
         * Under Netty's contract this returns a new promise that supports listeners and waiting
         * when this one is void, and otherwise returns this promise itself.
         */
        ChannelPromise unvoid();
    }

    /**
     * A completion listener whose operationComplete receives the finished Future and may throw any
     * exception.
     */
    public interface OperationListener extends OperationCompleteListener {
        void operationComplete(Future future) throws Exception;
    }
}
