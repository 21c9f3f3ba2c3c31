/*
 * Holds the fields sent when a schedule is switched on or off for a device, which Gson writes as a
 * JSON object keyed by the SerializedName values. Callers set the ids, schedule timing, time zone
 * and flags through the setters, and the class computes nothing itself. Two accessor pairs have
 * names that differ from their fields, so reading by method name alone can mislead.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "NullableProblems"})
public class ReqToggleSchedule {

	@SerializedName("deviceId") private String deviceId;

	// Timestamps and days are carried as plain Strings, so any formatting is left to the caller; a
	// null String is left out of the JSON by a default Gson.
	@SerializedName("scheduleDaysTimestamps") private String scheduleDaysTimestamps;

	@SerializedName("fwVersion") private String fwVersion;

	// A long, written as a JSON number, and 0 when never set.
	@SerializedName("lastUpdatedAt") private long lastUpdatedAt;

	@SerializedName("scheduleId") private String scheduleId;

	// This field and isSyncedWithDevice are ints, so callers send numbers rather than JSON
	// booleans.
	@SerializedName("isEnabled") private int isEnabled;

	@SerializedName("macAddress") private String macAddress;

	@SerializedName("deviceScheduleTime") private String deviceScheduleTime;

	// Has no initial value, so it is sent as 0 unless setScheduleType is called.
	@SerializedName("scheduleType") private int scheduleType;

	@SerializedName("deviceTimeZoneOffset") private String deviceTimeZoneOffset;

	@SerializedName("deviceDays") private String deviceDays;

	@SerializedName("deviceTimeZoneName") private String deviceTimeZoneName;

	@SerializedName("isSyncedWithDevice") private int isSyncedWithDevice;

	@SerializedName("deviceTypeVersion") private String deviceTypeVersion;

	// getDays and setDays read and write deviceDays, which is sent under the key deviceDays.
	public String getDays() {
		return deviceDays;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceTimeZoneName() {
		return deviceTimeZoneName;
	}

	public String getDeviceTimeZoneOffset() {
		return deviceTimeZoneOffset;
	}

	public String getDeviceTypeVersion() {
		return deviceTypeVersion;
	}

	public String getFwVersion() {
		return fwVersion;
	}

	public int getIsEnabled() {
		return isEnabled;
	}

	public int getIsSyncedWithDevice() {
		return isSyncedWithDevice;
	}

	public long getLastUpdatedAt() {
		return lastUpdatedAt;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public String getScheduleDaysTimestamps() {
		return scheduleDaysTimestamps;
	}

	public String getScheduleId() {
		return scheduleId;
	}

	// getScheduleTime and setScheduleTime work on deviceScheduleTime, whose JSON key is also
	// deviceScheduleTime.
	public String getScheduleTime() {
		return deviceScheduleTime;
	}

	public int getScheduleType() {
		return scheduleType;
	}

	public void setDays(String deviceDays) {
		this.deviceDays = deviceDays;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDeviceTimeZoneName(String deviceTimeZoneName) {
		this.deviceTimeZoneName = deviceTimeZoneName;
	}

	public void setDeviceTimeZoneOffset(String deviceTimeZoneOffset) {
		this.deviceTimeZoneOffset = deviceTimeZoneOffset;
	}

	public void setDeviceTypeVersion(String deviceTypeVersion) {
		this.deviceTypeVersion = deviceTypeVersion;
	}

	public void setFwVersion(String fwVersion) {
		this.fwVersion = fwVersion;
	}

	public void setIsEnabled(int isEnabled) {
		this.isEnabled = isEnabled;
	}

	public void setIsSyncedWithDevice(int isSyncedWithDevice) {
		this.isSyncedWithDevice = isSyncedWithDevice;
	}

	public void setLastUpdatedAt(long lastUpdatedAt) {
		this.lastUpdatedAt = lastUpdatedAt;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public void setScheduleDaysTimestamps(String scheduleDaysTimestamps) {
		this.scheduleDaysTimestamps = scheduleDaysTimestamps;
	}

	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}

	public void setScheduleTime(String deviceScheduleTime) {
		this.deviceScheduleTime = deviceScheduleTime;
	}

	public void setScheduleType(int scheduleType) {
		this.scheduleType = scheduleType;
	}

}
