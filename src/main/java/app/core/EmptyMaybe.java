/*
 * Singleton source that completes each subscriber immediately without emitting anything, and as a
 * supplier always yields null.
 */
package app.core;

public final class EmptyMaybe extends Observable5 implements ObjectSupplier3 {
   public static final Observable5 INSTANCE = new EmptyMaybe();

   private EmptyMaybe() {
   }

   @Override
   protected void subscribeActual(StreamObserver observer) {
      EmptyDisposable.complete(observer);
   }

   @Override
   public Object get() {
      return null;
   }
}
