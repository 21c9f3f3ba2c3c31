/*
 * Mutable record holding one history entry: an optional id, device identifiers, two long time
 * values, an action string and a time zone name. Every field is read and written through a plain
 * getter and setter with no checks, so any consistency between fields is up to the callers.
 */
package app.core;

public class HistoryEntity {
    /**
     * Boxed so it can stay null until set, unlike the primitive longs, which start at zero.
     */
    private Long id;
    private String deviceId;
    private long deviceLocalId;

    private long timeStamp;
    private long previousSyncAt;
    /**
     * Kept as raw text; nothing here parses or checks its content.
     */
    private String actionJson;
    private String timeZoneName;

    public String getActionJson() {
        return actionJson;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getDeviceLocalId() {
        return deviceLocalId;
    }

    public Long getId() {
        return id;
    }

    public long getPreviousSyncAt() {
        return previousSyncAt;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getTimeZoneName() {
        return timeZoneName;
    }

    public void setActionJson(String actionJson) {
        this.actionJson = actionJson;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceLocalId(long deviceLocalId) {
        this.deviceLocalId = deviceLocalId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPreviousSyncAt(long previousSyncAt) {
        this.previousSyncAt = previousSyncAt;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTimeZoneName(String timeZoneName) {
        this.timeZoneName = timeZoneName;
    }
}
