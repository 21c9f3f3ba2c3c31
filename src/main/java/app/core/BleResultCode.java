/*
 * Enumerates BLE-related result codes, each paired with an integer tag read through getTag;
 * getEntries returns a list of the constants built once from values().
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BleResultCode {
    BLE_CONNECTION_FAILED(1),
    BLE_SCANNING_FAILED(2),
    BLE_WIFI_FAILED(3),
    BLE_CLOUD_FAILED(4),
    FACTORY_RESET(5),
    BLE_NO_MOBILE_INTERNET_CONNECTION(6),
    BLE_SETUP_WIZARD(7),
    /**
     * BLE_OTHER has tag 0 but ordinal 7, so ordinal() and getTag() differ here; compare by tag,
     * not ordinal.
     */
    BLE_OTHER(0),
    BLE_PROCESS_CONTINUE(8);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int tag;

    BleResultCode(int i) {
        this.tag = i;
    }

    public static EnumEntries<BleResultCode> getEntries() {
        return $ENTRIES;
    }

    public final int getTag() {
        return this.tag;
    }
}
