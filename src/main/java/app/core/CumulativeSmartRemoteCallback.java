package app.core;

/**
 * Asked by the cumulative history list to explain a smart remote's row.
 */
public interface CumulativeSmartRemoteCallback {
    void showCumulativeSmartRemote();
}
