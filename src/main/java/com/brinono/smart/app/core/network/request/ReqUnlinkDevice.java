/*
 * Builds the body for unlinking a device from a stored device record, using snake_case JSON keys.
 */
package com.brinono.smart.app.core.network.request;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.google.gson.annotations.SerializedName;
import app.core.ReflectiveBuilder;

@SuppressWarnings({"unused", "NullableProblems"})
public class ReqUnlinkDevice {

	@SerializedName("device_type_version") private String deviceTypeVersion = "";

	@SerializedName("user_id") private String userId = "";

	@SerializedName("mac_address") private String macAddress = "";

	@SerializedName("created_at") private String createdAt;

	// Returns a fresh instance assembled by ReflectiveBuilder rather than filling this one. The
	// strings passed to with are Java field names, not JSON keys, so renaming a field means
	// changing them here too. String.valueOf turns the record's creation value into text for the
	// String field createdAt.
	public ReqUnlinkDevice createRequestUnlinkDeviceModel(EntityDeviceBasicInfoCopy deviceInfo) {
		this.macAddress = macAddress;

		return new ReflectiveBuilder<>(ReqUnlinkDevice.class)
				.with("createdAt", String.valueOf(deviceInfo.getCreatedAt()))
				.with("deviceTypeVersion", deviceInfo.getDeviceTypeVersion())
				.with("macAddress", deviceInfo.getMacAddress())
				.with("userId", deviceInfo.getUserId())
				.build();
	}

	public String getMacAddress() {
		return macAddress;
	}

}
