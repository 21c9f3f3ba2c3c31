/*
 * A resume task of type 4 that, when started, forwards the start event to its host's delegate by
 * calling onStart.
 */
package app.core;

final class StartListener implements ResumeTask {
   final ResumableHost helper;

   StartListener(ResumableHost host) {
      this.helper = host;
   }

   @Override
   public final int getType() {
      return 4;
   }

   @Override
   public final void onStarted(Delegate delegate) {
      ResumableHost.getDelegate(this.helper).onStart();
   }
}
