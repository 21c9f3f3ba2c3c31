/*
 * Runnable that, when run, calls ApiClient2.runScheduled with the client it was built with.
 */
package app.core;

final class OwnerRunnable implements Runnable {
   final ApiClient2 client;

   OwnerRunnable(ApiClient2 client) {
      this.client = client;
   }

   @Override
   public final void run() {
      ApiClient2.runScheduled(this.client);
   }
}
