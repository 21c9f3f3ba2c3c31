/*
 * Callbacks for a history screen: progress is shown for a load type and then dismissed, each
 * loaded batch arrives with a flag for whether more can be loaded, and errors arrive through
 * onUIError.
 */
package app.core;

import com.brinono.smart.app.core.enums.EnumThermostatErrors;

import java.util.List;

public interface ThermostatHistoryView extends UiErrorListener {
    void onProgressBarDisplay(LoadType paging);

    void onProgressBarDismiss();

    void onHistoryLoadedDone(List<HistoryItem> newHistoryList, boolean isMoreToLoad);

    @Override
    void onUIError(EnumThermostatErrors error, int count, String message);
}
