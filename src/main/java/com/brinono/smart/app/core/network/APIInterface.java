package com.brinono.smart.app.core.network;

import app.core.ErrorCheckResponse;
import app.core.MultiZoneModel;
import app.core.ReqMultiZone;
import app.core.ResponseMultiZone;

import com.brinono.smart.app.core.model.link.MyLink;
import com.brinono.smart.app.core.model.link.MyLinkResponse;
import com.brinono.smart.app.core.network.request.HandHandOff;
import com.brinono.smart.app.core.network.request.ReqActiveTemplate;
import com.brinono.smart.app.core.network.request.ReqAlertFilter;
import com.brinono.smart.app.core.network.request.ReqBleActions;
import com.brinono.smart.app.core.network.request.ReqChangeAppliance;
import com.brinono.smart.app.core.network.request.ReqChangeCur;
import com.brinono.smart.app.core.network.request.ReqChangeDevInfo;
import com.brinono.smart.app.core.network.request.ReqChangeProfile;
import com.brinono.smart.app.core.network.request.ReqChangePwd;
import com.brinono.smart.app.core.network.request.ReqChangeWifiDevInfo;
import com.brinono.smart.app.core.network.request.ReqComfy;
import com.brinono.smart.app.core.network.request.ReqComfySync;
import com.brinono.smart.app.core.network.request.ReqComfyV2;
import com.brinono.smart.app.core.network.request.ReqCreateGroup;
import com.brinono.smart.app.core.network.request.ReqCumulativeHistory;
import com.brinono.smart.app.core.network.request.ReqCustomerAdd;
import com.brinono.smart.app.core.network.request.ReqDeleteDev;
import com.brinono.smart.app.core.network.request.ReqDeleteSchedule;
import com.brinono.smart.app.core.network.request.ReqDeleteShareableDev;
import com.brinono.smart.app.core.network.request.ReqDeleteZone;
import com.brinono.smart.app.core.network.request.ReqDevBleSettings;
import com.brinono.smart.app.core.network.request.ReqDevFota;
import com.brinono.smart.app.core.network.request.ReqDevFpTurboCounter;
import com.brinono.smart.app.core.network.request.ReqDevTimer;
import com.brinono.smart.app.core.network.request.ReqDevicePriority;
import com.brinono.smart.app.core.network.request.ReqEdtGrp;
import com.brinono.smart.app.core.network.request.ReqEdtVocationSchedule;
import com.brinono.smart.app.core.network.request.ReqFeedback;
import com.brinono.smart.app.core.network.request.ReqFetchWidgetStat;
import com.brinono.smart.app.core.network.request.ReqFilterDurationLimit;
import com.brinono.smart.app.core.network.request.ReqFilterStatus;
import com.brinono.smart.app.core.network.request.ReqFirmwareUpdate;
import com.brinono.smart.app.core.network.request.ReqForgetPwd;
import com.brinono.smart.app.core.network.request.ReqGeoFencingLocation;
import com.brinono.smart.app.core.network.request.ReqLinkDevToCloud;
import com.brinono.smart.app.core.network.request.ReqLocalDevices;
import com.brinono.smart.app.core.network.request.ReqLocalThermostatDevices;
import com.brinono.smart.app.core.network.request.ReqLocalWifi;
import com.brinono.smart.app.core.network.request.ReqLocation;
import com.brinono.smart.app.core.network.request.ReqLogout;
import com.brinono.smart.app.core.network.request.ReqMacAddresses;
import com.brinono.smart.app.core.network.request.ReqMaxScheduleComfySimple;
import com.brinono.smart.app.core.network.request.ReqMaxSchedulePreset;
import com.brinono.smart.app.core.network.request.ReqMaxScheduleWithAcSettings;
import com.brinono.smart.app.core.network.request.ReqMiniSplitWidgetAction;
import com.brinono.smart.app.core.network.request.ReqMoveDevToZone;
import com.brinono.smart.app.core.network.request.ReqNotification;
import com.brinono.smart.app.core.network.request.ReqPostProfileName;
import com.brinono.smart.app.core.network.request.ReqReSelectedShareDevice;
import com.brinono.smart.app.core.network.request.ReqRefreshToken;
import com.brinono.smart.app.core.network.request.ReqRegisterDev;
import com.brinono.smart.app.core.network.request.ReqRemoveDevFrmGrp;
import com.brinono.smart.app.core.network.request.ReqRevokeAccessModel;
import com.brinono.smart.app.core.network.request.ReqSchedule;
import com.brinono.smart.app.core.network.request.ReqScheduleBulk;
import com.brinono.smart.app.core.network.request.ReqSignIn;
import com.brinono.smart.app.core.network.request.ReqSyncSchedule;
import com.brinono.smart.app.core.network.request.ReqTempCalibrate;
import com.brinono.smart.app.core.network.request.ReqTempCalibration;
import com.brinono.smart.app.core.network.request.ReqTestEquipment;
import com.brinono.smart.app.core.network.request.ReqThermosSchedule;
import com.brinono.smart.app.core.network.request.ReqThermostatGeoFencing;
import com.brinono.smart.app.core.network.request.ReqThermostatRegCode;
import com.brinono.smart.app.core.network.request.ReqToggleSchedule;
import com.brinono.smart.app.core.network.request.ReqTransferUser;
import com.brinono.smart.app.core.network.request.ReqUnlinkDevice;
import com.brinono.smart.app.core.network.request.ReqVocationState;
import com.brinono.smart.app.core.network.request.ReqWeather;
import com.brinono.smart.app.core.network.request.RequestPromotionType;
import com.brinono.smart.app.core.network.request.ShareDeviceRequestInfoModel;
import com.brinono.smart.app.core.network.request.ShareDeviceRequestModel;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResAddNewDev;
import com.brinono.smart.app.core.network.response.ResApplianceDetail;
import com.brinono.smart.app.core.network.response.ResApplianceSync;
import com.brinono.smart.app.core.network.response.ResApplianceVersionCall;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResChangeAppliance;
import com.brinono.smart.app.core.network.response.ResChangePwd;
import com.brinono.app.cielohome.network.response.ResCreateGroup;
import com.brinono.smart.app.core.network.response.ResCumulativeHistory;
import com.brinono.smart.app.core.network.response.ResDefaultThermostatThreshold;
import com.brinono.smart.app.core.network.response.ResDevBleSettings;
import com.brinono.smart.app.core.network.response.ResDevTimer;
import com.brinono.smart.app.core.network.response.ResEditSchedule;
import com.brinono.smart.app.core.network.response.ResFilterStatus;
import com.brinono.app.cielohome.network.response.ResFotaTimerFinished;
import com.brinono.smart.app.core.network.response.ResFwReq;
import com.brinono.smart.app.core.network.response.ResGeoFencing;
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac;
import com.brinono.smart.app.core.network.response.ResGetDeviceByMacAddresses;
import com.brinono.smart.app.core.network.response.ResGetDevices;
import com.brinono.smart.app.core.network.response.ResHistory;
import com.brinono.smart.app.core.network.response.ResLatestStats;
import com.brinono.smart.app.core.network.response.ResListOFShareDevices;
import com.brinono.smart.app.core.network.response.ResListSelectedDevices;
import com.brinono.smart.app.core.network.response.ResLocalWifi;
import com.brinono.smart.app.core.network.response.ResMemberListForShareableDevices;
import com.brinono.smart.app.core.network.response.ResMultiRegDev;
import com.brinono.smart.app.core.network.response.ResMyRulesList;
import com.brinono.smart.app.core.network.response.ResProID;
import com.brinono.smart.app.core.network.response.ResProStatus;
import com.brinono.smart.app.core.network.response.ResPromotionModel;
import com.brinono.smart.app.core.network.response.ResRefreshToken;
import com.brinono.smart.app.core.network.response.ResSchedule;
import com.brinono.smart.app.core.network.response.ResScheduleBulk;
import com.brinono.smart.app.core.network.response.ResShareDevice;
import com.brinono.smart.app.core.network.response.ResSignIn;
import com.brinono.smart.app.core.network.response.ResSyncComfy;
import com.brinono.smart.app.core.network.response.ResSyncSchedule;
import com.brinono.smart.app.core.network.response.ResThermostatEdtSchedule;
import com.brinono.smart.app.core.network.response.ResThermostatGeoFencing;
import com.brinono.smart.app.core.network.response.ResThermostatRegCode;
import com.brinono.smart.app.core.network.response.ResTimeline;
import com.brinono.smart.app.core.network.response.ResToggleSchedule;
import com.brinono.smart.app.core.network.response.ResUnlinkDevice;
import com.brinono.app.cielohome.network.response.ResUserInfo;
import com.brinono.smart.app.core.network.response.ResUserNotification;
import com.brinono.smart.app.core.network.response.ResVocationSchedule;
import com.brinono.smart.app.core.network.response.ResWeather;
import com.brinono.smart.app.core.network.response.ResWidgetStatResponse;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface APIInterface {


    /**
     * Sign-in, sign-up, social login and password reset declare no Authorization header and send
     * only the body.
     */
    @Headers("Content-Type: application/json")
    @POST("user/login/1")
    Call<ResSignIn> signInUser(@Body ReqSignIn reqSignIn);

    @HTTP(method = "PUT", path = "user/filter/toggle/1", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<ResBase> updateEmailFilterAlert(@Header("Authorization") String userToken,
                                         @Body ReqAlertFilter reqAlertFilter
    );

    @GET("config/version")
    Call<ResApplianceVersionCall> sendApplianceVersionCall(@Query("appType") String appType);


    /**
     * The wire names differ from the Java names: isSyncCheck goes out as syncDb and prreferedType
     * as applianceIdList, which is a single String. The Content-Type header is sent even though a
     * GET has no body.
     */
    @GET("config/v5/sync/db/10")
    @Headers("Content-Type: application/json")
    Call<ResApplianceDetail> fetchCodeAndRulesCall(@Header("Authorization") String token, @Query("syncDb") int isSyncCheck, @Query("applianceIdList") String prreferedType);


    /**
     * With encoded = true, Retrofit does not percent-encode time_zone_name, so the caller must
     * pass it already encoded. A zone such as "Etc/GMT+5" passed raw keeps its "+", which a server
     * that decodes queries form-style reads as a space. The long timestamps are primitives and
     * always sent.
     */
    @GET("device/stats/thermostat/12")
    @Headers("Content-Type: application/json")
    Call<ResHistory> thermostatHistory(@Header("Authorization") String token,
                                       @Query("last_timestamp") long last_timestamp,
                                       @Query("deviceId") String deviceId, @Query("retainCreatedAt") long retainCreatedAt,
                                       @Query("device_created_at") long createdAt, @Query("macAddress") String macAddress,
                                       @Query("deviceTypeVersion") String deviceTypeVersion, @Query(value = "time_zone_name", encoded = true) String time_zone_name,
                                       @Query("owner_id") String ownerID);


    @Headers("Content-Type: application/json")
    @POST("user/signup/1")
    Call<ResSignIn> signUpUser(@Body ReqSignIn signInReq);


    /**
     * Same parameters as thermostatHistory but a different path. time_zone_name must also be
     * encoded by the caller here.
     */
    @GET("device/stats/12")
    @Headers("Content-Type: application/json")
    Call<ResHistory> history(@Header("Authorization") String token,
                             @Query("last_timestamp") long last_timestamp,
                             @Query("deviceId") String deviceId, @Query("retainCreatedAt") long retainCreatedAt,
                             @Query("device_created_at") long createdAt, @Query("macAddress") String macAddress,
                             @Query("deviceTypeVersion") String deviceTypeVersion, @Query(value = "time_zone_name", encoded = true) String time_zone_name,
                             @Query("owner_id") String ownerID);

    /**
     * exclusiveStartKey is written with BigDecimal.toString(). A null key is left out of the
     * query. A value with a negative scale prints in exponent form: new BigDecimal("1.7E+12") is
     * sent as "1.7E+12", not "1700000000000". limit and direction are primitives and always sent.
     */
    @GET("device/timeline/12")
    @Headers("Content-Type: application/json")
    Call<ResTimeline> fetchTimeLine(@Header("Authorization") String token,
                                    @Query("deviceId") String deviceId,
                                    @Query("exclusiveStartKey") BigDecimal exclusiveStartKey,
                                    @Query("limit") int limit,
                                    @Query("direction") int direction
    );

    /**
     * Same query rules as fetchTimeLine, including how exclusiveStartKey is written and that a
     * null key is left out.
     */
    @GET("device/timeline/thermostat/12")
    @Headers("Content-Type: application/json")
    Call<ResTimeline> fetchThermostatTimeLine(@Header("Authorization") String token,
                                              @Query("deviceId") String deviceId,
                                              @Query("exclusiveStartKey") BigDecimal exclusiveStartKey,
                                              @Query("limit") int limit,
                                              @Query("direction") int direction
    );


    @GET("device/firmware")
    @Headers("Content-Type: application/json")
    Call<ResFotaTimerFinished> getFotaLatestState(@Header("Authorization") String token, @Query("macAddress") String macAddress);

    /**
     * appTimeZone skips Retrofit's encoding, so the caller must percent-encode it.
     */
    @GET("device/latest/state")
    @Headers("Content-Type: application/json")
    Call<ResLatestStats> getLatestStats(@Header("Authorization") String token, @Query("macAddress") String macAddress, @Query(value = "appTimeZone", encoded = true) String appTimeZone);

    @GET("myrules/2")
    @Headers("Content-Type: application/json")
    Call<ResMyRulesList> fetchMyRuleLatestState(@Header("Authorization") String token,
                                                @Query("macAddress") String macAddress);


    @GET("myrules")
    @Headers("Content-Type: application/json")
    Call<ComfyMyRules> getComfy(@Header("Authorization") String token,
                                @Query("macAddress") String macAddress,
                                @Query("owner_id") String memberID);


    /**
     * putComfyToCloud and updateComfy both PUT myrules/2, and postComfyToCloud and saveComfy both
     * POST there. The pairs differ only by ReqComfyV2 versus ReqComfy.
     */
    @Headers("Content-Type: application/json")
    @PUT("myrules/2")
    Call<ComfyMyRules> putComfyToCloud(@Header("Authorization") String token,
                                       @Body ReqComfyV2 comfyRules);


    @Headers("Content-Type: application/json")
    @POST("myrules/2")
    Call<ComfyMyRules> postComfyToCloud(@Header("Authorization") String token,
                                        @Body ReqComfyV2 comfyRules);

    @Headers("Content-Type: application/json")
    @POST("myrules/2")
    Call<ComfyMyRules> saveComfy(@Header("Authorization") String token,
                                 @Body ReqComfy comfyRules);

    @HTTP(method = "PUT", path = "myrules/2", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<ComfyMyRules> updateComfy(@Header("Authorization") String token,
                                   @Body ReqComfy comfyRules);

    @Headers("Content-Type: application/json")
    @POST("device/actions/2")
    Call<ResBase> saveBleLocalActions(@Header("Authorization") String token,
                                      @Body ReqBleActions apiRequest);

    @Headers("Content-Type: application/json")
    @POST("device/weather/4")
    Call<ResWeather> reqWeather(@Header("Authorization") String token,
                                @Body ReqWeather request);


    @Headers("Content-Type: application/json")
    @POST("user/login/social/2")
    Call<ResSignIn> socialSignInCall(@Body ReqSignIn reqSignInSocial);

    /**
     * No Authorization header: everything the refresh needs travels in ReqRefreshToken, so this
     * call does not depend on a current access token.
     */
    @Headers("Content-Type: application/json")
    @POST("user/token/refresh")
    Call<ResRefreshToken> tokenRefreshCall(@Body ReqRefreshToken reqRefresh);

    /**
     * is_smarthvac is a primitive int and is always sent.
     */
    @GET("config/v5/sync/appliances/10")
    Call<ResApplianceSync> sendApplianceCall(@Header("Authorization") String token, @Query("is_smarthvac") int isSmarthvac);


    @Headers("Content-Type: application/json")
    @POST("user/signout")
    Call<ResBase> logOut(@Header("Authorization") String token, @Body ReqLogout reqLogout);

    @HTTP(method = "PUT", path = "myrules/activetemplate/2", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<ResBase> updateComfyActiveTemplate(@Header("Authorization") String authToken, @Body ReqActiveTemplate reqAct);


    @Headers("Content-Type: application/json")
    @POST("myrules/activetemplate/2")
    Call<ResBase> saveComfyActiveTemplate(@Header("Authorization") String authToken, @Body ReqActiveTemplate reqAct);

    @HTTP(method = "PUT", path = "user/profile/1", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<ResBase> changeUserProfile(@Header("Authorization") String userToken, @Body ReqChangeProfile reqChangeProfile);

    @HTTP(method = "PUT", path = "user/password", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<ResChangePwd> changeUserPwd(@Header("Authorization") String userToken, @Body ReqChangePwd reqChangePwd);

    @HTTP(method = "PUT", path = "myrules/sync/2", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<ResSyncComfy> reqSyncComfy(@Header("Authorization") String token, @Body ReqComfySync reqComfy);

    /**
     * Absolute path, resolved against the host without the base URL's path. No Content-Type header
     * is declared, so the converter's media type applies.
     */
    @POST("/user/get-upload-url")
    Call<ResUserInfo> getUserProfile(@Header("Authorization") String token, @Body ReqPostProfileName reqPostProfile);

    @Headers("Content-Type: application/json")
    @POST("user/smarthvac/password/forget/1")
    Call<ResBase> forgetPasswordWithSmartHVAC(@Body ReqForgetPwd reqForgotPwd);

    @Headers("Content-Type: application/json")
    @POST("user/password/forget")
    Call<ResBase> forgetPassword(@Body ReqForgetPwd reqForgotPwd);

    /**
     * changeDevInfo and changeDevWifiInfo both PUT device/1; only the body class differs.
     */
    @HTTP(method = "PUT", path = "device/1", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<ResBase> changeDevInfo(@Header("Authorization") String token, @Body ReqChangeDevInfo reqDevicesName);

    @HTTP(method = "PUT", path = "device/1", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<ResBase> changeDevWifiInfo(@Header("Authorization") String token, @Body ReqChangeWifiDevInfo reqDevicesWifi);

    @HTTP(method = "PUT", path = "device/appliance/6", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<ResChangeAppliance> changeApplianceCall(@Header("Authorization") String token, @Body ReqChangeAppliance reqChangeAppliance);

    @Headers("Content-Type: application/json")
    @POST("user/currency-pricing")
    Call<ResBase> changeCurAndPrice(@Header("Authorization") String userToken, @Body ReqChangeCur reqCurrency);


    /**
     * The three addNewDevice overloads differ only by body type, and Java picks the endpoint from
     * it: ReqRegisterDev posts to device, ReqLocalDevices to device/bulk/6,
     * ReqLocalThermostatDevices to device/thermostat/1. Passing the wrong request class still
     * compiles but reaches a different endpoint.
     */
    @Headers("Content-Type: application/json")
    @POST("device")
    Call<ResAddNewDev> addNewDevice(@Header("Authorization") String userToken, @Body ReqRegisterDev reqRegisterDev);

    @Headers("Content-Type: application/json")
    @POST("device/bulk/6")
    Call<ResMultiRegDev> addNewDevice(@Header("Authorization") String userToken, @Body ReqLocalDevices reqLocalDevices);

    @Headers("Content-Type: application/json")
    @POST("device/thermostat/1")
    Call<ResMultiRegDev> addNewDevice(@Header("Authorization") String userToken, @Body ReqLocalThermostatDevices reqLocalDevices);

    /**
     * The comfort setting is a String, so nothing here checks its structure; the converter
     * registered for String decides how it is written into the body.
     */
    @Headers("Content-Type: application/json")
    @POST("device/comfort-settings/1")
    Call<ResBase> addComfortSetting(@Header("Authorization") String userToken, @Body String comfortSetting);

    @Headers("Content-Type: application/json")
    @PUT("device/bulk")
    Call<ResLocalWifi> regLocalWifi(@Header("Authorization") String token, @Body ReqLocalWifi reqLocalWifi);

    /**
     * The devSchedule overloads split by arguments: ReqSchedule POSTs to schedule/default/3,
     * ReqThermosSchedule POSTs to schedule/thermo/1, and the id and MAC form GETs
     * schedule/default/4. The default POST here is version 3, while the GET and PUT are version 4.
     */
    @Headers("Content-Type: application/json")
    @POST("schedule/default/3")
    Call<ResSchedule> devSchedule(@Header("Authorization") String token, @Body ReqSchedule reqSchedule);


    @Headers("Content-Type: application/json")
    @POST("schedule/thermo/1")
    Call<ResSchedule> devSchedule(@Header("Authorization") String token, @Body ReqThermosSchedule reqSchedule);

    @GET("schedule/default/4")
    @Headers("Content-Type: application/json")
    Call<ResSchedule> devSchedule(@Header("Authorization") String userToken, @Query("deviceId") String deviceId, @Query("macAddress") String macAddress);

    @GET("schedule/vacation/4")
    @Headers("Content-Type: application/json")
    Call<ResVocationSchedule> vocationSchedule(@Header("Authorization") String userToken, @Query("deviceId") String deviceId, @Query("macAddress") String macAddress);

    @Headers("Content-Type: application/json")
    @POST("schedule/vacation/4")
    Call<ResVocationSchedule> addVocationSchedule(@Header("Authorization") String userToken, @Body ReqEdtVocationSchedule reqSchedule);

    @Headers("Content-Type: application/json")
    @PUT("schedule/vacation/4")
    Call<ResVocationSchedule> edtVocationSchedule(@Header("Authorization") String userToken, @Body ReqEdtVocationSchedule reqSchedule);

    /**
     * All three postSchedule overloads POST to schedule/default/4. Only the body class decides the
     * payload shape, and the same holds for the edtSchedule pair with PUT.
     */
    @Headers("Content-Type: application/json")
    @POST("schedule/default/4")
    Call<ResSchedule> postSchedule(@Header("Authorization") String userToken, @Body ReqMaxSchedulePreset reqSchedule);

    @Headers("Content-Type: application/json")
    @PUT("schedule/default/4")
    Call<ResEditSchedule> edtMaxPresetSchedule(@Header("Authorization") String userToken, @Body ReqMaxSchedulePreset reqSchedule);

    @Headers("Content-Type: application/json")
    @PUT("schedule/thermo/1")
    Call<ResThermostatEdtSchedule> edtThermostatSchedule(@Header("Authorization") String userToken, @Body ReqThermosSchedule reqSchedule);

    @Headers("Content-Type: application/json")
    @PUT("schedule/default/4")
    Call<ResEditSchedule> devEditSchedule(@Header("Authorization") String userToken, @Body ReqSchedule reqSchedule);

    @Headers("Content-Type: application/json")
    @POST("schedule/default/4")
    Call<ResSchedule> postSchedule(@Header("Authorization") String userToken, @Body ReqMaxScheduleComfySimple reqSchedule);

    @Headers("Content-Type: application/json")
    @PUT("schedule/default/4")
    Call<ResEditSchedule> edtSchedule(@Header("Authorization") String userToken, @Body ReqMaxScheduleComfySimple reqSchedule);

    @Headers("Content-Type: application/json")
    @POST("schedule/default/4")
    Call<ResSchedule> postSchedule(@Header("Authorization") String userToken, @Body ReqMaxScheduleWithAcSettings reqSchedule);

    @Headers("Content-Type: application/json")
    @PUT("schedule/default/4")
    Call<ResEditSchedule> edtSchedule(@Header("Authorization") String userToken, @Body ReqMaxScheduleWithAcSettings reqSchedule);

    @Headers("Content-Type: application/json")
    @POST("schedule/timer/1")
    Call<ResDevTimer> postTimerCall(@Header("Authorization") String userToken, @Body ReqDevTimer reqDevTimer);


    @HTTP(method = "PUT", path = "schedule/toggle/3", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<ResToggleSchedule> toggleSchedule(@Header("Authorization") String authToken, @Body ReqToggleSchedule reqToggleSche);

    /**
     * Every filter here is a String, so a null argument drops that parameter from the query.
     */
    @DELETE("cielolinked/trigger/1")
    @Headers("Content-Type: application/json")
    Call<MyLinkResponse<List<MyLink>>> deleteLink(@Header("Authorization") String authToken, @Query("mac_address") String macAddress, @Query("trigger_id") String Id, @Query("owner_id") String ownerId, @Query("device_type_version") String deviceTypeVersion);

    /**
     * The trailing slash is part of the path, so the URL ends in "trigger/1/", unlike the path
     * used by deleteLink. mac_address_list is one String, so the caller joins the MACs into a
     * single value.
     */
    @GET("cielolinked/trigger/1/")
    @Headers("Content-Type: application/json")
    Call<MyLinkResponse<List<MyLink>>> getLinks(@Header("Authorization") String authToken, @Query("mac_address_list") String mac_list);

    /**
     * updateLink and postLink share the path and body class and differ only by PUT versus POST.
     */
    @PUT("cielolinked/trigger/2/")
    @Headers("Content-Type: application/json")
    Call<MyLinkResponse<List<MyLink>>> updateLink(@Header("Authorization") String authToken, @Body MyLink myLink);

    @POST("cielolinked/trigger/2/")
    @Headers("Content-Type: application/json")
    Call<MyLinkResponse<List<MyLink>>> postLink(@Header("Authorization") String authToken, @Body MyLink myLink);


    /**
     * limit and createdAt are primitives and always sent. The String filters are left out when
     * null.
     */
    @GET("device/group")
    @Headers("Content-Type: application/json")
    Call<ResGetDevices> fetchDevicesCall(
            @Header("Authorization") String authToken,
            @Query("limit") int limit,
            @Query("macAddress") String macs,
            @Query("createdAt") long createdAt,
            @Query("group_id") String groupID,
            @Query("lastOwnerId") String lastOwnerId
    );

    /**
     * createdAt is always sent, even as 0. macAddress and owner_id are left out when null.
     */
    @GET("device/mac")
    @Headers("Content-Type: application/json")
    Call<ResGetDeviceByMac> getDeviceInfoByMadAddress(@Header("Authorization") String authToken,
                                                      @Query("macAddress") String macAddress,
                                                      @Query("createdAt") long last_created_at,
                                                      @Query("owner_id") String ownerId);

    @Headers("Content-Type: application/json")
    @PUT("device/unlinkuser/1")
    Call<ResUnlinkDevice> unLinkedDevice(@Header("Authorization") String token, @Body ReqUnlinkDevice reqUnlinkDevice);

    /**
     * Absolute path, unlike the relative device/linkuser/2 used by thermostatRegCode.
     */
    @HTTP(method = "PUT", path = "/device/relinkuser/2", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<ResGetDeviceByMacAddresses> linkDevToCloud(@Header("Authorization") String token, @Body ReqLinkDevToCloud reqLinkDevToCloud);

    @HTTP(method = "PUT", path = "device/linkuser/2", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<ResThermostatRegCode> thermostatRegCode(@Header("Authorization") String token, @Body ReqThermostatRegCode reqThermostatRegCode);

    @Headers("Content-Type: application/json")
    @POST("user/feedback")
    Call<ResBase> sendFeedbackReq(@Header("Authorization") String token, @Body ReqFeedback reqFeedback);


    /**
     * The body class picks both method and response: ReqDevFota is POSTed and parsed as ResFwReq,
     * while ReqFirmwareUpdate is PUT and parsed as ResFotaTimerFinished. updateFwReq also PUTs
     * ReqDevFota to device/firmware but reads only ResBase.
     */
    @Headers("Content-Type: application/json")
    @POST("device/firmware")
    Call<ResFwReq> sendFotaReq(@Header("Authorization") String token, @Body ReqDevFota reqDevFota);

    @Headers("Content-Type: application/json")
    @PUT("device/firmware")
    Call<ResFotaTimerFinished> sendFotaReq(@Header("Authorization") String token, @Body ReqFirmwareUpdate reqFotaUpdate);

    @Headers("Content-Type: application/json")
    @PUT("device/firmware")
    Call<ResBase> updateFwReq(@Header("Authorization") String token, @Body ReqDevFota reqDevFota);

    @HTTP(method = "PUT", path = "user/notification", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<ResBase> updateNotification(@Header("Authorization") String token, @Body ReqNotification reqNotification);


    @Headers("Content-Type: application/json")
    @PUT("schedule/sync/1")
    Call<ResSyncSchedule> syncSchedule(@Header("Authorization") String token, @Body ReqSyncSchedule reqSync);


    @HTTP(method = "PUT", path = "device/state/1", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<ResDevBleSettings> saveDevBleSettings(@Header("Authorization") String token, @Body ReqDevBleSettings reqDevBleSettings);

    /**
     * calibrateTemperature PUTs to the same device/tempcalibration path with ReqTempCalibrate
     * instead of ReqTempCalibration.
     */
    @HTTP(method = "PUT", path = "device/tempcalibration", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<ResBase> syncTempCalibration(@Header("Authorization") String token, @Body ReqTempCalibration reqTempSync);


    @HTTP(method = "DELETE", path = "schedule", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<ResBase> deleteSchedule(@Header("Authorization") String authToken, @Body ReqDeleteSchedule reqSche);

    @Headers("Content-Type: application/json")
    @PUT("device/devices-priority/1")
    Call<ResSyncSchedule> setDevicePriority(@Header("Authorization") String token, @Body ReqDevicePriority reqDevicePriority);

    @HTTP(method = "DELETE", path = "device/1", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<ResBase> deleteDevice(@Header("Authorization") String authToken, @Body ReqDeleteDev reqDevice);

    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);

    @HTTP(method = "PUT", path = "group", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<ResBase> update(@Header("Authorization") String authToken, @Body ReqEdtGrp reqEdtGrp);


    @POST("group")
    @Headers("Content-Type: application/json")
    Call<ResCreateGroup> createGroupZone(@Header("Authorization") String authToken, @Body ReqCreateGroup reqCreateGroup);


    @HTTP(method = "DELETE", path = "/group", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<ResBase> deleteGroupZone(@Header("Authorization") String authToken, @Body ReqDeleteZone reqDeleteZone);


    /**
     * The reply is read as a plain String, so a String-capable converter must be registered.
     */
    @Headers("Content-Type: application/json")
    @POST("device/equipment-test-settings/1")
    Call<String> testEquipmentResult(@Header("Authorization") String authToken, @Body ReqTestEquipment reqTestEquipment);

    @GET("user/notification")
    @Headers("Content-Type: application/json")
    Call<ResUserNotification> getUserNotification(@Header("Authorization") String authToken, @Query("mobileDeviceId") String mobileDeviceId);

    @HTTP(method = "DELETE", path = "group/device/1", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<ResBase> removeDeviceFromGroupZone(@Header("Authorization") String authToken, @Body ReqRemoveDevFrmGrp reqRemoveDevFrmGrp);

    @Headers("Content-Type: application/json")
    @POST("group/device/1")
    Call<ResBase> moveDevToZone(@Header("Authorization") String authToken, @Body ReqMoveDevToZone reqMoveDevToZone);

    @GET("user/default-threshold")
    @Headers("Content-Type: application/json")
    Call<ResDefaultThermostatThreshold> getThresholdsThermostatEco(@Header("Authorization") String token);


    @Headers("Content-Type: application/json")
    @PUT("device/fpturbocounter/1")
    Call<ResBase> reqDevCounter(@Header("Authorization") String authToken, @Body ReqDevFpTurboCounter reqDevFpTurboCounter);

    /**
     * Absolute path, resolved against the host only.
     */
    @POST("/promotion/1")
    Call<ResPromotionModel> promotionType(@Header("Authorization") String token,
                                          @Body RequestPromotionType requestPromotionType);


    /**
     * With userId null, Retrofit drops user_id and the request matches
     * getMemberListForShareableDevices exactly, yet the reply is parsed as ResListSelectedDevices.
     */
    @GET("shareddevices/1")
    Call<ResListSelectedDevices> getShareableDevices(@Header("Authorization") String token, @Query("user_id") String userId);

    @Headers("Content-Type: application/json")
    @POST("shareddevices/2")
    Call<ResShareDevice> shareDevice(@Header("Authorization") String token, @Body ShareDeviceRequestModel requestModel);

    /**
     * Same GET shareddevices/1 as getShareableDevices, without the user_id query.
     */
    @GET("shareddevices/1")
    Call<ResMemberListForShareableDevices> getMemberListForShareableDevices(@Header("Authorization") String token);

    @HTTP(method = "DELETE", path = "shareddevices/1", hasBody = true)
    Call<ResBase> revokeAccess(@Header("Authorization") String token, @Body ReqRevokeAccessModel requestModel);

    @Headers("Content-Type: application/json")
    @POST("shareddevices/sharing-invitation-response/1")
    Call<ResListOFShareDevices> getShareableDevice(@Header("Authorization") String token, @Body ShareDeviceRequestInfoModel requestModel);

    @PUT("shareddevices/2")
    Call<ResListSelectedDevices> reShareableDevices(@Header("Authorization") String token, @Body ReqReSelectedShareDevice reSelectedDevice);


    /**
     * Absolute path; the same applies to proceedHandOff and deleteShareableDevice below.
     */
    @POST("/device/pro/customer/1")
    Call<ResBase> reqAddCustomer(@Header("Authorization") String token, @Body ReqCustomerAdd reqCustomerAdd);

    @POST("/device/proceed/1")
    Call<ResBase> proceedHandOff(@Header("Authorization") String token, @Body HandHandOff reqHandHandoff);

    @PUT("/shareddevices/child-revoke/2")
    Call<ResBase> deleteShareableDevice(@Header("Authorization") String token, @Body ReqDeleteShareableDev reqDeleteShareableDev);

    @POST("device/geofence-settings/2")
    @Headers("Content-Type: application/json")
    Call<ResGeoFencing> getGeofencing(@Header("Authorization") String authToken, @Body ReqGeoFencingLocation reqGeoFencingLocation);

    /**
     * Absolute path. sendMiniSplitWidgetAction returns the same response type.
     */
    @POST("/device/widget/mac")
    Call<ResWidgetStatResponse> fetchWidgetLatestStat(@Header("Authorization") String token, @Body ReqFetchWidgetStat reqFetchWidgetStat);

    @POST("/device/perform-widget-action/1")
    Call<ResWidgetStatResponse> sendMiniSplitWidgetAction(@Header("Authorization") String token,
                                                          @Body ReqMiniSplitWidgetAction reqMiniSplitWidgetAction);

    @POST("device/location-actions/2")
    @Headers("Content-Type: application/json")
    Call<ResBase> locationRequest(@Header("Authorization") String authToken, @Body ReqLocation reqLocation);

    @Headers("Content-Type: application/json")
    @POST("device/thermostat/geofence-settings/1")
    Call<ResThermostatGeoFencing> ThermostatGeoFencingLocationRequest(@Header("Authorization") String authToken, @Body ReqThermostatGeoFencing reqThermostatGeofencing);

    /**
     * Absolute path, unlike the relative schedule endpoints above.
     */
    @Headers("Content-Type: application/json")
    @PUT("/schedule/bulk")
    Call<ResScheduleBulk> bulkScheduleCall(@Header("Authorization") String authToken, @Body ReqScheduleBulk reqScheduleBulk);

    /**
     * Absolute path; the reply type matches linkDevToCloud.
     */
    @POST("/device/macs/1")
    Call<ResGetDeviceByMacAddresses> getDeviceByMacAddresses(@Header("Authorization") String token, @Body ReqMacAddresses reqMAcs);

    @Headers("Content-Type: application/json")
    @POST("user/smarthvac/signup/1")
    Call<ResSignIn> signUpUserWithSmartHVAC(@Body ReqSignIn reqSignIn);

    @Headers("Content-Type: application/json")
    @POST("user/smarthvac/login/1")
    Call<ResSignIn> signInUserWithSmartHVAC(@Body ReqSignIn reqSignInSocial);

    @Headers("Content-Type: application/json")
    @POST("user/smarthvac/login/social/2")
    Call<ResSignIn> socialSignInCallWithSmartHVAC(@Body ReqSignIn reqSignInSocial);

    @Headers("Content-Type: application/json")
    @POST("user/smarthvac/feedback/1")
    Call<ResBase> sendFeedbackReqWithSmartHVAC(@Header("Authorization") String token, @Body ReqFeedback reqFeedback);

    @HTTP(method = "PUT", path = "device/tempcalibration", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<ResBase> calibrateTemperature(@Header("Authorization") String token, @Body ReqTempCalibrate reqTempCalibrate);

    /**
     * Absolute path. Both query values are left out when null.
     */
    @GET("/device/proinfo/1")
    Call<ResProID> getProID(@Header("Authorization") String token, @Query("proUserId") String proUserId,
                            @Query("macAddress") String macAddress);

    @GET("/device/error-scan-result/1")
    Call<ErrorCheckResponse> getErrorCode(@Header("Authorization") String token, @QueryMap Map<String, String> queryMap);

    /**
     * Absolute path. No Content-Type header is declared, so the converter sets it.
     */
    @PUT("/device/filter-duration-limit/1")
    Call<ResBase> filterDurationLimit(@Header("Authorization") String token, @Body ReqFilterDurationLimit reqFilterDurationLimit);

    /**
     * fetchFilterStatus and fetchFilterToggle share the body class and reply type but use
     * different paths.
     */
    @HTTP(method = "PUT", path = "device/filter", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<ResFilterStatus> fetchFilterStatus(@Header("Authorization") String token, @Body ReqFilterStatus reqFilterStatus);

    @HTTP(method = "PUT", path = "device/filter/toggle", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<ResFilterStatus> fetchFilterToggle(@Header("Authorization") String token, @Body ReqFilterStatus reqFilterStatus);

    /**
     * Absolute path. A null macAddress drops the only query parameter.
     */
    @GET("/device/pro-status")
    Call<ResProStatus> getProStatus(@Header("Authorization") String token, @Query("macAddress") String macAddress);

    @Headers("Content-Type: application/json")
    @POST("device/cumulative-stats/11")
    Call<ResCumulativeHistory> reqCumulativeHistory(@Header("Authorization") String token, @Body ReqCumulativeHistory reqWeather);

    @POST("user/transfer-user")
    @Headers("Content-Type: application/json")
    Call<ResSignIn> transferUser(@Header("Authorization") String token, @Body ReqTransferUser reqTransfer);

    @POST("user/smarthvac/transfer-user")
    @Headers("Content-Type: application/json")
    Call<ResSignIn> transferUserMrCool(@Header("Authorization") String token, @Body ReqTransferUser reqTransfer);

    @HTTP(method = "PUT", path = "schedule/vacation/status/4", hasBody = true)
    @Headers("Content-Type: application/json")
    Call<ResToggleSchedule> updateVocationState(@Header("Authorization") String token, @Body ReqVocationState reqVocationState);


    // multizone api
    @DELETE("multizonesplit/1")
    @Headers("Content-Type: application/json")
    Call<ResponseMultiZone> deleteMultiZone(@Header("Authorization") String authToken, @Query("multiZoneId") String multiZoneId, @Query("multiZoneCreatedAt") String multiZoneCreatedAt);

    /**
     * createMultiZone and updateMultiZone send the same MultiZoneModel to multizonesplit/1; POST
     * creates and PUT updates.
     */
    @POST("multizonesplit/1")
    @Headers("Content-Type: application/json")
    Call<ResponseMultiZone> createMultiZone(@Header("Authorization") String authToken, @Body MultiZoneModel multiZone);

    @GET("multizonesplit/1")
    @Headers("Content-Type: application/json")
    Call<ReqMultiZone> getMultiZones(@Header("Authorization") String authToken);


    @PUT("multizonesplit/1")
    @Headers("Content-Type: application/json")
    Call<ResponseMultiZone> updateMultiZone(@Header("Authorization") String authToken, @Body MultiZoneModel multiZone);
}
