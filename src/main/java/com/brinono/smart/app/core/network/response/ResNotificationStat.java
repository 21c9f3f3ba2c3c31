/*
 * Holds a notification status record as six String fields with plain getters and setters.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.SerializedName;

public class ResNotificationStat {

  @SerializedName("deviceId")
  private String DeviceId;
  private String IsThermostat;
  private String LatestState;
  private String MID;
  private String MacAddress;
  private String Source;

  public String getDeviceId() {
    return DeviceId;
  }

  public String getIsThermostat() {
    return IsThermostat;
  }

  public String getLatestState() {
    return LatestState;
  }

  public String getMID() {
    return MID;
  }

  public String getMacAddress() {
    return MacAddress;
  }

  public String getSource() {
    return Source;
  }

  public void setDeviceId(String value) {
    DeviceId = value;
  }

  public void setIsThermostat(String value) {
    IsThermostat = value;
  }

  public void setLatestState(String value) {
    LatestState = value;
  }

  public void setMID(String value) {
    MID = value;
  }

  public void setMacAddress(String value) {
    MacAddress = value;
  }

  public void setSource(String value) {
    Source = value;
  }
}
