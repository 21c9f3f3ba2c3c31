/*
 * Gathers geofence settings for one device. These are its MAC address and id, a centre given as
 * latitude and longitude Strings, an isEnabled flag and an int distance. It also holds one
 * LocationSettings for entering and one for leaving, each holding a preset id, along with the
 * sending phone's id, token and app details. Gson writes the two nested objects inline under
 * enterSettings and exitSettings.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqThermostatGeoFencing
{
	@SerializedName("macAddress")
	private String macAddress;

	@SerializedName("deviceId")
	private String deviceId;

	/**
	 * Latitude and longitude are Strings, so no numeric range or format is checked before sending.
	 */
	@SerializedName("latitude")
	private String latitude;

	@SerializedName("longitude")
	private String longitude;

	@SerializedName("isEnabled")
	private int isEnabled;

	/**
	 * An int with no unit stated here; when unset, it is sent as 0.
	 */
	@SerializedName("distance")
	private int distance;

	/**
	 * Stores the caller's LocationSettings reference, so changing that object later changes this
	 * request; a null value leaves the key out.
	 */
	@SerializedName("enterSettings")
	private LocationSettings enterSettings;

	@SerializedName("exitSettings")
	private LocationSettings exitSettings;

	@SerializedName("mobileDeviceId")
	private String mobileDeviceId;

	/**
	 * These keys are applicationVersion and applicationType, not appVersion and appType as in
	 * ReqSignIn, so the same data goes under different names in the two bodies.
	 */
	@SerializedName("applicationVersion")
	private String applicationVersion;

	@SerializedName("applicationType")
	private String applicationType;

	@SerializedName("deviceTokenId")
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
	 * Static, so Gson can create it on its own; its single presetId defaults to 0, so an enter or
	 * exit object that is created but never set is sent as presetId 0.
	 */
	public static class LocationSettings {
		@SerializedName("presetId")
		private int presetId;

		public int getPresetId() {
			return presetId;
		}

		public void setPresetId(int presetId) {
			this.presetId = presetId;
		}
	}
}
