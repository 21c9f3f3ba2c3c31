package com.brinono.smart.app.core.network;

import androidx.annotation.NonNull;
import com.brinono.smart.app.core.dagger.pref.AppPreferencesHelper;
import com.brinono.smart.app.core.model.link.MyLink;
import com.brinono.smart.app.core.model.link.MyLinkResponse;
import com.brinono.smart.app.core.model.multizone.MultiZone;
import com.brinono.smart.app.core.model.multizone.ResponseMultiZone;
import com.brinono.smart.app.core.network.request.ReqActiveTemplate;
import com.brinono.smart.app.core.network.request.ReqAlertFilter;
import com.brinono.smart.app.core.network.request.ReqChangeProfile;
import com.brinono.smart.app.core.network.request.ReqComfy;
import com.brinono.smart.app.core.network.request.ReqDevFota;
import com.brinono.smart.app.core.network.request.ReqDevFpTurboCounter;
import com.brinono.smart.app.core.network.request.ReqEdtGrp;
import com.brinono.smart.app.core.network.request.ReqNotification;
import com.brinono.smart.app.core.network.request.ReqThermosSchedule;
import com.brinono.smart.app.core.network.request.ReqToggleSchedule;
import com.brinono.smart.app.core.network.request.ReqTransferUser;
import com.brinono.smart.app.core.network.request.ReqUnlinkDevice;
import com.brinono.smart.app.core.network.request.ReqVocationState;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResMemberListForShareableDevices;
import com.brinono.smart.app.core.network.response.ResSchedule;
import com.brinono.smart.app.core.network.response.ResSignIn;
import com.brinono.smart.app.core.network.response.ResToggleSchedule;
import com.brinono.smart.app.core.network.response.ResUnlinkDevice;
import com.google.gson.Gson;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Thin wrapper over APIInterface. Every public call has the same shape. If the access token has
 * expired, the payload, the flag and an EnumNetworkClient tag go to sendTokenReq instead of the
 * endpoint. Otherwise the call is enqueued with the stored access token and its outcome goes to
 * the NetworkResponse. The int flag is never read here; it is only echoed unchanged into every
 * callback.
 */
public final class NetworkClient {
    private NetworkResponse mResponse;
    private APIInterface retrofit;
    private AppPreferencesHelper preferencesHelper;

