/*
 * Narrows a Netty-style channel contract for socket connections. Each @Override member restates a
 * method declared in ExtendedChannel, often with a more specific return type. The few members
 * without @Override add socket-level views: typed addresses, a socket configuration and a typed
 * parent. Nothing here holds state; implementations supply all behaviour.
 */
package app.core;

import io.netty.buffer.ByteBufAllocator;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelPromise;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

public interface NettyChannel extends ExtendedChannel
{
  @Override
  ByteBufAllocator alloc();
  
  @Override
  KeyedAtomicReference attr(AttributeKey key);
  
  @Override
  ChannelFuture bind(SocketAddress localAddress);
  
  @Override
  ChannelFuture bind(SocketAddress localAddress, ChannelPromise promise);
  
  /**
   * In Netty terms, this is the number of bytes that can still be queued before isWritable turns
   * false.
   */
  @Override
  long bytesBeforeUnwritable();
  
  @Override
  long bytesBeforeWritable();
  
  @Override
  ChannelFuture close();
  
  @Override
  ChannelFuture close(ChannelPromise promise);
  
  @Override
  ChannelFuture closeFuture();
  
  /**
   * Gives a socket-specific configuration alongside the more general config() below.
   */
  SocketChannelConfig socketConfig();
  
  @Override
  ChannelConfigBase config();
  
  @Override
  ChannelFuture connect(SocketAddress remoteAddress);
  
  @Override
  ChannelFuture connect(SocketAddress remoteAddress, ChannelPromise promise);
  
  @Override
  ChannelFuture connect(SocketAddress remoteAddress, SocketAddress localAddress);
  
  @Override
  ChannelFuture connect(SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise);
  
  @Override
  ChannelFuture deregister();
  
  @Override
  ChannelFuture deregister(ChannelPromise promise);
  
  @Override
  ChannelFuture disconnect();
  
  @Override
  ChannelFuture disconnect(ChannelPromise promise);
  
  @Override
  EventLoop eventLoop();
  
  /**
   * Returns the outbound invoker so calls can be chained, while flushChannel returns the channel
   * itself.
   */
  @Override
  ChannelOutboundInvoker flush();
  
  @Override
  Channel flushChannel();
  
  @Override
  boolean hasAttr(AttributeKey key);
  
  @Override
  TextDescribable id();
  
  @Override
  boolean isActive();
  
  @Override
  boolean isInputShutdown();
  
  @Override
  boolean isOpen();
  
  @Override
  boolean isOutputShutdown();
  
  @Override
  boolean isRegistered();
  
  @Override
  boolean isShutdown();
  
  @Override
  boolean isWritable();
  
  /**
   * Offers the local address already typed as InetSocketAddress, where localAddress returns the
   * general SocketAddress.
   */
  InetSocketAddress localInetAddress();
  
  @Override
  SocketAddress localAddress();
  
  @Override
  ChannelMetadata metadata();
  
  /**
   * Creates a future that is already failed with the given cause, so callers get a result without
   * waiting.
   */
  @Override
  ChannelFuture newFailedFuture(Throwable cause);
  
  @Override
  ChannelPromiseExt newProgressivePromise();
  
  @Override
  ChannelPromise newPromise();
  
  @Override
  ChannelFuture newSucceededFuture();
  
  /**
   * Returns the parent as a ConfigProvider; parentChannel returns the same relation typed as
   * Channel.
   */
  ConfigProvider parent();
  
  @Override
  Channel parentChannel();
  
  @Override
  ChannelPipeline pipeline();
  
  @Override
  ChannelOutboundInvoker read();
  
  @Override
  Channel readChannel();
  
  /**
   * Offers the peer address already typed as InetSocketAddress, matching localInetAddress.
   */
  InetSocketAddress remoteInetAddress();
  
  @Override
  SocketAddress remoteAddress();
  
  @Override
  ChannelFuture shutdown();
  
  @Override
  ChannelFuture shutdown(ChannelPromise promise);
  
  @Override
  ChannelFuture shutdownInput();
  
  @Override
  ChannelFuture shutdownInput(ChannelPromise promise);
  
  @Override
  ChannelFuture shutdownOutput();
  
  @Override
  ChannelFuture shutdownOutput(ChannelPromise promise);
  
  /**
   * Netty's Channel.Unsafe exposes transport operations meant for internal use rather than for
   * application handlers.
   */
  @Override
  Channel.Unsafe unsafe();
  
  @Override
  ChannelPromise voidPromise();
  
  /**
   * In Netty, write only queues the message; it reaches the transport after a flush, or when
   * writeAndFlush is used.
   */
  @Override
  ChannelFuture write(Object msg);
  
  @Override
  ChannelFuture write(Object msg, ChannelPromise promise);
  
  @Override
  ChannelFuture writeAndFlush(Object msg);
  
  @Override
  ChannelFuture writeAndFlush(Object msg, ChannelPromise promise);
}
