package app.core;

/**
 * Receives the tapped bar of the thermostat history list with its adapter position.
 */
public interface HistoryCallback {
    void onBarClick(HistoryItem historyItem, int position);
}
