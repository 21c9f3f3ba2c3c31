/*
 * Lists the log export formats, each carrying its file extension: LOG uses txt and HAR uses har.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LogExportFormat {
    LOG("txt"),
    HAR("har");

    private final String extension;

    /**
     * Built once from values(), so getEntries returns the same instance on every call.
     */
    private final static EnumEntries<LogExportFormat> $ENTRIES = EnumEntriesKt.enumEntries(values());

    LogExportFormat(String extension) {
        this.extension = extension;
    }

    public static EnumEntries<LogExportFormat> getEntries() {
        return $ENTRIES;
    }

    public final String getExtension() {
        return this.extension;
    }
}
