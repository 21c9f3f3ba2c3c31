/*
 * Names a shared device to remove by type version, MAC address and owner id, all under snake_case
 * JSON keys.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqDeleteShareableDev {

    @SerializedName("device_type_version")
    private String device_type_version;

    /**
     * The Java name macAddress differs from the key mac_address; the annotation, not the field
     * name, sets the key.
     */
    @SerializedName("mac_address")
    private String macAddress;

    @SerializedName("owner_id")
    private String owner_id;

    public String getDevice_type_version() {
        return device_type_version;
    }

    public void setDevice_type_version(String device_type_version) {
        this.device_type_version = device_type_version;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getOwner_id() {
        return owner_id;
    }

    /**
     * Stores owner_id exactly as given, null and "-1" included, without the mapping that ReqComfy
     * and ReqCommon apply.
     */
    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }
}
