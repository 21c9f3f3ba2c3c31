/*
 * Shared singleton source whose subscription only calls onSubscribe with the shared empty
 * disposable and sends no other signal.
 */
package app.core;

public final class EmptyCompletable extends Observable2 {
   public static final Observable2 INSTANCE = new EmptyCompletable();

   private EmptyCompletable() {
   }

   @Override
   public void subscribeActual(CompletionObserver observer) {
      observer.onSubscribe(EmptyDisposable.INSTANCE);
   }
}
