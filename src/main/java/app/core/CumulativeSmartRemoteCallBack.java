package app.core;

/**
 * Asked by the inner cumulative history list to explain a smart remote's row.
 */
public interface CumulativeSmartRemoteCallBack {
    void showCumulativeSmartRemoteSecond();
}
