/*
 * Builds a geofence request body for one appliance from its controller, a stored location, and the
 * enter and exit rules, with JSON keys in snake case. createRequestGeoFencingModel reads
 * identifiers from controller.deviceBasicInfo. It nests enter and exit settings made by
 * ReqEnterExitSettingsModel from ReqActionModel results, and hands every value to
 * ReflectiveBuilder by field name. The class implements Serializable and has no setters or
 * getters, so within this file its fields are set only through that builder call.
 */
package com.brinono.smart.app.core.network.request;

import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceRules;
import app.core.ApplianceRulesController;
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;
import com.google.gson.annotations.SerializedName;
import app.core.NetworkClient;
import app.core.ReflectiveBuilder;

import java.io.Serializable;
import java.util.Objects;

public class ReqGeoFencingLocation implements Serializable {

  @SerializedName("application_type")
  private String applicationType;

  @SerializedName("application_version")
  private String applicationVersion;

  @SerializedName("device_id")
  private String deviceId;

  @SerializedName("device_token_id")
  private String deviceTokenId;

  @SerializedName("enter_settings")
  private ReqEnterExitSettingsModel enterSettings;

  @SerializedName("exit_settings")
  private ReqEnterExitSettingsModel exitSettings;

  @SerializedName("is_enabled")
  private int isEnabled;

  @SerializedName("latitude")
  private String latitude;

  @SerializedName("longitude")
  private String longitude;

  @SerializedName("mac_address")
  private String macAddress;

  @SerializedName("owner_id")
  private String owner_id;

  @SerializedName("mobile_device_id")
  private String mobileDeviceId;

  @SerializedName("radius")
  private String radius;

  /**
   * Returns the object ReflectiveBuilder builds for this class, cast to ReqGeoFencingLocation. The
   * instance it is called on only gives access to the method; none of its fields are read or
   * written here.
   */
  public ReqGeoFencingLocation createRequestGeoFencingModel(ApplianceRulesController controller, String applicationVersion,
                                                            String tokenId,
                                                            EntityLocation locationModel,
                                                            EntityApplianceRules enterRule,
                                                            EntityApplianceRules exitRule, String mobileDeviceId,
                                                            String radius) {
    // An owner id of "-1" becomes null, while "42" passes through as "42". A null owner id fails
    // the equals test and is copied, so it stays null.
    String ownerId = null;
    if (!Objects.equals(controller.deviceBasicInfo.getOwnerId(), "-1")) {
      ownerId = controller.deviceBasicInfo.getOwnerId();
    }
    // The names passed to with are Java field names, not JSON keys: "applicationType" ends up
    // under application_type, while owner_id is spelled the same in both. Latitude and longitude
    // go through String.valueOf, and the location's enabled flag is sent as 1 for true and 0 for
    // false.
    return (ReqGeoFencingLocation)new ReflectiveBuilder(ReqGeoFencingLocation.class)
        .with("applicationType", NetworkClient.getApplicationType())
        .with("applicationVersion", applicationVersion)
        .with("deviceId", controller.deviceBasicInfo.getDeviceId())
        .with("deviceTokenId", tokenId)
        .with("enterSettings",
            new ReqEnterExitSettingsModel().createEnterSettingModel(
                new ReqActionModel().createEnterActionSettingModel(locationModel, controller, enterRule),
                locationModel))
        .with("exitSettings",
            new ReqEnterExitSettingsModel().createLeavingSettingModel(
                new ReqActionModel().createExitActionSettingModel(locationModel, controller, exitRule),
                locationModel))
        .with("isEnabled", locationModel.isLocEnabledForThisDevice() ? 1 : 0)
        .with("latitude", String.valueOf(locationModel.getLocLat()))
        .with("longitude", String.valueOf(locationModel.getLocLng()))
        .with("macAddress", controller.deviceBasicInfo.getMacAddress())
        .with("owner_id", ownerId)
        .with("mobileDeviceId", mobileDeviceId).with("radius", radius)
      .build();
  }

}
