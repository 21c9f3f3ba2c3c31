package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import com.brinono.smart.app.core.network.APIInterface;
import com.brinono.smart.app.core.network.request.ReqChangeAppliance;
import com.brinono.smart.app.core.network.request.ReqChangeCur;
import com.brinono.smart.app.core.network.request.ReqChangeDevInfo;
import com.brinono.smart.app.core.network.request.ReqChangePwd;
import com.brinono.smart.app.core.network.request.ReqChangeWifiDevInfo;
import com.brinono.smart.app.core.network.request.ReqComfortSettings;
import com.brinono.smart.app.core.network.request.ReqCommon;
import com.brinono.smart.app.core.network.request.ReqCreateGroup;
import com.brinono.smart.app.core.network.request.ReqDeleteZone;
import com.brinono.smart.app.core.network.request.ReqDevice;
import com.brinono.smart.app.core.network.request.ReqEdtVocationSchedule;
import com.brinono.smart.app.core.network.request.ReqRefreshToken;
import com.brinono.smart.app.core.network.request.ReqRegisterDev;
import com.brinono.smart.app.core.network.request.ReqTempCalibrate;
import com.brinono.smart.app.core.network.response.ResAddNewDev;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResChangeAppliance;
import com.brinono.smart.app.core.network.response.ResChangePwd;
import com.brinono.smart.app.core.network.response.ResCreateGroup;
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac;
import com.brinono.smart.app.core.network.response.ResProStatus;
import com.brinono.smart.app.core.network.response.ResRefreshToken;
import com.brinono.smart.app.core.network.response.ResVocationSchedule;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Issues the authenticated REST calls and reports every outcome to one ActionCallback. Each public
 * call checks the token expiry first. If it has expired, the request goes into a token refresh and
 * is replayed afterwards, so nothing is sent with a token already known to be stale. The int type
 * is passed through untouched so the callback can tell which request a result belongs to.
 */
public final class NetworkClient {
    private Context _context;
    private AppPreferencesHelper preferencesHelper;
    private APIInterface retrofit;
    private ActionCallback mResponse;

    public static String getApplicationType() {
        return "Android";
    }

