package app.core;

import android.content.Context;

import com.brinono.smart.app.core.model.link.MyLink;
import com.brinono.smart.app.core.model.link.MyLinkResponse;
import com.brinono.smart.app.core.network.APIInterface;
import com.brinono.smart.app.core.network.request.HandHandOff;
import com.brinono.smart.app.core.network.request.ReqBleActions;
import com.brinono.smart.app.core.network.request.ReqComfyV2;
import com.brinono.smart.app.core.network.request.ReqCustomerAdd;
import com.brinono.smart.app.core.network.request.ReqDevTimer;
import com.brinono.smart.app.core.network.request.ReqMaxScheduleComfySimple;
import com.brinono.smart.app.core.network.request.ReqMaxSchedulePreset;
import com.brinono.smart.app.core.network.request.ReqMaxScheduleWithAcSettings;
import com.brinono.smart.app.core.network.request.ReqMoveDevToZone;
import com.brinono.smart.app.core.network.request.ReqReSelectedShareDevice;
import com.brinono.smart.app.core.network.request.ReqRefreshToken;
import com.brinono.smart.app.core.network.request.ReqRemoveDevFrmGrp;
import com.brinono.smart.app.core.network.request.ReqRevokeAccessModel;
import com.brinono.smart.app.core.network.request.RequestPromotionType;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResDevTimer;
import com.brinono.smart.app.core.network.response.ResListSelectedDevices;
import com.brinono.smart.app.core.network.response.ResPromotionModel;
import com.brinono.smart.app.core.network.response.ResRefreshToken;
import com.brinono.smart.app.core.network.response.ResSchedule;
import com.brinono.smart.app.core.network.response.ResSignIn;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps the APIInterface calls. Each public call checks token expiry first, then enqueues one
 * Retrofit call. It reports through the listener returned by getResponse, echoing the caller's id
 * so the listener can tell replies apart.
 */
@SuppressWarnings("unchecked")
public final class ApiRequestHandler {

    /**
     * Source of the access and refresh tokens. refreshToken writes the new expiry and both tokens
     * back here.
     */
    private SharedAppPreferences preferencesHelper;

    /**
     * May be null. refreshToken checks it before mirroring the refresh token into widget storage,
     * and passes it to LanguageUtils.
     */
    private Context _context;

    private APIInterface retrofit;




