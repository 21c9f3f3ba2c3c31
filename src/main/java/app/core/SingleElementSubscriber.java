/*
 * Completes a stage with the only element of a sequence. onNext keeps the first element and fails
 * on a second, and onComplete then completes with the kept value, with the default, or with
 * NoSuchElementException.
 */
package app.core;

import java.util.NoSuchElementException;

public final class SingleElementSubscriber extends StageSubscriber {
   final boolean hasDefault;
   final Object defaultItem;

   public SingleElementSubscriber(boolean hasDefault, Object defaultItem) {
      this.hasDefault = hasDefault;
      this.defaultItem = defaultItem;
   }

   @Override
   public void onComplete() {
      if (!this.isDone()) {
         Object value = this.value;
         this.clear();
         // A null stored value means no element arrived, so a null element also counts as absent.
         if (value != null) {
            this.complete(value);
         } else if (this.hasDefault) {
            this.complete(this.defaultItem);
         } else {
            this.completeExceptionally(new NoSuchElementException());
         }
      }

   }

   @Override
   public void onNext(Object value) {
      // On a second element, the stored value is cleared before failing.
      if (this.value != null) {
         this.value = null;
         this.completeExceptionally(new IllegalArgumentException("Sequence contains more than one element!"));
      } else {
         this.value = value;
      }
   }
}
