/*
 * Holds the fields sent to set a schedule's enabled and running state for a device, which Gson
 * writes as JSON keyed by SerializedName; the accessors only store and return fields.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "NullableProblems"})
public class ReqVocationState {

	// This field and isRunning are ints, so they are sent as numbers, and both stay 0 until set.
	@SerializedName("isEnabled") private int isEnabled;

	@SerializedName("macAddress") private String macAddress;

	@SerializedName("isRunning") private int isRunning;

	// Starts at 2, so scheduleType is sent as 2 unless setScheduleType changes it, and Gson keeps
	// 2 when reading JSON without the key.
	@SerializedName("scheduleType") private int scheduleType = 2;

	@SerializedName("lastUpdatedAt") private long lastUpdatedAt;

	@SerializedName("deviceId") private String deviceId;

	@SerializedName("scheduleId") private String scheduleId;

	public String getDeviceId() {
		return deviceId;
	}

	public int getIsEnabled() {
		return isEnabled;
	}

	public int getIsRunning() {
		return isRunning;
	}

	public long getLastUpdatedAt() {
		return lastUpdatedAt;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public String getScheduleId() {
		return scheduleId;
	}

	public int getScheduleType() {
		return scheduleType;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setIsEnabled(int isEnabled) {
		this.isEnabled = isEnabled;
	}

	public void setIsRunning(int isRunning) {
		this.isRunning = isRunning;
	}

	public void setLastUpdatedAt(long lastUpdatedAt) {
		this.lastUpdatedAt = lastUpdatedAt;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}

	public void setScheduleType(int scheduleType) {
		this.scheduleType = scheduleType;
	}

}
