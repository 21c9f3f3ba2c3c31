/*
 * Consumer that remembers the last Disposable2 it received; each accept overwrites the public
 * field.
 */
package app.core;

public final class DisposableHolder implements Consumer2 {
   public Disposable2 disposable;

   @Override
   public void accept(Object value) {
      accept((Disposable2) value);
   }

   public void accept(Disposable2 disposable) {
      this.disposable = disposable;
   }
}
