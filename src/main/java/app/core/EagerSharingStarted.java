/*
 * Start policy that returns a flow of the single START command, whatever source it is given.
 */
package app.core;

final class EagerSharingStarted implements StartPolicy {
   public EagerSharingStarted() {
   }

   @Override
   public Flow2 command(SharedFlowSource source) {
      return Flows.flowOf(ShareCommand.START);
   }

   @Override
   public String toString() {
      return "SharingStarted.Eagerly";
   }
}
