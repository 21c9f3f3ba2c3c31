package com.brinono.smart.app.core.network;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import com.brinono.smart.app.core.callbacks.ILoginStatusAfterLoggedIn;
import com.brinono.smart.app.core.dagger.pref.AppPreferencesHelper;
import com.brinono.smart.app.core.model.link.MyLink;
import com.brinono.smart.app.core.model.link.MyLinkResponse;
import com.brinono.smart.app.core.model.multizone.ReqMultiZone;
import com.brinono.smart.app.core.network.request.ReqCumulativeHistory;
import com.brinono.smart.app.core.network.request.ReqGeoFencingLocation;
import com.brinono.smart.app.core.network.request.ReqLatestStats;
import com.brinono.smart.app.core.network.request.ReqLocalDevices;
import com.brinono.smart.app.core.network.request.ReqLocalThermostatDevices;
import com.brinono.smart.app.core.network.request.ReqLocalWifi;
import com.brinono.smart.app.core.network.request.ReqLocation;
import com.brinono.smart.app.core.network.request.ReqLogout;
import com.brinono.smart.app.core.network.request.ReqNetworkCommon;
import com.brinono.smart.app.core.network.request.ReqSharedDevices;
import com.brinono.smart.app.core.network.request.ReqSignIn;
import com.brinono.smart.app.core.network.response.ResApplianceDetail;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResCumulativeHistory;
import com.brinono.smart.app.core.network.response.ResDefaultThermostatThreshold;
import com.brinono.smart.app.core.network.response.ResGeoFencing;
import com.brinono.smart.app.core.network.response.ResLatestStats;
import com.brinono.smart.app.core.network.response.ResListSelectedDevices;
import com.brinono.smart.app.core.network.response.ResLocalWifi;
import com.brinono.smart.app.core.network.response.ResMultiRegDev;
import com.brinono.smart.app.core.network.response.ResProID;
import com.brinono.smart.app.core.network.response.ResSignIn;
import com.brinono.smart.app.core.network.response.ResUserNotification;
import com.brinono.smart.app.core.utils.AppUtils;
import com.google.gson.Gson;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every public request method follows the same shape. If the token has expired, the request is not
 * sent; its payload and an EnumNetworkClient tag are handed to sendTokenReq instead. Otherwise the
 * stored access token is read fresh for this call and the request is enqueued asynchronously.
 * Results go through getResponse(this): a 403 calls onRedirect, any other non-2xx goes to
 * reportErrorBody, and transport failures go to reportFailure. New methods should keep this
 * routing so listeners see the same outcomes.
 */
public final class NetworkClient {

    private APIInterface retrofit;
    private AppPreferencesHelper preferencesHelper;

