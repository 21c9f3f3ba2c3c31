/*
 * Holds the values a request carries: a list of appliance ids, timestamps, date strings, and
 * device, group, MAC and time-zone identifiers, plus a string-to-string map. Each value is read
 * and written through a plain getter and setter. setOwner_id is the one exception, because it
 * turns both "-1" and null into null. The list, array and map setters store the caller's reference
 * rather than a copy, so a caller that later edits its collection also changes this object.
 */
package com.brinono.smart.app.core.network.request;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ReqNetworkCommon {

	//region: All attributes on ReqNetworkCommon
	private List<Integer> applianceList;
	/**
	 * The time fields are primitive longs, so any of curTimeStamp, deviceCreatedAt, lastUpdatedAt
	 * or retainCreatedAt that is never set reads as 0, not null.
	 */
	private long curTimeStamp;
	private String[] dates;
	private long deviceCreatedAt;
	private String deviceId;
	private String deviceTypeVersion;
	private String groupId;
	private long lastUpdatedAt;
	private String macAddress;
	private String timeZone;
	private String timeZoneName;
	private Map<String, String> statsMap;

	/**
	 * This field never holds "-1", because setOwner_id stores null in its place. Readers of
	 * getOwner_id therefore only need to test for null.
	 */
	private String owner_id;
	private long retainCreatedAt;
	//endregion

	//region: All getter methods on ReqNetworkCommon
	public List<Integer> getApplianceList() {
		return applianceList;
	}

	public long getCurTimeStamp() {
		return curTimeStamp;
	}

	public String[] getDates() {
		return dates;
	}

	public long getDeviceCreatedAt() {
		return deviceCreatedAt;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceTypeVersion() {
		return deviceTypeVersion;
	}

	public String getGroupId() {
		return groupId;
	}

	public long getLastUpdatedAt() {
		return lastUpdatedAt;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public String getOwner_id() {
		return owner_id;
	}

	public long getRetainCreatedAt() {
		return retainCreatedAt;
	}

	public Map<String, String> getStatsMap() {
		return statsMap;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public String getTimeZoneName() {
		return timeZoneName;
	}
	//endregion

	//region: All setter methods on ReqNetworkCommon
	public void setApplianceList(List<Integer> applianceList) {
		this.applianceList = applianceList;
	}

	public void setCurTimeStamp(long curTimeStamp) {
		this.curTimeStamp = curTimeStamp;
	}

	/**
	 * The array is kept by reference, not copied, so editing it after this call changes what
	 * getDates returns.
	 */
	public void setDates(String[] dates) {
		this.dates = dates;
	}

	public void setDeviceCreatedAt(long deviceCreatedAt) {
		this.deviceCreatedAt = deviceCreatedAt;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDeviceTypeVersion(String deviceTypeVersion) {
		this.deviceTypeVersion = deviceTypeVersion;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setLastUpdatedAt(long lastUpdatedAt) {
		this.lastUpdatedAt = lastUpdatedAt;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public void setOwner_id(String owner_id) {
		// Objects.equals accepts a null argument, so the "-1" test can run first without throwing.
		// For example, "42" is stored as given, while "-1" or null both skip this branch and end
		// with owner_id set to null.
		if(!Objects.equals(owner_id, "-1") && owner_id != null) {
			this.owner_id = owner_id;
			return;
		}

		this.owner_id = null;
	}

	public void setRetainCreatedAt(long retainCreatedAt) {
		this.retainCreatedAt = retainCreatedAt;
	}

	public void setStatsMap(Map<String, String> statsMap) {
		this.statsMap = statsMap;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public void setTimeZoneName(String timeZoneName) {
		this.timeZoneName = timeZoneName;
	}
	//endregion
}
