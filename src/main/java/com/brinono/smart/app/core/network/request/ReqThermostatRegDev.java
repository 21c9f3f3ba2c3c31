package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings;

import java.util.List;

/**
 * Most fields start null or 0; only wifiConfigured starts at 1, so a request that never calls
 * setWifiConfigured still holds 1.
 */
@SuppressWarnings({"unused", "NullableProblems"})
public class ReqThermostatRegDev {

	@SerializedName("deviceName") private String deviceName;

	@SerializedName("wifiName") private String wifiName;

	@SerializedName("isWifiConfigured") private int wifiConfigured = 1;

	// The field and its accessors are named latEnv, but the annotation string is latEnvVar.
	@SerializedName("latEnvVar") private ReqLatEnv latEnv;

	@SerializedName("macAddress") private String macAddress;

	@SerializedName("deviceTimeZone") private String deviceTimeZone;

	@SerializedName("deviceCoordinates") private String deviceCoordinates;

	@SerializedName("deviceTimeZoneName") private String deviceTimeZoneName;

	// Held as an int under the annotation string isFaren, while the accessors are getFahrenheit
	// and setFahrenheit.
	@SerializedName("isFaren") private int fahrenheit;

	// This is the only field in this class that also carries oi4.
	@Expose
	@SerializedName("preferences") private ReqThermostatPreferenceSettings preferences;

	// The setter keeps the caller's list itself and the getter returns that same list, so later
	// changes to it show up here.
	@SerializedName("presets") private List<ReqThermostatComfortSettings> presets;

	// Typed with a response class, and its annotation string is the only snake_case one in this
	// class.
	@SerializedName("equipment_settings") private ResThermostatEquipmentSettings equipmentSettings;

	@SerializedName("bleMacAddress") private String bleMacAddress;

	@SerializedName("broadcastName") private String broadcastName;

	@SerializedName("deviceRegion") private String deviceRegion;

	@SerializedName("fwVersion") private String fwVersion;

	@SerializedName("applicationVersion") private String applicationVersion;

	@SerializedName("applicationType") private String applicationType;

	@SerializedName("priority") private long priority;

	// Unlike every other field here, this one carries no annotation, and only setLastDeviceSync
	// changes it.
	private long lastDeviceSync;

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

	public ResThermostatEquipmentSettings getEquipmentSettings() {
		return equipmentSettings;
	}

	public int getFahrenheit() {
		return fahrenheit;
	}

	public String getFwVersion() {
		return fwVersion;
	}

	public long getLastDeviceSync() {
		return lastDeviceSync;
	}

	public ReqLatEnv getLatEnv() {
		return latEnv;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public ReqThermostatPreferenceSettings getPreferences() {
		return preferences;
	}

	public List<ReqThermostatComfortSettings> getPresets() {
		return presets;
	}

	public long getPriority() {
		return priority;
	}

	public int getWifiConfigured() {
		return wifiConfigured;
	}

	public String getWifiName() {
		return wifiName;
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

	public void setEquipmentSettings(ResThermostatEquipmentSettings equipmentSettings) {
		this.equipmentSettings = equipmentSettings;
	}

	public void setFahrenheit(int fahrenheit) {
		this.fahrenheit = fahrenheit;
	}

	public void setFwVersion(String fwVersion) {
		this.fwVersion = fwVersion;
	}

	public void setLastDeviceSync(long lastDeviceSync) {
		this.lastDeviceSync = lastDeviceSync;
	}

	public void setLatEnv(ReqLatEnv latEnv) {
		this.latEnv = latEnv;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public void setPreferences(ReqThermostatPreferenceSettings preferences) {
		this.preferences = preferences;
	}

	public void setPresets(List<ReqThermostatComfortSettings> presets) {
		this.presets = presets;
	}

	public void setPriority(long priority) {
		this.priority = priority;
	}

	public void setWifiConfigured(int wifiConfigured) {
		this.wifiConfigured = wifiConfigured;
	}

	public void setWifiName(String wifiName) {
		this.wifiName = wifiName;
	}

}
