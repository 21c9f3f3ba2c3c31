/*
 * Declares the contract for an ordered chain of ChannelHandler entries tied to the Channel
 * returned by channel(). It combines inbound event firing, outbound operations and iteration from
 * its three parent interfaces. Handlers are added at either end or around an existing name,
 * optionally with an EventExecutorGroup. They can later be removed, replaced or looked up by
 * instance, name or class, and lookups give either the handler or its ChannelContextHandle. The
 * inbound fire methods and flush are redeclared to return ChannelPipeline so calls can be chained.
 */
package app.core;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelPromise;

import java.net.SocketAddress;
import java.util.List;
import java.util.Map;

public abstract interface ChannelPipeline
  extends ChannelInboundInvoker, ChannelOutboundInvoker, Iterable
{
  /**
   * Adders return a ChannelPipeline, so several additions can be chained; the group overloads take
   * an EventExecutorGroup alongside the handler.
   */
  public abstract ChannelPipeline addFirst(String name, ChannelHandler handler);
  
  public abstract ChannelPipeline addFirst(EventExecutorGroup group, String name, ChannelHandler handler);
  
  /**
   * The varargs forms take handlers with no name argument.
   */
  public abstract ChannelPipeline addFirst(ChannelHandler... handlers);
  
  public abstract ChannelPipeline addFirst(EventExecutorGroup group, ChannelHandler... handlers);
  
  public abstract ChannelPipeline addLast(String name, ChannelHandler handler);
  
  public abstract ChannelPipeline addLast(EventExecutorGroup group, String name, ChannelHandler handler);
  
  public abstract ChannelPipeline addLast(ChannelHandler... handlers);
  
  public abstract ChannelPipeline addLast(EventExecutorGroup group, ChannelHandler... handlers);
  
  /**
   * addBefore and addAfter position the new entry relative to the one registered under
   * existingName.
   */
  public abstract ChannelPipeline addBefore(String existingName, String name, ChannelHandler handler);
  
  public abstract ChannelPipeline addBefore(EventExecutorGroup group, String existingName, String name, ChannelHandler handler);
  
  public abstract ChannelPipeline addAfter(String existingName, String name, ChannelHandler handler);
  
  public abstract ChannelPipeline addAfter(EventExecutorGroup group, String existingName, String name, ChannelHandler handler);
  
  /**
   * The three remove overloads differ in return type: by instance returns a ChannelPipeline for
   * chaining, by name returns a ChannelHandler, and by class returns the handler typed as that
   * class.
   */
  public abstract ChannelPipeline remove(ChannelHandler handler);
  
  public abstract ChannelHandler remove(String name);
  
  public abstract <T extends ChannelHandler> T remove(Class<T> handlerType);
  
  /**
   * removeFirst and removeLast return the handler taken from the matching end.
   */
  public abstract ChannelHandler removeFirst();
  
  public abstract ChannelHandler removeLast();
  
  /**
   * replace follows the same pattern as remove: the instance form returns a ChannelPipeline, while
   * the name and class forms return a handler.
   */
  public abstract ChannelPipeline replace(ChannelHandler oldHandler, String newName, ChannelHandler newHandler);
  
  public abstract ChannelHandler replace(String oldName, String newName, ChannelHandler newHandler);
  
  public abstract <T extends ChannelHandler> T replace(Class<T> oldHandlerType, String newName, ChannelHandler newHandler);
  
  /**
   * first and last give the handler at each end, while firstContext and lastContext give its
   * ChannelContextHandle.
   */
  public abstract ChannelHandler first();
  
  public abstract ChannelContextHandle firstContext();
  
  public abstract ChannelHandler last();
  
  public abstract ChannelContextHandle lastContext();
  
  /**
   * These are lookups by name or by class; the class form returns the result typed as the
   * requested handler class.
   */
  public abstract ChannelHandler get(String name);
  
  public abstract <T extends ChannelHandler> T get(Class<T> handlerType);
  
  /**
   * The context overloads map a handler instance, name or class to its ChannelContextHandle.
   */
  public abstract ChannelContextHandle context(ChannelHandler handler);
  
  public abstract ChannelContextHandle context(String name);
  
  public abstract ChannelContextHandle context(Class<? extends ChannelHandler> handlerType);
  
  public abstract Channel channel();
  
  /**
   * names lists the entry names, and toMap pairs each name with its handler.
   */
  public abstract List<String> names();
  
  public abstract Map<String, ChannelHandler> toMap();
  
  /**
   * These overrides narrow the inherited return type to ChannelPipeline so fired events can be
   * chained.
   */
  @Override
  public abstract ChannelPipeline fireChannelRegistered();
  
  @Override
  public abstract ChannelPipeline fireChannelUnregistered();
  
  @Override
  public abstract ChannelPipeline fireChannelActive();
  
  @Override
  public abstract ChannelPipeline fireChannelInactive();
  
  @Override
  public abstract ChannelPipeline fireExceptionCaught(Throwable cause);
  
  @Override
  public abstract ChannelPipeline fireUserEventTriggered(Object event);
  
  @Override
  public abstract ChannelPipeline fireChannelRead(Object message);
  
  @Override
  public abstract ChannelPipeline fireChannelReadComplete();
  
  @Override
  public abstract ChannelPipeline fireChannelWritabilityChanged();
  
  @Override
  public abstract ChannelFuture bind(SocketAddress address);
  
  @Override
  public abstract ChannelFuture connect(SocketAddress address);
  
  @Override
  public abstract ChannelFuture connect(SocketAddress firstAddress, SocketAddress secondAddress);
  
  @Override
  public abstract ChannelFuture disconnect();
  
  @Override
  public abstract ChannelFuture close();
  
  @Override
  public abstract ChannelFuture deregister();
  
  @Override
  public abstract ChannelFuture bind(SocketAddress address, ChannelPromise promise);
  
  @Override
  public abstract ChannelFuture connect(SocketAddress address, ChannelPromise promise);
  
  @Override
  public abstract ChannelFuture connect(SocketAddress firstAddress, SocketAddress secondAddress, ChannelPromise promise);
  
  @Override
  public abstract ChannelFuture disconnect(ChannelPromise promise);
  
  @Override
  public abstract ChannelFuture close(ChannelPromise promise);
  
  @Override
  public abstract ChannelFuture deregister(ChannelPromise promise);
  
  @Override
  public abstract ChannelPipeline flush();
  
  @Override
  public abstract ChannelFuture writeAndFlush(Object message, ChannelPromise promise);
  
  /**
   * read keeps the broader ChannelOutboundInvoker return type, unlike flush.
   */
  @Override
  public abstract ChannelOutboundInvoker read();
  
  @Override
  public abstract ChannelFuture write(Object message);
  
  @Override
  public abstract ChannelFuture write(Object message, ChannelPromise promise);
  
  @Override
  public abstract ChannelFuture writeAndFlush(Object message);
  
  @Override
  public abstract ChannelPromise newPromise();
  
  /**
   * The progressive variant returns ChannelPromiseExt rather than ChannelPromise.
   */
  @Override
  public abstract ChannelPromiseExt newProgressivePromise();
  
  @Override
  public abstract ChannelFuture newSucceededFuture();
  
  @Override
  public abstract ChannelFuture newFailedFuture(Throwable cause);
  
  @Override
  public abstract ChannelPromise voidPromise();
}
