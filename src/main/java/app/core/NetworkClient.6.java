package app.core;

import androidx.annotation.NonNull;

import com.brinono.smart.app.core.model.link.MyLink;
import com.brinono.smart.app.core.model.link.MyLinkResponse;
import com.brinono.smart.app.core.network.APIInterface;
import com.brinono.smart.app.core.network.request.ReqActiveTemplate;
import com.brinono.smart.app.core.network.request.ReqAlertFilter;
import com.brinono.smart.app.core.network.request.ReqChangeProfile;
import com.brinono.smart.app.core.network.request.ReqComfy;
import com.brinono.smart.app.core.network.request.ReqDevFota;
import com.brinono.smart.app.core.network.request.ReqDevFpTurboCounter;
import com.brinono.smart.app.core.network.request.ReqEdtGrp;
import com.brinono.smart.app.core.network.request.ReqNotification;
import com.brinono.smart.app.core.network.request.ReqThermosSchedule;
import com.brinono.smart.app.core.network.request.ReqThermostatRegCode;
import com.brinono.smart.app.core.network.request.ReqToggleSchedule;
import com.brinono.smart.app.core.network.request.ReqTransferUser;
import com.brinono.smart.app.core.network.request.ReqUnlinkDevice;
import com.brinono.smart.app.core.network.request.ReqVocationState;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResMemberListForShareableDevices;
import com.brinono.smart.app.core.network.response.ResSchedule;
import com.brinono.smart.app.core.network.response.ResSignIn;
import com.brinono.smart.app.core.network.response.ResThermostatRegCode;
import com.brinono.smart.app.core.network.response.ResToggleSchedule;
import com.brinono.smart.app.core.network.response.ResUnlinkDevice;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps each API call in the same pattern: if the token has expired, hand the request to
 * sendTokenReq with an ApiRequestType so it can be sent again later; otherwise enqueue it with the
 * stored access token. Every outcome is reported to mResponse, tagged with the caller's reqId so
 * the listener can tell concurrent requests apart.
 */
public final class NetworkClient {
    private SharedAppPreferences preferencesHelper;
    /**
     * Receives every success, failure, redirect and conflict result from this class, so it must be
     * set before any request method is called.
     */
    private RecordUpdateListener mResponse;
    private APIInterface retrofit;

