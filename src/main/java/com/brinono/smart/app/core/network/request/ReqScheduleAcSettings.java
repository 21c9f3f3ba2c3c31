/*
 * Holds the settings that ReqSchedule nests under "actions": fan speed, light, mode, power, swing,
 * internal swing, temperature and a rules string, all as Strings, plus an int fan speed
 * percentage. Each has a plain getter and setter.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqScheduleAcSettings {

	//region: All attributes on ReqScheduleAcSettings
	@SerializedName("fanspeed")
	private String fanSpeed;

	/**
	 * The percentage is the only int here, so it reads 0 when unset, while the String fields read
	 * null.
	 */
	@SerializedName("fanSpeedPercentage")
	private int fanSpeedPercentage;

	@SerializedName("light")
	private String light;

	@SerializedName("mode")
	private String mode;

	@SerializedName("power")
	private String power;

	@SerializedName("swing")
	private String swing;

	/**
	 * The key "swinginternal" is all lower case, like "fanspeed" and "uirules", so these keys
	 * differ from their camelCase field names.
	 */
	@SerializedName("swinginternal")
	private String swingInternal;

	/**
	 * The temperature is a String, so a value such as "24" is sent as text and no numeric range is
	 * checked.
	 */
	@SerializedName("temp")
	private String temp;

	@SerializedName("uirules")
	private String uiRules;
	//endregion

	//region: All getter methods on ReqScheduleAcSettings
	public String getFanSpeed() {
		return fanSpeed;
	}

	public int getFanSpeedPercentage() {
		return fanSpeedPercentage;
	}

	public String getLight() {
		return light;
	}

	public String getMode() {
		return mode;
	}

	public String getPower() {
		return power;
	}

	public String getSwing() {
		return swing;
	}

	public String getSwingInternal() {
		return swingInternal;
	}

	public String getTemp() {
		return temp;
	}

	public String getUiRules() {
		return uiRules;
	}

	//endregion

	//region: All setter methods on ReqScheduleAcSettings
	public void setFanSpeed(String fanSpeed) {
		this.fanSpeed = fanSpeed;
	}

	public void setFanSpeedPercentage(int fanSpeedPercentage) {
		this.fanSpeedPercentage = fanSpeedPercentage;
	}

	public void setLight(String light) {
		this.light = light;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setPower(String power) {
		this.power = power;
	}

	public void setSwing(String swing) {
		this.swing = swing;
	}

	public void setSwingInternal(String swingInternal) {
		this.swingInternal = swingInternal;
	}

	public void setTemp(String temp) {
		this.temp = temp;
	}

	public void setUiRules(String uiRules) {
		this.uiRules = uiRules;
	}
	//endregion
}
