package com.brinono.smart.app.core.network;
import com.brinono.smart.app.core.dagger.pref.AppPreferencesHelper;
import com.brinono.smart.app.core.network.request.ReqComfySync;
import com.brinono.smart.app.core.network.request.ReqDevFota;
import com.brinono.smart.app.core.network.request.ReqFeedback;
import com.brinono.smart.app.core.network.request.ReqFirmwareUpdate;
import com.brinono.smart.app.core.network.request.ReqSignIn;
import com.brinono.smart.app.core.network.request.ReqSyncSchedule;
import com.brinono.smart.app.core.network.request.ReqTempCalibration;
import com.brinono.smart.app.core.network.request.ReqTestEquipment;
import com.brinono.smart.app.core.network.request.ReqThermostatGeoFencing;
import com.brinono.smart.app.core.network.request.ReqThermostatRegCode;
import com.brinono.smart.app.core.network.request.ReqToggleSchedule;
import com.brinono.smart.app.core.network.request.ReqWeather;
import com.brinono.smart.app.core.network.request.ShareDeviceRequestInfoModel;
import com.brinono.smart.app.core.network.request.ShareDeviceRequestModel;
import com.brinono.smart.app.core.network.response.ResApplianceVersionCall;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResFotaTimerFinished;
import com.brinono.smart.app.core.network.response.ResFwReq;
import com.brinono.smart.app.core.network.response.ResListOFShareDevices;
import com.brinono.smart.app.core.network.response.ResShareDevice;
import com.brinono.smart.app.core.network.response.ResSignIn;
import com.brinono.smart.app.core.network.response.ResSyncComfy;
import com.brinono.smart.app.core.network.response.ResSyncSchedule;
import com.brinono.smart.app.core.network.response.ResThermostatGeoFencing;
import com.brinono.smart.app.core.network.response.ResThermostatRegCode;
import com.brinono.smart.app.core.network.response.ResToggleSchedule;
import com.brinono.smart.app.core.network.response.ResWeather;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends each app request through the APIInterface and hands the outcome to getResponse(). The int
 * type given by the caller is passed back unchanged on every path, so the receiver can tell which
 * request a result belongs to.
 */
public final class NetworkClient {
    /**
     * Supplies the access token, which is read fresh each time a call is built.
     */
    private AppPreferencesHelper preferencesHelper;
    /**
     * Despite its name this is the APIInterface that declares the endpoints, not a Retrofit
     * instance.
     */
    private APIInterface retrofit;


    /**
     * Sends the comfort sync. On success only the body's data is passed on, not the whole response
     * body.
     */
    public void sendComfySyncCall(final ReqComfySync reqSyncComfy, final int type){
        // With an expired token the request is not sent here. It goes to sendTokenReq with the
        // EnumNetworkClient tag that names this request. Every method that sends an access token
        // follows the same rule.
        if(isTokenExpired()){
            sendTokenReq(reqSyncComfy,type,EnumNetworkClient.SYNC_COMFY);
        }else {

            // The token is read only after the expiry check, so a request is never built here with
            // a token already known to be expired.
            Call<ResSyncComfy> remoteCall =
                    retrofit.reqSyncComfy(preferencesHelper.getAccessToken(), reqSyncComfy);
            remoteCall.enqueue(new Callback<ResSyncComfy>() {
                @Override
                public void onResponse(Call<ResSyncComfy> call, Response<ResSyncComfy> response) {
                    if (response.isSuccessful()) {
                        // A 2xx answer without a body is reported through the error path with the
                        // flag false, not as a success.
                        if (response != null && response.body() != null) {
                            getResponse().onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT,
                                    type, response.body().getData());
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    } else {
                        // The status is read from the raw response. Only 403 leads to onRedirect;
                        // every other failure status is reported with its error body and the flag
                        // false.
                        if (response.raw().code() == 403) {
                            getResponse().onRedirect();
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResSyncComfy> call, Throwable t) {
                    // A network error, or a failure to process the answer, goes to reportFailure
                    // with the flag false. The FOTA, geofencing and registration code calls pass
                    // true instead.
                    reportFailure(t, type, false);
                }
            });
        }
    }

    /**
     * Sends user feedback. A success passes the whole ResBase body on.
     */
    public void sendFeedbackReq(ReqFeedback reqSendFeedback, final int type){
        if(isTokenExpired()){
            sendTokenReq(reqSendFeedback,type,EnumNetworkClient.SEND_FEEDBACK_REQUEST);
        }else {
            retrofit.sendFeedbackReq(preferencesHelper.getAccessToken(), reqSendFeedback).enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        getResponse().onSuccessRetrofit(null,EnumNetworkReqType.DEFAULT,type,response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse().onRedirect();
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    reportFailure(t, type, false);
                }
            });
        }
    }

