/*
 * One-shot latch: accept stores the error and run signals completion, and either counts down once,
 * so a waiting thread wakes with error set or null.
 */
package app.core;

import java.util.concurrent.CountDownLatch;

public final class BlockingErrorConsumer extends CountDownLatch implements Consumer2, Action2 {
   public Throwable error;

   public BlockingErrorConsumer() {
      super(1);
   }

   @Override
   public void accept(Object t) {
      this.accept((Throwable)t);
   }

   public void accept(Throwable t) {
      this.error = t;
      this.countDown();
   }

   @Override
   public void run() {
      this.countDown();
   }
}
