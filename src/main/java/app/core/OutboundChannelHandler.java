/*
 * Declares outbound channel operations and lifecycle hooks on top of Netty's ChannelHandler, each
 * taking a ChannelContextHandle as its context. Operations that can finish later receive a
 * ChannelPromise to report the outcome, while read and flush take only the context.
 * Implementations supply all behaviour, including the deprecated exceptionCaught.
 */
package app.core;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelPromise;

import java.net.SocketAddress;

public interface OutboundChannelHandler extends ChannelHandler {
    /**
     * Operations that take a ChannelPromise report completion or failure through it rather than
     * through a return value.
     */
    void bind(ChannelContextHandle ctx, SocketAddress localAddress, ChannelPromise promise);

    void connect(ChannelContextHandle ctx, SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise);

    void disconnect(ChannelContextHandle ctx, ChannelPromise promise);

    void close(ChannelContextHandle ctx, ChannelPromise promise);

    void deregister(ChannelContextHandle ctx, ChannelPromise promise);

    void read(ChannelContextHandle ctx);

    void write(ChannelContextHandle ctx, Object msg, ChannelPromise promise);

    void flush(ChannelContextHandle ctx);

    @Override
    void handlerAdded(ChannelContextHandle ctx);

    @Override
    void handlerRemoved(ChannelContextHandle ctx);

    @Override
    @Deprecated
    void exceptionCaught(ChannelContextHandle ctx, Throwable cause);
}