    /**
     * A success with a body goes out with a null request object. A 403 status calls onRedirect.
     * Any other status, or a transport failure, is reported together with the flag.
     */
    public void updateMultiZone(final int flag, final MultiZone multiZone) {
        // When copying this pattern, keep the EnumNetworkClient tag in step with the method; the
        // payload and flag travel with it to sendTokenReq.
        if (isTokenExpired()) {
            sendTokenReq(multiZone, flag, EnumNetworkClient.UPDATE_MULTI_ZONE);
        } else {
            retrofit.updateMultiZone(preferencesHelper.getAccessToken(), multiZone)
                    .enqueue(new Callback<ResponseMultiZone>() {
                        @Override
                        public void onResponse(Call<ResponseMultiZone> call, Response<ResponseMultiZone> response) {
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body());
                                } else {
                                    // On a successful response Retrofit's errorBody() is null, so
                                    // an empty success body reaches reportErrorBodyWithFlag with a
                                    // null body.
                                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);

                                }
                            } else if (response.raw().code() == 403) {
                                NetworkClient.getResponse(NetworkClient.this).onRedirect();
                            } else {
                                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseMultiZone> call, Throwable t) {
                            NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                        }
                    });
        }

    }

    public void unLinkedDevice(final int flag, ReqUnlinkDevice unlinkDevice) {
        if (isTokenExpired()) {
            sendTokenReq(unlinkDevice, flag, EnumNetworkClient.UNLINKING_DEVICE);
        } else {
            String json = new Gson().toJson(unlinkDevice);
            Call<ResUnlinkDevice> call = retrofit.unLinkedDevice(preferencesHelper.getAccessToken(), unlinkDevice);

            call.enqueue(new Callback<ResUnlinkDevice>() {
                @Override
                public void onResponse(Call<ResUnlinkDevice> call, Response<ResUnlinkDevice> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // Unlike the other calls, this one passes the original request object
                            // back with the result.
                            NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(unlinkDevice, EnumNetworkReqType.DEFAULT, flag, response.body());
                        } else {
                            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                        }
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                    }
                }

                @Override
                public void onFailure(Call<ResUnlinkDevice> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                }
            });
        }

    }

    public void updateLink(MyLink myLink, final int flag) {
        if (isTokenExpired()) {
            sendTokenReq(myLink, flag, EnumNetworkClient.UPDATE_LINK);
        } else {
            retrofit.updateLink(preferencesHelper.getAccessToken(), myLink)
                    .enqueue(new Callback<MyLinkResponse<List<MyLink>>>() {
                        @Override
                        public void onResponse(@NonNull Call<MyLinkResponse<List<MyLink>>> call, @NonNull Response<MyLinkResponse<List<MyLink>>> response) {
                            if (response.isSuccessful()) {
                                // There is no null check here, so a successful response with an
                                // empty body is passed on as a null result.
                                NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body());
                            } else if (response.raw().code() == 403) {
                                NetworkClient.getResponse(NetworkClient.this).onRedirect();
                            } else {
                                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<MyLinkResponse<List<MyLink>>> call, @NonNull Throwable t) {
                            NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                        }
                    });
        }
    }

    public void usersListSharable(final int flag) {
        if (isTokenExpired()) {
            // The endpoint takes no request object, so an empty string is passed as the payload.
            sendTokenReq("", flag, EnumNetworkClient.MEMBER_SHARE_DEVICES);
        } else {
            retrofit.getMemberListForShareableDevices(preferencesHelper.getAccessToken()).
                    enqueue(new Callback<ResMemberListForShareableDevices>() {
                        @Override
                        public void onResponse(Call<ResMemberListForShareableDevices> call, Response<ResMemberListForShareableDevices> response) {
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body());
                                } else {
                                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                                }
                            } else if (response.raw().code() == 403) {
                                NetworkClient.getResponse(NetworkClient.this).onRedirect();
                            } else {
                                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResMemberListForShareableDevices> call, Throwable t) {
                            NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                        }
                    });
        }

    }

    public void transferUser(ReqTransferUser reqTransferUser, final int flag) {
        // The caller's UserInfo must be non-null, because its time zone, device, push token and
        // app fields are overwritten here. This runs before the token check, so a deferred request
        // carries the same fields.
        ReqTransferUser.UserInfo userInfo = reqTransferUser.getUserInfo();
        userInfo.setTimeZone(getTimeZone());
        // Device type and mobile device name are both set from getDeviceNameType.
        userInfo.setDeviceType(getDeviceNameType());
        userInfo.setMobileDeviceName(getDeviceNameType());
        userInfo.setDeviceTokenId(fetchPushToken());
        userInfo.setAppVersion(getApplicationVersion());
        userInfo.setAppType(getApplicationType());
        reqTransferUser.setUserInfo(userInfo);
        if (isTokenExpired()) {
            sendTokenReq(reqTransferUser, flag, EnumNetworkClient.REQ_TRANSFER_USER);
        } else {
            retrofit.transferUser(preferencesHelper.getAccessToken(), reqTransferUser).
                    enqueue(new Callback<ResSignIn>() {
                        @Override
                        public void onResponse(@NonNull Call<ResSignIn> call, @NonNull Response<ResSignIn> response) {
                            if (response.isSuccessful()) {
                                NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body());
                            } else if (response.raw().code() == 403) {
                                NetworkClient.getResponse(NetworkClient.this).onRedirect();
                            } else {
                                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<ResSignIn> call, @NonNull Throwable t) {
                            NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                        }
                    });
        }

    }

    public void updateUserProfile(ReqChangeProfile reqChangeProfile, final int flag) {
        if (isTokenExpired()) {
            sendTokenReq(reqChangeProfile, flag, EnumNetworkClient.CHANGE_USER_IMAGE);
        } else {
            retrofit.changeUserProfile(preferencesHelper.getAccessToken(), reqChangeProfile).
                    enqueue(new Callback<ResBase>() {
                        @Override
                        public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                            if (response.isSuccessful()) {
                                NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body());
                            } else if (response.raw().code() == 403) {
                                // Unlike most calls, a 403 here goes to reportErrorBody with the
                                // error body instead of straight to onRedirect.
                                NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), flag);
                            } else {
                                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResBase> call, Throwable t) {
                            NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                        }
                    });
        }

    }

    public void updateNotification(ReqNotification reqNotification, final int flag) {
        if (isTokenExpired()) {
            sendTokenReq(reqNotification, flag, EnumNetworkClient.UPDATE_NOTIFICATION);
        } else {
            Call<ResBase> resBaseCall = retrofit.updateNotification(preferencesHelper.getAccessToken(), reqNotification);
            resBaseCall.request().url().toString();
            resBaseCall.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                }
            });
        }

    }

    public void updateFwReq(ReqDevFota reqDevFota, final int flag) {
        if (isTokenExpired()) {
            sendTokenReq(reqDevFota, flag, EnumNetworkClient.UPDATE_FW_REQ);
        } else {
            retrofit.updateFwReq(preferencesHelper.getAccessToken(), reqDevFota).
                    enqueue(new Callback<ResBase>() {
                        @Override
                        public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                            if (response.isSuccessful()) {
                                NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body());
                            } else if (response.raw().code() == 403) {
                                NetworkClient.getResponse(NetworkClient.this).onRedirect();
                            } else {
                                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResBase> call, Throwable t) {
                            // Only this call passes true as the last reportFailure argument; every
                            // other call passes false.
                            NetworkClient.reportFailure(NetworkClient.this, t, flag, true);
                        }
                    });
        }

    }

    public void updateComfyActiveTemplate(ReqActiveTemplate reqActiveTemplate, final int flag) {
        if (isTokenExpired()) {
            sendTokenReq(reqActiveTemplate, flag, EnumNetworkClient.ACTIVE_COMFY_TEMPLATE);
        } else {
            Call<ResBase> serviceCall = retrofit.updateComfyActiveTemplate(preferencesHelper.getAccessToken(), reqActiveTemplate);
            serviceCall
                    .enqueue(new Callback<ResBase>() {
                        @Override
                        public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body());
                                } else {
                                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                                }
                            } else if (response.raw().code() == 403) {
                                NetworkClient.getResponse(NetworkClient.this).onRedirect();
                            } else {
                                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResBase> call, Throwable t) {
                            NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                        }
                    });

        }

    }

    public void updateComfyReq(final ReqComfy reqComfy, final int flag) {
        if (isTokenExpired()) {
            sendTokenReq(reqComfy, flag, EnumNetworkClient.REQUEST_UPDATE_COMFY);
        } else {
            Call<ComfyMyRules> serviceCall = retrofit.updateComfy(preferencesHelper.getAccessToken(), reqComfy);

            String json = new Gson().toJson(reqComfy);
            serviceCall
                    .enqueue(new Callback<ComfyMyRules>() {
                        @Override
                        public void onResponse(Call<ComfyMyRules> call, Response<ComfyMyRules> response) {
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    // The result handed on is the data field of the body, not the
                                    // body itself.
                                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body().getData());
                                } else {
                                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                                }
                            } else if (response.raw().code() == 403) {
                                NetworkClient.getResponse(NetworkClient.this).onRedirect();
                            } else {
                                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                            }
                        }

                        @Override
                        public void onFailure(Call<ComfyMyRules> call, Throwable t) {
                            NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                        }
                    });
        }

    }

    public void toggleVocationSchedule(ReqToggleSchedule schedule, final int flag) {
        if (isTokenExpired()) {
            sendTokenReq(schedule, flag, EnumNetworkClient.TOGGLE_VOCATION_SCHEDULE);
        } else {
            Call<ResToggleSchedule> serviceCall = retrofit.toggleSchedule(preferencesHelper.getAccessToken(), schedule);
            serviceCall.request().url().toString();
            serviceCall.enqueue(new Callback<ResToggleSchedule>() {
                @Override
                public void onResponse(Call<ResToggleSchedule> call, Response<ResToggleSchedule> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else if (response.raw().code() == 409) {
                        // A 409 is reported through willUserUpdatedRecord with an empty message
                        // and the 409 code, not through the error-body path.
                        NetworkClient.getResponse(NetworkClient.this).willUserUpdatedRecord(EnumNetworkReqType.DEFAULT, flag, true, "", 409);
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                    }
                }

                @Override
                public void onFailure(Call<ResToggleSchedule> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                }
            });
        }
    }

    public void updateVocationState(ReqVocationState schedule, final int flag) {
        if (isTokenExpired()) {
            sendTokenReq(schedule, flag, EnumNetworkClient.REQ_VOCATION_STATE);
        } else {
            retrofit.updateVocationState(preferencesHelper.getAccessToken(), schedule).
                    enqueue(new Callback<ResToggleSchedule>() {
                        @Override
                        public void onResponse(Call<ResToggleSchedule> call, Response<ResToggleSchedule> response) {
                            if (response.isSuccessful()) {
                                NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body());
                            } else if (response.raw().code() == 403) {
                                NetworkClient.getResponse(NetworkClient.this).onRedirect();
                            } else if (response.raw().code() == 409) {
                                // As in toggleVocationSchedule, a 409 goes to
                                // willUserUpdatedRecord with an empty message and the 409 code.
                                NetworkClient.getResponse(NetworkClient.this).willUserUpdatedRecord(EnumNetworkReqType.DEFAULT, flag, true, "", 409);
                            } else {
                                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResToggleSchedule> call, Throwable t) {
                            NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                        }
                    });
        }

    }

    public void updateAlertFilters(ReqAlertFilter reqAlertFilter, final int flag) {
        if (isTokenExpired()) {
            sendTokenReq(reqAlertFilter, flag, EnumNetworkClient.UPDATE_FILTER_NOTIFICATION);
        } else {
            Call<ResBase> resBaseCall = retrofit.updateEmailFilterAlert(preferencesHelper.getAccessToken(), reqAlertFilter);
            resBaseCall.request().url().toString();
            resBaseCall.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                }
            });
        }
    }

    public void update(ReqEdtGrp reqEdtGrp, final int flag) {
        if (isTokenExpired()) {
            sendTokenReq(reqEdtGrp, flag, EnumNetworkClient.UPDATE);
        } else {
            retrofit.update(preferencesHelper.getAccessToken(), reqEdtGrp).enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body());
                    } else if (response.raw().code() == 403) {
                        // As in updateUserProfile, a 403 goes to reportErrorBody rather than
                        // onRedirect.
                        NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), flag);
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                }
            });
        }

    }

    public void updateDevFpTurboCounter(ReqDevFpTurboCounter devFpTurboCounter, final int flag) {
        if (isTokenExpired()) {
            sendTokenReq(devFpTurboCounter, flag, EnumNetworkClient.FP_AND_TURBO_COUNTER);
        } else {
            retrofit.reqDevCounter(preferencesHelper.getAccessToken(), devFpTurboCounter).enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body());
                    } else if (response.raw().code() == 403) {
                        // As in updateUserProfile, a 403 goes to reportErrorBody rather than
                        // onRedirect.
                        NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), flag);
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                }
            });
        }

    }

    /* THERMOSTAT SCHEDULE */
    public void schedule(ReqThermosSchedule reqThermosSchedule, final int flag) {
        if (isTokenExpired()) {
            sendTokenReq(reqThermosSchedule, flag, EnumNetworkClient.REQ_THERMOSTAT_SCHEDULE);
        } else {
            retrofit.devSchedule(preferencesHelper.getAccessToken(), reqThermosSchedule).
                    enqueue(new Callback<ResSchedule>() {
                        @Override
                        public void onResponse(Call<ResSchedule> call, Response<ResSchedule> response) {
                            if (response.isSuccessful()) {
                                // Only the data field of the body is handed on, as in
                                // updateComfyReq.
                                NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body().getData());
                            } else if (response.raw().code() == 403) {
                                // As in updateUserProfile, a 403 goes to reportErrorBody rather
                                // than onRedirect.
                                NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), flag);
                            } else {
                                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResSchedule> call, Throwable t) {
                            NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                        }
                    });
        }
    }

    // Reads the "error" object of a failed response; anything other than a 403 code, or an unreadable body, redirects.
    private void setErrorMessage(ResponseBody body, int flag) {
        try {
            // ResponseBody.string() reads and closes the stream, so the body can be read only
            // once; nothing else may read it before this. A null body, non-JSON text or a missing
            // "error" object all land in the catch and redirect.
            JSONObject jsonObject = new JSONObject(body.string()).getJSONObject("error");
            if (jsonObject.optInt("code") == 403) {
                // getString throws when "message" is missing, which also ends in the catch and
                // redirects.
                mResponse.onFailedRetrofit(EnumNetworkReqType.DEFAULT, flag, jsonObject.getString("message"));
            } else {
                mResponse.onRedirect();
            }
        } catch (Exception e) {
            mResponse.onRedirect();
        }
    }
}
