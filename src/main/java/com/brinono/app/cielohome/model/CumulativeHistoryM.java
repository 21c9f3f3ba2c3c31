/*
 * Describes one grouped history entry: a list of HistoryItem2 records with display strings, flags
 * and running totals. Several setters add to a value instead of replacing it.
 * setTotalDurationOfTheDevices adds to the duration total and counts one device.
 * setTotalDurationOfTheDevicesInSeconds adds seconds. setDeviceIsOffline raises a counter.
 * Repeated calls on one instance therefore keep summing, and nothing shown sets these totals back
 * to zero.
 */
package com.brinono.app.cielohome.model;

import app.core.HistoryItem2;

import java.util.ArrayList;
import java.util.List;

public class CumulativeHistoryM {
    private String sideDate;
    private String title;
    private List<HistoryItem2> historyModelList;
    private long dateTimeStamp;
    private boolean detailOpened;
    private boolean openDescription;
    private String deviceType;
    private String innerCumulativeMonthName;
    private boolean willRedColorApply;
    private int type;
    /**
     * Raised by one on each setTotalDurationOfTheDevices call, so it counts duration contributions
     * and not distinct objects.
     */
    private int totalDevices = 0;
    /**
     * Used as a count, not a flag: each setDeviceIsOffline call raises it by one, and nothing
     * shown lowers it.
     */
    private int allDeviceIsOffline = 0;
    private int totalDurationOfTheDevices;
    private int totalDurationOfTheDevicesInSeconds;
    private boolean isSyncSmartRemote = false;

    /**
     * Creates the list on first use, so adding works even if setHistoryModelList was never called.
     */
    public void addHistoryMode(HistoryItem2 model) {
        if (null == historyModelList) {
            historyModelList = new ArrayList<>();
        }
        historyModelList.add(model);
    }

    public int getAllDeviceIsOffline() {
        return allDeviceIsOffline;
    }

    public long getDateTimeStamp() {
        return dateTimeStamp;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public List<HistoryItem2> getHistoryModelList() {
        return historyModelList;
    }

    public String getInnerCumulativeMonthName() {
        return innerCumulativeMonthName;
    }

    public String getSideDate() {
        return sideDate;
    }

    /**
     * Never returns less than 1. A null list and an empty list both give 1, and any other list
     * gives its real size. For example, three items give 3 and zero items give 1.
     */
    public int getSizeOfTheList() {
        if (null == this.historyModelList) {
            return 1;
        }
        if (this.historyModelList.size() == 0) {
            return 1;
        }
        return this.historyModelList.size();
    }

    public String getTitle() {
        return title;
    }

    public int getTotalDevices() {
        return totalDevices;
    }

    public int getTotalDurationOfTheDevices() {
        return totalDurationOfTheDevices;
    }

    public int getTotalDurationOfTheDevicesInSeconds() {
        return totalDurationOfTheDevicesInSeconds;
    }

    public int getType() {
        return type;
    }

    public boolean isDetailOpened() {
        return detailOpened;
    }

    public boolean isOpenDescription() {
        return openDescription;
    }

    public boolean isSyncSmartRemote() {
        return isSyncSmartRemote;
    }

    public boolean isWillRedColorApply() {
        return willRedColorApply;
    }

    public void setDateTimeStamp(long dateTimeStamp) {
        this.dateTimeStamp = dateTimeStamp;
    }

    public void setDetailOpened(boolean detailOpened) {
        this.detailOpened = detailOpened;
    }

    public void setDeviceIsOffline() {
        allDeviceIsOffline += 1;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Replaces the list reference outright, so later addHistoryMode calls append to the list
     * passed in. Passing null makes the next add create a fresh list.
     */
    public void setHistoryModelList(List<HistoryItem2> historyModelList) {
        this.historyModelList = historyModelList;
    }

    public void setInnerCumulativeMonthName(String cumulativeMonthName) {
        this.innerCumulativeMonthName = cumulativeMonthName;
    }

    public void setOpenDescription(boolean openDescription) {
        this.openDescription = openDescription;
    }

    public void setSideDate(String sideDate) {
        this.sideDate = sideDate;
    }

    public void setSyncSmartRemote(boolean syncSmartRemote) {
        isSyncSmartRemote = syncSmartRemote;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Adds to the running total and counts one device per call. For example, calls with 30 and
     * then 45 leave the total at 75 and totalDevices at 2.
     */
    public void setTotalDurationOfTheDevices(int duration) {
        this.totalDurationOfTheDevices += duration;
        totalDevices += 1;
    }

    /**
     * Accumulates seconds in a separate total and leaves totalDevices unchanged, so callers must
     * call both setters to keep the two totals in step.
     */
    public void setTotalDurationOfTheDevicesInSeconds(int durationInSec) {
        this.totalDurationOfTheDevicesInSeconds += durationInSec;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWillRedColorApply(boolean willRedColorApply) {
        this.willRedColorApply = willRedColorApply;
    }
}
