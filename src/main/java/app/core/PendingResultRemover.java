/*
 * Status listener that drops a finished pending result from its owner's collection. It keeps both
 * references until onComplete removes the result from the collection returned by
 * ConnectionResult2.getPendingResults.
 */
package app.core;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

final class PendingResultRemover implements PendingResult.StatusListener {
    final ConnectionResult2 owner;
    final BasePendingResult pendingResult;

    PendingResultRemover(ConnectionResult2 owner, BasePendingResult pendingResult) {
        this.owner = owner;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void onComplete(Status s) {
        // Removes by object reference. A result already removed, or never added, leaves the
        // collection unchanged.
        ConnectionResult2.getPendingResults(owner).remove(pendingResult);
    }
}
