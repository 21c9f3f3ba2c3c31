/*
 * Extends the Netty Channel contract with half-close operations, so input and output each have
 * their own shutdown and query methods, alongside shutdown and isShutdown. Many Channel members
 * are redeclared here with return types narrowed to types from this package, such as EventLoop,
 * ChannelPipeline and ChannelConfigBase. Callers holding this interface then get those types
 * without casts.
 */
package app.core;

import io.netty.buffer.ByteBufAllocator;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelPromise;

import java.net.SocketAddress;

/**
 * A {@link Channel} whose input and output can be shut down separately.
 */
public interface ExtendedChannel extends Channel {

  @Override
  TextDescribable id();

  @Override
  ByteBufAllocator alloc();

  @Override
  EventLoop eventLoop();

  /**
   * read and flush are typed to OutboundInvoker, while read_2 and flush_2 return Channel.
   */
  @Override
  OutboundInvoker read();

  @Override
  Channel read_2();

  @Override
  OutboundInvoker flush();

  @Override
  Channel flush_2();

  @Override
  Channel parent_2();

  @Override
  Channel.Unsafe unsafe();

  @Override
  ChannelPipeline pipeline();

  @Override
  SocketAddress localAddress();

  @Override
  SocketAddress remoteAddress();

  @Override
  ChannelFuture closeFuture();

  @Override
  boolean isWritable();

  @Override
  long bytesBeforeUnwritable();

  @Override
  long bytesBeforeWritable();

  @Override
  KeyedAtomicReference attr(AttributeKey key);

  @Override
  boolean hasAttr(AttributeKey key);

  @Override
  boolean isOpen();

  @Override
  boolean isActive();

  @Override
  boolean isRegistered();

  @Override
  ChannelMetadata metadata();

  /**
   * config is narrowed to ChannelConfigBase, so configuration reached through this interface has
   * that type.
   */
  @Override
  ChannelConfigBase config();

  ChannelFuture shutdownInput();

  boolean isInputShutdown();

  ChannelFuture shutdownOutput();

  boolean isOutputShutdown();

  ChannelFuture shutdown();

  boolean isShutdown();

  /**
   * Each promise-taking shutdown variant takes a caller-supplied promise in place of one created
   * by the channel.
   */
  ChannelFuture shutdown(ChannelPromise promise);

  ChannelFuture shutdownInput(ChannelPromise promise);

  ChannelFuture shutdownOutput(ChannelPromise promise);

  @Override
  ChannelFuture bind(SocketAddress localAddress);

  @Override
  ChannelFuture connect(SocketAddress remoteAddress);

  @Override
  ChannelFuture connect(SocketAddress remoteAddress, SocketAddress localAddress);

  @Override
  ChannelFuture disconnect();

  @Override
  ChannelFuture close();

  @Override
  ChannelFuture deregister();

  @Override
  ChannelFuture bind(SocketAddress localAddress, ChannelPromise promise);

  @Override
  ChannelFuture connect(SocketAddress remoteAddress, ChannelPromise promise);

  @Override
  ChannelFuture connect(SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise);

  @Override
  ChannelFuture disconnect(ChannelPromise promise);

  @Override
  ChannelFuture close(ChannelPromise promise);

  @Override
  ChannelFuture deregister(ChannelPromise promise);

  @Override
  ChannelFuture write(Object msg);

  @Override
  ChannelFuture write(Object msg, ChannelPromise promise);

  @Override
  ChannelFuture writeAndFlush(Object msg, ChannelPromise promise);

  @Override
  ChannelFuture writeAndFlush(Object msg);

  @Override
  ChannelPromise newPromise();

  /**
   * The progressive promise type is narrowed to ChannelPromiseExt.
   */
  @Override
  ChannelPromiseExt newProgressivePromise();

  @Override
  ChannelFuture newSucceededFuture();

  @Override
  ChannelFuture newFailedFuture(Throwable cause);

  @Override
  ChannelPromise voidPromise();

}
