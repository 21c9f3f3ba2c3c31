/*
 * Callback receiving a clicked history record plus its parent and child positions.
 */
package app.core;

import com.brinono.app.cielohome.model.CumulativeHistoryM;

public interface ChildDeviceRecordClickListener {
    void onClickChildDeviceRecord(CumulativeHistoryM cumulativeHistoryM, int parentPosition, int childPosition);
}