    /**
     * Reports a firmware update outcome. It uses the same sendFotaReq endpoint name as
     * sendFotaReqCall, but with a ReqFirmwareUpdate body and a ResFotaTimerFinished result.
     */
    public void sendFotaFailedCall(final ReqFirmwareUpdate reqSendFeedback, final int type){
        if(isTokenExpired()){
            sendTokenReq(reqSendFeedback,type,EnumNetworkClient.UPDATE_FOTA_CALL);
        }else {

            Call<ResFotaTimerFinished> remoteCall = retrofit.sendFotaReq(preferencesHelper.getAccessToken(), reqSendFeedback);
            final Gson gson = new Gson();
            String jsonStr = gson.toJson(reqSendFeedback);
            remoteCall.enqueue(new Callback<ResFotaTimerFinished>() {
                @Override
                public void onResponse(Call<ResFotaTimerFinished> call, Response<ResFotaTimerFinished> response) {
                    if (response.isSuccessful()) {
                        getResponse().onSuccessRetrofit(null,EnumNetworkReqType.DEFAULT,type,response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse().onRedirect();
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type,false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResFotaTimerFinished> call, Throwable t) {
                    // Unlike the calls that are not about firmware or thermostats, a failure here
                    // is reported with the flag true.
                    reportFailure(t, type,true);
                }
            });
        }
    }

    /**
     * Requests firmware for a device with a ReqDevFota body. The answer is read as ResFwReq, and
     * the whole body is passed on.
     */
    public void sendFotaReqCall(final ReqDevFota reqSendFeedback, final int type){
        if(isTokenExpired()){
            sendTokenReq(reqSendFeedback,type,EnumNetworkClient.SEND_FOTA_REQUEST_CALL);
        }else {

            Call<ResFwReq> remoteCall = retrofit.sendFotaReq(preferencesHelper.getAccessToken(), reqSendFeedback);
            remoteCall.enqueue(new Callback<ResFwReq>() {
                @Override
                public void onResponse(Call<ResFwReq> call, Response<ResFwReq> response) {
                    if (response.isSuccessful()) {
                        getResponse().onSuccessRetrofit(null,EnumNetworkReqType.DEFAULT,type,response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse().onRedirect();
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResFwReq> call, Throwable t) {
                    // A failure is reported with the flag true, as in sendFotaFailedCall.
                    reportFailure(t, type, true);
                }
            });
        }
    }

    /**
     * Signs the user in. No access token is sent, so no expiry check is made.
     */
    public void sendSignInCall(final ReqSignIn reqSignin, final int type){
        // Fills the user with time zone, device name and type, push token, app version and app
        // type before the call is built, so these values go out in the sign-in body.
        reqSignin.getUser().setBasicAppInfo(getTimeZone(),getDeviceNameType(),fetchPushToken(),getApplicationVersion(),getApplicationType());
        Call<ResSignIn> remoteCall = retrofit.signInUser(reqSignin);
        final Gson gson = new Gson();
        String jsonStr = gson.toJson(reqSignin);
        remoteCall.enqueue(new Callback<ResSignIn>() {
            @Override
            public void onResponse(Call<ResSignIn> call, Response<ResSignIn> response) {
                if (response.isSuccessful()) {
                    // Sign-in success is tagged LOGIN_AFTER_INTERNET rather than DEFAULT, and only
                    // the body's data is passed on.
                    getResponse().onSuccessRetrofit(null,EnumNetworkReqType.LOGIN_AFTER_INTERNET,type,response.body().getData());
                } else {
                    // There is no 403 branch here. Every non-2xx answer, 403 included, is reported
                    // as an error.
                    reportErrorBodyWithFlag(response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResSignIn> call, Throwable t) {
                reportFailure(t, type, false);
            }
        });
    }

    /**
     * Works like sign-in, but uses the sign-up endpoint and tags success with DEFAULT.
     */
    public void sendSignUpCall(final ReqSignIn reqSignin, final int type){
        // Sign-up carries the same app info as sign-in. It is filled before the call is built.
        reqSignin.getUser().setBasicAppInfo(getTimeZone(),getDeviceNameType(),fetchPushToken(),getApplicationVersion(),getApplicationType());
        Call<ResSignIn> remoteCall = retrofit.signUpUser(reqSignin);
        remoteCall.enqueue(new Callback<ResSignIn>() {
            @Override
            public void onResponse(Call<ResSignIn> call, Response<ResSignIn> response) {
                if (response.isSuccessful()) {
                    getResponse().onSuccessRetrofit(null,EnumNetworkReqType.DEFAULT,type,response.body().getData());
                } else {
                    reportErrorBodyWithFlag(response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResSignIn> call, Throwable t) {
                reportFailure(t, type, false);
            }
        });
    }

    /**
     * Social sign-in. App info is filled the same way before the call is sent, and no access token
     * is sent.
     */
    public void sendSocialSignInCall(final ReqSignIn reqSignin, final int type){
        reqSignin.getUser().setBasicAppInfo(getTimeZone(),getDeviceNameType(),fetchPushToken(),getApplicationVersion(),getApplicationType());
        final Gson gson = new Gson();
        String jsonStr = gson.toJson(reqSignin);

        retrofit.socialSignInCall(reqSignin).enqueue(new Callback<ResSignIn>() {
            @Override
            public void onResponse(Call<ResSignIn> call, Response<ResSignIn> response) {
                if (response.isSuccessful()) {
                    getResponse().onSuccessRetrofit(null,EnumNetworkReqType.DEFAULT,type,response.body().getData());
                } else {
                    reportErrorBodyWithFlag(response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResSignIn> call, Throwable t) {
                reportFailure(t, type, false);
            }
        });
    }

    /**
     * Sends the temperature calibration. The whole ResBase body is passed on, and an expired token
     * is tagged SYNC_TEMP_CALIBRATION.
     */
    public void sendTempCalibration(ReqTempCalibration reqSyncComfy, final int type){
        if(isTokenExpired()){
            sendTokenReq(reqSyncComfy,type,EnumNetworkClient.SYNC_TEMP_CALIBRATION);
        }else {
            Call<ResBase> remoteCall =
                    retrofit.syncTempCalibration(preferencesHelper.getAccessToken(), reqSyncComfy);
            remoteCall.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        if (response != null && response.body() != null) {
                            getResponse().onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT,
                                    type, response.body());
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse().onRedirect();
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    reportFailure(t, type, false);
                }
            });
        }
    }

    /**
     * Asks for the version info of this application type. No token is sent, so there is no expiry
     * check.
     */
    public void sendVersionCall(final int type){
        retrofit.sendApplianceVersionCall(getApplicationType()).enqueue(new Callback<ResApplianceVersionCall>() {
            @Override
            public void onResponse(Call<ResApplianceVersionCall> call, Response<ResApplianceVersionCall> response) {
                // Only the body's data is passed on. Any non-2xx answer, 403 included, goes to the
                // error report.
                if(response.isSuccessful())
                    getResponse().onSuccessRetrofit(null,EnumNetworkReqType.DEFAULT,type,response.body().getData());
                else reportErrorBodyWithFlag(response.errorBody(),type,false);
            }

            @Override
            public void onFailure(Call<ResApplianceVersionCall> call, Throwable t) {
                reportFailure(t,type,false);
            }
        });

    }

    /**
     * Requests weather for a location. An expired token is tagged ADD_LOCATION rather than a
     * weather-specific tag.
     */
    public void sendWeatherReq(ReqWeather reqWeather, final int type) {
        if(isTokenExpired()){
            sendTokenReq(reqWeather,type,EnumNetworkClient.ADD_LOCATION);
        }else {
            retrofit.reqWeather(preferencesHelper.getAccessToken(), reqWeather).enqueue(new Callback<ResWeather>() {
                @Override
                public void onResponse(Call<ResWeather> call, Response<ResWeather> response) {
                    if (response.isSuccessful()) {
                        getResponse().onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type
                                , response.body());
                    } else {
                        // For this request a 403 is reported as an error instead of redirecting. A
                        // 409 goes to willUserUpdatedRecord with true, an empty message and the
                        // status code.
                        if (response.raw().code() == 403) {
                            reportErrorBody(response.errorBody(), type);
                        } else if (response.raw().code() == 409) {
                            getResponse().willUserUpdatedRecord(EnumNetworkReqType.DEFAULT, type, true, "", response.raw().code());
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResWeather> call, Throwable t) {
                    reportFailure(t, type, false);
                }
            });
        }
    }

    /**
     * Shares devices. A success with a body passes the whole ResShareDevice on.
     */
    public void shareDevices(ShareDeviceRequestModel shareDeviceRequestModel , final int type) {
        if(isTokenExpired()){
            sendTokenReq(shareDeviceRequestModel,type,EnumNetworkClient.SHARE_DEVICES);
        }else {
            Gson gson = new Gson();
            String jsonStr = gson.toJson(shareDeviceRequestModel);
            retrofit.shareDevice(preferencesHelper.getAccessToken(),shareDeviceRequestModel).enqueue(new Callback<ResShareDevice>() {
                @Override
                public void onResponse(Call<ResShareDevice> call, Response<ResShareDevice> response) {
                    if (response.isSuccessful()) {
                        if (response != null && response.body() != null) {
                            getResponse().onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT,
                                    type, response.body());
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse().onRedirect();
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResShareDevice> call, Throwable t) {
                    reportFailure(t, type, false);
                }
            });
        }
    }

    /**
     * Asks for the shareable devices described by the info model. A success with a body passes the
     * whole list response on.
     */
    public void shareDevicesInfo(ShareDeviceRequestInfoModel shareDeviceRequestInfoModel , final int type) {
        if(isTokenExpired()){
            sendTokenReq(shareDeviceRequestInfoModel,type,EnumNetworkClient.SHARE_DEVICES_INFO);
        }else {
            Gson gson = new Gson();
            String jsonStr = gson.toJson(shareDeviceRequestInfoModel);
            retrofit.getShareableDevice(preferencesHelper.getAccessToken(), shareDeviceRequestInfoModel).enqueue(new Callback<ResListOFShareDevices>() {
                @Override
                public void onResponse(Call<ResListOFShareDevices> call, Response<ResListOFShareDevices> response) {
                    if (response.isSuccessful()) {
                        if (response != null && response.body() != null) {
                            getResponse().onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT,
                                    type, response.body());
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse().onRedirect();
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResListOFShareDevices> call, Throwable t) {
                    reportFailure(t, type, false);
                }
            });
        }
    }

    /**
     * Syncs a schedule. The whole ResSyncSchedule body is passed on.
     */
    public void syncSchedule(ReqSyncSchedule reqSyncSchedule, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqSyncSchedule,type, EnumNetworkClient.SYNC_SCHEDULE);
        } else {
            retrofit.syncSchedule(preferencesHelper.getAccessToken(),reqSyncSchedule).enqueue(new Callback<ResSyncSchedule>() {
                @Override
                public void onResponse(Call<ResSyncSchedule> call,
                                       Response<ResSyncSchedule> response) {
                    if (response.isSuccessful()) {
                        getResponse().onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type
                                , response.body());
                    } else {
                        // As in sendWeatherReq, a 403 here is reported as an error rather than
                        // redirecting.
                        if (response.raw().code() == 403) {
                            reportErrorBody(response.errorBody(), type);
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResSyncSchedule> call, Throwable t) {
                    reportFailure(t, type, false);
                }
            });
        }
    }


    /**
     * Sends equipment test results. The answer body is read as a plain String and passed on as is
     * when present.
     */
    public void testEquipmentResult(ReqTestEquipment reqTestEquipment , final int type) {
        if(isTokenExpired()){
            sendTokenReq(reqTestEquipment,type,EnumNetworkClient.API_THERMOSTAT_ECO_TEST_EQUIPMENT);
        }else {
            retrofit.testEquipmentResult(preferencesHelper.getAccessToken(),reqTestEquipment).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful()) {
                        if (response != null && response.body() != null) {
                            getResponse().onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT,
                                    type, response.body());
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse().onRedirect();
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    reportFailure(t, type, false);
                }
            });
        }
    }

    /**
     * Sends the thermostat location for geofencing. Failures in onFailure use the flag true.
     */
    public void thermostatGeoLocationSend(final ReqThermostatGeoFencing reqFencing, final int type){
        if(isTokenExpired()){
            sendTokenReq(reqFencing,type,EnumNetworkClient.THERMOSTAT_LOCATION_SENDING);
        }else {

            Call<ResThermostatGeoFencing> remoteCall = retrofit.ThermostatGeoFencingLocationRequest(preferencesHelper.getAccessToken(), reqFencing);
            final Gson gson = new Gson();
            String jsonStr = gson.toJson(reqFencing);
            remoteCall.enqueue(new Callback<ResThermostatGeoFencing>() {
                @Override
                public void onResponse(Call<ResThermostatGeoFencing> call, Response<ResThermostatGeoFencing> response) {
                    if (response.isSuccessful()) {
                        getResponse().onSuccessRetrofit(null,EnumNetworkReqType.DEFAULT,type,response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse().onRedirect();
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type,false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResThermostatGeoFencing> call, Throwable t) {
                    reportFailure(t, type,true);
                }
            });
        }
    }

    /**
     * Requests a thermostat registration code. Failures in onFailure use the flag true.
     */
    public void thermostatReqCodeCall(final ReqThermostatRegCode reqFencing, final int type){
        if(isTokenExpired()){
            sendTokenReq(reqFencing,type,EnumNetworkClient.THERMOSTAT_REG_CODE);
        }else {

            Call<ResThermostatRegCode> remoteCall = retrofit.thermostatRegCode(preferencesHelper.getAccessToken(), reqFencing);
            final Gson gson = new Gson();
            String jsonStr = gson.toJson(reqFencing);
            remoteCall.enqueue(new Callback<ResThermostatRegCode>() {
                @Override
                public void onResponse(Call<ResThermostatRegCode> call, Response<ResThermostatRegCode> response) {
                    if (response.isSuccessful()) {
                        getResponse().onSuccessRetrofit(null,EnumNetworkReqType.DEFAULT,type,response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse().onRedirect();
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type,false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResThermostatRegCode> call, Throwable t) {
                    reportFailure(t, type,true);
                }
            });
        }
    }

    /**
     * Sends a schedule toggle. The whole ResToggleSchedule body is passed on, and a 403 leads to
     * onRedirect.
     */
    public void toggleSchedule(ReqToggleSchedule reqToggleSchedule, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqToggleSchedule,type, EnumNetworkClient.TOGGLE_SCHEDULE);
        } else {
            Call<ResToggleSchedule> remoteCall = retrofit.toggleSchedule(preferencesHelper.getAccessToken(),reqToggleSchedule);
            String call12 = remoteCall.request().url().toString();
            remoteCall.enqueue(new Callback<ResToggleSchedule>() {
                @Override
                public void onResponse(Call<ResToggleSchedule> call,
                                       Response<ResToggleSchedule> response) {
                    if (response.isSuccessful()) {
                        getResponse().onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type
                                , response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse().onRedirect();
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResToggleSchedule> call, Throwable t) {
                    reportFailure(t, type, false);
                }
            });
        }
    }

}