    public void thermostatReqCodeCall(ReqThermostatRegCode thermostatRegCode, final int reqId) {
        // The expiry check comes before the Call is built, so an expired token is never sent; the
        // ApiRequestType passed on must match this method for the request to be routed back
        // correctly.
        if (isTokenExpired()) {
            sendTokenReq(thermostatRegCode, reqId, ApiRequestType.THERMOSTAT_REG_CODE);
            return;
        }
        Call<ResThermostatRegCode> call = retrofit.thermostatRegCode(preferencesHelper.getAccessToken(), thermostatRegCode);
        new JsonConverter().toJson(thermostatRegCode);
        call.enqueue(new Callback<ResThermostatRegCode>() {
            @Override
            public void onResponse(@NonNull Call<ResThermostatRegCode> call, @NonNull Response<ResThermostatRegCode> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, reqId, response.body());
                } else if (response.raw().code() == 403) {
                    mResponse.onRedirect();
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResThermostatRegCode> call, @NonNull Throwable t) {
                // This method and updateFwReq pass true as the last argument of handleFailure;
                // every other method here passes false.
                handleFailure(NetworkClient.this, t, reqId, true);
            }
        });
    }

    public void toggleSchedule(ReqToggleSchedule toggleSchedule, final int reqId) {

        if (isTokenExpired()) {
            sendTokenReq(toggleSchedule, reqId, ApiRequestType.TOGGLE_SCHEDULE);
            return;
        }
        Call<ResToggleSchedule> responseCall = retrofit.toggleSchedule(preferencesHelper.getAccessToken(), toggleSchedule);
        responseCall.request().url().toString();
        responseCall.enqueue(new Callback<ResToggleSchedule>() {
            @Override
            public void onResponse(@NonNull Call<ResToggleSchedule> call, @NonNull Response<ResToggleSchedule> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, reqId, response.body());
                } else if (response.raw().code() == 403) {
                    mResponse.onRedirect();
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResToggleSchedule> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, reqId, false);
            }
        });
    }

    /**
     * Uses the same toggleSchedule endpoint as toggleSchedule but queues a different
     * ApiRequestType on token expiry and adds separate handling for 409.
     */
    public void toggleVocationSchedule(ReqToggleSchedule toggleSchedule, final int reqId) {

        if (isTokenExpired()) {
            sendTokenReq(toggleSchedule, reqId, ApiRequestType.TOGGLE_VOCATION_SCHEDULE);
            return;
        }
        Call<ResToggleSchedule> responseCall = retrofit.toggleSchedule(preferencesHelper.getAccessToken(), toggleSchedule);
        responseCall.request().url().toString();
        responseCall.enqueue(new Callback<ResToggleSchedule>() {
            @Override
            public void onResponse(@NonNull Call<ResToggleSchedule> call, @NonNull Response<ResToggleSchedule> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, reqId, response.body());
                } else if (response.raw().code() == 403) {
                    mResponse.onRedirect();
                } else if (response.raw().code() == 409) {
                    mResponse.willUserUpdatedRecord(NetworkReqType.DEFAULT, reqId, true, "", 409);
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResToggleSchedule> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, reqId, false);
            }
        });
    }

    /**
     * The device and app fields are filled before the token check, so a request deferred through
     * sendTokenReq carries the same values as one sent right away.
     */
    public void transferUser(ReqTransferUser reqTransferUser, int reqId) {
        ReqTransferUser.UserInfo userInfo = reqTransferUser.getUserInfo();
        userInfo.setTimeZone(getTimeZone());
        // The same getDeviceNameType value fills both the device type and the mobile device name.
        userInfo.setDeviceType(getDeviceNameType());
        userInfo.setMobileDeviceName(getDeviceNameType());
        userInfo.setDeviceTokenId(fetchPushToken());
        userInfo.setAppVersion(getApplicationVersion());
        userInfo.setAppType(getApplicationType());
        reqTransferUser.setUserInfo(userInfo);
        if (isTokenExpired()) {
            sendTokenReq(reqTransferUser, reqId, ApiRequestType.REQ_TRANSFER_USER);
            return;
        }

        Call<ResSignIn> call = retrofit.transferUser(preferencesHelper.getAccessToken(), reqTransferUser);
        call.enqueue(new Callback<ResSignIn>() {
            @Override
            public void onResponse(@NonNull Call<ResSignIn> call, @NonNull Response<ResSignIn> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, reqId, response.body());
                } else if (response.raw().code() == 403) {
                    mResponse.onRedirect();
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResSignIn> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, reqId, false);
            }
        });
    }

    public void unLinkedDevice(final int reqId, final ReqUnlinkDevice reqUnlinkDevice) {
        if (isTokenExpired()) {
            sendTokenReq(reqUnlinkDevice, reqId, ApiRequestType.UNLINKING_DEVICE);
            return;
        }
        new JsonConverter().toJson(reqUnlinkDevice);
        Call<ResUnlinkDevice> call = retrofit.unLinkedDevice(preferencesHelper.getAccessToken(), reqUnlinkDevice);
        call.enqueue(new Callback<ResUnlinkDevice>() {
            @Override
            public void onResponse(@NonNull Call<ResUnlinkDevice> call, @NonNull Response<ResUnlinkDevice> response) {
                if (response.isSuccessful()) {
                    // A 2xx response with no body is not reported as success; it takes the error
                    // path.
                    if (response.body() != null) {
                        // Only this method passes the original request and UNLINKED_THERMOSTAT to
                        // the listener, so the handler knows which device was unlinked.
                        mResponse.onSuccessRetrofit(reqUnlinkDevice, NetworkReqType.UNLINKED_THERMOSTAT, reqId, response.body());
                    } else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                    }
                } else if (response.raw().code() == 403) {
                    mResponse.onRedirect();
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResUnlinkDevice> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, reqId, false);
            }
        });
    }

    /**
     * Unlike most methods here, a 403 is passed to handleErrorBody and does not call onRedirect
     * directly; updateDevFpTurboCounter, updateUserProfile and schedule do the same.
     */
    public void update(final ReqEdtGrp thermosEdtGrp, final int reqId) {
        if (isTokenExpired()) {
            sendTokenReq(thermosEdtGrp, reqId, ApiRequestType.UPDATE);
            return;
        }
        retrofit.update(preferencesHelper.getAccessToken(), thermosEdtGrp).enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(@NonNull Call<ResBase> call, @NonNull Response<ResBase> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, reqId, response.body());
                } else if (response.raw().code() == 403) {
                    // handleErrorBody takes no flag, unlike handleErrorBodyChecked in the branch
                    // below.
                    handleErrorBody(NetworkClient.this, response.errorBody(), reqId);
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResBase> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, reqId, false);
            }
        });
    }

    public void updateAlertFilters(final ReqAlertFilter reqAlertFilter, final int reqId) {
        if (isTokenExpired()) {
            sendTokenReq(reqAlertFilter, reqId, ApiRequestType.UPDATE_FILTER_NOTIFICATION);
            return;
        }
        Call<ResBase> responseCall = retrofit.updateEmailFilterAlert(preferencesHelper.getAccessToken(), reqAlertFilter);
        responseCall.request().url().toString();
        responseCall.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(@NonNull Call<ResBase> call, @NonNull Response<ResBase> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, reqId, response.body());
                } else if (response.raw().code() == 403) {
                    mResponse.onRedirect();
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResBase> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, reqId, false);
            }
        });
    }

    /**
     * This request is tagged with requestId, not reqId; the value plays the same role in every
     * callback below.
     */
    public void updateComfyActiveTemplate(final ReqActiveTemplate reqActiveTemplate, final int requestId) {
        if (isTokenExpired()) {
            sendTokenReq(reqActiveTemplate, requestId, ApiRequestType.ACTIVE_COMFY_TEMPLATE);
            return;
        }
        retrofit.updateComfyActiveTemplate(preferencesHelper.getAccessToken(), reqActiveTemplate)
                .enqueue(new Callback<ResBase>() {
                    @Override
                    public void onResponse(@NonNull Call<ResBase> call, @NonNull Response<ResBase> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, requestId, response.body());
                            } else {
                                handleErrorBodyChecked(NetworkClient.this, response.errorBody(), requestId, false);
                            }
                        } else if (response.raw().code() == 403) {
                            mResponse.onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), requestId, false);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResBase> call, @NonNull Throwable t) {
                        handleFailure(NetworkClient.this, t, requestId, false);
                    }
                });
    }

    /**
     * The listener receives only the data part of ComfyMyRules, not the whole response, unlike
     * most other methods here.
     */
    public void updateComfyReq(final ReqComfy reqComfy, final int reqId) {
        if (isTokenExpired()) {
            sendTokenReq(reqComfy, reqId, ApiRequestType.REQUEST_UPDATE_COMFY);
            return;
        }
        Call<ComfyMyRules> call = retrofit.updateComfy(preferencesHelper.getAccessToken(), reqComfy);
        new JsonConverter().toJson(reqComfy);
        call.enqueue(new Callback<ComfyMyRules>() {
            @Override
            public void onResponse(@NonNull Call<ComfyMyRules> call, @NonNull Response<ComfyMyRules> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // The body is checked for null just above, so getData is called only on a
                        // non-null body.
                        mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, reqId, response.body().getData());
                    } else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                    }
                } else if (response.raw().code() == 403) {
                    mResponse.onRedirect();
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ComfyMyRules> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, reqId, false);
            }
        });
    }

    /**
     * On a 403 this goes to handleErrorBody, the same as update.
     */
    public void updateDevFpTurboCounter(ReqDevFpTurboCounter reqDevFpTurboCounter, int requestId) {
        if (isTokenExpired()) {
            sendTokenReq(reqDevFpTurboCounter, requestId, ApiRequestType.FP_AND_TURBO_COUNTER);
            return;
        }
        retrofit.reqDevCounter(preferencesHelper.getAccessToken(), reqDevFpTurboCounter).enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(@NonNull Call<ResBase> call, @NonNull Response<ResBase> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, requestId, response.body());
                } else if (response.raw().code() == 403) {
                    handleErrorBody(NetworkClient.this, response.errorBody(), requestId);
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), requestId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResBase> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, requestId, false);
            }
        });
    }

    /**
     * Firmware update requests share the failure flag true with thermostatReqCodeCall.
     */
    public void updateFwReq(final ReqDevFota reqFota, final int reqId) {
        if (isTokenExpired()) {
            sendTokenReq(reqFota, reqId, ApiRequestType.UPDATE_FW_REQ);
            return;
        }
        retrofit.updateFwReq(preferencesHelper.getAccessToken(), reqFota).enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(@NonNull Call<ResBase> call, @NonNull Response<ResBase> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, reqId, response.body());
                } else if (response.raw().code() == 403) {
                    mResponse.onRedirect();
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResBase> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, reqId, true);
            }
        });
    }

    /**
     * Sends a single MyLink, and on success the listener receives the whole MyLinkResponse
     * wrapping a list of links.
     */
    public void updateLink(final MyLink thermosLink, final int reqId) {
        if (isTokenExpired()) {
            sendTokenReq(thermosLink, reqId, ApiRequestType.UPDATE_LINK);
            return;
        }
        retrofit.updateLink(preferencesHelper.getAccessToken(), thermosLink).enqueue(new Callback<MyLinkResponse<List<MyLink>>>() {
            @Override
            public void onResponse(@NonNull Call<MyLinkResponse<List<MyLink>>> call, @NonNull Response<MyLinkResponse<List<MyLink>>> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, reqId, response.body());
                } else if (response.raw().code() == 403) {
                    mResponse.onRedirect();
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<MyLinkResponse<List<MyLink>>> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, reqId, false);
            }
        });
    }

    /**
     * The request ID comes first in the parameter list here, as in unLinkedDevice, unlike most
     * methods in this class.
     */
    public void updateMultiZone(final int reqId, final MultiZoneModel multiZoneModel) {
        if (isTokenExpired()) {
            sendTokenReq(multiZoneModel, reqId, ApiRequestType.UPDATE_MULTI_ZONE);
            return;
        }
        retrofit.updateMultiZone(preferencesHelper.getAccessToken(), multiZoneModel).enqueue(new Callback<ResponseMultiZone>() {
            @Override
            public void onResponse(@NonNull Call<ResponseMultiZone> call, @NonNull Response<ResponseMultiZone> response) {
                if (response.isSuccessful()) {
                    // As in unLinkedDevice, a successful response with no body is routed to the
                    // error handler.
                    if (response.body() != null) {
                        mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, reqId, response.body());
                    } else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                    }
                } else if (response.raw().code() == 403) {
                    mResponse.onRedirect();
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseMultiZone> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, reqId, false);
            }
        });
    }


    public void updateNotification(ReqNotification reqNotification, final int reqId) {
        if (isTokenExpired()) {
            sendTokenReq(reqNotification, reqId, ApiRequestType.UPDATE_NOTIFICATION);
            return;
        }
        Call<ResBase> responseCall = retrofit.updateNotification(preferencesHelper.getAccessToken(), reqNotification);
        responseCall.request().url().toString();
        responseCall.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(@NonNull Call<ResBase> call, @NonNull Response<ResBase> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, reqId, response.body());
                } else if (response.raw().code() == 403) {
                    mResponse.onRedirect();
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResBase> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, reqId, false);
            }
        });
    }

    /**
     * The request is queued as CHANGE_USER_IMAGE on token expiry; on a 403 it goes to
     * handleErrorBody.
     */
    public void updateUserProfile(ReqChangeProfile reqChangeProfile, final int requestId) {
        if (isTokenExpired()) {
            sendTokenReq(reqChangeProfile, requestId, ApiRequestType.CHANGE_USER_IMAGE);
            return;
        }
        retrofit.changeUserProfile(preferencesHelper.getAccessToken(), reqChangeProfile).enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(@NonNull Call<ResBase> call, @NonNull Response<ResBase> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, requestId, response.body());
                } else if (response.raw().code() == 403) {
                    handleErrorBody(NetworkClient.this, response.errorBody(), requestId);
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), requestId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResBase> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, requestId, false);
            }
        });
    }

    /**
     * Handles 409 the same way as toggleVocationSchedule, reporting the conflict through
     * willUserUpdatedRecord.
     */
    public void updateVocationState(ReqVocationState reqVocationState, final int requestId) {
        if (isTokenExpired()) {
            sendTokenReq(reqVocationState, requestId, ApiRequestType.REQ_VOCATION_STATE);
            return;
        }
        retrofit.updateVocationState(preferencesHelper.getAccessToken(), reqVocationState).enqueue(new Callback<ResToggleSchedule>() {
            @Override
            public void onResponse(@NonNull Call<ResToggleSchedule> call, @NonNull Response<ResToggleSchedule> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, requestId, response.body());
                } else if (response.raw().code() == 403) {
                    mResponse.onRedirect();
                } else if (response.raw().code() == 409) {
                    mResponse.willUserUpdatedRecord(NetworkReqType.DEFAULT, requestId, true, "", 409);
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), requestId, false);
                }
            }


            @Override
            public void onFailure(@NonNull Call<ResToggleSchedule> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, requestId, false);
            }
        });
    }

    /**
     * This GET call has no request body, so an empty string is passed to sendTokenReq as the
     * payload.
     */
    public void usersListSharable(int requestId) {
        if (isTokenExpired()) {
            sendTokenReq("", requestId, ApiRequestType.MEMBER_SHARE_DEVICES);
            return;
        }
        retrofit.getMemberListForShareableDevices(preferencesHelper.getAccessToken()).enqueue(new Callback<ResMemberListForShareableDevices>() {
            @Override
            public void onResponse(@NonNull Call<ResMemberListForShareableDevices> call, @NonNull Response<ResMemberListForShareableDevices> response) {
                if (response.isSuccessful()) {
                    // A 2xx response with no body is reported through the error path, not as an
                    // empty member list.
                    if (response.body() != null) {
                        mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, requestId, response.body());
                    } else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), requestId, false);
                    }
                } else if (response.raw().code() == 403) {
                    mResponse.onRedirect();
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), requestId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResMemberListForShareableDevices> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, requestId, false);
            }
        });
    }

    //SCHEDULE REQUEST
    public void schedule(final ReqThermosSchedule reqThermosSchedule, final int reqId) {

        // The schedule request is queued as REQ_THERMOSTAT_SCHEDULE; like updateComfyReq, success
        // passes only the data part of the response.
        if (isTokenExpired()) {
            sendTokenReq(reqThermosSchedule, reqId, ApiRequestType.REQ_THERMOSTAT_SCHEDULE);
            return;
        }
        retrofit.devSchedule(preferencesHelper.getAccessToken(), reqThermosSchedule).enqueue(new Callback<ResSchedule>() {
            @Override
            public void onResponse(@NonNull Call<ResSchedule> call, @NonNull Response<ResSchedule> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, reqId, response.body().getData());
                } else if (response.raw().code() == 403) {
                    // A 403 here goes through handleErrorBody, as in update and updateUserProfile.
                    handleErrorBody(NetworkClient.this, response.errorBody(), reqId);
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResSchedule> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, reqId, false);
            }
        });
    }

    /**
     * Reads the error JSON from a response body and reports it through mResponse. Only a nested
     * error code of 403 reaches onFailedRetrofit with the server message; any other code, or any
     * parse failure, ends in onRedirect.
     */
    private void setErrorMessage(ResponseBody responseBody, int reqId) {
        try {
            // ResponseBody.string() reads and closes the stream, so the body can be read only
            // once; a missing "error" object throws and falls into the catch below.
            JSONObject jsonObject = new JSONObject(responseBody.string()).getJSONObject("error");
            // optInt returns 0 when "code" is absent, so an error object without a code takes the
            // redirect branch.
            if (jsonObject.optInt("code") == 403) {
                mResponse.onFailedRetrofit(NetworkReqType.DEFAULT, reqId, jsonObject.getString("message"));
            } else {
                mResponse.onRedirect();
            }
        } catch (Exception e) {
            mResponse.onRedirect();
        }
    }
}
