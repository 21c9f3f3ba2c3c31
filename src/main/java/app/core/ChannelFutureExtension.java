package app.core;

import io.netty.util.concurrent.Future;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Joins netty's Future with ScheduledFuture. The overrides restate the shared methods with raw
 * Future return types so both parents resolve to one signature.
 */
public interface ChannelFutureExtension extends Future, ScheduledFuture {

    @Override
    Future addListener(OperationCompleteListener listener);

    @Override
    Future addListeners(OperationCompleteListener... listeners);

    @Override
    Future await();

    @Override
    Future awaitUninterruptibly();

    @Override
    Future removeListener(OperationCompleteListener listener);

    @Override
    Future removeListeners(OperationCompleteListener... listeners);

    @Override
    Future sync();

    @Override
    Future syncUninterruptibly();

    /**
     * True only if the future completed within the timeout.
     */
    @Override
    boolean await(long timeoutMillis);

    @Override
    boolean await(long timeout, TimeUnit unit);

    @Override
    boolean awaitUninterruptibly(long timeoutMillis);

    /**
     * Waits like await, but an interrupt does not end the wait early.
     */
    @Override
    boolean awaitUninterruptibly(long timeout, TimeUnit unit);

    @Override
    boolean isSuccess();

    @Override
    boolean isCancellable();

    /**
     * Returns the cause of the failed operation if the operation has failed.
     *
     * @return the cause of the failure. {@code null} if succeeded or this future is not
     *         completed yet.
     */
    @Override
    Throwable cause();

    /**
     * Has no effect once the future is done.
     */
    @Override
    boolean cancel(boolean mayInterruptIfRunning);

    /**
     * Return the result without blocking. If the future is not done yet this will return
     * {@code null}.
     *
     * As it is possible that a {@code null} value is used to mark the future as successful you
     * also need to check if the future is really done with {@link #isDone()} and not relay on the
     * returned {@code null} value.
     */
    @Override
    Object getNow();

}
