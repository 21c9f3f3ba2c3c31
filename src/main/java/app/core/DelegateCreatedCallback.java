/*
 * When the delegate is created, stores it on the host, replays pending tasks against it, then
 * clears the pending list and nulls the host state.
 */
package app.core;

import java.util.Iterator;

final class DelegateCreatedCallback implements DelegateListener {
   final ResumableHost host;

   DelegateCreatedCallback(ResumableHost host) {
      this.host = host;
   }

   @Override
   public final void onDelegateCreated(Delegate delegate) {
      ResumableHost.setDelegate(this.host, delegate);
      Iterator iterator = ResumableHost.getPendingTasks(this.host).iterator();

      // Replay the queued tasks against the newly created delegate
      while(iterator.hasNext()) {
         ((ResumeTask)iterator.next()).execute(ResumableHost.getDelegate(this.host));
      }

      // Cleared only after the replay, so each task runs once.
      ResumableHost.getPendingTasks(this.host).clear();
      ResumableHost.setState(this.host, null);
   }
}
