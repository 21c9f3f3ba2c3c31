/*
 * Maps an appliance id and an appliance type, both Strings, for Gson; either one stays null until
 * its setter runs, and Gson's default settings leave null fields out of the JSON.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqScheduleApplianceObject
{
	@SerializedName("applianceId")
	private	String applianceId;
	
	@SerializedName("applianceType")
	private	String applianceType;
	
	public String getApplianceId() {
		return applianceId;
	}
	public String getApplianceType() {
		return applianceType;
	}
	public void setApplianceId(String applianceId) {
		this.applianceId = applianceId;
	}
	public void setApplianceType(String applianceType) {
		this.applianceType = applianceType;
	}
}
