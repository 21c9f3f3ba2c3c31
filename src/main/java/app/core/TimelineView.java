package app.core;

import com.brinono.smart.app.core.enums.EnumThermostatErrors;

import java.util.TreeMap;

/**
 * What TimelinePresenter tells the timeline screen: paging progress, a request sent to the cloud,
 * the timeline ready to show, and errors.
 */
public interface TimelineView extends UiErrorListener {
    void onCallSentToCloud();

    void onProgressBarDisplay(LoadType loadType);

    void onProgressBarDismiss();

    void onTimeLineTreeMapReadyToDisplay(TreeMap<Long, TimelineEntry> timeLineItemSortedMap, boolean performSyncCall);

    @Override
    void onUIError(EnumThermostatErrors errorEnum, int errorType, String msg);
}
