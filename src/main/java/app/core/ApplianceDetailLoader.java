/*
 * Callback contract for loading an appliance's detail view from its device id and MAC.
 */
package app.core;

public interface ApplianceDetailLoader {
    void loadApplianceDetail(int deviceId, String deviceMac, boolean parentSide, boolean clickedOnStar);
}
