/*
 * Declares one promise type that merges the progressive promise, the extended channel future and
 * the channel promise, so a single object can finish a channel operation, report progress and be
 * waited on. Several parents declare the same fluent methods with different return types, so each
 * variant carries a numeric suffix. The _8 family returns ChannelPromiseExt itself. The @Override
 * members keep the return type that a given parent fixes, so code written against any parent still
 * compiles.
 */
package app.core;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelPromise;
import io.netty.util.concurrent.Future;

import java.util.concurrent.TimeUnit;

/**
 * Channel promise that also reports progress. Numbered method names tell apart the
 * covariant variants inherited from each super interface.
 */
public interface ChannelPromiseExt extends ProgressivePromise, ExtendedChannelFuture, ChannelPromise {
   /**
    * The _8 family mirrors the listener, wait and completion methods but returns
    * ChannelPromiseExt, so calls chain on this type without a cast.
    */
   ChannelPromiseExt addListener_8(GenericFutureListener listener);

   ChannelPromiseExt addListeners_8(GenericFutureListener... listeners);

   ChannelPromiseExt removeListener_8(GenericFutureListener listener);

   ChannelPromiseExt removeListeners_8(GenericFutureListener... listeners);

   ChannelPromiseExt sync_8();

   ChannelPromiseExt syncUninterruptibly_8();

   ChannelPromiseExt await_8();

   ChannelPromiseExt awaitUninterruptibly_8();

   /**
    * Returns this type, whereas setProgress further down returns only ProgressivePromise and
    * tryProgress gives back a boolean.
    */
   ChannelPromiseExt setProgress_2(long progress, long total);

   ChannelPromiseExt setSuccess_4();

   ChannelPromiseExt setFailure_4(Throwable cause);

   @Override
   ChannelFuture addListener_2(GenericFutureListener listener);

   @Override
   ChannelFuture addListeners_2(GenericFutureListener... listeners);

   @Override
   ChannelFuture removeListener_2(GenericFutureListener listener);

   @Override
   ChannelFuture removeListeners_2(GenericFutureListener... listeners);

   @Override
   ChannelFuture sync_2();

   @Override
   ChannelFuture syncUninterruptibly_2();

   @Override
   ChannelFuture await_2();

   @Override
   ChannelFuture awaitUninterruptibly_2();

   /**
    * unvoid_2 and setSuccess_2 narrow to ChannelPromiseExt, unlike unvoid and setSuccess(Void)
    * below, which return ChannelPromise.
    */
   ChannelPromiseExt unvoid_2();

   ChannelPromiseExt setSuccess_2(Void result);

   /**
    * From here each operation repeats once per parent type: _7 returns ExtendedChannelFuture, _4
    * ProgressiveFuture, _5 ProgressivePromise, _3 Promise, _6 ChannelPromise, and the unsuffixed
    * name Future.
    */
   @Override
   ExtendedChannelFuture addListener_7(GenericFutureListener listener);

   @Override
   ProgressiveFuture addListener_4(GenericFutureListener listener);

   @Override
   ProgressivePromise addListener_5(GenericFutureListener listener);

   @Override
   Promise addListener_3(GenericFutureListener listener);

   @Override
   ChannelPromise addListener_6(GenericFutureListener listener);

   @Override
   Future addListener(GenericFutureListener listener);

   @Override
   ExtendedChannelFuture addListeners_7(GenericFutureListener... listeners);

   @Override
   ProgressiveFuture addListeners_4(GenericFutureListener... listeners);

   @Override
   ProgressivePromise addListeners_5(GenericFutureListener... listeners);

   @Override
   Promise addListeners_3(GenericFutureListener... listeners);

   @Override
   ChannelPromise addListeners_6(GenericFutureListener... listeners);

   @Override
   Future addListeners(GenericFutureListener... listeners);

   @Override
   ExtendedChannelFuture await_7();

   @Override
   ProgressiveFuture await_4();

   @Override
   ProgressivePromise await_5();

   @Override
   Promise await_3();

   @Override
   ChannelPromise await_6();

   /**
    * Among the unsuffixed wait methods only await() is narrowed, here to ChannelPromise;
    * awaitUninterruptibly(), sync() and syncUninterruptibly() stay typed as Future.
    */
   @Override
   ChannelPromise await();

