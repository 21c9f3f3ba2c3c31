package app.core;

import app.core.qm6;
import android.text.TextUtils;
import com.brinono.smart.app.core.network.APIInterface;
import com.brinono.smart.app.core.network.request.ReqActiveTemplate;
import com.brinono.smart.app.core.network.request.ReqComfy;
import com.brinono.smart.app.core.network.request.ReqComfySync;
import com.brinono.smart.app.core.network.request.ReqDevBleSettings;
import com.brinono.smart.app.core.network.request.ReqDevFota;
import com.brinono.smart.app.core.network.request.ReqFeedback;
import com.brinono.smart.app.core.network.request.ReqFirmwareUpdate;
import com.brinono.smart.app.core.network.request.ReqSchedule;
import com.brinono.smart.app.core.network.request.ReqSignIn;
import com.brinono.smart.app.core.network.request.ReqSyncSchedule;
import com.brinono.smart.app.core.network.request.ReqTempCalibration;
import com.brinono.smart.app.core.network.request.ReqTestEquipment;
import com.brinono.smart.app.core.network.request.ReqThermostatGeoFencing;
import com.brinono.smart.app.core.network.request.ReqWeather;
import com.brinono.smart.app.core.network.request.ShareDeviceRequestInfoModel;
import com.brinono.smart.app.core.network.request.ShareDeviceRequestModel;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResApplianceSync;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResDevBleSettings;
import com.brinono.smart.app.core.network.response.ResFotaTimerFinished;
import com.brinono.smart.app.core.network.response.ResFwReq;
import com.brinono.smart.app.core.network.response.ResListOFShareDevices;
import com.brinono.smart.app.core.network.response.ResSchedule;
import com.brinono.smart.app.core.network.response.ResShareDevice;
import com.brinono.smart.app.core.network.response.ResSignIn;
import com.brinono.smart.app.core.network.response.ResSyncComfy;
import com.brinono.smart.app.core.network.response.ResSyncSchedule;
import com.brinono.smart.app.core.network.response.ResThermostatGeoFencing;
import com.brinono.smart.app.core.network.response.ResWeather;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Network client holding the API requests that save, send, share and sync data, and the
// sign-in and sign-up calls. Each request checks the token first, then enqueues a Retrofit
// call and routes the result through the shared response helpers.
public final class NetworkClient {

    /**
     * Holds the list from the most recent sendApplianceCall. It starts empty and each call
     * replaces it, so the last caller wins.
     */
    private List<BigDecimal> applianceList = new ArrayList<>();

    private SharedAppPreferences preferencesHelper;

    private APIInterface retrofit;


