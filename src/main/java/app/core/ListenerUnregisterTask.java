/*
 * Unregisters a listener stored under clientKey in an ApiClient2's listener map and reports the
 * outcome through the TaskCompletionSource passed to the superclass.
 */
package app.core;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerUnregisterTask extends ApiTask {
   public final ListenerHolder.ListenerKey clientKey;

   public ListenerUnregisterTask(ListenerHolder.ListenerKey clientKey, TaskCompletionSource source) {
      super(4, source);
      this.clientKey = clientKey;
   }

   @Override
   public final boolean isListenerActive(ApiClient2 apiClient) {
      // Active only when an entry is stored under the key and its client reports itself active.
      PendingCallbacks callbacks = (PendingCallbacks) apiClient.getListeners().get(this.clientKey);
      return callbacks != null && callbacks.client.isActive();
   }

   @Override
   public final Feature[] getRequiredFeatures(ApiClient2 apiClient) {
      PendingCallbacks callbacks = (PendingCallbacks) apiClient.getListeners().get(this.clientKey);
      // With no stored entry there are no features to require.
      if (callbacks == null) {
         return null;
      } else {
         return callbacks.client.getRequiredFeatures();
      }
   }

   @Override
   public final void removeListener(ApiClient2 apiClient) {
      // remove both fetches and detaches the entry, so a second run for the same key falls to the
      // else branch.
      PendingCallbacks callbacks = (PendingCallbacks) apiClient.getListeners().remove(this.clientKey);
      if (callbacks != null) {
         Api.Client client = apiClient.getClient();
         TaskCompletionSource source = this.taskCompletionSource;
         // Completing the source is left to unregisterListener here; clearListener runs right
         // after it.
         callbacks.listener.unregisterListener(client, source);
         callbacks.client.clearListener();
      } else {
         // Nothing was registered under the key, so the task ends with false; trySetResult leaves
         // an already completed source unchanged.
         this.taskCompletionSource.trySetResult(Boolean.FALSE);
      }
   }

   /**
    * Connection changes need no handling for an unregister.
    */
   @Override
   public final void onConnectionChanged(ConnectionResult2 result, boolean changed) {
   }
}
