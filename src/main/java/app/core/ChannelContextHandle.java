/*
 * Per-handler context contract for a Netty channel pipeline. It combines attribute access with
 * inbound event firing and with outbound operations such as bind, connect, write and flush. It
 * also exposes the channel, executor, handler, name, pipeline and allocator tied to the context.
 * Each fire and flush method has a Self variant that returns this type, so calls can be chained on
 * the context itself rather than on the narrower invoker interfaces.
 */
package app.core;

import io.netty.buffer.ByteBufAllocator;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelPromise;

import java.net.SocketAddress;

public interface ChannelContextHandle extends AttributeHolder, ChannelInboundInvoker, ChannelOutboundInvoker {
    @Override
    ChannelFuture bind(SocketAddress socketAddress);

    @Override
    ChannelFuture bind(SocketAddress socketAddress, ChannelPromise channelPromise);

    @Override
    ChannelFuture close();

    @Override
    ChannelFuture close(ChannelPromise channelPromise);

    @Override
    ChannelFuture connect(SocketAddress socketAddress);

    @Override
    ChannelFuture connect(SocketAddress socketAddress, ChannelPromise channelPromise);

    @Override
    ChannelFuture connect(SocketAddress socketAddress, SocketAddress socketAddress2);

    @Override
    ChannelFuture connect(SocketAddress socketAddress, SocketAddress socketAddress2, ChannelPromise channelPromise);

    @Override
    ChannelFuture deregister();

    @Override
    ChannelFuture deregister(ChannelPromise channelPromise);

    @Override
    ChannelFuture disconnect();

    @Override
    ChannelFuture disconnect(ChannelPromise channelPromise);

    /**
     * Allocator for the ByteBufs written through this context.
     */
    ByteBufAllocator alloc();

    /**
     * Both attr and hasAttr are deprecated overrides of the AttributeHolder methods.
     */
    @Override
    @Deprecated
    <T> KeyedAtomicReference attr(AttributeKey attributeKey);

    Channel channel();

    TaskExecutor2 executor();

    @Override
    @Deprecated
    <T> boolean hasAttr(AttributeKey attributeKey);

    ChannelHandler handler();

    String name();

    @Override
    ChannelFuture newFailedFuture(Throwable th);

    @Override
    ChannelPromiseExt newProgressivePromise();

    @Override
    ChannelPromise newPromise();

    @Override
    ChannelFuture newSucceededFuture();

    ChannelPipeline pipeline();

    /**
     * Self variants such as readSelf return ChannelContextHandle, whereas read below returns only
     * ChannelOutboundInvoker.
     */
    ChannelContextHandle readSelf();

    boolean isRemoved();

    ChannelContextHandle fireChannelActiveSelf();

    ChannelContextHandle fireChannelInactiveSelf();

    ChannelContextHandle fireChannelReadCompleteSelf();

    ChannelContextHandle fireChannelReadSelf(Object event);

    ChannelContextHandle fireChannelRegisteredSelf();

    ChannelContextHandle fireChannelUnregisteredSelf();

    ChannelContextHandle fireChannelWritabilityChangedSelf();

    ChannelContextHandle fireExceptionCaughtSelf(Throwable cause);

    ChannelContextHandle fireUserEventTriggeredSelf(Object event);

    ChannelContextHandle flushSelf();

    /**
     * These inherited overrides keep the invoker return types, so chaining after them loses the
     * context methods unless the result is cast.
     */
    @Override
    ChannelOutboundInvoker flush();

    @Override
    ChannelInboundInvoker fireChannelActive();

    @Override
    ChannelInboundInvoker fireChannelInactive();

    @Override
    ChannelInboundInvoker fireChannelRead(Object obj);

    @Override
    ChannelInboundInvoker fireChannelReadComplete();

    @Override
    ChannelInboundInvoker fireChannelRegistered();

    @Override
    ChannelInboundInvoker fireChannelUnregistered();

    @Override
    ChannelInboundInvoker fireChannelWritabilityChanged();

    @Override
    ChannelInboundInvoker fireExceptionCaught(Throwable th);

    @Override
    ChannelInboundInvoker fireUserEventTriggered(Object obj);

    @Override
    ChannelOutboundInvoker read();

    @Override
    ChannelPromise voidPromise();

    /**
     * write and writeAndFlush each come with and without an explicit ChannelPromise; the
     * promise-less forms return their own ChannelFuture.
     */
    @Override
    ChannelFuture write(Object obj);

    @Override
    ChannelFuture write(Object obj, ChannelPromise channelPromise);

    @Override
    ChannelFuture writeAndFlush(Object obj);

    @Override
    ChannelFuture writeAndFlush(Object obj, ChannelPromise channelPromise);
}
