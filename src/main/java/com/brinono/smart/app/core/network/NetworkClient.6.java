package com.brinono.smart.app.core.network;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import com.brinono.smart.app.core.consts.AppConstants;
import com.brinono.smart.app.core.dagger.pref.AppPreferencesHelper;
import com.brinono.smart.app.core.model.link.MyLink;
import com.brinono.smart.app.core.model.link.MyLinkResponse;
import com.brinono.smart.app.core.network.request.ReqActiveTemplate;
import com.brinono.smart.app.core.network.request.ReqBleActions;
import com.brinono.smart.app.core.network.request.ReqComfy;
import com.brinono.smart.app.core.network.request.ReqDevBleSettings;
import com.brinono.smart.app.core.network.request.ReqDevTimer;
import com.brinono.smart.app.core.network.request.ReqMaxScheduleComfySimple;
import com.brinono.smart.app.core.network.request.ReqMaxSchedulePreset;
import com.brinono.smart.app.core.network.request.ReqMaxScheduleWithAcSettings;
import com.brinono.smart.app.core.network.request.ReqMoveDevToZone;
import com.brinono.smart.app.core.network.request.ReqReSelectedShareDevice;
import com.brinono.smart.app.core.network.request.ReqRemoveDevFrmGrp;
import com.brinono.smart.app.core.network.request.ReqRevokeAccessModel;
import com.brinono.smart.app.core.network.request.ReqSchedule;
import com.brinono.smart.app.core.network.request.RequestPromotionType;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResApplianceSync;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResDevBleSettings;
import com.brinono.smart.app.core.network.response.ResDevTimer;
import com.brinono.smart.app.core.network.response.ResListSelectedDevices;
import com.brinono.smart.app.core.network.response.ResPromotionModel;
import com.brinono.smart.app.core.network.response.ResSchedule;
import com.brinono.smart.app.core.utils.AppUtils;
import com.google.gson.Gson;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every public method here follows one pattern. If the token has expired, the same payload and
 * type go to sendTokenReq with an EnumNetworkClient tag, and the method returns without sending
 * anything. Otherwise the request is enqueued, and its outcome is routed to a single listener
 * obtained through getResponse.
 */
public final class NetworkClient {
    private APIInterface retrofit;
    private AppPreferencesHelper preferencesHelper;
    /**
     * Holds the id list from the most recent sendApplianceCall. It starts as an empty list, so it
     * is never null until a caller passes null.
     */
    private List<BigDecimal> applianceList = new ArrayList<>();