    /**
     * Fetches the latest stats for one device, using its MAC address and the app's time zone. The
     * deferred path keeps the whole ReqLatestStats, so both fields are still available when the
     * call is made later.
     */
    public void getLatestStats(final ReqLatestStats deviceInfo, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(deviceInfo, type, EnumNetworkClient.ECONI_LATEST_STATS);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResLatestStats> call = retrofit.getLatestStats(token,
                    deviceInfo.getMacAddress(), deviceInfo.getAppTimeZone());
            // The request URL is built here but not sent; enqueue below performs the call.
            call.request().url().toString();
            call.enqueue(new Callback<ResLatestStats>() {
                        @Override
                        public void onResponse(Call<ResLatestStats> call, Response<ResLatestStats> response) {
                            // There is no null check on the body here, unlike the geofencing, zone
                            // and threshold calls. A successful response with an empty body
                            // reaches onSuccessRetrofit as null.
                            if (response.isSuccessful()) {
                                getResponse(NetworkClient.this)
                                        .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                            } else {
                                if (response.raw().code() == 403) {
                                    getResponse(NetworkClient.this).onRedirect();
                                } else {
                                    reportErrorBody(NetworkClient.this, response.errorBody(), type, false);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResLatestStats> call, Throwable t) {
                            reportFailure(NetworkClient.this, t, type, false);
                        }
                    });
        }
    }

    /**
     * Loads the links attached to one device. The MAC address string is the deferred payload, so
     * sendTokenReq receives a String here, not a request object.
     */
    public void getLink(final String macAddress, final int type) {

        if (isTokenExpired()) {
            sendTokenReq(macAddress, type, EnumNetworkClient.GET_LINK);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<MyLinkResponse<List<MyLink>>> call = retrofit.getLinks(token, macAddress);
            call.enqueue(new Callback<MyLinkResponse<List<MyLink>>>() {
                @Override
                public void onResponse(@NonNull Call<MyLinkResponse<List<MyLink>>> call,
                                       @NonNull Response<MyLinkResponse<List<MyLink>>> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this)
                                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            reportErrorBody(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<MyLinkResponse<List<MyLink>>> call, @NonNull Throwable t) {
                    reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Sends the whole geofencing object as the request body. The same object is what gets deferred
     * when the token has expired.
     */
    public void getLocationGeoFencing(final int type, final ReqGeoFencingLocation geoFencingLocation) {
        if (isTokenExpired()) {
            sendTokenReq(geoFencingLocation, type, EnumNetworkClient.GET_GEO_FENCING_LOCATION);
        } else {
            String token = preferencesHelper.getAccessToken();
            String jsonInString = new Gson().toJson(geoFencingLocation);
            retrofit.getGeofencing(token, geoFencingLocation).
                    enqueue(new Callback<ResGeoFencing>() {
                        @Override
                        public void onResponse(Call<ResGeoFencing> call, Response<ResGeoFencing> response) {
                            if (response.isSuccessful()) {
                                // A 2xx response with no body is treated as an error. On this
                                // branch Retrofit leaves errorBody() null, because it is only set
                                // for unsuccessful responses, so reportErrorBody receives null.
                                if (response.body() != null) {
                                    getResponse(NetworkClient.this)
                                            .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                                } else {
                                    reportErrorBody(NetworkClient.this, response.errorBody(), type, false);
                                }
                            } else {
                                if (response.raw().code() == 403) {
                                    getResponse(NetworkClient.this).onRedirect();
                                } else {
                                    reportErrorBody(NetworkClient.this, response.errorBody(), type, false);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResGeoFencing> call, Throwable t) {
                            reportFailure(NetworkClient.this, t, type, false);
                        }
                    });
        }

    }

    /**
     * Takes no input, so a null payload is deferred. The response is typed as ReqMultiZone.
     */
    public void getMultiZones(final int type) {
        if (isTokenExpired()) {
            sendTokenReq(null, type, EnumNetworkClient.GET_MULTI_ZONES);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ReqMultiZone> call = retrofit.getMultiZones(token);
            call.enqueue(new Callback<ReqMultiZone>() {
                @Override
                public void onResponse(@NonNull Call<ReqMultiZone> call, @NonNull Response<ReqMultiZone>
                        response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            getResponse(NetworkClient.this).
                                    onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT,
                                            type, response.body());
                        } else {
                            reportErrorBody(NetworkClient.this,
                                    response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            reportErrorBody(NetworkClient.this,
                                    response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ReqMultiZone> call, @NonNull Throwable
                        t) {
                    reportFailure(NetworkClient.this, t, type, false);
                }
            });

        }
    }

    public void getProIdDetails(final String proId, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(null, type, EnumNetworkClient.DEVICE_PRO_ID);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResProID> call = retrofit.getProID(token, proId);
            call.enqueue(new Callback<ResProID>() {
                @Override
                public void onResponse(Call<ResProID> call, Response<ResProID> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            getResponse(NetworkClient.this).
                                    onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT,
                                            type, response.body());
                        } else {
                            reportErrorBody(NetworkClient.this,
                                    response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            reportErrorBody(NetworkClient.this,
                                    response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResProID> call, Throwable t) {
                    reportFailure(NetworkClient.this, t, type, false);

                }
            });
        }

    }

    /**
     * Only the user id from ReqSharedDevices goes into the call, but the whole object is deferred.
     * That way the retry path can read the id again.
     */
    public void getShareableDevices(final ReqSharedDevices userId, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(userId, type, EnumNetworkClient.LIST_SHARE_DEVICES);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResListSelectedDevices> request = retrofit.getShareableDevices(token,
                    userId.getUser_id());
            request.enqueue(new Callback<ResListSelectedDevices>() {
                @Override
                public void onResponse(Call<ResListSelectedDevices> call, Response<ResListSelectedDevices> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            getResponse(NetworkClient.this).
                                    onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT,
                                            type, response.body());
                        } else {
                            reportErrorBody(NetworkClient.this,
                                    response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            reportErrorBody(NetworkClient.this,
                                    response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResListSelectedDevices> call, Throwable t) {
                    reportFailure(NetworkClient.this, t, type, false);

                }
            });

        }
    }

    /**
     * Reads the default thermostat eco thresholds. It needs nothing but the token, so the deferred
     * payload is null.
     */
    public void getThreshold(final int type) {

        if (isTokenExpired()) {
            sendTokenReq(null, type, EnumNetworkClient.GET_THERMOSTAT_THRESHOLD);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResDefaultThermostatThreshold> call = retrofit.getThresholdsThermostatEco
                    (token);
            call.enqueue(new Callback<ResDefaultThermostatThreshold>() {
                @Override
                public void onResponse(Call<ResDefaultThermostatThreshold> call,
                                       Response<ResDefaultThermostatThreshold> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            getResponse(NetworkClient.this).
                                    onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT,
                                            type, response.body());
                        } else {
                            reportErrorBody(NetworkClient.this,
                                    response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            reportErrorBody(NetworkClient.this,
                                    response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResDefaultThermostatThreshold> call, Throwable t) {
                    reportFailure(NetworkClient.this, t, type, false);

                }
            });
        }
    }

    /**
     * The raw userId string is both the query value and the deferred payload.
     */
    public void getUserNotification(String userId, final int type) {

        if (isTokenExpired()) {
            sendTokenReq(userId, type, EnumNetworkClient.GET_USER_NOTIFICATION);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResUserNotification> call = retrofit.getUserNotification(token, userId);
            call.enqueue(new Callback<ResUserNotification>() {
                @Override
                public void onResponse(Call<ResUserNotification> call,
                                       Response<ResUserNotification> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            getResponse(NetworkClient.this).
                                    onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT,
                                            type, response.body());
                        } else {
                            reportErrorBody(NetworkClient.this, response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            reportErrorBody(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResUserNotification> call, Throwable t) {
                    reportFailure(NetworkClient.this, t, type, false);
                }
            });


        }
    }

    /**
     * This is the only method that treats 403 and 409 differently from the shared pattern. See the
     * status handling below.
     */
    public void loadCumulativeRecord(ReqCumulativeHistory reqBody, int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqBody, type, EnumNetworkClient.REQ_CUMULATIVE_HISTORY);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResCumulativeHistory> call = retrofit.reqCumulativeHistory(token, reqBody);
            String jsonInString = new Gson().toJson(reqBody);
            // Logs the serialized body together with the resolved URL before enqueueing.
            // call.request() can be read without executing the call.
            AppUtils.logMsg("INVALID_CALLBACK_ACTION", jsonInString + " " + call.request().url().toString());
            call.enqueue(new Callback<ResCumulativeHistory>() {
                @Override
                public void onResponse(Call<ResCumulativeHistory> call,
                                       Response<ResCumulativeHistory> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this)
                                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                    } else {
                        // A 403 here goes to reportForbiddenErrorBody, so the server's error body
                        // is kept. The other methods call onRedirect and drop it. A 409 does not
                        // count as a failure: the listener is asked through willUserUpdatedRecord
                        // whether to update the existing record, and receives the status code.
                        if (response.raw().code() == 403) {
                            reportForbiddenErrorBody(NetworkClient.this, response.errorBody(), type);
                        } else if (response.raw().code() == 409) {
                            // Conflict: ask whether the user wants to update the record
                            getResponse(NetworkClient.this)
                                    .willUserUpdatedRecord(EnumNetworkReqType.DEFAULT, type, true, "",
                                            response.raw().code());
                        } else {
                            reportErrorBody(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResCumulativeHistory> call, Throwable t) {
                    reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Fetches appliance details for one device's appliance list and reports the result under that
     * device's MAC address.
     */
    public void loadSpecificApplianceInfo(final ReqNetworkCommon reqNetworkCommon, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqNetworkCommon, type, EnumNetworkClient.APPLIANCE_CHANGED_OF_SPECIFIC_DEVICE);
        } else {

            // The appliance ids are sent as one bracketed, comma-joined string, not as a list. For
            // example, ids 12 and 34 become "[12,34]". Each element's toString() is used, and an
            // empty list gives "[]".
            String appliances = "[" + TextUtils.join(",",
                    reqNetworkCommon.getApplianceList()) + "]";
            String token = preferencesHelper.getAccessToken();
            Call<ResApplianceDetail> call = retrofit.fetchCodeAndRulesCall(token,
                    0, appliances);
            call.enqueue(new Callback<ResApplianceDetail>() {
                @Override
                public void onResponse(Call<ResApplianceDetail> call,
                                       Response<ResApplianceDetail> response) {
                    if (response.isSuccessful()) {
                        // This is the only success path that passes a MAC address and a request
                        // type other than DEFAULT. Listeners use both to match the appliance data
                        // to the device it belongs to. Only getData() is forwarded, not the
                        // wrapper.
                        getResponse(NetworkClient.this).onSuccessRetrofit(
                                reqNetworkCommon.getMacAddress(),
                                EnumNetworkReqType.APPLIANCE_CHANGED_OF_SPECIFIC_DEVICE, type,
                                response.body().getData());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            reportErrorBody(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResApplianceDetail> call, Throwable t) {
                    reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Registers a list of local devices in one request. It shares the addNewDevice endpoint and
     * the ResMultiRegDev response with the thermostat bulk registration below.
     */
    public void localDeviceCall(final ReqLocalDevices reqLocalDevices, final int type) {

        if (isTokenExpired()) {
            sendTokenReq(reqLocalDevices, type, EnumNetworkClient.LOCAL_DEVICE_CALL_WITH_LIST);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResMultiRegDev> call = retrofit.addNewDevice(token, reqLocalDevices);
            call.enqueue(new Callback<ResMultiRegDev>() {
                @Override
                public void onResponse(Call<ResMultiRegDev> call, Response<ResMultiRegDev> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this)
                                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            reportErrorBody(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResMultiRegDev> call, Throwable t) {
                    // This call passes true as the last argument to reportFailure. So do the
                    // thermostat, local Wi-Fi and location calls; the rest pass false. Keep the
                    // flag as it is if listeners branch on it.
                    reportFailure(NetworkClient.this, t, type, true);
                }
            });
        }
    }

    /**
     * Sends thermostat devices to the same addNewDevice endpoint as localDeviceCall. Only the
     * EnumNetworkClient tag on the deferred path is different.
     */
    public void localThermostatDeviceCall(ReqLocalThermostatDevices reqList, final int type) {

        if (isTokenExpired()) {
            sendTokenReq(reqList, type, EnumNetworkClient.API_THERMOSTAT_BULK_REGISTRATION);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResMultiRegDev> call = retrofit.addNewDevice(token, reqList);
            String jsonInString = new Gson().toJson(reqList);
            call.enqueue(new Callback<ResMultiRegDev>() {
                @Override
                public void onResponse(Call<ResMultiRegDev> call,
                                       Response<ResMultiRegDev> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this)
                                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            reportErrorBody(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResMultiRegDev> call, Throwable t) {
                    reportFailure(NetworkClient.this, t, type, true);
                }
            });
        }
    }

    /**
     * Registers local Wi-Fi details. Its transport failures use the true flag in reportFailure,
     * like the device registrations.
     */
    public void localWifiCall(final ReqLocalWifi reqLocalWifi, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqLocalWifi, type, EnumNetworkClient.LOCAL_WIFI_CALL);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResLocalWifi> call = retrofit.regLocalWifi(token, reqLocalWifi);
            String jsonInString = new Gson().toJson(reqLocalWifi);
            call.enqueue(new Callback<ResLocalWifi>() {
                @Override
                public void onResponse(Call<ResLocalWifi> call, Response<ResLocalWifi> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this)
                                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            reportErrorBody(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResLocalWifi> call, Throwable t) {
                    reportFailure(NetworkClient.this, t, type, true);
                }
            });
        }
    }

    /**
     * Sends the user's location. A transport failure here also reports with the true flag.
     */
    public void location(final ReqLocation reqLocation, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqLocation, type, EnumNetworkClient.LOCATION_SENDING_CALL);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResBase> call = retrofit.locationRequest(token, reqLocation);
            call.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this)
                                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            reportErrorBody(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    reportFailure(NetworkClient.this, t, type, true);
                }
            });
        }

    }

    /**
     * Logging out still needs a valid token. An expired token defers the logout through
     * sendTokenReq like any other call, so it does not go out at once.
     */
    public void logOut(final ReqLogout reqLogout, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqLogout, type, EnumNetworkClient.LOGOUT);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResBase> call = retrofit.logOut(token, reqLogout);
            call.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this)
                                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            reportErrorBody(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Signs in again after a login. Unlike every other method there is no token-expiry check and
     * no getResponse routing. All three outcomes go only to the supplied listener, and a 403
     * counts as an ordinary login failure.
     */
    public void loginStatusAfterLoggedIn(
            ReqSignIn userObj,
            final ILoginStatusAfterLoggedIn iLoginStatusAfterLoggedIn) {

        // The time zone, device name/type, push token, app version and app type are written into
        // userObj before the call is created. This makes the serialized sign-in body carry them.
        // The caller's object is changed in place.
        userObj.getUser().setBasicAppInfo(getTimeZone(), getDeviceNameType(),
                fetchPushToken(), getApplicationVersion(), getApplicationType());
        Call<ResSignIn> call = retrofit.signInUser(userObj);
        String jsonInString = new Gson().toJson(userObj);
        call.enqueue(new Callback<ResSignIn>() {
            @Override
            public void onResponse(Call<ResSignIn> call,
                                   Response<ResSignIn> response) {
                // Only success or failure is reported; the ResSignIn body is not passed on.
                if (response.isSuccessful()) {
                    iLoginStatusAfterLoggedIn.onLoginSuccess();
                } else {
                    iLoginStatusAfterLoggedIn.onLoginFailed();
                }
            }

            @Override
            public void onFailure(Call<ResSignIn> call, Throwable t) {
                iLoginStatusAfterLoggedIn.onLoginNetworkProblem(t);
            }
        });
    }

}
