package app.core;

import java.util.List;

/**
 * Receives the thermostat history rows HistoryRepository built from the stored records.
 */
public interface HistoryListCallback {
    void onListReceived(List<HistoryItem> list, boolean shouldAutoLoad);
}
