package com.brinono.smart.app.core.network;

import android.content.Context;

import com.brinono.smart.app.core.R;
import com.brinono.smart.app.core.dagger.pref.AppPreferencesHelper;
import com.brinono.smart.app.core.model.multizone.MultiZone;
import com.brinono.smart.app.core.model.multizone.ResponseMultiZone;
import com.brinono.smart.app.core.network.request.ReqChangeAppliance;
import com.brinono.smart.app.core.network.request.ReqChangeCur;
import com.brinono.smart.app.core.network.request.ReqChangeDevInfo;
import com.brinono.smart.app.core.network.request.ReqChangePwd;
import com.brinono.smart.app.core.network.request.ReqChangeWifiDevInfo;
import com.brinono.smart.app.core.network.request.ReqComfortSettings;
import com.brinono.smart.app.core.network.request.ReqCreateGroup;
import com.brinono.smart.app.core.network.request.ReqDeleteDev;
import com.brinono.smart.app.core.network.request.ReqDeleteSchedule;
import com.brinono.smart.app.core.network.request.ReqDeleteZone;
import com.brinono.smart.app.core.network.request.ReqDevice;
import com.brinono.smart.app.core.network.request.ReqEdtVocationSchedule;
import com.brinono.smart.app.core.network.request.ReqRegisterDev;
import com.brinono.smart.app.core.network.request.ReqTempCalibrate;
import com.brinono.smart.app.core.network.response.ResAddNewDev;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResChangeAppliance;
import com.brinono.smart.app.core.network.response.ResChangePwd;
import com.brinono.smart.app.core.network.response.ResCreateGroup;
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac;
import com.brinono.smart.app.core.network.response.ResVocationSchedule;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Wraps the Retrofit APIInterface for the app's device, zone and account calls. Every public call
 * first checks token expiry, then sends the stored access token, and reports every outcome to
 * mResponse through NetworkResponse callbacks. The calls are enqueued, so results arrive later
 * through the callback.
 */
public final class NetworkClient {

    /**
     * Receives every success, failure, retry and redirect that this class produces.
     */
    private NetworkResponse mResponse;
    private Context _context;
    private APIInterface retrofit;
    private AppPreferencesHelper preferencesHelper;

    // Parses the server's error JSON; with the flag set a 401 redirects, otherwise a 500 asks for a retry.
    private void setErrorMessage(ResponseBody body, int type, boolean redirectOnUnauthorized) {
        try {
            // Reads the body as a string, which consumes it, and expects an object under "error".
            // A null body, text that isn't JSON, or a missing "error" key throws and ends up in
            // the catch below.
            JSONObject jsonObject = new JSONObject(body.string()).getJSONObject("error");
            if (redirectOnUnauthorized) {
                // This checks the "code" field inside the JSON, not the HTTP status. Only this
                // branch can redirect on a JSON 401.
                if (jsonObject.getInt("code") == 401) {
                    mResponse.onRedirect();
                } else {
                    mResponse.onFailedRetrofit(EnumNetworkReqType.DEFAULT, type, jsonObject.getString("message"));
                }
            } else if (jsonObject.getInt("code") == 500) {
                mResponse.onRetry(EnumNetworkReqType.DEFAULT, type, jsonObject.getString("message"));
            } else {
                mResponse.onFailedRetrofit(EnumNetworkReqType.DEFAULT, type, jsonObject.getString("message"));
            }
        } catch (Exception e) {
            // Catches every parsing problem: null body, malformed JSON, a missing "code" or
            // "message", or a code that isn't an int. The user then sees the generic oops text
            // instead of the server message.
            mResponse.onFailedRetrofit(EnumNetworkReqType.DEFAULT, type, _context.getString(R.string.str_oops_problem));
        }
    }

