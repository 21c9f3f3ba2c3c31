/*
 * Names the Wi-Fi setup steps, from intro through registration; getEntries returns a list built
 * once from values() in declaration order.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WifiSetupStep {
    INTRO,
    PERMISSION,
    SCANNING,
    MANUAL_WIFI,
    SCANNING_LIST,
    DEVICE_NAME,
    CONNECT_WIFI,
    HIDDEN_NETWORK,
    REGISTRATION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WifiSetupStep> getEntries() {
        return $ENTRIES;
    }
}
