/*
 * Turns a status code and an optional bundle into a Status and passes it to the holder given at
 * construction.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

    final class StatusResultCallback3
        extends StatusCallback
    {
        private final PendingResultHolder resultHolder;

        public StatusResultCallback3(PendingResultHolder pendingresultholder)
        {
            resultHolder = pendingresultholder;
        }

        @Override
        public final void onStatus(int i, Bundle bundle)
        {
            PendingIntent pendingintent;
            // A null bundle yields no pending intent; a bundle without the "pendingIntent" key
            // also yields null.
            if (bundle == null)
            {
                pendingintent = null;
            } else
            {
                pendingintent = (PendingIntent)bundle.getParcelable("pendingIntent");
            }
            Status status = new Status(i, null, pendingintent);
            resultHolder.setResult(status);
        }
    }