    /**
     * Maps a transport failure onto a NetworkResponse callback. Network problems ask for a retry.
     * Server error bodies are parsed, and anything else is a plain failure.
     */
    private void setFailureToClient(Throwable t, int type, boolean redirectOnUnauthorized) {
        if (t instanceof HttpException) {
            // An HTTP error delivered as a throwable goes through the same JSON parsing as a
            // non-2xx response. The flag is passed along unchanged.
            setErrorMessage(((HttpException) t).response().errorBody(), type, redirectOnUnauthorized);
        } else if (t instanceof SocketTimeoutException) {
            mResponse.onRetry(EnumNetworkReqType.DEFAULT, type, _context.getString(R.string.error_internet));
        } else if (t instanceof UnknownHostException) {
            // Only an unknown host gets its own request type. Every other retry is tagged DEFAULT.
            mResponse.onRetry(EnumNetworkReqType.UNKNOWN_HOST_EXCEPTION, type,
                    _context.getString(R.string.error_internet));
        } else if (t instanceof IOException) {
            mResponse.onRetry(EnumNetworkReqType.DEFAULT, type, _context.getString(R.string.error_internet));
        } else {
            mResponse.onFailedRetrofit(EnumNetworkReqType.DEFAULT, type, _context.getString(R.string.str_oops_problem));
        }
    }

