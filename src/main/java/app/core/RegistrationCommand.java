/*
 * Fixed set of registration commands, each carrying a string tag set at construction and read
 * through getCmd. A Kotlin EnumEntries list, built once from values(), gives callers a read-only
 * view of the constants in declaration order.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RegistrationCommand {
    MSG_START_NEW_REG("Start_New_Registration"),
    MSG_GET_WIFI_STATUS("Get_Wire_Status"),
    MSG_END_REGISTRATION("End_Registration"),
    MSG_REG_COMPLETE("RegComplete");

    /**
     * Built once at class initialization; getEntries hands back this same instance on every call
     * instead of cloning the array the way values() does.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String cmd;

    private RegistrationCommand(String cmd) {
        this.cmd = cmd;
    }

    /**
     * Tags do not always match the constant name, so code that compares tags must use this value,
     * not name().
     */
    public final String getCmd() {
        return this.cmd;
    }

    public static EnumEntries<RegistrationCommand> getEntries() {
        return $ENTRIES;
    }
}
