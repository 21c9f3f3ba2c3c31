/*
 * Singleton whose coroutine context is Kotlin's EmptyCoroutineContext, carrying no job, dispatcher
 * or other elements.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyCoroutineScope implements CoroutineContextOwner {
   public static final EmptyCoroutineScope INSTANCE = new EmptyCoroutineScope();

   private EmptyCoroutineScope() {
   }

   @Override
   public CoroutineContext getCoroutineContext() {
      return (CoroutineContext)EmptyCoroutineContext.INSTANCE;
   }
}