    public void addDeviceComfortSetting(ReqComfortSettings reqComfortSettings, final int type) {
        // With an expired token the request goes to sendTokenReq, tagged REQ_ADD_COMFORT_SETTING,
        // and nothing is sent from here. Every public method below follows this same pattern with
        // its own EnumNetworkClient tag.
        if (isTokenExpired()) {
            sendTokenReq(reqComfortSettings, type, EnumNetworkClient.REQ_ADD_COMFORT_SETTING);
        } else {
            retrofit.addComfortSetting(preferencesHelper.getAccessToken(),
                    reqComfortSettings.getJsonObject()).enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        // A 2xx with an empty body is reported as an error, not a success.
                        // Retrofit gives a null errorBody() for a successful response.
                        if (response.body() != null) {
                            NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                    EnumNetworkReqType.DEFAULT, type, response.body());
                        } else {
                            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type,
                                    false);
                        }
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    public void addNewDevice(ReqRegisterDev reqRegisterDev, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqRegisterDev, type, EnumNetworkClient.ADD_NEW_DEVICE);
        } else {
            retrofit.addNewDevice(preferencesHelper.getAccessToken(),
                    reqRegisterDev).enqueue(new Callback<ResAddNewDev>() {
                @Override
                public void onResponse(Call<ResAddNewDev> call, Response<ResAddNewDev> response) {
                    if (response.isSuccessful()) {
                        // Delivers getData() from the body, not the whole response object as most
                        // other calls here do.
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                EnumNetworkReqType.DEFAULT, type, response.body().getData());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), type);
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResAddNewDev> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    public void addVocationSchedule(ReqEdtVocationSchedule reqEdtVocationSchedule, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqEdtVocationSchedule, type, EnumNetworkClient.POST_VOCATION_SCHEDULE);
        } else {
            Call<ResVocationSchedule> s = retrofit.addVocationSchedule(preferencesHelper.getAccessToken(),
                    reqEdtVocationSchedule);
            s.request().url().toString();

            s.enqueue(new Callback<ResVocationSchedule>() {
                @Override
                public void onResponse(Call<ResVocationSchedule> call, Response<ResVocationSchedule> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                EnumNetworkReqType.DEFAULT, type, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), type);
                    } else if (response.raw().code() == 409) {
                        NetworkClient.getResponse(NetworkClient.this).willUserUpdatedRecord(
                                EnumNetworkReqType.DEFAULT, type, true, "", response.raw().code());
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResVocationSchedule> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Same flow as the other calls: 403 redirects, and any other non-2xx goes to
     * reportErrorBodyWithFlag.
     */
    public void calibrateTemp(ReqTempCalibrate reqTempCalibrate, int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqTempCalibrate, type, EnumNetworkClient.TEMP_CALIBRATE);
        } else {
            retrofit.calibrateTemperature(preferencesHelper.getAccessToken(),
                    reqTempCalibrate).enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                EnumNetworkReqType.DEFAULT, type, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    public void changeApplianceCall(ReqChangeAppliance reqChangeAppliance, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqChangeAppliance, type, EnumNetworkClient.CHANGE_APPLIANCE_CALL);
        } else {
            Call<ResChangeAppliance> s = retrofit.changeApplianceCall(preferencesHelper.getAccessToken(),
                    reqChangeAppliance);
            s.request().url().toString();
            s.enqueue(new Callback<ResChangeAppliance>() {
                @Override
                public void onResponse(Call<ResChangeAppliance> call, Response<ResChangeAppliance> response) {
                    // This call has no 403 branch, so a 403 is parsed like any other error body.
                    // On success it delivers getData().
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                EnumNetworkReqType.DEFAULT, type, response.body().getData());
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResChangeAppliance> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Sends a ReqChangeCur despite the parameter name. An expired token defers it under
     * CHANGE_CURRENCY_AND_PRICE.
     */
    public void changeCurAndPrice(ReqChangeCur reqChangePwd, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqChangePwd, type, EnumNetworkClient.CHANGE_CURRENCY_AND_PRICE);
        } else {
            Call<ResBase> s = retrofit.changeCurAndPrice(preferencesHelper.getAccessToken(), reqChangePwd);
            s.request().url().toString();
            s.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                EnumNetworkReqType.DEFAULT, type, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    public void changeDevInfo(ReqChangeDevInfo reqChangeDevInfo, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqChangeDevInfo, type, EnumNetworkClient.CHANGE_DEVICE_INFO);
        } else {
            Call<ResBase> s = retrofit.changeDevInfo(preferencesHelper.getAccessToken(), reqChangeDevInfo);
            s.request().url().toString();
            s.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                EnumNetworkReqType.DEFAULT, type, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * A 403 redirects. Other failures carry the server's message through reportErrorBodyWithFlag.
     */
    public void changePwd(ReqChangePwd reqChangePwd, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqChangePwd, type, EnumNetworkClient.CHANGE_PASSWORD);
        } else {
            Call<ResChangePwd> s = retrofit.changeUserPwd(preferencesHelper.getAccessToken(), reqChangePwd);
            s.request().url().toString();
            s.enqueue(new Callback<ResChangePwd>() {
                @Override
                public void onResponse(Call<ResChangePwd> call, Response<ResChangePwd> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                EnumNetworkReqType.DEFAULT, type, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResChangePwd> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Uses the changeDevWifiInfo endpoint, tagged API_THERMOSTAT_CHANGE_WIFI when the token has
     * expired.
     */
    public void changeThermostatDevWifi(ReqChangeWifiDevInfo reqThermostatDev, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqThermostatDev, type, EnumNetworkClient.API_THERMOSTAT_CHANGE_WIFI);
        } else {
            Call<ResBase> s = retrofit.changeDevWifiInfo(preferencesHelper.getAccessToken(), reqThermostatDev);
            s.request().url().toString();
            s.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                EnumNetworkReqType.DEFAULT, type, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Asks the cloud whether a device is registered, looked up by MAC address.
     */
    public void checkDeviceRegistrationDeviceStatus(final ReqDevice reqDevice, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqDevice, type, EnumNetworkClient.DEVICE_REGISTRATION_STATUS_CHECK_ON_CLOUD_END);
        } else {
            // The MAC address, creation time and owner ID are sent as separate arguments, not as a
            // request body.
            retrofit.getDeviceInfoByMadAddress(preferencesHelper.getAccessToken(),
                    reqDevice.getMacAddress(),
                    reqDevice.getCreatedAt(),
                    reqDevice.getOwnerID())
                    .enqueue(new Callback<ResGetDeviceByMac>() {
                        @Override
                        public void onResponse(Call<ResGetDeviceByMac> call, Response<ResGetDeviceByMac> response) {
                            if (response.isSuccessful()) {
                                // Tagged FETCH_DEVICE_VIA_MAC_ADDRESS, not DEFAULT, so the
                                // receiver can tell this success apart from the others.
                                NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                        EnumNetworkReqType.FETCH_DEVICE_VIA_MAC_ADDRESS, type, response.body());
                            } else if (response.raw().code() == 403) {
                                NetworkClient.getResponse(NetworkClient.this).onRedirect();
                            } else if (response.raw().code() == 404) {
                                NetworkClient.getResponse(NetworkClient.this).willUserUpdatedRecord(
                                        EnumNetworkReqType.DEFAULT, type, false,
                                        NetworkClient.getContext(NetworkClient.this)
                                                .getString(R.string.error_went_wrong), 404);
                            } else {
                                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type,
                                        false);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResGetDeviceByMac> call, Throwable t) {
                            // This is the only reportFailure call in this class that passes true
                            // as the flag. Every other call passes false.
                            NetworkClient.reportFailure(NetworkClient.this, t, type, true);
                        }
                    });
        }
    }

    /**
     * Takes type first, unlike the other calls. The MultiZone itself is the request body and the
     * token-expiry payload.
     */
    public void createMultiZone(final int type, MultiZone multiZone) {
        if (isTokenExpired()) {
            sendTokenReq(multiZone, type, EnumNetworkClient.POST_MULTI_ZONE);
        } else {
            retrofit.createMultiZone(preferencesHelper.getAccessToken(),
                    multiZone).enqueue(new Callback<ResponseMultiZone>() {
                @Override
                public void onResponse(Call<ResponseMultiZone> call, Response<ResponseMultiZone> response) {
                    if (response.isSuccessful()) {
                        // As in addDeviceComfortSetting, a 2xx with no body is reported as an
                        // error.
                        if (response.body() != null) {
                            NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                    EnumNetworkReqType.DEFAULT, type, response.body());
                        } else {
                            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type,
                                    false);
                        }
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResponseMultiZone> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * On success it delivers getData(), not the whole body.
     */
    public void createZoneGroup(ReqCreateGroup reqCreateGroup, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqCreateGroup, type, EnumNetworkClient.CREATE_ZONE_GROUP);
        } else {
            retrofit.createGroupZone(preferencesHelper.getAccessToken(),
                    reqCreateGroup).enqueue(new Callback<ResCreateGroup>() {
                @Override
                public void onResponse(Call<ResCreateGroup> call, Response<ResCreateGroup> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                EnumNetworkReqType.DEFAULT, type, response.body().getData());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), type);
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResCreateGroup> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Deletes a group zone, described by a ReqDeleteZone. An expired token defers it under DELETE.
     */
    public void delete(final ReqDeleteZone deleteDev, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(deleteDev, type, EnumNetworkClient.DELETE);
        } else {
            retrofit.deleteGroupZone(preferencesHelper.getAccessToken(),
                    deleteDev).enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        // Passes the request object back as the first argument so the success
                        // handler has it. Every other success in this class passes null there.
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(deleteDev,
                                EnumNetworkReqType.DEFAULT, type, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * A 403 redirects directly. Any other non-2xx is parsed with the flag off.
     */
    public void deleteDevice(final ReqDeleteDev reqDeleteDev, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqDeleteDev, type, EnumNetworkClient.DELETE_DEVICE);
        } else {
            retrofit.deleteDevice(preferencesHelper.getAccessToken(),
                    reqDeleteDev).enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                EnumNetworkReqType.DEFAULT, type, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Deletes a schedule. A 403 goes through reportErrorBody, not an immediate redirect.
     */
    public void deleteDeviceTimer(final ReqDeleteSchedule reqEdtTimer, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqEdtTimer, type, EnumNetworkClient.DELETE_TIMER_CALL);
        } else {
            Call<ResBase> s = retrofit.deleteSchedule(preferencesHelper.getAccessToken(),
                    reqEdtTimer);
            s.request().url().toString();
            s.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                EnumNetworkReqType.DEFAULT, type, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), type);
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

}
