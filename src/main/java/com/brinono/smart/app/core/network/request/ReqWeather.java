/*
 * Holds a device's weather location request. Device identifiers sit at the top level, and an
 * address block lives in the nested innerReqWeather class, which Gson writes as a JSON object
 * under device_weather_location. Callers build the inner object, pass it to setReqInnerWeatherObj
 * and set the device fields, and nothing here checks the address.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "NullableProblems"})
public class ReqWeather {

	// deviceCreatedAt, fwVersion and deviceTypeVersion start non-null, so their keys are always
	// written even if never set, while a default Gson leaves out deviceId, macAddress and the
	// nested object while they are null.
	@SerializedName("deviceCreatedAt") private long deviceCreatedAt = 0;
	@SerializedName("fwVersion") private String fwVersion = "";

	// device_id, device_weather_location and mac_address use snake_case, while the other top-level
	// keys use camelCase.
	@SerializedName("device_id") private String deviceId;

	@SerializedName("device_weather_location") private innerReqWeather reqInnerWeatherObj;

	@SerializedName("mac_address") private String macAddress;

	@SerializedName("deviceTypeVersion") private String deviceTypeVersion = "";

	public long getDeviceCreatedAt() {
		return deviceCreatedAt;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceTypeVersion() {
		return deviceTypeVersion;
	}

	public String getFwVersion() {
		return fwVersion;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public innerReqWeather getReqInnerWeatherObj() {
		return reqInnerWeatherObj;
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

	public void setFwVersion(String fwVersion) {
		this.fwVersion = fwVersion;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public void setReqInnerWeatherObj(innerReqWeather reqInnerWeatherObj) {
		this.reqInnerWeatherObj = reqInnerWeatherObj;
	}

	// Static, so instances need no enclosing ReqWeather and Gson can build one directly from JSON.
	// All its fields are Strings except addressSource, so only that one is always written.
	public static class innerReqWeather {

		/**
		 * cityName and zipCode are sent under the keys city and zipcode.
		 */
		@SerializedName("city") private String cityName;
		@SerializedName("country") private String country;
		@SerializedName("address") private String address;
		@SerializedName("apartment") private String apartment;
		@SerializedName("state") private String state;
		@SerializedName("zipcode") private String zipCode;

		@SerializedName("label") private String label;

		/**
		 * The field address_sourceAppType maps to address_source_app_type, and addressSource below
		 * is an int that is sent as 0 until set.
		 */
		@SerializedName("address_source_app_type") private String address_sourceAppType;
		@SerializedName("address_source") private int addressSource;

		public String getAddress() {
			return address;
		}

		public int getAddressSource() {
			return addressSource;
		}

		public String getAddress_sourceAppType() {
			return address_sourceAppType;
		}

		public String getApartment() {
			return apartment;
		}

		public String getCityName() {
			return cityName;
		}

		public String getCountry() {
			return country;
		}

		public String getLabel() {
			return label;
		}

		public String getState() {
			return state;
		}

		public String getZipCode() {
			return zipCode;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public void setAddressSource(int addressSource) {
			this.addressSource = addressSource;
		}

		public void setAddress_sourceAppType(String address_sourceAppType) {
			this.address_sourceAppType = address_sourceAppType;
		}

		public void setApartment(String apartment) {
			this.apartment = apartment;
		}

		public void setCityName(String cityName) {
			this.cityName = cityName;
		}

		public void setCountry(String country) {
			this.country = country;
		}

		public void setLabel(String label) {
			this.label = label;
		}

		public void setState(String state) {
			this.state = state;
		}

		public void setZipCode(String zipCode) {
			this.zipCode = zipCode;
		}

	}
}
