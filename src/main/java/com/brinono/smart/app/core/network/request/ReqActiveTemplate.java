/*
 * Request body naming a template to apply to a device, carrying its device ID, MAC address, rule
 * type and template ID as plain fields with Gson key names.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqActiveTemplate {

	@SerializedName("deviceId")
	private String deviceId;

	@SerializedName("macAddress")
	private String macAddress;

	/**
	 * The int fields default to 0, so an unset ruleType or templateId is sent as 0, not left out.
	 */
	@SerializedName("ruleType")
	private int ruleType;

	@SerializedName("templateId")
	private int templateId;

	public String getDeviceId() {
		return deviceId;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public int getRuleType() {
		return ruleType;
	}

	public int getTemplateId() {
		return templateId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public void setRuleType(int ruleType) {
		this.ruleType = ruleType;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}
}
