/*
 * Mutable holder for one entry of a usage history list. It keeps display strings for title, date,
 * device type and month, two timestamps, the UsageHistory record it shows, and an int section
 * type. All fields are set and read only through plain getters and setters.
 */
package app.core;

public class HistoryItem {

    private String title;
    private String leftSideDate;
    private String deviceType;
    /**
     * Starts as an empty string while the other strings start null, so getLasMonth returns ""
     * until it is set.
     */
    private String lasMonth = "";
    private long lastPreviousAt;
    private UsageHistory historyModel;
    private int adapterSectionType;
    private long timestampOfTheDay;


    public int getAdapterSectionType() {
        return adapterSectionType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public UsageHistory getHistoryModel() {
        return historyModel;
    }

    public String getLasMonth() {
        return lasMonth;
    }

    public long getLastPreviousAt() {
        return lastPreviousAt;
    }

    /**
     * getLeftDate and setLeftDate back the field leftSideDate, though the accessor names differ
     * from it.
     */
    public String getLeftDate() {
        return leftSideDate;
    }

    public long getTimestampOfTheDay() {
        return timestampOfTheDay;
    }

    public String getTitle() {
        return title;
    }

    public void setAdapterSectionType(int adapterSectionType) {
        this.adapterSectionType = adapterSectionType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setHistoryModel(UsageHistory historyModel) {
        this.historyModel = historyModel;
    }

    public void setLasMonth(String lasMonth) {
        this.lasMonth = lasMonth;
    }

    public void setLastPreviousAt(long lastPreviousAt) {
        this.lastPreviousAt = lastPreviousAt;
    }

    public void setLeftDate(String leftSideDate) {
        this.leftSideDate = leftSideDate;
    }

    public void setTimestampOfTheDay(long timestampOfTheDay) {
        this.timestampOfTheDay = timestampOfTheDay;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