   /**
    * Timed waits return a boolean instead of the promise, so they cannot be chained.
    */
   @Override
   boolean await(long timeoutMillis);

   @Override
   boolean await(long timeout, TimeUnit unit);

   @Override
   ExtendedChannelFuture awaitUninterruptibly_7();

   @Override
   ProgressiveFuture awaitUninterruptibly_4();

   @Override
   ProgressivePromise awaitUninterruptibly_5();

   @Override
   Promise awaitUninterruptibly_3();

   @Override
   ChannelPromise awaitUninterruptibly_6();

   @Override
   Future awaitUninterruptibly();

   @Override
   boolean awaitUninterruptibly(long timeoutMillis);

   @Override
   boolean awaitUninterruptibly(long timeout, TimeUnit unit);

   /**
    * These return booleans, the cause, the channel or a Void value, so no return type clashes and
    * no suffix is needed.
    */
   @Override
   boolean cancel(boolean mayInterruptIfRunning);

   @Override
   Throwable cause();

   @Override
   Channel channel();

   @Override
   Void getNow();

   @Override
   boolean isCancellable();

   @Override
   boolean isSuccess();

   @Override
   boolean isVoid();

   @Override
   ExtendedChannelFuture removeListener_7(GenericFutureListener listener);

   @Override
   ProgressiveFuture removeListener_4(GenericFutureListener listener);

   @Override
   ProgressivePromise removeListener_5(GenericFutureListener listener);

   @Override
   Promise removeListener_3(GenericFutureListener listener);

   @Override
   ChannelPromise removeListener_6(GenericFutureListener listener);

   @Override
   Future removeListener(GenericFutureListener listener);

   @Override
   ExtendedChannelFuture removeListeners_7(GenericFutureListener... listeners);

   @Override
   ProgressiveFuture removeListeners_4(GenericFutureListener... listeners);

   @Override
   ProgressivePromise removeListeners_5(GenericFutureListener... listeners);

   @Override
   Promise removeListeners_3(GenericFutureListener... listeners);

   @Override
   ChannelPromise removeListeners_6(GenericFutureListener... listeners);

   @Override
   Future removeListeners(GenericFutureListener... listeners);

   /**
    * Failure setters appear in three parent-typed forms, besides setFailure_4 above, which returns
    * this type.
    */
   @Override
   ProgressivePromise setFailure_2(Throwable cause);

   @Override
   Promise setFailure(Throwable cause);

   @Override
   ChannelPromise setFailure_3(Throwable cause);

   @Override
   ProgressivePromise setProgress(long progress, long total);

   /**
    * setSuccess_3 and setSuccess(Object) take any result, while setSuccess() and setSuccess(Void)
    * are the forms typed for the channel side.
    */
   @Override
   ProgressivePromise setSuccess_3(Object result);

   @Override
   Promise setSuccess(Object result);

   @Override
   ChannelPromise setSuccess();

   @Override
   ChannelPromise setSuccess(Void result);

   @Override
   boolean setUncancellable();

   @Override
   ExtendedChannelFuture sync_7();

   @Override
   ProgressiveFuture sync_4();

   @Override
   ProgressivePromise sync_5();

   @Override
   Promise sync_3();

   @Override
   ChannelPromise sync_6();

   @Override
   Future sync();

   @Override
   ExtendedChannelFuture syncUninterruptibly_7();

   @Override
   ProgressiveFuture syncUninterruptibly_4();

   @Override
   ProgressivePromise syncUninterruptibly_5();

   @Override
   Promise syncUninterruptibly_3();

   @Override
   ChannelPromise syncUninterruptibly_6();

   @Override
   Future syncUninterruptibly();

   /**
    * The try methods report through their boolean result instead of returning the promise.
    */
   @Override
   boolean tryFailure(Throwable cause);

   @Override
   boolean tryProgress(long progress, long total);

   @Override
   boolean trySuccess();

   @Override
   boolean trySuccess(Object result);

   /**
    * Typed as ChannelPromise; call unvoid_2 to keep ChannelPromiseExt.
    */
   @Override
   ChannelPromise unvoid();
}
