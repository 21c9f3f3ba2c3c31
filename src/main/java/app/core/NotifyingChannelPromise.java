/*
 * Wraps a Netty ChannelPromise so it can also act as a listener, with operationComplete copying
 * another future's outcome onto the wrapped promise. Every other promise method forwards to the
 * delegate. The chaining methods return this wrapper rather than the delegate, so callers keep
 * holding it. The plain, _2 and _3 listener, await and sync methods exist to satisfy different
 * inherited return types, and all of them route through the _6 forms that do the forwarding.
 */
package app.core;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelPromise;
import io.netty.util.concurrent.Future;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class NotifyingChannelPromise implements ChannelPromise, ki1 {
    private static final gi7 logger = ii7.getInstance(NotifyingChannelPromise.class);
    private final ChannelPromise delegate;
    /**
     * When true, operationComplete passes the class logger to the axb helpers; when false, it
     * passes null.
     */
    private final boolean logNotifyFailure;

    public NotifyingChannelPromise(ChannelPromise delegate) {
        // Logging is off by default only when the delegate is an scg instance.
        this(delegate, !(delegate instanceof scg));
    }

    public NotifyingChannelPromise(ChannelPromise delegate, boolean logNotifyFailure) {
        // The delegate goes through qia.checkNotNull, labelled "delegate", before it is stored.
        this.delegate = qia.checkNotNull(delegate, "delegate");
        this.logNotifyFailure = logNotifyFailure;
    }

    @Override
    public void operationComplete(Future future) throws InterruptedException, ExecutionException {
        operationComplete((ChannelFuture) future);
    }

    /**
     * Success is checked first, so get() runs only on a completed, successful future and returns
     * without blocking. Cancellation is tested before the failure branch, so a cancelled future is
     * mirrored as a cancel rather than as a failure with its cause.
     */
    public void operationComplete(ChannelFuture channelFuture) throws InterruptedException, ExecutionException {
        gi7 notifyLogger = null;
        if (this.logNotifyFailure) {
            notifyLogger = logger;
        }
        if (channelFuture.isSuccess()) {
            axb.trySuccess(this.delegate, (Void) channelFuture.get(), notifyLogger);
        } else if (channelFuture.isCancelled()) {
            axb.tryCancel(this.delegate, notifyLogger);
        } else {
            axb.tryFailure(this.delegate, channelFuture.cause(), notifyLogger);
        }
    }

    @Override
    public Channel channel() {
        return this.delegate.channel();
    }

    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public boolean isVoid() {
        return this.delegate.isVoid();
    }

    @Override
    public boolean isSuccess() {
        return this.delegate.isSuccess();
    }

    @Override
    public Void getNow() {
        // getNow and both get overloads cast the delegate's value to Void.
        return (Void) this.delegate.getNow();
    }

    @Override
    public Void get() throws InterruptedException, ExecutionException {
        return (Void) this.delegate.get();
    }

    @Override
    public ChannelPromise unvoid() {
        // A non-void wrapper returns itself. A void one wraps the delegate's unvoid() result in a
        // new NotifyingChannelPromise, which takes its logging flag from the scg check rather than
        // copying this one's.
        return !isVoid() ? this : new NotifyingChannelPromise(this.delegate.unvoid());
    }

    @Override
    public boolean isCancellable() {
        return this.delegate.isCancellable();
    }

    @Override
    public Throwable cause() {
        return this.delegate.cause();
    }

    @Override
    public boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancellation acts on the delegate directly, because the wrapper holds no completion
        // state of its own.
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean await(long timeout, TimeUnit timeUnit) {
        return this.delegate.await(timeout, timeUnit);
    }

    @Override
    public boolean awaitUninterruptibly(long timeout, TimeUnit timeUnit) {
        return this.delegate.awaitUninterruptibly(timeout, timeUnit);
    }

    @Override
    public boolean await(long timeout) {
        return this.delegate.await(timeout);
    }

    @Override
    public boolean awaitUninterruptibly(long timeout) {
        return this.delegate.awaitUninterruptibly(timeout);
    }

    /**
     * Listeners are registered on the delegate, so they fire when the delegate completes, and the
     * wrapper is returned for chaining.
     */
    @Override
    public ChannelPromise addListener_6(cb6 operationCompleteListener) {
        this.delegate.addListener_6(operationCompleteListener);
        return this;
    }

    @Override
    public ChannelPromise addListeners_6(cb6... operationCompleteListeners) {
        this.delegate.addListeners_6(operationCompleteListeners);
        return this;
    }

    @Override
    public ChannelPromise removeListener_6(cb6 operationCompleteListener) {
        this.delegate.removeListener_6(operationCompleteListener);
        return this;
    }

    @Override
    public ChannelPromise removeListeners_6(cb6... operationCompleteListeners) {
        this.delegate.removeListeners_6(operationCompleteListeners);
        return this;
    }

    @Override
    public ChannelPromise await_6() {
        // Blocking waits run on the delegate, and the wrapper is returned once they finish.
        this.delegate.await_6();
        return this;
    }

    @Override
    public ChannelPromise awaitUninterruptibly_6() {
        this.delegate.awaitUninterruptibly_6();
        return this;
    }

    @Override
    public ChannelPromise sync_6() {
        this.delegate.sync_6();
        return this;
    }

    @Override
    public ChannelPromise syncUninterruptibly_6() {
        this.delegate.syncUninterruptibly_6();
        return this;
    }

    @Override
    public Void get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return (Void) this.delegate.get(timeout, timeUnit);
    }

    @Override
    public boolean trySuccess() {
        return this.delegate.trySuccess();
    }

    public boolean trySuccess(Void result) {
        return this.delegate.trySuccess(result);
    }

    /**
     * The cast to Void means a non-null result of any other type throws ClassCastException.
     */
    @Override
    public boolean trySuccess(Object result) {
        return trySuccess((Void) result);
    }

    @Override
    public boolean tryFailure(Throwable cause) {
        return this.delegate.tryFailure(cause);
    }

    @Override
    public boolean setUncancellable() {
        return this.delegate.setUncancellable();
    }

    @Override
    public ChannelPromise setFailure_3(Throwable cause) {
        this.delegate.setFailure_3(cause);
        return this;
    }

    /**
     * This widened form routes through setFailure_3, so it also returns the wrapper and not the
     * delegate.
     */
    @Override
    public zwb setFailure(Throwable cause) {
        return setFailure_3(cause);
    }

    @Override
    public ChannelPromise setSuccess() {
        this.delegate.setSuccess();
        return this;
    }

    @Override
    public ChannelPromise setSuccess(Void result) {
        this.delegate.setSuccess(result);
        return this;
    }

    @Override
    public zwb setSuccess(Object result) {
        return setSuccess((Void) result);
    }

    @Override
    public zwb addListener_3(cb6 operationCompleteListener) {
        return addListener_6(operationCompleteListener);
    }

    @Override
    public zwb addListeners_3(cb6[] operationCompleteListeners) {
        return addListeners_6(operationCompleteListeners);
    }

    @Override
    public zwb await_3() {
        return await_6();
    }

    @Override
    public zwb awaitUninterruptibly_3() {
        return awaitUninterruptibly_6();
    }

    @Override
    public zwb removeListener_3(cb6 operationCompleteListener) {
        return removeListener_6(operationCompleteListener);
    }

    @Override
    public zwb removeListeners_3(cb6[] operationCompleteListeners) {
        return removeListeners_6(operationCompleteListeners);
    }

    @Override
    public zwb sync_3() {
        return sync_6();
    }

    @Override
    public zwb syncUninterruptibly_3() {
        return syncUninterruptibly_6();
    }

    @Override
    public ChannelFuture addListener_2(cb6 operationCompleteListener) {
        return addListener_6(operationCompleteListener);
    }

    @Override
    public ChannelFuture addListeners_2(cb6[] operationCompleteListeners) {
        return addListeners_6(operationCompleteListeners);
    }

    @Override
    public ChannelFuture await_2() {
        return await_6();
    }

    @Override
    public ChannelFuture awaitUninterruptibly_2() {
        return awaitUninterruptibly_6();
    }

    @Override
    public ChannelFuture removeListener_2(cb6 operationCompleteListener) {
        return removeListener_6(operationCompleteListener);
    }

    @Override
    public ChannelFuture removeListeners_2(cb6[] operationCompleteListeners) {
        return removeListeners_6(operationCompleteListeners);
    }

    @Override
    public ChannelFuture sync_2() {
        return sync_6();
    }

    @Override
    public ChannelFuture syncUninterruptibly_2() {
        return syncUninterruptibly_6();
    }

    /**
     * The Future-typed forms return the wrapper through the _6 methods as well, so chaining from
     * any interface view stays on it.
     */
    @Override
    public Future addListener(cb6 operationCompleteListener) {
        return addListener_6(operationCompleteListener);
    }

    @Override
    public Future addListeners(cb6[] operationCompleteListeners) {
        return addListeners_6(operationCompleteListeners);
    }

    @Override
    public Future await() {
        return await_6();
    }

    @Override
    public Future awaitUninterruptibly() {
        return awaitUninterruptibly_6();
    }

    @Override
    public Future removeListener(cb6 operationCompleteListener) {
        return removeListener_6(operationCompleteListener);
    }

    @Override
    public Future removeListeners(cb6[] operationCompleteListeners) {
        return removeListeners_6(operationCompleteListeners);
    }

    @Override
    public Future sync() {
        return sync_6();
    }

    @Override
    public Future syncUninterruptibly() {
        return syncUninterruptibly_6();
    }

}
