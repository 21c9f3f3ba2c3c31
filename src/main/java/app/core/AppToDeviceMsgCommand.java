/*
 * Lists the commands the app sends to a device, each paired with a fixed text token that getCmd
 * returns. Several constants carry an empty token, and one carries a %s placeholder.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppToDeviceMsgCommand {
    /**
     * Several constants, this one included, have an empty token, so the token alone does not tell
     * them apart.
     */
    NOTHING(""),
    CMD_RTC("RTC"),
    CMD_DEVICE_STATUS("GTW:Get_Device_Status"),
    MSG_APP_TYPE("AppType"),
    MSG_MTU("MTU"),
    MSG_PACKAGE("PacketAck"),
    MSG_DATA_STREAM_ACK("DataStreamAck"),
    MSG_SKIP_WIFI(""),
    MSG_WIFI_STATUS_ACK(""),
    MSG_WIFI_CRED("WiFiCred"),
    MSG_WIFI_SCAN("WiFiScan"),
    MSG_APP_REG_COMPLETE(""),
    MSG_APP_HELLO("AppHello"),
    MSG_DEVICE_VALIDATE("DeviceValidate"),
    MSG_APP_REG("AppReg"),
    TEST_EQUIPMENT("TestEquipment"),
    PRO_INFO("ProInfo"),
    /**
     * The token holds a %s placeholder rather than final text.
     */
    MSG_ACCESSORY("Accessory:%s"),
    MSG_DATA_STREAM("DataStream"),
    MSG_OLD_GET_WIRE_STATUS("GTW:Get_Wire_Status"),
    MSG_PASSWORD_TO_OLD_DEVICE(""),
    MSG_WIFI_LIST_FROM_OLD_DEVICE("WiFiList"),
    MSG_PACKAGE_ACK_FROM_OLD_DEVICE("WiFiListPacketAck"),
    MSG_UPDATE_WIFI_CRED("UpdateWiFiCred"),
    MSG_DEVICE_NAME("DeviceName");

    /**
     * Built once from values(), so getEntries lists the constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String cmd;

    private AppToDeviceMsgCommand(String cmd) {
        this.cmd = cmd;
    }

    public static EnumEntries<AppToDeviceMsgCommand> getEntries() {
        return $ENTRIES;
    }

    public final String getCmd() {
        return this.cmd;
    }
}
