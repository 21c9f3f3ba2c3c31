/*
 * Mutable holder that groups a section type, a device type, a DeviceHistoryModel, a long
 * timestamp, a left-side date label and a title. Fields start at Java defaults (0 and null) and
 * are filled only through setters, which store values as given without validation.
 */
package app.core;

public class HistoryItem2 {
    private int adapterSectionType;
    private String deviceType;
    private DeviceHistoryModel historyModel;
    private long lastPreviousAt;
    private String leftSideDate;
    private String title;

    public int getAdapterSectionType() {
        return this.adapterSectionType;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public DeviceHistoryModel getHistoryModel() {
        return this.historyModel;
    }

    public long getLastPreviousAt() {
        return this.lastPreviousAt;
    }

    /**
     * This accessor pair is named LeftDate but reads and writes the leftSideDate field.
     */
    public String getLeftDate() {
        return this.leftSideDate;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAdapterSectionType(int adapterSectionType) {
        this.adapterSectionType = adapterSectionType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setHistoryModel(DeviceHistoryModel historyModel) {
        this.historyModel = historyModel;
    }

    public void setLastPreviousAt(long lastPreviousAt) {
        this.lastPreviousAt = lastPreviousAt;
    }

    public void setLeftDate(String leftSideDate) {
        this.leftSideDate = leftSideDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
