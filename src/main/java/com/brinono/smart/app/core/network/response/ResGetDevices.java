package com.brinono.smart.app.core.network.response;

import app.core.ObjectDefaults;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response for the device list. Devices and groups arrive in one "data" object, next to
 * comfyMinimumLimit and lastEvaluatedKey.
 */
public class ResGetDevices extends ResBase {

  @Expose
  @SerializedName("data")
  private Data data;

  public Data getData() {
    return data;
  }

  public void setData(Data data) {
    this.data = data;
  }

  /**
   * Non-static inner class, so each instance is tied to a ResGetDevices. Both lists stay null, not
   * empty, when they are not set.
   */
  public class Data {
    @Expose
    @SerializedName("comfyMinimumLimit")
    private ResComfyMinimumLimit comfyMinimumLimit;


    @Expose
    @SerializedName("lastEvaluatedKey")
    private ResLastEvaluatedKey lastEvaluatedKey;

    @Expose
    @SerializedName("listDevices")
    private List<ResDevice> listDevices;

    @Expose
    @SerializedName("listGroups")
    private List<ListGroups> listGroups;

    public ResComfyMinimumLimit getComfyMinimumLimit() {
      return comfyMinimumLimit;
    }

    public ResLastEvaluatedKey getLastEvaluatedKey() {
      return lastEvaluatedKey;
    }

    public List<ResDevice> getListDevices() {
      return listDevices;
    }

    public List<ListGroups> getListGroups() {
      return listGroups;
    }

    public void setComfyMinimumLimit(ResComfyMinimumLimit comfyMinimumLimit) {
      this.comfyMinimumLimit = comfyMinimumLimit;
    }

    public void setLastEvaluatedKey(ResLastEvaluatedKey lastEvaluatedKey) {
      this.lastEvaluatedKey = lastEvaluatedKey;
    }

    public void setListDevices(List<ResDevice> listDevices) {
      this.listDevices = listDevices;
    }

    public void setListGroups(List<ListGroups> listGroups) {
      this.listGroups = listGroups;
    }
  }

  /**
   * Also a non-static inner class. Its primitive fields (createdAt, isFaren, zoneDevicesCount)
   * read 0 when not set.
   */
  public class ListGroups {

    @Expose
    @SerializedName("createdAt")
    private long createdAt;

    @Expose
    @SerializedName("groupId")
    private String groupId;

    @Expose
    @SerializedName("groupName")
    private String groupName;

    @Expose
    @SerializedName("groupType")
    private String groupType;

    @Expose
    @SerializedName("imageId")
    private String imageId;

    /**
     * Held as an int, not a boolean.
     */
    @Expose
    @SerializedName("isFaren")
    private int isFaren;

    @Expose
    @SerializedName("latestState")
    private LatestState latestState;

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("zoneDevicesCount")
    private int zoneDevicesCount;



    public long getCreatedAt() {
      return createdAt;
    }

    public String getGroupId() {
      return groupId;
    }

    public String getGroupName() {
      return groupName;
    }

    /**
     * groupType is passed through ObjectDefaults.getDefault with "N/A" as the fallback, so callers
     * may get the text "N/A" rather than the raw value.
     */
    public String getGroupType() {
      return (String) ObjectDefaults.getDefault(groupType, "N/A");
    }

    public String getImageId() {
      return imageId;
    }

    public int getIsFaren() {
      return isFaren;
    }

    public LatestState getLatestState() {
      return latestState;
    }

    public String getUserId() {
      return userId;
    }

    public int getZoneDevicesCount() {
      return zoneDevicesCount;
    }

    public void setCreatedAt(long createdAt) {
      this.createdAt = createdAt;
    }

    public void setGroupId(String groupId) {
      this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
      this.groupName = groupName;
    }

    public void setGroupType(String groupType) {
      this.groupType = groupType;
    }

    public void setImageId(String imageId) {
      this.imageId = imageId;
    }

    public void setIsFaren(int isFaren) {
      this.isFaren = isFaren;
    }

    public void setLatestState(LatestState latestState) {
      this.latestState = latestState;
    }

    public void setUserId(String userId) {
      this.userId = userId;
    }

    public void setZoneDevicesCount(int zoneDevicesCount) {
      this.zoneDevicesCount = zoneDevicesCount;
    }

    /**
     * mode, power and temp are all kept as strings, so temp must be parsed before any arithmetic.
     */
    public class LatestState {

      @Expose
      @SerializedName("mode")
      private String mode;

      @Expose
      @SerializedName("power")
      private String power;

      @Expose
      @SerializedName("temp")
      private String temp;

      public String getMode() {
        return mode;
      }

      public String getPower() {
        return power;
      }

      public String getTemp() {
        return temp;
      }

      public void setMode(String mode) {
        this.mode = mode;
      }

      public void setPower(String power) {
        this.power = power;
      }

      public void setTemp(String temp) {
        this.temp = temp;
      }
    }
  }
}