    /**
     * Saves the active comfy template. On a 2xx response with a body, the whole ResBase is handed
     * to onSuccessRetrofit; other save calls unwrap getData() instead.
     */
    public void saveComfyActiveTemplate(ReqActiveTemplate activeTemplate, int type) {

        // With an expired token nothing is sent from here. The model, the caller's type and the
        // ApiRequestType go to sendTokenReq, and the ApiRequestType is the only thing that says
        // which request this was, so each method must keep its own constant.
        if (isTokenExpired()) {
            sendTokenReq(activeTemplate, type, ApiRequestType.ACTIVE_COMFY_TEMPLATE_POST);
        } else {
            // The token is read only after the expiry check, so the call is built with the stored
            // value at that moment.
            String token = preferencesHelper.getAccessToken();

            Call<ResBase> req = retrofit.saveComfyActiveTemplate(token, activeTemplate);

            req.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        // A 2xx with no body is routed to the error handler, not to success.
                        // Retrofit's errorBody() is null on a successful response, so
                        // handleErrorBodyChecked gets null on this path.
                        if (response.body() != null) {
                            getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    } else {
                        // A 403 goes to onRedirect without reading the error body. Other codes go
                        // through handleErrorBodyChecked.
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }


                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    // The last argument is false here. Only the FOTA calls and the geo-fencing
                    // call pass true to handleFailure.
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Saves a comfy rule set. On success the listener gets body().getData(), not the ComfyMyRules
     * wrapper.
     */
    public void saveComfyReq(ReqComfy model, int type) {
        if (isTokenExpired()) {
            sendTokenReq(model, type, ApiRequestType.REQUEST_COMFY);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ComfyMyRules> req = retrofit.saveComfy(token, model);
            new qm6().toJson(model);

            req.enqueue(new Callback<ComfyMyRules>() {
                @Override
                public void onResponse(Call<ComfyMyRules> call, Response<ComfyMyRules> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body().getData());

                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }


                @Override
                public void onFailure(Call<ComfyMyRules> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Saves the device BLE settings. The error routing is the same as in saveComfyActiveTemplate:
     * null body, then 403 to redirect, then everything else to the error handler.
     */
    public void saveDevBleSettings(ReqDevBleSettings req, int type) {
        if (isTokenExpired()) {
            sendTokenReq(req, type, ApiRequestType.SYNC_DEV_BLE_SETTINGS);
        } else {
            String token = preferencesHelper.getAccessToken();

            Call<ResDevBleSettings> reqCall = retrofit.saveDevBleSettings(token, req);

            reqCall.enqueue(new Callback<ResDevBleSettings>() {
                @Override
                public void onResponse(Call<ResDevBleSettings> call, Response<ResDevBleSettings> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }


                @Override
                public void onFailure(Call<ResDevBleSettings> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Sends a device schedule. Unlike most calls here, a 403 goes to handleErrorBody, not
     * onRedirect, so the caller sees it as an error rather than a redirect.
     */
    public void schedule(ReqSchedule reqSchedule, int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqSchedule, type, ApiRequestType.SCHEDULE);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResSchedule> req = retrofit.devSchedule(token, reqSchedule);

            req.request().url().toString();

            req.enqueue(new Callback<ResSchedule>() {
                @Override
                public void onResponse(Call<ResSchedule> call, Response<ResSchedule> response) {
                    if (response.isSuccessful()) {
                        // There is no null check on the body before getData(), unlike the comfy
                        // and BLE calls.
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body().getData());
                    } else {
                        if (response.raw().code() == 403) {
                            handleErrorBody(NetworkClient.this, response.errorBody(), type);
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }


                @Override
                public void onFailure(Call<ResSchedule> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });

        }
    }

    /**
     * Stores the list before the token check, so it is in the field on both paths. The list also
     * goes to sendTokenReq as the pending payload.
     */
    public void sendApplianceCall(List<BigDecimal> applianceList, int type) {
        this.applianceList = applianceList;
        if (isTokenExpired()) {
            sendTokenReq(applianceList, type, ApiRequestType.SYNC_APPLIANCE_CALL);
        } else {
            TextUtils.join(",", this.applianceList);
            String token = preferencesHelper.getAccessToken();
            // The request carries the token and AppConstants.isSmartHvac. On success the listener
            // gets body().getData().
            Call<ResApplianceSync> req = retrofit.sendApplianceCall(token, AppConstants.isSmartHvac);

            req.enqueue(new Callback<ResApplianceSync>() {
                @Override
                public void onResponse(Call<ResApplianceSync> call, Response<ResApplianceSync> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body().getData());
                    } else {
                        // A 403 gets no special case here and goes to the error handler like any
                        // other failure code.
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }


                @Override
                public void onFailure(Call<ResApplianceSync> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Sends a comfy sync. On success it forwards getData() and guards against a null body first.
     */
    public void sendComfySyncCall(ReqComfySync model, int type) {
        if (isTokenExpired()) {
            sendTokenReq(model, type, ApiRequestType.SYNC_COMFY);
        } else {
            String token = preferencesHelper.getAccessToken();

            Call<ResSyncComfy> req = retrofit.reqSyncComfy(token, model);

            req.enqueue(new Callback<ResSyncComfy>() {
                @Override
                public void onResponse(Call<ResSyncComfy> call, Response<ResSyncComfy> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body().getData());
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }


                @Override
                public void onFailure(Call<ResSyncComfy> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Sends user feedback. On success the whole ResBase goes to the listener.
     */
    public void sendFeedbackReq(ReqFeedback model, int type) {
        if (isTokenExpired()) {
            sendTokenReq(model, type, ApiRequestType.SEND_FEEDBACK_REQUEST);
        } else {
            String token = preferencesHelper.getAccessToken();

            Call<ResBase> req = retrofit.sendFeedbackReq(token, model);

            req.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }


                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Reports a failed FOTA to the server. On a network failure, handleFailure gets true as its
     * last argument, unlike the non-FOTA calls.
     */
    public void sendFotaFailedCall(ReqFirmwareUpdate model, int type) {
        if (isTokenExpired()) {
            sendTokenReq(model, type, ApiRequestType.UPDATE_FOTA_CALL);
        } else {
            String token = preferencesHelper.getAccessToken();

            Call<ResFotaTimerFinished> req = retrofit.sendFotaReq(token, model);

            new qm6().toJson(model);

            req.enqueue(new Callback<ResFotaTimerFinished>() {
                @Override
                public void onResponse(Call<ResFotaTimerFinished> call, Response<ResFotaTimerFinished> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResFotaTimerFinished> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, true);
                }
            });
        }
    }

    /**
     * Asks the server for a firmware update. It uses the same retrofit.sendFotaReq name as
     * sendFotaFailedCall, but with a ReqDevFota body, and expects a ResFwReq response.
     */
    public void sendFotaReqCall(ReqDevFota model, int type) {
        if (isTokenExpired()) {
            sendTokenReq(model, type, ApiRequestType.SEND_FOTA_REQUEST_CALL);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResFwReq> req = retrofit.sendFotaReq(token, model);
            req.enqueue(new Callback<ResFwReq>() {
                @Override
                public void onResponse(Call<ResFwReq> call, Response<ResFwReq> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }


                @Override
                public void onFailure(Call<ResFwReq> call, Throwable t) {
                    // Passes true, as sendFotaFailedCall does.
                    handleFailure(NetworkClient.this, t, type, true);
                }
            });
        }
    }

    /**
     * Signs in with credentials. There is no token check: the call carries no access token.
     */
    public void sendSignInCall(ReqSignIn model, int type) {
        // Fills in time zone, device name and type, push token, app version and app type on the
        // user before the call is enqueued, so these values go out with the request body.
        model.getUser().setBasicAppInfo(getTimeZone(),
                getDeviceNameType(),
                fetchPushToken(),
                getApplicationVersion(),
                getApplicationType());

        Call<ResSignIn> req = retrofit.signInUser(model);
        new qm6().toJson(model);

        req.enqueue(new Callback<ResSignIn>() {
            @Override
            public void onResponse(Call<ResSignIn> call, Response<ResSignIn> response) {
                if (response.isSuccessful()) {
                    // Sign-in success is tagged LOGIN_AFTER_INTERNET, while sign-up and social
                    // sign-in use DEFAULT. Listeners that branch on the request type rely on this.
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.LOGIN_AFTER_INTERNET, type, response.body().getData());

                } else {
                    // No 403 branch: every non-2xx sign-in response goes to the error handler.
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResSignIn> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Registers a new user. It fills the same app info as sign-in, and no token is needed or sent.
     */
    public void sendSignUpCall(ReqSignIn model, int type) {
        model.getUser().setBasicAppInfo(getTimeZone(),
                getDeviceNameType(),
                fetchPushToken(),
                getApplicationVersion(),
                getApplicationType());
        Call<ResSignIn> req = retrofit.signUpUser(model);
        req.enqueue(new Callback<ResSignIn>() {
            @Override
            public void onResponse(Call<ResSignIn> call, Response<ResSignIn> response) {
                if (response.isSuccessful()) {
                    // The success path calls getData() on the body with no null check.
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body().getData());
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                }
            }


            @Override
            public void onFailure(Call<ResSignIn> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Social sign-in. It fills the same app info as the other sign-in calls and sends no access
     * token.
     */
    public void sendSocialSignInCall(ReqSignIn model, int type) {
        model.getUser().setBasicAppInfo(getTimeZone(),
                getDeviceNameType(),
                fetchPushToken(),
                getApplicationVersion(),
                getApplicationType());


        Call<ResSignIn> req = retrofit.socialSignInCall(model);
        new qm6().toJson(model);


        req.enqueue(new Callback<ResSignIn>() {
            @Override
            public void onResponse(Call<ResSignIn> call, Response<ResSignIn> response) {
                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body().getData());
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                }
            }


            @Override
            public void onFailure(Call<ResSignIn> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Syncs a temperature calibration. A null body on a 2xx response is routed to the error
     * handler.
     */
    public void sendTempCalibration(ReqTempCalibration model, int type) {
        if (isTokenExpired()) {
            sendTokenReq(model, type, ApiRequestType.SYNC_TEMP_CALIBRATION);
        } else {
            String token = preferencesHelper.getAccessToken();

            Call<ResBase> req = retrofit.syncTempCalibration(token, model);


            req.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Sends a weather location request. With an expired token it is queued under ADD_LOCATION, not
     * under a weather-named request type.
     */
    public void sendWeatherReq(ReqWeather model, int type) {
        if (isTokenExpired()) {
            sendTokenReq(model, type, ApiRequestType.ADD_LOCATION);
        } else {
            String token = preferencesHelper.getAccessToken();

            Call<ResWeather> req = retrofit.reqWeather(token, model);
            req.enqueue(new Callback<ResWeather>() {
                @Override
                public void onResponse(Call<ResWeather> call, Response<ResWeather> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            // As in schedule, a 403 goes to handleErrorBody rather than
                            // onRedirect.
                            handleErrorBody(NetworkClient.this, response.errorBody(), type);
                        } else if (response.raw().code() == 409) {
                            // A 409 is reported through willUserUpdatedRecord with DEFAULT, the
                            // caller's type, true, an empty message and the status code (409). It
                            // does not go to the error handler.
                            getResponse(NetworkClient.this).willUserUpdatedRecord(NetworkReqType.DEFAULT, type, true, "", response.raw().code());
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }


                @Override
                public void onFailure(Call<ResWeather> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Shares devices with another user. A 2xx response with an empty body is treated as an error.
     */
    public void shareDevices(ShareDeviceRequestModel model, int type) {
        if (isTokenExpired()) {
            sendTokenReq(model, type, ApiRequestType.SHARE_DEVICES);
        } else {
            new qm6().toJson(model);
            String token = preferencesHelper.getAccessToken();

            Call<ResShareDevice> req = retrofit.shareDevice(token, model);

            req.enqueue(new Callback<ResShareDevice>() {
                @Override
                public void onResponse(Call<ResShareDevice> call, Response<ResShareDevice> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }


                @Override
                public void onFailure(Call<ResShareDevice> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Fetches the shareable-device list for the given request. On success the listener gets the
     * whole ResListOFShareDevices.
     */
    public void shareDevicesInfo(ShareDeviceRequestInfoModel model, int type) {
        if (isTokenExpired()) {
            sendTokenReq(model, type, ApiRequestType.SHARE_DEVICES_INFO);
        } else {
            new qm6().toJson(model);
            String token = preferencesHelper.getAccessToken();
            Call<ResListOFShareDevices> req = retrofit.getShareableDevice(token, model);

            req.enqueue(new Callback<ResListOFShareDevices>() {
                @Override
                public void onResponse(Call<ResListOFShareDevices> call, Response<ResListOFShareDevices> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }


                @Override
                public void onFailure(Call<ResListOFShareDevices> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Syncs schedules. Like schedule, a 403 goes to handleErrorBody rather than onRedirect.
     */
    public void syncSchedule(ReqSyncSchedule model, int type) {
        if (isTokenExpired()) {
            sendTokenReq(model, type, ApiRequestType.SYNC_SCHEDULE);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResSyncSchedule> req = retrofit.syncSchedule(token, model);
            req.enqueue(new Callback<ResSyncSchedule>() {
                @Override
                public void onResponse(Call<ResSyncSchedule> call, Response<ResSyncSchedule> response) {
                    if (response.isSuccessful()) {
                        // On success the whole ResSyncSchedule goes to the listener, not
                        // getData().
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            handleErrorBody(NetworkClient.this, response.errorBody(), type);
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResSyncSchedule> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Sends a thermostat equipment test result. The response type is String, so the raw body text
     * is what reaches onSuccessRetrofit.
     */
    public void testEquipmentResult(ReqTestEquipment model, int type) {
        if (isTokenExpired()) {
            sendTokenReq(model, type, ApiRequestType.API_THERMOSTAT_ECO_TEST_EQUIPMENT);
        } else {
            String token = preferencesHelper.getAccessToken();

            Call<String> req = retrofit.testEquipmentResult(token, model);

            req.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // The string body is forwarded unparsed. A null body goes to the error
                            // handler.
                            getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }


                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Sends the thermostat geo-fencing location. On success the whole ResThermostatGeoFencing goes
     * to the listener.
     */
    public void thermostatGeoLocationSend(ReqThermostatGeoFencing model, int type) {
        if (isTokenExpired()) {
            sendTokenReq(model, type, ApiRequestType.THERMOSTAT_LOCATION_SENDING);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResThermostatGeoFencing> req = retrofit.ThermostatGeoFencingLocationRequest(token, model);
            new qm6().toJson(model);

            req.enqueue(new Callback<ResThermostatGeoFencing>() {
                @Override
                public void onResponse(Call<ResThermostatGeoFencing> call, Response<ResThermostatGeoFencing> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }


                @Override
                public void onFailure(Call<ResThermostatGeoFencing> call, Throwable t) {
                    // Passes true to handleFailure, the same as the two FOTA calls.
                    handleFailure(NetworkClient.this, t, type, true);
                }
            });
        }
    }

}