    // CALLS
    public void moveDeviceToZone(final ReqMoveDevToZone reqMoveDevToZone, final int id) {
        // When the token has expired, nothing is sent. The payload, id and an ApiRequestType tag
        // go to sendTokenReq, and the method returns without enqueueing. Every call below except
        // the two refresh calls follows this order.
        if (isTokenExpired()) {
            sendTokenReq(reqMoveDevToZone, id, ApiRequestType.MOVE_DEVICE_TO_ZONE);
            return;
        }

       JsonConverter converter = new JsonConverter();

       converter.toJson(reqMoveDevToZone);

        // The access token is read only after the expiry check, so the header carries whatever
        // token is stored at this moment.
        Call<ResBase> call = retrofit.moveDevToZone(preferencesHelper.getAccessToken(), reqMoveDevToZone);
        // enqueue is asynchronous. On Android, Retrofit delivers onResponse and onFailure on the
        // main thread by default, so listener code runs there.
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {

                // isSuccessful covers status 200 to 299. Anything else, including 403, reaches the
                // else branch with a null body.
                if (response.isSuccessful()) {
                    ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body());
                } else {
                    // 403 goes straight to onRedirect and the error body is not parsed.
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                    } else {
                        // The last argument is false for ordinary calls. Only the two
                        // token-refresh calls pass true.
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                // Reached only when no HTTP response arrived, such as a network error or a
                // cancelled call. Status codes never land here.
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });
    }


    /**
     * 412 gets its own branch here, separate from generic error handling.
     */
    public void postComfyToCloud(final ReqComfyV2 comfyRequest, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(comfyRequest, id, ApiRequestType.REQ_COMFY_V2);
            return;
        }
        Call<ComfyMyRules> call = retrofit.postComfyToCloud(preferencesHelper.getAccessToken(), comfyRequest);

        JsonConverter converter = new JsonConverter();
        converter.toJson(comfyRequest);

        call.enqueue(new Callback<ComfyMyRules>() {
            @Override
            public void onResponse(Call<ComfyMyRules> call, Response<ComfyMyRules> response) {

                if (response.isSuccessful()) {


                    // A 2xx reply with no body is routed to the error handler. Retrofit's
                    // errorBody is null for successful responses, so the handler receives null in
                    // this branch.
                    if (response.body() != null) {
                        // Forwards only the data part of the body, not the whole response object.
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body().getData());
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                } else {
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                    } else if (response.raw().code() == 412) {
                        // 412 is reported through willUserUpdatedRecord with an empty message,
                        // true, and the code itself. The error body is not read.
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).willUserUpdatedRecord(NetworkReqType.DEFAULT, id, true, "", 412);
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ComfyMyRules> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });
    }


    public void postLink(MyLink link, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(link, id, ApiRequestType.POST_LINK);
            return;
        }

        Call<MyLinkResponse<List<MyLink>>> call = retrofit.postLink(preferencesHelper.getAccessToken(), link);
        call.enqueue(new Callback<MyLinkResponse<List<MyLink>>>() {
            @Override
            public void onResponse(Call<MyLinkResponse<List<MyLink>>> call, Response<MyLinkResponse<List<MyLink>>> response) {

                if (response.isSuccessful()) {
                    // Unlike the comfy calls, the whole MyLinkResponse body is forwarded.
                    ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body());
                } else {
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<MyLinkResponse<List<MyLink>>> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });
    }


    /**
     * This and the next two methods send different request types to the same postSchedule
     * endpoint. Only the ApiRequestType tag given to sendTokenReq tells them apart when the token
     * has expired.
     */
    public void postMaxAcSettingsSchedule(ReqMaxScheduleWithAcSettings reqMaxSchedule, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(reqMaxSchedule, id, ApiRequestType.REQ_POST_SCHEDULE_WITH_AC_SETTINGS);
            return;
        }

        Call<ResSchedule> call = retrofit.postSchedule(preferencesHelper.getAccessToken(), reqMaxSchedule);
        call.request().url().toString();
        call.enqueue(new Callback<ResSchedule>() {
            @Override
            public void onResponse(Call<ResSchedule> call, Response<ResSchedule> response) {
                if (response.isSuccessful()) {
                    // Forwards body().getData(). There is no null check on the body in the
                    // schedule and timer calls.
                    ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body().getData());
                } else {
                    if (response.raw().code() == 403) {
                        // For schedules and timers, 403 goes to handleErrorBody rather than
                        // onRedirect, so the listener sees it as an error, not a redirect.
                        ApiRequestHandler.handleErrorBody(ApiRequestHandler.this, response.errorBody(), id);
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResSchedule> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });
    }

    public void postMaxComfySchedule(ReqMaxScheduleComfySimple reqMaxSchedule, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(reqMaxSchedule, id, ApiRequestType.REQ_POST_MAX_COMFY_SCHEDULE);
            return;
        }

        Call<ResSchedule> call = retrofit.postSchedule(preferencesHelper.getAccessToken(), reqMaxSchedule);
        call.request().url().toString();
        call.enqueue(new Callback<ResSchedule>() {
            @Override
            public void onResponse(Call<ResSchedule> call, Response<ResSchedule> response) {
                if (response.isSuccessful()) {
                    ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body().getData());
                } else {
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.handleErrorBody(ApiRequestHandler.this, response.errorBody(), id);
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResSchedule> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });
    }

    public void postMaxPresetSchedule(ReqMaxSchedulePreset reqMaxSchedulePreset, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(reqMaxSchedulePreset, id, ApiRequestType.REQ_POST_MAX_PRESET_SCHEDULE);
            return;
        }

        Call<ResSchedule> call = retrofit.postSchedule(preferencesHelper.getAccessToken(), reqMaxSchedulePreset);
        call.request().url().toString();
        call.enqueue(new Callback<ResSchedule>() {
            @Override
            public void onResponse(Call<ResSchedule> call, Response<ResSchedule> response) {
                if (response.isSuccessful()) {
                    ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body().getData());
                } else {
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.handleErrorBody(ApiRequestHandler.this, response.errorBody(), id);
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResSchedule> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });
    }

    /**
     * Follows the schedule pattern: 403 goes to handleErrorBody. Unlike the schedule calls, the
     * whole ResDevTimer body is forwarded.
     */
    public void postTimerCall(ReqDevTimer reqDevTimer, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(reqDevTimer, id, ApiRequestType.POST_TIMER_CALL);
            return;
        }

        Call<ResDevTimer> call = retrofit.postTimerCall(preferencesHelper.getAccessToken(), reqDevTimer);
        call.request().url().toString();
        call.enqueue(new Callback<ResDevTimer>() {
            @Override
            public void onResponse(Call<ResDevTimer> call, Response<ResDevTimer> response) {

                if (response.isSuccessful()) {
                    ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body());
                } else {
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.handleErrorBody(ApiRequestHandler.this, response.errorBody(), id);
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResDevTimer> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });
    }


    /**
     * The id comes before the payload in this signature, unlike the other calls.
     */
    public void proceedHandOff(final int id, HandHandOff handOff) {
        if (isTokenExpired()) {
            sendTokenReq(handOff, id, ApiRequestType.REQ_HAND_OFF);
            return;
        }
        Call<ResBase> call = retrofit.proceedHandOff(preferencesHelper.getAccessToken(), handOff);
        call.enqueue(new Callback<ResBase>() {

            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {


                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // The only call that passes its request object, not null, as the first
                        // argument of onSuccessRetrofit, so the listener gets the handoff back
                        // with the reply.
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(handOff, NetworkReqType.DEFAULT, id, response.body());
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                } else {
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });
    }


    /**
     * Takes no id. Token deferral, success and failure all use id 0 and, once the call is
     * enqueued, NetworkReqType.LOAD_PROMOTIONS.
     */
    public void promotionType(final RequestPromotionType type) {


        if (isTokenExpired()) {
            // The promotion request is deferred under id 0, since this method has no caller id.
            sendTokenReq(type, 0, ApiRequestType.REQ_PROMOTION_TYPE);
            return;
        }


        Call<ResPromotionModel> call = retrofit.promotionType(preferencesHelper.getAccessToken(), type);


        call.enqueue(new Callback<ResPromotionModel>() {
            @Override
            public void onResponse(Call<ResPromotionModel> call, Response<ResPromotionModel> response) {


                if (response.isSuccessful()) {

                    ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.LOAD_PROMOTIONS, 0, response.body());

                } else {
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                    } else {
                        // Non-403 errors skip handleErrorBodyChecked. The listener gets
                        // onFailedRetrofit with an empty message, so no server error text reaches
                        // it.
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onFailedRetrofit(NetworkReqType.LOAD_PROMOTIONS, 0, "");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResPromotionModel> call, Throwable t) {
                // Transport failures are reported the same way as HTTP errors here, with
                // LOAD_PROMOTIONS, id 0 and an empty message.
                ApiRequestHandler.getResponse(ApiRequestHandler.this).onFailedRetrofit(NetworkReqType.LOAD_PROMOTIONS, 0, "");
            }
        });
    }


    /**
     * Same status handling as postComfyToCloud, including the 412 branch. Only the APIInterface
     * method and the ApiRequestType tag differ.
     */
    public void putComfyToCloud(final ReqComfyV2 comfyRequest, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(comfyRequest, id, ApiRequestType.REQ_PUT_COMFY_V2);
            return;
        }
        Call<ComfyMyRules> call = retrofit.putComfyToCloud(preferencesHelper.getAccessToken(), comfyRequest);
        JsonConverter converter = new JsonConverter();
        converter.toJson(comfyRequest);
        call.enqueue(new Callback<ComfyMyRules>() {
            @Override
            public void onResponse(Call<ComfyMyRules> call, Response<ComfyMyRules> response) {

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body().getData());
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                } else {
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                    } else if (response.raw().code() == 412) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).willUserUpdatedRecord(NetworkReqType.DEFAULT, id, true, "", 412);
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ComfyMyRules> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });
    }


    /**
     * A successful reply with no body goes to the error handler, as in postComfyToCloud.
     */
    public void reSelectedShareableDevices(ReqReSelectedShareDevice reSelectedShareableDevices, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(reSelectedShareableDevices, id, ApiRequestType.RE_LIST_SHARE_DEVICES);
            return;
        }


        Call<ResListSelectedDevices> call = retrofit.reShareableDevices(preferencesHelper.getAccessToken(), reSelectedShareableDevices);
        call.enqueue(new Callback<ResListSelectedDevices>() {
            @Override
            public void onResponse(Call<ResListSelectedDevices> call, Response<ResListSelectedDevices> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body());
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                } else {
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResListSelectedDevices> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });

    }


    /**
     * Skips the expiry check because it is the call that gets a new token. It sends the stored
     * refresh token, not the access token.
     */
    public void refreshToken(final int id) {

        // The third build argument is 0 here and 1 in the widget variant.
        Call<ResRefreshToken> call = retrofit.tokenRefreshCall(ReqRefreshToken.ReqRefreshTokenImp.build(preferencesHelper.getRefreshToken(), LanguageUtils.getLanguage(_context), 0));

        call.enqueue(new Callback<ResRefreshToken>() {
            @Override
            public void onResponse(Call<ResRefreshToken> call, Response<ResRefreshToken> response) {

                if (response.isSuccessful()) {

                    //set expire time
                    ApiRequestHandler.getPreferencesHelper(ApiRequestHandler.this).setExpiredToken(response.body().getData().getExpiresIn());
                    // Stores expiry, then refresh token, then access token. All three come from
                    // the same response, so a listener woken afterwards sees a consistent set.
                    ApiRequestHandler.getPreferencesHelper(ApiRequestHandler.this).setRefreshToken(response.body().getData().getRefreshToken());
                    ApiRequestHandler.getPreferencesHelper(ApiRequestHandler.this).setAccessToken(response.body().getData().getAccessToken());
                    // With no context, the widget copy of the refresh token is not updated, while
                    // the app's copy already is.
                    if (ApiRequestHandler.getContext(ApiRequestHandler.this) != null) {
                        WidgetPreferences.INSTANCE.setWidgetRefreshToken(ApiRequestHandler.getContext(ApiRequestHandler.this), response.body().getData().getRefreshToken());
                    }
                    // Success is reported with an empty ResSignIn.Data, not the refresh response.
                    // The new tokens are only available from preferences.
                    ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, new ResSignIn.Data());
                } else {

                    if (response.raw().code() == 403) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                    } else {
                        // true marks this as a token-refresh failure for the error handler. The
                        // same flag is used in onFailure below.
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, true);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResRefreshToken> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, true);
            }
        });
    }

    /**
     * Uses the context passed in, not _context, for both the language and widget storage. The
     * refresh token is still read from preferencesHelper.
     */
    public void refreshTokenCallForWidget(Context context) {

        Call<ResRefreshToken> call = retrofit.tokenRefreshCall(ReqRefreshToken.ReqRefreshTokenImp.build(preferencesHelper.getRefreshToken(), LanguageUtils.getLanguage(context), 1));
        call.enqueue(new Callback<ResRefreshToken>() {
            @Override
            public void onResponse(Call<ResRefreshToken> call, Response<ResRefreshToken> response) {
                if (response.isSuccessful()) {


                    // Writes expiry and tokens only to WidgetPreferences. preferencesHelper is
                    // left unchanged, so the app's stored tokens stay as they were.
                    WidgetPreferences.INSTANCE.setWidgetExpireTime(context, response.body().getData().getExpiresIn());
                    WidgetPreferences.INSTANCE.setWidgetRefreshToken(context, response.body().getData().getRefreshToken());
                    WidgetPreferences.INSTANCE.setWidgetAccessToken(context, response.body().getData().getAccessToken());

                    // The id is fixed at 1 for success, errors and failure. Unlike refreshToken,
                    // the raw response body is forwarded.
                    ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, 1, response.body());

                } else {

                    if (response.raw().code() == 403) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), 1, true);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResRefreshToken> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, 1, true);
            }
        });
    }

    /**
     * Standard pattern: success forwards the whole ResBase, 403 redirects, and anything else goes
     * to the checked error handler.
     */
    public void removeDeviceFromGrp(ReqRemoveDevFrmGrp reqRemoveDevFrmGrp, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(reqRemoveDevFrmGrp, id, ApiRequestType.REMOVE_DEVICE_FROM_GRP);
            return;
        }

        Call<ResBase> call = retrofit.removeDeviceFromGroupZone(preferencesHelper.getAccessToken(), reqRemoveDevFrmGrp);
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body());
                } else {
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });
    }

    /**
     * When the token has expired, sendTokenReq receives null as the payload, not the customer
     * request.
     */
    public void reqCustomerAdd(ReqCustomerAdd makeOfferHostRequestModel, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(null, id, ApiRequestType.REQ_ADD_CUSTOMER);
            return;
        }

        Call<ResBase> call = retrofit.reqAddCustomer(preferencesHelper.getAccessToken(), makeOfferHostRequestModel);
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body());
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                } else {
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });
    }

    /**
     * A successful reply with no body is treated as an error, as in reSelectedShareableDevices.
     */
    public void revokeAccess(ReqRevokeAccessModel reqRevokeAccessModel, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(reqRevokeAccessModel, id, ApiRequestType.SHARE_DEVICE_REVOKE_ACCESS);
            return;
        }

        Call<ResBase> call = retrofit.revokeAccess(preferencesHelper.getAccessToken(), reqRevokeAccessModel);
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body());
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                } else {
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });
    }

    /**
     * Writes BLE action history to the cloud, logging under TAG_BLE_FAILED at each outcome.
     */
    public void saveBleActionToCloud(ReqBleActions reqBleActions, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(reqBleActions, id, ApiRequestType.SAVE_BLE_DEV_ACTIONS);
            return;
        }
        Call<ResBase> call = retrofit.saveBleLocalActions(preferencesHelper.getAccessToken(), reqBleActions);
        // reqBleActions and its action list must be non-null here. size() is read before the call
        // is enqueued, so a null would throw before any request is made.
        AppUtils3.logMsg("TAG_BLE_FAILED","history acttion count " + (reqBleActions.getActions().size()));
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    AppUtils3.logMsg("TAG_BLE_FAILED","history action success ");
                    ApiRequestHandler.getResponse(ApiRequestHandler.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body());
                } else {
                    // Logged for every non-2xx status, including the 403 that then redirects.
                    AppUtils3.logMsg("TAG_BLE_FAILED","history action failed ");
                    if (response.raw().code() == 403) {
                        ApiRequestHandler.getResponse(ApiRequestHandler.this).onRedirect();
                    } else {
                        ApiRequestHandler.handleErrorBodyChecked(ApiRequestHandler.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                // Transport failures are logged with the same text as HTTP errors, so the log
                // alone cannot tell them apart.
                AppUtils3.logMsg("TAG_BLE_FAILED","history action failed ");
                ApiRequestHandler.handleFailure(ApiRequestHandler.this, t, id, false);
            }
        });
    }




}
