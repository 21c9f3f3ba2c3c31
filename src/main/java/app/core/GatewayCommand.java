/*
 * Maps each gateway command to its message text. Texts containing %s are format patterns that need
 * one argument. The rest are sent as written.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GatewayCommand {
    /**
     * Formatting this pattern with the argument "X" yields "GTW:X:1:", trailing colon included.
     */
    INITIAL("GTW:%s:1:"),
    RTC("RTC:%s"),
    MAC("MAC:?"),
    GET_DEVICE_STATUS("GTW:Get_Device_Status"),
    SET_DEVICE_NAME("GTW:DEVNAME:%s"),
    GET_WIRE_STATUS("GTW:Get_Wire_Status"),
    SET_WIRES("Set_Wires:%s"),
    SET_EQUIPMENT_PREFERENCE("SEP:%s"),
    SET_PRESET("Comfy:%s"),
    SET_ACCESSORY("Accessory:%s"),
    END_REGISTRATION("End_Registration"),
    TEST_STARTED("TestStarted"),
    EQUIP_STAT("EquipStat:%s"),
    TEST_ENDED("TestEnded"),
    REG_COMPLETE("RegComplete"),
    SKIP_WIFI("SKIP_WIFI"),
    START_NEW_REGISTRATION("Start_New_Registration"),
    SKIP_BRANDING_INFO("ProInfo"),
    SET_MTU_ON_DEVICE("MTU"),
    CMD_APP_TYPE("AppType"),
    CMD_APP_HELLO("AppHello"),
    CMD_DEVICE_VALIDATE("DeviceValidate"),
    CMD_WIFI_SCAN("WiFiScan"),
    CMD_WIFI_LIST_PACKET_ACK("PacketAck"),
    CMD_DATA_StREAM_ACK("DataStreamAck"),
    CMD_REG_ACK("AppReg");

    /**
     * Holds the raw template; getMessage does no formatting, so callers substitute any %s
     * themselves.
     */
    private final String message;

    public static EnumEntries<GatewayCommand> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    GatewayCommand(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }
}
