/*
 * Turns a data-holder callback into a result for the pending-result holder. The status comes from
 * the holder's status code plus any pendingIntent stored in its metadata.
 */
package app.core;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

final class DataHolderCallback extends BaseDataHolderCallback {
    private final PendingResultHolder resultHolder;

    public DataHolderCallback(PendingResultHolder pendingResultHolder) {
        this.resultHolder = pendingResultHolder;
    }

    @Override
    public final void onDataHolder(DataHolder dataHolder, String extra) {
        Status status = new Status(dataHolder.getStatusCode(), null, dataHolder.getMetadata() != null ? (PendingIntent) dataHolder.getMetadata().getParcelable("pendingIntent") : null);
        // On failure the holder is closed if still open and dropped, so the result carries the
        // status with null data.
        if (!status.isSuccess()) {
            if (!dataHolder.isClosed()) {
                dataHolder.close();
            }
            dataHolder = null;
        }
        this.resultHolder.setResult(new DataHolderResult(status, dataHolder, extra));
    }
}
