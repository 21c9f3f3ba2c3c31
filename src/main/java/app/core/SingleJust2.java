package app.core;

public final class SingleJust2 extends Observable3 implements ObjectCallable {

   private final Object value;

   public SingleJust2(Object value) {
      this.value = value;
   }

   @Override
   public Object call() {
      return this.value;
   }

   @Override
   protected void subscribeActual(MaybeObserver observer) {
      // The observer gets a disposable holding the stored value, which is then run to emit it.
      ScalarDisposable sd = new ScalarDisposable(observer, this.value);
      observer.onSubscribe(sd);
      sd.run();
   }
}
