/*
 * Holds one day's history data as plain fields set by the code that builds the history. Only the
 * mode durations are combined here: getTotalSeconds sums them in list order and the two minute
 * getters derive from that sum. The stored totals and the formatted total string are not derived
 * from the mode durations; they hold only what callers set.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * One day of a device's usage history: the day's entries, the time spent in each mode (in
 * seconds, as the entries' working durations are) and the totals shown beside the day's bar.
 */
public class DeviceHistoryModel {
    private boolean bubbleVisible = false;
    private String deviceType;
    /**
     * setHistoryModelSet stores the list it is given, and the getter returns that same list, so
     * changes made through either reach this object.
     */
    private List<ThermostatHistoryEntry> historyModelSet = new ArrayList<>();
    private boolean isLastRecordWasOnline = false;
    private boolean isScreenLessWillApply = true;
    private boolean isSyncSmartRemote = false;
    /**
     * Only ever appended to, with no way to remove or clear, so adding the same mode twice counts
     * its duration twice.
     */
    private final List<ModeConfig> modeDurations = new ArrayList<>();
    private String stateDate;
    private long timeStamp;
    private int totalCalculatedHrsOfDevices;
    private int totalComfyMaxDuration;
    private String totalHrsFormatOfDevice = "";

    public void addModeDuration(ModeConfig modeConfig) {
        modeDurations.add(modeConfig);
    }

    public String getDeviceType() {
        return deviceType;
    }

    public List<ThermostatHistoryEntry> getHistoryModelSet() {
        return historyModelSet;
    }

    public String getStateDate() {
        return stateDate;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getTotalCalculatedHrsOfDevices() {
        return totalCalculatedHrsOfDevices;
    }

    public int getTotalComfyMaxDuration() {
        return totalComfyMaxDuration;
    }

    public String getTotalHrsFormatOfDevice() {
        return totalHrsFormatOfDevice;
    }

    public float getTotalModeDurationInMinutes() {
        // Dividing by 60f keeps the fraction: 150 seconds gives 2.5 minutes.
        return getTotalSeconds() / 60f;
    }

    public int getTotalModeDurationInMinutesIntFormat() {
        // The cast truncates toward zero: 150 seconds gives 2, and 179 seconds still gives 2.
        return (int) getTotalModeDurationInMinutes();
    }

    /**
     * Sum of the durations added with addModeDuration, in seconds.
     */
    public int getTotalSeconds() {
        // Starts at zero, so a day with no mode durations totals 0 seconds and 0 minutes.
        int totalSeconds = 0;
        for (ModeConfig modeConfig : modeDurations) {
            totalSeconds += modeConfig.getDuration();
        }
        return totalSeconds;
    }

    public boolean isBubbleVisible() {
        return bubbleVisible;
    }

    public boolean isLastRecordWasOnline() {
        return isLastRecordWasOnline;
    }

    public boolean isScreenLessWillApply() {
        return isScreenLessWillApply;
    }

    public boolean isSyncSmartRemote() {
        return isSyncSmartRemote;
    }

    public void setBubbleVisible(boolean bubbleVisible) {
        this.bubbleVisible = bubbleVisible;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setHistoryModelSet(List<ThermostatHistoryEntry> historyModelSet) {
        this.historyModelSet = historyModelSet;
    }

    public void setLastRecordWasOnline(boolean lastRecordWasOnline) {
        this.isLastRecordWasOnline = lastRecordWasOnline;
    }

    public void setScreenLessWillApply(boolean screenLessWillApply) {
        this.isScreenLessWillApply = screenLessWillApply;
    }

    public void setStateDate(String stateDate) {
        this.stateDate = stateDate;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTotalCalculatedHrsOfDevices(int totalCalculatedHrsOfDevices) {
        this.totalCalculatedHrsOfDevices = totalCalculatedHrsOfDevices;
    }

    public void setTotalComfyMaxDuration(int totalComfyMaxDuration) {
        this.totalComfyMaxDuration = totalComfyMaxDuration;
    }

    public void setTotalHrsFormatOfDevice(String totalHrsFormatOfDevice) {
        this.totalHrsFormatOfDevice = totalHrsFormatOfDevice;
    }
}
