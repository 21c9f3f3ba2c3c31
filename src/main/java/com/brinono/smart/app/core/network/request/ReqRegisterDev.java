/*
 * Holds registration values as plain fields: names, MAC addresses, versions, region, time zone,
 * coordinates and several numeric type fields, plus a nested Appliance with an id and a type. Each
 * field has a plain getter and setter. Every annotated field's @SerializedName key equals its own
 * field name, so renaming a Java field keeps the wire key only as long as the annotation string is
 * left unchanged. lastDeviceSync is the one field without an annotation.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqRegisterDev {

	//region: All attributes on ReqRegisterDev
	@SerializedName("appliance")
	private Appliance appliance;

	@SerializedName("applicationType")
	private String applicationType;

	@SerializedName("applicationVersion")
	private String applicationVersion;

	@SerializedName("bleMacAddress")
	private String bleMacAddress;

	@SerializedName("broadcastName")
	private String broadcastName;

	/**
	 * codesRequired is kept as a String, and nothing in this class converts or checks it.
	 */
	@SerializedName("codesRequired")
	private String codesRequired;

	/**
	 * The coordinates travel as a single String, not as numbers, so whatever format the caller
	 * builds is stored unchanged.
	 */
	@SerializedName("deviceCoordinates")
	private String deviceCoordinates;

	@SerializedName("deviceName")
	private String deviceName;

	@SerializedName("deviceRegion")
	private String deviceRegion;

	@SerializedName("deviceTimeZone")
	private String deviceTimeZone;

	@SerializedName("deviceTimeZoneName")
	private String deviceTimeZoneName;

	@SerializedName("fwVersion")
	private String fwVersion;

	/**
	 * This is a boxed Integer, unlike the int fields, so it reads as null when never set and can
	 * be told apart from an explicit 0.
	 */
	@SerializedName("isReturnRequired")
	private Integer isReturnRequired;

	@SerializedName("macAddress")
	private String macAddress;

	@SerializedName("priority")
	private long priority;

	@SerializedName("wifiName")
	private String wifiName;

	/**
	 * The explicit 0 matches Java's default for an int field, so these three initializers only
	 * make the starting value visible. Any other value has to come through the matching setter.
	 */
	@SerializedName("airHandlerType")
	private int airHandlerType =		0;

	@SerializedName("miniSplitType")
	private int miniSplitType =		0;

	@SerializedName("isTwelveHours")
	private int isTwelveHours =		0;

	/**
	 * This field has no annotation, but Gson by default still serializes a non-transient field
	 * under its own name, so this one would appear as lastDeviceSync.
	 */
	private long lastDeviceSync;
	//endregion

	//region: All getter methods on ReqRegisterDev
	public int getAirHandlerType() {
		return airHandlerType;
	}

	public Appliance getAppliance() {
		return appliance;
	}

	public String getApplicationType() {
		return applicationType;
	}

	public String getApplicationVersion() {
		return applicationVersion;
	}

	public String getBleMacAddress() {
		return bleMacAddress;
	}

	public String getBroadcastName() {
		return broadcastName;
	}

	public String getCodesRequired() {
		return codesRequired;
	}

	public String getDeviceCoordinates() {
		return deviceCoordinates;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getDeviceRegion() {
		return deviceRegion;
	}

	public String getDeviceTimeZone() {
		return deviceTimeZone;
	}

	public String getDeviceTimeZoneName() {
		return deviceTimeZoneName;
	}

	public String getFwVersion() {
		return fwVersion;
	}

	public Integer getIsReturnRequired() {
		return isReturnRequired;
	}

	public int getIsTwelveHours() {
		return isTwelveHours;
	}

	public long getLastDeviceSync() {
		return lastDeviceSync;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public int getMiniSplitType() {
		return miniSplitType;
	}

	public long getPriority() {
		return priority;
	}

	public String getWifiName() {
		return wifiName;
	}

	//endregion

	//region: All setter methods on ReqRegisterDev
	public void setAirHandlerType(int airHandlerType) {
		this.airHandlerType = airHandlerType;
	}

	/**
	 * The Appliance is stored by reference, so changes made to that object after this call still
	 * show in this request.
	 */
	public void setAppliance(Appliance appliance) {
		this.appliance = appliance;
	}

	public void setApplicationType(String applicationType) {
		this.applicationType = applicationType;
	}

	public void setApplicationVersion(String applicationVersion) {
		this.applicationVersion = applicationVersion;
	}

	public void setBleMacAddress(String bleMacAddress) {
		this.bleMacAddress = bleMacAddress;
	}

	public void setBroadcastName(String broadcastName) {
		this.broadcastName = broadcastName;
	}

	public void setCodesRequired(String codesRequired) {
		this.codesRequired = codesRequired;
	}

	public void setDeviceCoordinates(String deviceCoordinates) {
		this.deviceCoordinates = deviceCoordinates;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public void setDeviceRegion(String deviceRegion) {
		this.deviceRegion = deviceRegion;
	}

	public void setDeviceTimeZone(String deviceTimeZone) {
		this.deviceTimeZone = deviceTimeZone;
	}

	public void setDeviceTimeZoneName(String deviceTimeZoneName) {
		this.deviceTimeZoneName = deviceTimeZoneName;
	}

	public void setFwVersion(String fwVersion) {
		this.fwVersion = fwVersion;
	}

	/**
	 * This setter accepts null, which clears a value that was set earlier.
	 */
	public void setIsReturnRequired(Integer isReturnRequired) {
		this.isReturnRequired = isReturnRequired;
	}

	public void setIsTwelveHours(int isTwelveHours) {
		this.isTwelveHours = isTwelveHours;
	}

	public void setLastDeviceSync(long lastDeviceSync) {
		this.lastDeviceSync = lastDeviceSync;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public void setMiniSplitType(int miniSplitType) {
		this.miniSplitType = miniSplitType;
	}

	public void setPriority(long priority) {
		this.priority = priority;
	}

	public void setWifiName(String wifiName) {
		this.wifiName = wifiName;
	}
	//endregion

	public static class Appliance{

		/**
		 * The id is an Integer rather than an int, so an Appliance whose id was never set reads as
		 * null instead of 0.
		 */
		@SerializedName("applianceId")
		private Integer applianceId;

		@SerializedName("applianceType")
		private String applianceType;

		public Integer getApplianceId() {
			return applianceId;
		}

		public String getApplianceType() {
			return applianceType;
		}

		public void setApplianceId(Integer applianceId) {
			this.applianceId = applianceId;
		}

		public void setApplianceType(String applianceType) {
			this.applianceType = applianceType;
		}
	}

}