    public void moveDeviceToZone(final ReqMoveDevToZone moveDevToZone, final int type) {
        // The expiry check runs before the call is built. An expired token never reaches the
        // server, and the request is handed over together with its type so the call can be
        // replayed later.
        if (isTokenExpired()) {
            sendTokenReq(moveDevToZone, type, EnumNetworkClient.MOVE_DEVICE_TO_ZONE);
            return;
        }
        Gson gson = new Gson();
        String request = gson.toJson(moveDevToZone);
        // The access token is read at send time, after the expiry check, so each request carries
        // the token that is current at that moment.
        retrofit.moveDevToZone(preferencesHelper.getAccessToken(), moveDevToZone).enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    // The caller's type is passed back unchanged so a shared listener can match
                    // this answer to its request. The first argument is always null here.
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                } else if (response.raw().code() == 403) {
                    // A 403 on this call does not go through error reporting. The listener is told
                    // to redirect instead.
                    NetworkClient.getResponse(NetworkClient.this).onRedirect();
                } else {
                    // Any other non-2xx status is reported from its error body with the flag set
                    // to false, the value every call in this class uses.
                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                // Transport failures, such as no connection or a timeout, arrive here instead of
                // in onResponse and are reported with the same type.
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    public void postLink(final MyLink link, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(link, type, EnumNetworkClient.POST_LINK);
            return;
        }
        retrofit.postLink(preferencesHelper.getAccessToken(), link).enqueue(new Callback<MyLinkResponse<List<MyLink>>>() {
            @Override
            public void onResponse(@NonNull Call<MyLinkResponse<List<MyLink>>> call, @NonNull Response<MyLinkResponse<List<MyLink>>> response) {
                if (response.isSuccessful()) {
                    // Success forwards the whole MyLinkResponse, not its data, unlike the schedule
                    // posts.
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                } else if (response.raw().code() == 403) {
                    NetworkClient.getResponse(NetworkClient.this).onRedirect();
                } else {
                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<MyLinkResponse<List<MyLink>>> call, @NonNull Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    public void postMaxAcSettingsSchedule(final ReqMaxScheduleWithAcSettings applyMaxAcSettings, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(applyMaxAcSettings, type, EnumNetworkClient.REQ_POST_SCHEDULE_WITH_AC_SETTINGS);
            return;
        }
        Call<ResSchedule> call = retrofit.postSchedule(preferencesHelper.getAccessToken(), applyMaxAcSettings);
        Request request = call.request();
        HttpUrl httpUrl = request.url();
        String urlStr = httpUrl.toString();
        call.enqueue(new Callback<ResSchedule>() {
            @Override
            public void onResponse(Call<ResSchedule> call, Response<ResSchedule> response) {
                if (response.isSuccessful()) {
                    // Success forwards body().getData() rather than the whole ResSchedule. A body
                    // is therefore expected on every 2xx.
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body().getData());
                } else if (response.raw().code() == 403) {
                    NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), type);
                } else {
                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResSchedule> call, Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    public void postMaxComfySchedule(final ReqMaxScheduleComfySimple applyMaxSchedule, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(applyMaxSchedule, type, EnumNetworkClient.REQ_POST_MAX_COMFY_SCHEDULE);
            return;
        }
        Call<ResSchedule> call = retrofit.postSchedule(preferencesHelper.getAccessToken(), applyMaxSchedule);
        Request request = call.request();
        HttpUrl httpUrl = request.url();
        String urlStr = httpUrl.toString();
        call.enqueue(new Callback<ResSchedule>() {
            @Override
            public void onResponse(Call<ResSchedule> call, Response<ResSchedule> response) {
                if (response.isSuccessful()) {
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body().getData());
                } else if (response.raw().code() == 403) {
                    NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), type);
                } else {
                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResSchedule> call, Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    public void postMaxPresetSchedule(final ReqMaxSchedulePreset postMaxSchedule, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(postMaxSchedule, type, EnumNetworkClient.REQ_POST_MAX_PRESET_SCHEDULE);
            return;
        }
        Call<ResSchedule> call = retrofit.postSchedule(preferencesHelper.getAccessToken(), postMaxSchedule);
        Request request = call.request();
        HttpUrl httpUrl = request.url();
        String urlStr = httpUrl.toString();
        call.enqueue(new Callback<ResSchedule>() {
            @Override
            public void onResponse(Call<ResSchedule> call, Response<ResSchedule> response) {
                if (response.isSuccessful()) {
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body().getData());
                } else if (response.raw().code() == 403) {
                    NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), type);
                } else {
                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResSchedule> call, Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * The timer call forwards the whole ResDevTimer on success, and its 403 handling matches the
     * schedule posts rather than the zone and link calls.
     */
    public void postTimerCall(final ReqDevTimer reqDevTimer, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqDevTimer, type, EnumNetworkClient.POST_TIMER_CALL);
            return;
        }
        Call<ResDevTimer> call = retrofit.postTimerCall(preferencesHelper.getAccessToken(), reqDevTimer);
        Request request = call.request();
        HttpUrl httpUrl = request.url();
        String urlStr = httpUrl.toString();
        call.enqueue(new Callback<ResDevTimer>() {
            @Override
            public void onResponse(Call<ResDevTimer> call, Response<ResDevTimer> response) {

                if (response.isSuccessful()) {
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                } else if (response.raw().code() == 403) {
                    NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), type);
                } else {
                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResDevTimer> call, Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    public void promotionType(final RequestPromotionType requestPromotion) {
        if (isTokenExpired()) {
            // This request has no caller-supplied type. 0 is used for the deferred request and for
            // every callback below.
            sendTokenReq(requestPromotion, 0, EnumNetworkClient.REQ_PROMOTION_TYPE);
            return;
        }
        retrofit.promotionType(preferencesHelper.getAccessToken(), requestPromotion).enqueue(new Callback<ResPromotionModel>() {
            @Override
            public void onResponse(Call<ResPromotionModel> call, Response<ResPromotionModel> response) {
                if (response.isSuccessful()) {
                    // Promotions report under LOAD_PROMOTIONS rather than DEFAULT, so listeners
                    // can tell them apart without a type value.
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.LOAD_PROMOTIONS, 0, response.body());
                } else if (response.raw().code() == 403) {
                    NetworkClient.getResponse(NetworkClient.this).onRedirect();
                } else {
                    // Other failed statuses, and transport failures below, report an empty
                    // message. The error body is never read for this call.
                    NetworkClient.getResponse(NetworkClient.this).onFailedRetrofit(EnumNetworkReqType.LOAD_PROMOTIONS, 0, "");
                }
            }

            @Override
            public void onFailure(Call<ResPromotionModel> call, Throwable t) {
                NetworkClient.getResponse(NetworkClient.this).onFailedRetrofit(EnumNetworkReqType.LOAD_PROMOTIONS, 0, "");
            }
        });
    }

    /**
     * Only a 2xx that carries a body counts as success. A 403 redirects, and anything else is
     * reported with the caller's type.
     */
    public void reSelectedShareableDevices(final ReqReSelectedShareDevice reSelectedShareableDevices, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reSelectedShareableDevices, type, EnumNetworkClient.RE_LIST_SHARE_DEVICES);
            return;
        }
        retrofit.reShareableDevices(preferencesHelper.getAccessToken(), reSelectedShareableDevices).enqueue(new Callback<ResListSelectedDevices>() {
            @Override
            public void onResponse(Call<ResListSelectedDevices> call, Response<ResListSelectedDevices> response) {
                if (response.isSuccessful()) {
                    // A 2xx with no body is not passed on as success. It takes the same error
                    // route as a failed status.
                    if (response.body() != null) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                } else if (response.raw().code() == 403) {
                    NetworkClient.getResponse(NetworkClient.this).onRedirect();
                } else {
                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResListSelectedDevices> call, Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    public void removeDeviceFromGrp(final ReqRemoveDevFrmGrp removeDevFrmGrp, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(removeDevFrmGrp, type, EnumNetworkClient.REMOVE_DEVICE_FROM_GRP);
            return;
        }
        retrofit.removeDeviceFromGroupZone(preferencesHelper.getAccessToken(), removeDevFrmGrp).enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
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

    /**
     * As with the shared-device list, a successful status alone is not enough: the body must be
     * present for the result to count as success.
     */
    public void revokeAccess(final ReqRevokeAccessModel revokeAccess, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(revokeAccess, type, EnumNetworkClient.SHARE_DEVICE_REVOKE_ACCESS);
            return;
        }
        retrofit.revokeAccess(preferencesHelper.getAccessToken(), revokeAccess).enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {

                if (response.isSuccessful()) {
                    // An empty successful body is reported as an error, not delivered as a
                    // success.
                    if (response.body() != null) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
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

    /**
     * Each upload is logged at start, success and failure, so the count of actions sent can be
     * matched to its outcome.
     */
    public void saveBleActionToCloud(final ReqBleActions postSchedule, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(postSchedule, type, EnumNetworkClient.SAVE_BLE_DEV_ACTIONS);
            return;
        }
        Call<ResBase> call = retrofit.saveBleLocalActions(preferencesHelper.getAccessToken(), postSchedule);
        // getActions() must not be null, because its size is logged before the call is sent.
        AppUtils.logMsg("INVALID_CALLBACK_ACTION", "history acttion count " + postSchedule.getActions().size());
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    // The success and failure log lines share one tag, so a single filter shows
                    // the whole round trip of a history upload.
                    AppUtils.logMsg("INVALID_CALLBACK_ACTION", "history action success ");
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                } else {
                    AppUtils.logMsg("INVALID_CALLBACK_ACTION", "history action failed ");
                    if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                AppUtils.logMsg("INVALID_CALLBACK_ACTION", "history action failed ");
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    public void saveComfyActiveTemplate(final ReqActiveTemplate activeComfy, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(activeComfy, type, EnumNetworkClient.ACTIVE_COMFY_TEMPLATE_POST);
            return;
        }
        retrofit.saveComfyActiveTemplate(preferencesHelper.getAccessToken(), activeComfy).enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    // A 2xx without a body goes to the error path instead of onSuccessRetrofit.
                    if (response.body() != null) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                } else {
                    if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    public void saveComfyReq(final ReqComfy postSchedule, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(postSchedule, type, EnumNetworkClient.REQUEST_COMFY);
            return;
        }

        Call<ComfyMyRules> call = retrofit.saveComfy(preferencesHelper.getAccessToken(), postSchedule);
        Gson gson = new Gson();
        String request = gson.toJson(postSchedule);
        call.enqueue(new Callback<ComfyMyRules>() {
            @Override
            public void onResponse(Call<ComfyMyRules> call, Response<ComfyMyRules> response) {
                if (response.isSuccessful()) {
                    // The null check matters here because success forwards body().getData(), not
                    // the body itself.
                    if (response.body() != null) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body().getData());
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                } else {
                    if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ComfyMyRules> call, Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Success delivers the whole ResDevBleSettings, and only when the body is present.
     */
    public void saveDevBleSettings(final ReqDevBleSettings devBleSettings, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(devBleSettings, type, EnumNetworkClient.SYNC_DEV_BLE_SETTINGS);
            return;
        }
        retrofit.saveDevBleSettings(preferencesHelper.getAccessToken(), devBleSettings).enqueue(new Callback<ResDevBleSettings>() {
            @Override
            public void onResponse(Call<ResDevBleSettings> call, Response<ResDevBleSettings> response) {

                if (response.isSuccessful()) {
                    // An empty body on a 2xx is reported the same way as a failed status.
                    if (response.body() != null) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                } else if (response.raw().code() == 403) {
                    NetworkClient.getResponse(NetworkClient.this).onRedirect();
                } else {
                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResDevBleSettings> call, Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    public void schedule(final ReqSchedule postSchedule, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(postSchedule, type, EnumNetworkClient.SCHEDULE);
            return;
        }
        Call<ResSchedule> call = retrofit.devSchedule(preferencesHelper.getAccessToken(), postSchedule);
        Request request = call.request();
        HttpUrl httpUrl = request.url();
        String urlStr = httpUrl.toString();
        call.enqueue(new Callback<ResSchedule>() {
            @Override
            public void onResponse(Call<ResSchedule> call, Response<ResSchedule> response) {
                if (response.isSuccessful()) {
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body().getData());
                } else if (response.raw().code() == 403) {
                    NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), type);
                } else {
                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResSchedule> call, Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Unlike the other calls, the payload handed to sendTokenReq on expiry is the raw id list, not
     * a request object.
     */
    public void sendApplianceCall(List<BigDecimal> demoIds, final int type) {
        // The list is stored before the token check, so applianceList holds these ids even when
        // the call is deferred for a token refresh. The reference is kept as given, not copied.
        applianceList = demoIds;
        if (isTokenExpired()) {
            sendTokenReq(demoIds, type, EnumNetworkClient.SYNC_APPLIANCE_CALL);
            return;
        }
        // BigDecimal values are joined with their own toString. For example, [12, 1.50] gives
        // "12,1.50", and an empty list gives an empty string.
        String graphQlStr = TextUtils.join(",", applianceList);
        // Only the access token and AppConstants.isSmartHvac are passed to this request.
        retrofit.sendApplianceCall(preferencesHelper.getAccessToken(), AppConstants.isSmartHvac).enqueue(new Callback<ResApplianceSync>() {
            @Override
            public void onResponse(@NonNull Call<ResApplianceSync> call, Response<ResApplianceSync> response) {
                // This call has no 403 branch. Every non-2xx response, 403 included, goes to
                // reportErrorBodyWithFlag. Success forwards body().getData(), so a body is
                // expected.
                if (response.isSuccessful()) {
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body().getData());
                } else {
                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResApplianceSync> call, Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

}
