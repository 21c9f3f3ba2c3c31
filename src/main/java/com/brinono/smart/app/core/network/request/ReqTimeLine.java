/*
 * Holds the four values of a device-scoped list request (device id, direction, limit and a start
 * key) for Gson to write as JSON; each accessor just reads or writes one field.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

@SuppressWarnings({"unused", "NullableProblems"})
public class ReqTimeLine {

	@SerializedName("direction") private int direction;
	@SerializedName("limit") private int limit;
	// Gson writes a BigDecimal as a JSON number with its exact digits and drops a null key under
	// default settings, while direction and limit are always sent, as 0 when never set.
	@SerializedName("exclusiveStartKey") private BigDecimal exclusiveStartKey;
	@SerializedName("deviceId") private String deviceId;

	public String getDeviceId() {
		return deviceId;
	}

	public int getDirection() {
		return direction;
	}

	public BigDecimal getExclusiveStartKey() {
		return exclusiveStartKey;
	}

	public int getLimit() {
		return limit;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public void setExclusiveStartKey(BigDecimal exclusiveStartKey) {
		this.exclusiveStartKey = exclusiveStartKey;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}
}
