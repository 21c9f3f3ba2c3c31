/*
 * Holds one saved address for a device's weather location, which Gson reads from and writes to
 * JSON through the @SerializedName keys. The getters and setters only copy values and check
 * nothing, so callers fill in the fields they need before the object is sent. Because the class is
 * Serializable, the whole object can pass through Java serialization as one value.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceWeatherLocationDetail implements Serializable {
    @SerializedName("address")
    String address;
    /**
     * This is a primitive int, so a payload without address_source leaves it at 0, and 0 can't be
     * told apart from an absent value.
     */
    @SerializedName("address_source")
    private int addressSources;
    @SerializedName("address_source_app_type")
    private String address_sourceAppType;
    /**
     * The JSON key "apartment" lands in the field named suit, so getSuit and setSuit carry the
     * apartment value.
     */
    @SerializedName("apartment")
    String suit;
    @SerializedName("city")
    String city;
    @SerializedName("country")
    private String country;
    @SerializedName("label")
    String label;
    /**
     * Unlike the other snake_case keys, this one is camelCase, so the JSON must spell it
     * sourceUserId exactly for Gson to fill it.
     */
    @SerializedName("sourceUserId")
    private String sourceUserId;
    @SerializedName("state")
    String state;
    @SerializedName("zipcode")
    String zipcode;

    /**
     * Only the source app type gets a preset value here. The other Strings start null and
     * addressSources starts at 0, so readers must handle null until the setters are called.
     */
    public DeviceWeatherLocationDetail() {
        this.suit = null;
        // Gson builds objects through this no-argument constructor, so a response without
        // address_source_app_type keeps "Android" here.
        this.address_sourceAppType = "Android";
    }

    public String getAddress() {
        return this.address;
    }

    public int getAddressSources() {
        return this.addressSources;
    }

    public String getAddress_sourceAppType() {
        return this.address_sourceAppType;
    }

    public String getCity() {
        return this.city;
    }

    public String getCountry() {
        return this.country;
    }

    public String getLabel() {
        return this.label;
    }

    public String getSourceUserId() {
        return this.sourceUserId;
    }

    public String getState() {
        return this.state;
    }

    public String getSuit() {
        return this.suit;
    }

    public String getZipcode() {
        return this.zipcode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressSources(int addressSources) {
        this.addressSources = addressSources;
    }

    public void setAddress_sourceAppType(String address_sourceAppType) {
        this.address_sourceAppType = address_sourceAppType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSourceUserId(String sourceUserId) {
        this.sourceUserId = sourceUserId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSuit(String suit) {
        this.suit = suit;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
