/*
 * Lists log environments, each carrying a fixed number returned through the Numbered interface.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LogEnvironment implements Numbered {
    /**
     * Each number equals the constant's declaration position, 0 through 3.
     */
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);
    
    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries<LogEnvironment> entries = EnumEntriesKt.enumEntries(values());
    private final int number;

    LogEnvironment(int number) {
        this.number = number;
    }

    public static EnumEntries<LogEnvironment> getEntries() {
        return entries;
    }

    @Override // app.core.Numbered
    public int getNumber() {
        return this.number;
    }
}
