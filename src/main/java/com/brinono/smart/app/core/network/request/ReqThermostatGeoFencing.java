package com.brinono.smart.app.core.network.request;

import app.core.tjd;

/**
 * Latitude and longitude are held as Strings, so no parsing or bounds check happens in this class.
 */
public class ReqThermostatGeoFencing
{
	@tjd("macAddress")
	private String macAddress;

	@tjd("deviceId")
	private String deviceId;

	@tjd("latitude")
	private String latitude;

	@tjd("longitude")
	private String longitude;

	@tjd("isEnabled")
	private int isEnabled;

	/**
	 * isEnabled and distance default to 0 when not set; no unit or range is enforced here.
	 */
	@tjd("distance")
	private int distance;

	/**
	 * enterSettings and exitSettings start null, and each carries only a presetId.
	 */
	@tjd("enterSettings")
	private LocationSettings enterSettings;

	@tjd("exitSettings")
	private LocationSettings exitSettings;

	@tjd("mobileDeviceId")
	private String mobileDeviceId;

	@tjd("applicationVersion")
	private String applicationVersion;

	@tjd("applicationType")
	private String applicationType;

	@tjd("deviceTokenId")
	private String deviceTokenId;

	public String getApplicationType() {
		return applicationType;
	}

	public String getApplicationVersion() {
		return applicationVersion;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceTokenId() {
		return deviceTokenId;
	}

	public int getDistance() {
		return distance;
	}

	public LocationSettings getEnterSettings() {
		return enterSettings;
	}

	public LocationSettings getExitSettings() {
		return exitSettings;
	}

	public int getIsEnabled() {
		return isEnabled;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public String getMobileDeviceId() {
		return mobileDeviceId;
	}

	public void setApplicationType(String applicationType) {
		this.applicationType = applicationType;
	}

	public void setApplicationVersion(String applicationVersion) {
		this.applicationVersion = applicationVersion;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDeviceTokenId(String deviceTokenId) {
		this.deviceTokenId = deviceTokenId;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	/**
	 * Stores the given object itself, so later changes the caller makes to it show up in this
	 * request.
	 */
	public void setEnterSettings(LocationSettings enterSettings) {
		this.enterSettings = enterSettings;
	}

	public void setExitSettings(LocationSettings exitSettings) {
		this.exitSettings = exitSettings;
	}

	public void setIsEnabled(int isEnabled) {
		this.isEnabled = isEnabled;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public void setMobileDeviceId(String mobileDeviceId) {
		this.mobileDeviceId = mobileDeviceId;
	}

	/**
	 * presetId is an int, so an unset preset reads as 0 rather than null.
	 */
	public static class LocationSettings {
		@tjd("presetId")
		private int presetId;

		public int getPresetId() {
			return presetId;
		}

		public void setPresetId(int presetId) {
			this.presetId = presetId;
		}
	}
}
