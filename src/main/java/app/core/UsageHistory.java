/*
 * Holds a usage summary made of per-mode duration counters, lists of HistoryDetailItem rows, the
 * last active mode and several display flags. addModeDuration routes each amount to a counter by
 * mode name and counts unrecognised names as off time. The duration getters divide the stored
 * counter by 60 and cap the result at 1440. The setters store raw values, so setter input and
 * getter output use different scales. willDisplayNoUsage reads the raw counters directly.
 */
package app.core;

import com.brinono.smart.app.core.enums.history.EnumLastActiveMode;

import java.util.ArrayList;
import java.util.List;

public class UsageHistory {
    private boolean bubbleVisible = false;
    /**
     * historyModelSet starts as null, while hashMapInnerToDisplay starts as an empty list, so
     * getHistoryModelSet returns null until setHistoryModelSet is called.
     */
    private List<HistoryDetailItem> hashMapInnerToDisplay = new ArrayList<>(),
            historyModelSet ;
    private boolean isScreenLessWillApply = true;
    private boolean isLastRecordWasOnline = false;
    private EnumLastActiveMode lastActiveMode = EnumLastActiveMode.DEFAULT;
    private String stateDate, totalDurationOfTheDay = "";
    private long timeStamp;
    /**
     * Raw counters that start at 0; offModeDuration collects amounts for unrecognised modes and is
     * left out of willDisplayNoUsage.
     */
    private int totalAuxDuration, totalCoolDuration, totalFanDuration, totalHeatDuration , totalHumidifierDuration, offModeDuration;

    /**
     * Matching is exact and case-sensitive, so "Cool" or "dry" lands in offModeDuration, and a
     * null mode throws NullPointerException. Repeated calls add up, so cool 30 then cool 45 stores
     * 75. A total past Integer.MAX_VALUE wraps to a negative number.
     */
    public void addModeDuration(String mode, int durationMinutes) {
        switch (mode) {
            case "humidifier":
                totalHumidifierDuration+= durationMinutes;
                break;
            case "cool":
                totalCoolDuration += durationMinutes;
                break;
            case "heat":
                totalHeatDuration += durationMinutes;
                break;
            case "fan":
                totalFanDuration += durationMinutes;
                break;
            case "aux":
                totalAuxDuration += durationMinutes;
                break;
            default:
                offModeDuration += durationMinutes;
                break;
        }
    }

    public List<HistoryDetailItem> getHashMapInnerToDisplay() {
        return hashMapInnerToDisplay;
    }

    public List<HistoryDetailItem> getHistoryModelSet() {
        return historyModelSet;
    }

    public EnumLastActiveMode getLastActiveMode() {
        return lastActiveMode;
    }

    public String getStateDate() {
        return stateDate;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getTotalAuxDuration() {
        // Integer division by 60, then a cap of 24*60=1440. A stored 5430 returns 90, a stored 59
        // returns 0, and a stored 100000 returns 1440 rather than 1666.
        return Math.min(totalAuxDuration / 60, 24 * 60);
    }

    public int getTotalCoolDuration() {
        return Math.min(totalCoolDuration / 60, 24 * 60);
    }

    public String getTotalDurationOfTheDay() {
        return totalDurationOfTheDay;
    }

    public int getTotalFanDuration() {
        return Math.min(totalFanDuration / 60, 24 * 60);
    }

    public int getTotalHeatDuration() {
        return Math.min(totalHeatDuration / 60, 24 * 60);
    }

    /**
     * There is no setter for this counter, so only addModeDuration changes it.
     */
    public int getTotalHumidifierDuration() {
        return Math.min(totalHumidifierDuration / 60, 24 * 60);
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

    public void setBubbleVisible(boolean bubbleVisible) {
        this.bubbleVisible = bubbleVisible;
    }

    /**
     * Stores the list reference as given; passing null makes getHashMapInnerToDisplay return null.
     */
    public void setHashMapInnerToDisplay(List<HistoryDetailItem> hashMapInnerToDisplay) {
        this.hashMapInnerToDisplay = hashMapInnerToDisplay;
    }

    public void setHistoryModelSet(List<HistoryDetailItem> historyModelSet) {
        this.historyModelSet = historyModelSet;
    }

    public void setLastActiveMode(EnumLastActiveMode lastActiveMode) {
        this.lastActiveMode = lastActiveMode;
    }

    public void setLastRecordWasOnline(boolean lastRecordWasOnline) {
        isLastRecordWasOnline = lastRecordWasOnline;
    }

    public void setScreenLessWillApply(boolean screenLessWillApply) {
        isScreenLessWillApply = screenLessWillApply;
    }

    public void setStateDate(String stateDate) {
        this.stateDate = stateDate;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Replaces any amount built up by addModeDuration with the raw value, which the getter then
     * divides by 60.
     */
    public void setTotalAuxDuration(int totalAuxDuration) {
        this.totalAuxDuration = totalAuxDuration;
    }

    public void setTotalCoolDuration(int totalCoolDuration) {
        this.totalCoolDuration = totalCoolDuration;
    }

    public void setTotalDurationOfTheDay(String totalDurationOfTheDay) {
        this.totalDurationOfTheDay = totalDurationOfTheDay;
    }

    public void setTotalFanDuration(int totalFanDuration) {
        this.totalFanDuration = totalFanDuration;
    }

    public void setTotalHeatDuration(int totalHeatDuration) {
        this.totalHeatDuration = totalHeatDuration;
    }

    /**
     * Sums the raw counters, not the scaled getters. A cool total of 30 therefore makes this false
     * even though getTotalCoolDuration returns 0. Time counted only in offModeDuration still reads
     * as no usage.
     */
    public boolean willDisplayNoUsage(){
        return totalCoolDuration + totalHeatDuration + totalFanDuration + totalAuxDuration + totalHumidifierDuration == 0;
    }
}
