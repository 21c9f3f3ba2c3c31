/*
 * Kinds of Wi-Fi setup error, including NONE. getEntries returns a Kotlin EnumEntries list that is
 * built once from values() and shared.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WifiSetupError {
    INVALID_PASSWORD,
    WIFI_NAME_NOT_SUPPORTED,
    WIFI_NOT_AVAILABLE,
    NOT_CONNECTED_TO_DEVICE,
    RETRY,
    SELECTED_WIFI_NOT_IN_LIST,
    NONE;

    private static final EnumEntries<WifiSetupError> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WifiSetupError> getEntries() {
        return ENTRIES;
    }
}
