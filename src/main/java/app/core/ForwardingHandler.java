/*
 * Supplies outbound handler defaults that pass each operation on unchanged through the given
 * context, so implementors override only the operations they intercept. Promises and addresses are
 * forwarded as received. read and flush call readNext and flushNext.
 */
package app.core;

import io.netty.channel.ChannelPromise;

import java.net.SocketAddress;

/**
 * Outbound handler whose default methods forward each call to the given context.
 */
public interface ForwardingHandler extends OutboundChannelHandler {
  @Override
  default void bind(ChannelContextHandle ctx, SocketAddress localAddress, ChannelPromise promise) {
    ctx.bind(localAddress, promise);
  }

  @Override
  default void connect(ChannelContextHandle ctx, SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) {
    ctx.connect(remoteAddress, localAddress, promise);
  }

  @Override
  default void disconnect(ChannelContextHandle ctx, ChannelPromise promise) {
    ctx.disconnect(promise);
  }

  /**
   * The promise parameter, named featureProvider here, is passed to ctx.close unchanged.
   */
  @Override
  default void close(ChannelContextHandle ctx, ChannelPromise featureProvider) {
    ctx.close(featureProvider);
  }

  @Override
  default void deregister(ChannelContextHandle ctx, ChannelPromise promise) {
    ctx.deregister(promise);
  }

  @Override
  default void read(ChannelContextHandle ctx) {
    ctx.readNext();
  }

  @Override
  default void write(ChannelContextHandle ctx, Object msg, ChannelPromise promise) {
    ctx.write(msg, promise);
  }

  @Override
  default void flush(ChannelContextHandle ctx) {
    ctx.flushNext();
  }

  /**
   * exceptionCaught, handlerAdded and handlerRemoved are left abstract, so every implementor must
   * supply these three even when it forwards everything else.
   */
  @Override
  @Deprecated
  void exceptionCaught(ChannelContextHandle ctx, Throwable cause);

  @Override
  void handlerAdded(ChannelContextHandle ctx);

  @Override
  void handlerRemoved(ChannelContextHandle ctx);
}
