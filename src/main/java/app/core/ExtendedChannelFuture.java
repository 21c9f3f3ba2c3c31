/*
 * Merges Netty's ChannelFuture with NotifyingFuture and re-declares the shared methods so that
 * listener, await and sync calls return ExtendedChannelFuture. Callers can then chain calls such
 * as addListener(...).sync() without casting back from the supertypes.
 */
package app.core;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;

import java.util.concurrent.TimeUnit;

public interface ExtendedChannelFuture extends ChannelFuture, NotifyingFuture {

    @Override
    ExtendedChannelFuture addListener(OperationCompleteListener listener);

    @Override
    ExtendedChannelFuture addListeners(OperationCompleteListener... listeners);

    @Override
    ExtendedChannelFuture await();

    /**
     * Returns whether the future completed within the timeout, given in milliseconds.
     */
    @Override
    boolean await(long timeoutMillis);

    @Override
    boolean await(long timeout, TimeUnit unit);

    @Override
    ExtendedChannelFuture awaitUninterruptibly();

    @Override
    boolean awaitUninterruptibly(long timeoutMillis);

    @Override
    boolean awaitUninterruptibly(long timeout, TimeUnit unit);

    @Override
    boolean cancel(boolean mayInterruptIfRunning);

    @Override
    Throwable cause();

    @Override
    Channel channel();

    /**
     * Typed Void, so the value is null even on success; use isSuccess to tell outcomes apart.
     */
    @Override
    Void getNow();

    @Override
    boolean isCancellable();

    @Override
    boolean isSuccess();

    @Override
    boolean isVoid();

    @Override
    ExtendedChannelFuture removeListener(OperationCompleteListener listener);

    @Override
    ExtendedChannelFuture removeListeners(OperationCompleteListener... listeners);

    @Override
    ExtendedChannelFuture sync();

    @Override
    ExtendedChannelFuture syncUninterruptibly();
}
