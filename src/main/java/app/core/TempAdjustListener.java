/*
 * Receives a callback with string data when a set temperature is adjusted.
 */
package app.core;

public interface TempAdjustListener {

    void onSetTempAdjusted(String data);
}