    private String getTimeZone(){
        try {
            TimeZone tz = TimeZone.getDefault();
            return tz.getID();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    private void initPreferences(){
        // Must run before any method that reads preferencesHelper, and needs _context to be
        // non-null.
        SharedPreferences sharedPreferences = _context.getSharedPreferences(AppConfig2.cielo_cache_name,Context.MODE_PRIVATE);
        preferencesHelper = new AppPreferencesHelper(sharedPreferences);
    }

    /**
     * Returns false when no expiry has been stored (0 or less), so the call goes out with whatever
     * access token exists. Otherwise the stored expiry must use the same unit as
     * getUnixTimeStampOfDevice. The token counts as expired from the moment the expiry is reached:
     * with expiry 5000 and device time 5000 this returns true.
     */
    private boolean isTokenExpired() {
        long l = preferencesHelper.getExpiredToken();
        if(l > 0) return DateConverter.getUnixTimeStampOfDevice() >= l;
        return false;
    }

    /**
     * Refreshes the session, then replays the original request through callAfterRefreshToken with
     * the same req, type and client. The client value must name the call being replayed. Every
     * caller returns right after this, so the original request is sent only by the replay.
     */
    private <T> void sendTokenReq(T req, int type, ApiRequestType client) {
        String refreshToken = preferencesHelper.getRefreshToken();
        String language = LocaleUtils.getLanguage(_context);
        ReqRefreshToken reqRefreshToken = ReqRefreshToken.ReqRefreshTokenImp.build(refreshToken, language, 0);

        Call<ResRefreshToken> call = retrofit.tokenRefreshCall(reqRefreshToken);
        call.enqueue(new Callback<ResRefreshToken>() {
            @Override
            public void onResponse(Call<ResRefreshToken> call, Response<ResRefreshToken> response) {
                if (response.isSuccessful()) {
                    // All three values are stored before the replay because the replayed call
                    // reads the access token from preferences.
                    preferencesHelper.setExpiredToken(response.body().getData().getExpiresIn());
                    preferencesHelper.setRefreshToken(response.body().getData().getRefreshToken());
                    preferencesHelper.setAccessToken(response.body().getData().getAccessToken());
                    // The widget keeps its own copy of the refresh token, and it is updated only
                    // while a context is held.
                    if(_context !=null) {
                        WidgetPreferences.INSTANCE.setWidgetRefreshToken(_context, response.body().getData().getRefreshToken());
                    }


                    callAfterRefreshToken(req, type, client);
                } else {
                    // A 403 on the refresh ends the session. Other statuses are parsed with the
                    // 401 check on, so body code 401 also redirects.
                    if (response.raw().code() == 403) {
                        mResponse.onRedirect();
                    } else {
                        setErrorMessage(response.errorBody(), type, true);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResRefreshToken> call, Throwable t) {
                // Transport failures of the refresh also use the 401 check.
                setFailureToClient(t, type, true);
            }
        });
    }

    private String fetchPushToken () {
        if(preferencesHelper.getPushToken() == null){
            return "sdfsdfdsjkfhj32k23j3j2n2mmk23988d2j4nsnsnsdlj23";
        }else {
            return preferencesHelper.getPushToken();
        }
    }


    /**
     * Private Methods of NetworkClient
     */
    private void setErrorMessage(ResponseBody rb, int type, boolean checkUnauthorizedError) {
        // The error body is expected as {"error": {"code": n, "message": "..."}}. Any failure to
        // read or parse it ends in the catch and reports the generic oops string, whether the body
        // is null, is not JSON or lacks a key. The body stream is consumed here and cannot be read
        // a second time.
        try {
            JSONObject errorJsonObject = new JSONObject(rb.string()).getJSONObject("error");

            // The code compared here is the one inside the JSON body, not the HTTP status. With
            // the flag off, HTTP 400 carrying body code 500 gives onRetry, while body code 401
            // gives onFailedRetrofit. With the flag on, body code 401 redirects instead.
            if (checkUnauthorizedError) {
                if (errorJsonObject.getInt("code") == 401) {
                    mResponse.onRedirect();
                } else {
                    mResponse.onFailedRetrofit(ApiErrorInfo.DEFAULT, type, errorJsonObject.getString("message"));
                }
            } else {
                if (errorJsonObject.getInt("code") == 500) {
                    mResponse.onRetry(ApiErrorInfo.DEFAULT, type, errorJsonObject.getString("message"));
                } else {
                    mResponse.onFailedRetrofit(ApiErrorInfo.DEFAULT, type, errorJsonObject.getString("message"));
                }
            }
        } catch (Exception e) {
            mResponse.onFailedRetrofit(ApiErrorInfo.DEFAULT, type, _context.getString(StringRes.str_oops_problem));
        }
    }

    /**
     * The checks run in this order because SocketTimeoutException and UnknownHostException are
     * both IOException subclasses. Moving the IOException branch up would hide the unknown-host
     * code from the caller. An HttpException carries the server's error body, so it is parsed like
     * any non-2xx response. Anything else gets the generic message and no retry.
     */
    private void setFailureToClient(Throwable t, int type, boolean checkUnauthorizedError) {
        if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            setErrorMessage(httpException.response().errorBody(), type, checkUnauthorizedError);
        } else if (t instanceof SocketTimeoutException) {
            mResponse.onRetry(ApiErrorInfo.DEFAULT, type, _context.getString(StringRes.error_internet));
        } else if (t instanceof UnknownHostException) {
            mResponse.onRetry(ApiErrorInfo.UNKNOWN_HOST_EXCEPTION, type, _context.getString(StringRes.error_internet));
        } else if (t instanceof IOException) {
            mResponse.onRetry(ApiErrorInfo.DEFAULT, type, _context.getString(StringRes.error_internet));
        } else {
            mResponse.onFailedRetrofit(ApiErrorInfo.DEFAULT, type, _context.getString(StringRes.str_oops_problem));
        }
    }

    public void createZoneGroup(ReqCreateGroup dev, int type) {
        // An expired token sends this request only after a refresh. The ApiRequestType given must
        // match this call, or the wrong request is replayed.
        if (isTokenExpired()) {
            sendTokenReq(dev, type, ApiRequestType.CREATE_ZONE_GROUP);
            return;
        }

        Call<ResCreateGroup> createGroupZoneCall = retrofit.createGroupZone(preferencesHelper.getAccessToken(), dev);
        createGroupZoneCall.enqueue(new Callback<ResCreateGroup>() {
            @Override
            public void onResponse(Call<ResCreateGroup> call, Response<ResCreateGroup> response) {
                if (response.isSuccessful()) {
                    // Only the data part of the body is handed on, unlike calls that pass the
                    // whole body.
                    mResponse.onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body().getData());
                } else {
                    if (response.raw().code() == 403) {
                        setErrorMessage(response.errorBody(), type);
                    } else {
                        setErrorMessage(response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResCreateGroup> call, Throwable t) {
                setFailureToClient(t, type, false);
            }
        });
    }

    public void createMultiZone(int type, ZoneRequest ky) {
        if (isTokenExpired()) {
            sendTokenReq(ky, type, ApiRequestType.POST_MULTI_ZONE);
            return;
        }

        Call<ResponseMultiZone> multiZoneResponseCall = retrofit.createMultiZone(preferencesHelper.getAccessToken(), ky);
        multiZoneResponseCall.enqueue(new Callback<ResponseMultiZone>() {
            @Override
            public void onResponse(Call<ResponseMultiZone> call, Response<ResponseMultiZone> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        mResponse.onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body());
                        return;
                    }
                    // A 2xx without a body is treated as an error. Retrofit gives no errorBody for
                    // a successful response, so this ends in the generic message.
                    setErrorMessage(response.errorBody(), type, false);
                } else {
                    if (response.raw().code() == 403) {
                        mResponse.onRedirect();
                    } else {
                        setErrorMessage(response.errorBody(), type, false);
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseMultiZone> call, Throwable t) {
                setFailureToClient(t, type, false);
            }
        });
    }

    public void addNewDevice(ReqRegisterDev dev, int type) {
        if (isTokenExpired()) {
            sendTokenReq(dev, type, ApiRequestType.ADD_NEW_DEVICE);
            return;
        }
        Call<ResAddNewDev> addNewDeviceCall = retrofit.addNewDevice(preferencesHelper.getAccessToken(), dev);
        addNewDeviceCall.enqueue(new Callback<ResAddNewDev>() {
            @Override
            public void onResponse(Call<ResAddNewDev> call, Response<ResAddNewDev> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body().getData());
                } else if (response.raw().code() == 403) {
                    setErrorMessage(response.errorBody(), type);
                } else {
                    setErrorMessage(response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResAddNewDev> call, Throwable t) {
                setFailureToClient(t, type, false);
            }
        });
    }

    public void checkProStatus(ReqCommon dev, int type) {
        if (isTokenExpired()) {
            sendTokenReq(dev, type, ApiRequestType.REQ_GET_PRO_STATUS);
            return;
        }
        Call<ResProStatus> addNewDeviceCall = retrofit.getProStatus(preferencesHelper.getAccessToken(), dev.getMacAddress());
        addNewDeviceCall.enqueue(new Callback<ResProStatus>() {
            @Override
            public void onResponse(Call<ResProStatus> call, Response<ResProStatus> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // The whole body is passed on, not just its data part. A 2xx without a
                        // body falls to the generic message because errorBody is null on success.
                        mResponse.onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body());
                    } else {
                        setErrorMessage(response.errorBody(), type, false);

                    }
                } else {
                    if (response.raw().code() == 403) {
                        mResponse.onRedirect();
                    }else if(response.raw().code() == 500 || response.raw().code() == 404){
                        mResponse.willUserUpdatedRecord(ApiErrorInfo.DEFAULT, type, false, "",404);
                    } else {
                        setErrorMessage(response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResProStatus> call, Throwable t) {
                setFailureToClient(t, type, false);
            }

        });

    }

    public void checkDeviceRegistrationDeviceStatus(ReqDevice dev, int type) {
        if (isTokenExpired()) {
            sendTokenReq(dev, type, ApiRequestType.DEVICE_REGISTRATION_STATUS_CHECK_ON_CLOUD_END);
            return;
        }
        Call<ResGetDeviceByMac> call = retrofit.getDeviceInfoByMadAddress(preferencesHelper.getAccessToken(), dev.getMacAddress(), dev.getCreatedAt(), dev.getOwnerID());
        call.enqueue(new Callback<ResGetDeviceByMac>() {
            @Override
            public void onResponse(Call<ResGetDeviceByMac> call, Response<ResGetDeviceByMac> response) {
                if (response.isSuccessful()) {
                    // Success is tagged FETCH_DEVICE_VIA_MAC_ADDRESS instead of DEFAULT, which
                    // lets the callback tell this result apart from others.
                    mResponse.onSuccessRetrofit(null, ApiErrorInfo.FETCH_DEVICE_VIA_MAC_ADDRESS, type, response.body());
                } else {
                    if (response.raw().code() == 403) {
                        mResponse.onRedirect();
                    } else if (response.raw().code() == 404) {
                        mResponse.willUserUpdatedRecord(ApiErrorInfo.DEFAULT, type, false, _context.getString(StringRes.error_went_wrong), 404);
                    } else {
                        setErrorMessage(response.errorBody(), type, false);
                    }
                }
            }
            @Override
            public void onFailure(Call<ResGetDeviceByMac> call, Throwable t) {
                // Unlike the response path, an HttpException here redirects when its body holds
                // code 401.
                setFailureToClient(t, type, true);
            }
        });
    }


    public void delete(ReqDeleteZone dev, int type) {

        if (isTokenExpired()) {
            sendTokenReq(dev, type, ApiRequestType.DELETE);
            return;
        }
        Call<ResBase> call = retrofit.deleteGroupZone(preferencesHelper.getAccessToken(), dev);
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    // The request object is handed back on success so the callback knows what was
                    // deleted.
                    mResponse.onSuccessRetrofit(dev, ApiErrorInfo.DEFAULT, type, response.body());
                } else {
                    if (response.raw().code() == 403) {
                        mResponse.onRedirect();
                    } else {
                        setErrorMessage(response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                setFailureToClient(t, type, false);
            }
        });
    }

    public void addDeviceComfortSetting(ReqComfortSettings dev, int type) {
        if (isTokenExpired()) {
            sendTokenReq(dev, type, ApiRequestType.REQ_ADD_COMFORT_SETTING);
            return;
        }
        Call<ResBase> addNewDeviceCall = retrofit.addComfortSetting(preferencesHelper.getAccessToken(), dev.getJsonObject());
        addNewDeviceCall.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // A 2xx without a body falls to the generic message because errorBody is
                        // null on success.
                        mResponse.onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body());
                    } else {
                        setErrorMessage(response.errorBody(), type, false);
                    }
                } else {

                    if (response.raw().code() == 403) {
                        mResponse.onRedirect();
                    } else {
                        setErrorMessage(response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                setFailureToClient(t, type, false);
            }

        });

    }

