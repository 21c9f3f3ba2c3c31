package app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Base for a queued API call that is tagged with the id of its client. Subclasses report failure
 * either as a Status or as an exception.
 */
public abstract class ApiCallBase2 {

    public final int clientId;

    public ApiCallBase2( int clientId) {
        this.clientId = clientId;
    }

    public abstract void runTask( ApiClient2 client) throws DeadObjectException;

    public abstract void setFailedStatus( Status status);

    public abstract void setFailedException( Exception exception);

    public abstract void notifyCompletion( ConnectionResult2 result, boolean publishCompletion);

    /**
     * Creates a {@link Status} status from a {@link RemoteException}.
     *
     * @param remoteException The exception to use.
     * @return The {@link Status} built.
     */
    static Status statusFromRemoteException( RemoteException remoteException) {
        // Builds status code 19 with a message of the form "SimpleClassName: localized message"
        // taken from the remote exception.
        return new Status(19, remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage());
    }
}
