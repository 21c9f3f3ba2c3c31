package com.brinono.smart.app.core.network.request;

import app.core.tjd;

/**
 * deviceCreatedAt starts at 0, and fwVersion and deviceTypeVersion start as empty strings;
 * deviceId, macAddress and the location object stay null until set.
 */
@SuppressWarnings({"unused", "NullableProblems"})
public class ReqWeather {

	@tjd("deviceCreatedAt") private long deviceCreatedAt = 0;
	@tjd("fwVersion") private String fwVersion = "";

	@tjd("device_id") private String deviceId;

	// Annotation strings in this class mix snake_case, such as device_weather_location, with
	// camelCase, such as deviceCreatedAt; keep each one exactly as written.
	@tjd("device_weather_location") private innerReqWeather reqInnerWeatherObj;

	@tjd("mac_address") private String macAddress;

	@tjd("deviceTypeVersion") private String deviceTypeVersion = "";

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

	// The class is static, so it can be created on its own and passed to setReqInnerWeatherObj;
	// its name keeps the lowercase start.
	public static class innerReqWeather {

		/**
		 * cityName and zipCode sit under the strings city and zipcode, so their field and
		 * annotation names do not match.
		 */
		@tjd("city") private String cityName;
		@tjd("country") private String country;
		@tjd("address") private String address;
		@tjd("apartment") private String apartment;
		@tjd("state") private String state;
		@tjd("zipcode") private String zipCode;

		@tjd("label") private String label;

		@tjd("address_source_app_type") private String address_sourceAppType;
		/**
		 * An int, so it holds 0 until setAddressSource is called; every other field in this class
		 * starts null.
		 */
		@tjd("address_source") private int addressSource;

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