    /**
     * Change Appliance call
     */
    public void changeApplianceCall(ReqChangeAppliance dev, int type) {
        if (isTokenExpired()) {
            sendTokenReq(dev, type, ApiRequestType.CHANGE_APPLIANCE_CALL);
            return;
        }

        Call<ResChangeAppliance> changeApplianceCall = retrofit.changeApplianceCall(preferencesHelper.getAccessToken(), dev);
        changeApplianceCall.request().url().toString();
        changeApplianceCall.enqueue(new Callback<ResChangeAppliance>() {
            @Override
            public void onResponse(Call<ResChangeAppliance> changeApplianceCall, Response<ResChangeAppliance> response) {
                if (response.isSuccessful()) {

                    mResponse.onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body().getData());
                } else {
                    // Every non-2xx status, 403 included, goes through the body parser here, since
                    // this call has no redirect branch.
                    setErrorMessage(response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResChangeAppliance> changeApplianceCall, Throwable t) {
                setFailureToClient(t, type, false);
            }
        });
    }

    public void calibrateTemp(ReqTempCalibrate dev, int type) {
        if (isTokenExpired()) {
            sendTokenReq(dev, type, ApiRequestType.TEMP_CALIBRATE);
            return;
        }

        Call<ResBase> calibrateTempCall = retrofit.calibrateTemperature(preferencesHelper.getAccessToken(), dev);
        calibrateTempCall.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body());
                } else {
                    if (response.raw().code() == 403) {
                        mResponse.onRedirect();
                    } else {
                        setErrorMessage(response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                setFailureToClient(t, type, false);
            }

        });

    }

    public void changeDevInfo(ReqChangeDevInfo dev, int type) {
        if (isTokenExpired()) {
            sendTokenReq(dev, type, ApiRequestType.CHANGE_DEVICE_INFO);
            return;
        }
        Call<ResBase> call = retrofit.changeDevInfo(preferencesHelper.getAccessToken(), dev);
        call.request().url().toString();
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body());
                } else {
                    if (response.raw().code() == 403) {
                        mResponse.onRedirect();
                    } else {
                        setErrorMessage(response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                setFailureToClient(t, type, false);
            }
        });

    }

    public void changeThermostatDevWifi(ReqChangeWifiDevInfo dev, int type) {
        if (isTokenExpired()) {
            sendTokenReq(dev, type, ApiRequestType.API_THERMOSTAT_CHANGE_WIFI);
            return;
        }
        Call<ResBase> call = retrofit.changeDevWifiInfo(preferencesHelper.getAccessToken(), dev);
        call.request().url().toString();
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body());
                } else {
                    if (response.raw().code() == 403) {
                        mResponse.onRedirect();
                    } else {
                        setErrorMessage(response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                setFailureToClient(t, type, false);
            }
        });

    }

    public void addVocationSchedule(ReqEdtVocationSchedule schedule, int type) {

        if (isTokenExpired()) {
            sendTokenReq(schedule, type, ApiRequestType.POST_VOCATION_SCHEDULE);
            return;
        }

        Call<ResVocationSchedule> call = retrofit.addVocationSchedule(preferencesHelper.getAccessToken(), schedule);
        call.request().url().toString();
        call.enqueue(new Callback<ResVocationSchedule>() {
            @Override
            public void onResponse(Call<ResVocationSchedule> call, Response<ResVocationSchedule> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body());
                } else {
                    if (response.raw().code() == 403) {
                        setErrorMessage(response.errorBody(), type);
                    } else if (response.raw().code() == 409) {
                        // A 409 goes to willUserUpdatedRecord with the flag true and the raw
                        // status code, instead of being reported as a failure.
                        mResponse.willUserUpdatedRecord(ApiErrorInfo.DEFAULT, type, true, "",response.raw().code());
                    } else {
                        setErrorMessage(response.errorBody(), type, false);

                    }
                }
            }

            @Override
            public void onFailure(Call<ResVocationSchedule> call, Throwable t) {
                setFailureToClient(t, type, false);
            }
        });

    }

    public void changeCurAndPrice(ReqChangeCur dev, int type) {
        if (isTokenExpired()) {
            sendTokenReq(dev, type, ApiRequestType.CHANGE_CURRENCY_AND_PRICE);
            return;
        }
        Call<ResBase> call = retrofit.changeCurAndPrice(preferencesHelper.getAccessToken(), dev);
        call.request().url().toString();
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body());
                } else {
                    if (response.raw().code() == 403) {
                        mResponse.onRedirect();
                    } else {
                        setErrorMessage(response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                setFailureToClient(t, type, false);
            }
        });

    }

    public void changePwd(ReqChangePwd dev, int type) {
        if (isTokenExpired()) {
            sendTokenReq(dev, type, ApiRequestType.CHANGE_PASSWORD);
            return;
        }
        Call<ResChangePwd> call = retrofit.changeUserPwd(preferencesHelper.getAccessToken(), dev);
        call.request().url().toString();
        call.enqueue(new Callback<ResChangePwd>() {
            @Override
            public void onResponse(Call<ResChangePwd> call, Response<ResChangePwd> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body());
                } else {
                    if (response.raw().code() == 403) {
                        mResponse.onRedirect();
                    } else {
                        setErrorMessage(response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResChangePwd> call, Throwable t) {
                setFailureToClient(t, type, false);
            }
        });

    }
}
