package com.brinono.smart.app.core.network;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import com.brinono.smart.app.core.dagger.pref.AppPreferencesHelper;
import com.brinono.smart.app.core.model.link.MyLink;
import com.brinono.smart.app.core.model.link.MyLinkResponse;
import com.brinono.smart.app.core.model.multizone.ResponseMultiZone;
import com.brinono.smart.app.core.network.request.ReqDeleteSchedule;
import com.brinono.smart.app.core.network.request.ReqDeleteShareableDev;
import com.brinono.smart.app.core.network.request.ReqDevicePriority;
import com.brinono.smart.app.core.network.request.ReqEdtVocationSchedule;
import com.brinono.smart.app.core.network.request.ReqFilterStatus;
import com.brinono.smart.app.core.network.request.ReqMaxScheduleComfySimple;
import com.brinono.smart.app.core.network.request.ReqMaxSchedulePreset;
import com.brinono.smart.app.core.network.request.ReqMaxScheduleWithAcSettings;
import com.brinono.smart.app.core.network.request.ReqNetworkCommon;
import com.brinono.smart.app.core.network.request.ReqSchedule;
import com.brinono.smart.app.core.network.request.ReqThermosSchedule;
import com.brinono.smart.app.core.network.response.ResApplianceDetail;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResEditSchedule;
import com.brinono.smart.app.core.network.response.ResFilterStatus;
import com.brinono.smart.app.core.network.response.ResGetDevices;
import com.brinono.smart.app.core.network.response.ResLastEvaluatedKeyLoadMoreDevice;
import com.brinono.smart.app.core.network.response.ResSyncSchedule;
import com.brinono.smart.app.core.network.response.ResThermostatEdtSchedule;
import com.brinono.smart.app.core.network.response.ResVocationSchedule;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * NetworkClient to make network call with Token
 */
public final class NetworkClient {

    /**
     * All calls go through this interface. It must be set before any request method runs.
     */
    private APIInterface retrofit;
    /**
     * Provides the access token sent with every authenticated call.
     */
    private AppPreferencesHelper preferencesHelper;

    /**
     * Deletes a link. The result reaches the listener asynchronously through getResponse.
     */
    public void deleteLink(HashMap<String, String> req, final int dialogMsg) {
        // When the token has expired, the request is handed to sendTokenReq together with its
        // EnumNetworkClient tag, and nothing is sent from this method. Each method's tag must
        // match its own operation.
        if (isTokenExpired()) {
            sendTokenReq(req, dialogMsg, EnumNetworkClient.DELETE_LINK);
        } else {
            // Each query value is read from the map by a fixed key: "address", "id", "owner_id"
            // and "device_type_version". A key missing from the map yields null for that
            // parameter.
            Call<MyLinkResponse<List<MyLink>>> call = retrofit.deleteLink(preferencesHelper.getAccessToken(),
                    req.get("address"),
                    req.get("id"),
                    req.get("owner_id"),
                    req.get("device_type_version"));

            // enqueue returns at once. On Android, Retrofit delivers onResponse and onFailure on
            // the main thread.
            call.enqueue(new Callback<MyLinkResponse<List<MyLink>>>() {
                @Override
                public void onResponse(@NonNull Call<MyLinkResponse<List<MyLink>>> call, @NonNull Response<MyLinkResponse<List<MyLink>>> response) {
                    if (response.isSuccessful()) {
                        // On success the body is forwarded as is, even if it is null.
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMsg, response.body());
                    } else if (response.raw().code() == 403) {
                        // A 403 is treated as a redirect signal rather than as an error body.
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        // Any other non-2xx code is reported from its error body with the flag set
                        // to false.
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMsg, false);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<MyLinkResponse<List<MyLink>>> call, @NonNull Throwable t) {
                    // Transport failures, such as no connection or a timeout, land here rather
                    // than in onResponse.
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMsg, false);
                }
            });
        }
    }
    // ================================== Multi zone ==================================

    public void deleteMultiZone(final int dialogMessage,HashMap<String, String> hashMap) {
        // Deletes a multi-zone record, retrying through the token path when the token has expired.
        if (isTokenExpired()) {
            sendTokenReq(hashMap, dialogMessage, EnumNetworkClient.DELETE_MULTI_ZONE);
        } else {
            // The zone to delete is identified by the map's "id" and "createdAt" entries.
            Call<ResponseMultiZone> call = retrofit.deleteMultiZone(preferencesHelper.getAccessToken(),
                    hashMap.get("id"),
                    hashMap.get("createdAt"));
            call.enqueue(new Callback<ResponseMultiZone>() {
                @Override
                public void onResponse(Call<ResponseMultiZone> call, Response<ResponseMultiZone> response) {
                    if (response.isSuccessful()) {
                        // A 2xx reply with no body goes to the error reporter, not to
                        // onSuccessRetrofit. The other calls pass a null body straight through.
                        if (response.body() != null) {
                            ResponseMultiZone responseMultiZone = response.body();
                            NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMessage, responseMultiZone);
                        } else
                            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMessage, false);
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMessage, false);
                    }
                }

                @Override
                public void onFailure(Call<ResponseMultiZone> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMessage, false);
                }
            });
        }
    }

    /**
     * Deletes a regular schedule. A 409 has no special branch here and falls through to the error
     * reporter.
     */
    public void deleteSchedule(ReqDeleteSchedule req, final int dialogMessage) {
        if (isTokenExpired()) {
            sendTokenReq(req, dialogMessage, EnumNetworkClient.DELETE_SCHEDULE);
        } else {
            Call<ResBase> call = retrofit.deleteSchedule(preferencesHelper.getAccessToken(), req);
            call.request().url().toString();

            call.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMessage, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMessage, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMessage, false);
                }
            });
        }
    }

    /**
     * Removes a shared device. Its 403 and error handling match deleteLink.
     */
    public void deleteShareAbleDevice(ReqDeleteShareableDev req, final int dialogMessage) {
        if (isTokenExpired()) {
            sendTokenReq(req, dialogMessage, EnumNetworkClient.DELETE_SHAREABLE_DEVICE);
        } else {
            Call<ResBase> call = retrofit.deleteShareableDevice(preferencesHelper.getAccessToken(), req);
            call.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMessage, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMessage, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMessage, false);
                }
            });
        }
    }

    // ================================== Vacation Schedule Module ==================================

    public void deleteVacationSchedule(ReqDeleteSchedule req, final int dialogMessage) {
        if (isTokenExpired()) {
            sendTokenReq(req, dialogMessage, EnumNetworkClient.DELETE_VACATION_SCHEDULE);
        } else {
            // Uses the same deleteSchedule endpoint as deleteSchedule. It differs only in its
            // token-retry tag and in its separate handling of 409.
            Call<ResBase> call = retrofit.deleteSchedule(preferencesHelper.getAccessToken(), req);
            call.request().url().toString();

            call.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMessage, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else if (response.raw().code() == 409) { // conflict
                        // A 409 goes to willUserUpdatedRecord instead of the error reporter, with
                        // the flag set to true and the code given as the literal 409.
                        NetworkClient.getResponse(NetworkClient.this).willUserUpdatedRecord(EnumNetworkReqType.DEFAULT, dialogMessage, true, "", 409);
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMessage, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMessage, false);
                }
            });
        }
    }


    // ================================== Device Setting Module ==================================

    public void devicePriority(ReqDevicePriority req, final int dialogMsg) {
        // Sends the device priority setting. The reply is parsed as ResSyncSchedule.
        if (isTokenExpired()) {
            sendTokenReq(req, dialogMsg, EnumNetworkClient.DEVICE_PRIORITY);
        } else {
            // The token is read once and reused for this single call.
            String accessToken = preferencesHelper.getAccessToken();
            Call<ResSyncSchedule> call = retrofit.setDevicePriority(accessToken, req);
            call.enqueue(new Callback<ResSyncSchedule>() {
                @Override
                public void onResponse(Call<ResSyncSchedule> call, Response<ResSyncSchedule> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMsg, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMsg, false);
                    }
                }

                @Override
                public void onFailure(Call<ResSyncSchedule> call, Throwable t) {
                    // Network failures here pass true as the last flag, while every other call in
                    // this class passes false.
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMsg, true);
                }
            });
        }
    }

    // ######################################## Get Time Zone Data ################################
    public String displayTimeZone() {
        // Builds a "+HH:MM" style label for the device's current default time zone. The zone is
        // read fresh on every call.
        String gmtFormat;
        TimeZone tz = Calendar.getInstance().getTimeZone();
        // Uses the raw offset only, so daylight saving is not included. For a zone at +19,800,000
        // ms, hours is 5 and minutes is 330 - 300 = 30, giving "+05:30".
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        // Holds only the minutes left over after the whole hours. The absolute value keeps the
        // sign on the hour part alone.
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset())
                - TimeUnit.HOURS.toMinutes(hours));
        if (hours >= 0) {
            // single-digit positive hours are zero-padded
            if (hours < 10) {
                gmtFormat = String.format("+0%d:%02d", hours, minutes);
            } else {
                gmtFormat = String.format("+%d:%02d", hours, minutes);
            }
        } else {
            // A negative hour value carries its own minus sign through %d. For -18,000,000 ms this
            // gives "-5:00".
            gmtFormat = String.format("%d:%02d", hours, minutes);
        }

        return gmtFormat;
    }

    /**
     * Returns the zone ID, such as "America/New_York", of the default zone at the moment of the
     * call.
     */
    public String displayTimeZoneName() {
        TimeZone tz = Calendar.getInstance().getTimeZone();
        return tz.getID();
    }

    // ================================== Download FW file ==================================

    public void downloadFwFile(String url, final int dialogMsg) {
        // The firmware download skips the token-expiry check and sends no access token. The full
        // URL is supplied by the caller.
        Call<ResponseBody> call = retrofit.downloadFileWithDynamicUrlSync(url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMsg, response.body());
                } else if (response.raw().code() == 403) {
                    NetworkClient.getResponse(NetworkClient.this).onRedirect();
                } else {
                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMsg, false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, dialogMsg, false);
            }
        });
    }

    // ================================== Schedule Module ==================================

    public void editSchedule(ReqSchedule req, final int dialogMessage) {
        // Edits a schedule through the devEditSchedule endpoint.
        if (isTokenExpired()) {
            sendTokenReq(req, dialogMessage, EnumNetworkClient.EDIT_SCHEDULE);
        } else {
            Call<ResEditSchedule> call = retrofit.devEditSchedule(preferencesHelper.getAccessToken(), req);
            call.request().url().toString();

            call.enqueue(new Callback<ResEditSchedule>() {
                @Override
                public void onResponse(Call<ResEditSchedule> call, Response<ResEditSchedule> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMessage, response.body());
                    } else if (response.raw().code() == 403) {
                        // For schedule edits, a 403 goes to reportErrorBody rather than
                        // onRedirect, unlike the delete and fetch calls. Keep this split in mind
                        // when changing how 403 is handled.
                        NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), dialogMessage);
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMessage, false);
                    }
                }

                @Override
                public void onFailure(Call<ResEditSchedule> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMessage, false);
                }
            });
        }
    }

    /**
     * Sends a schedule with AC settings through the same edtSchedule endpoint that
     * edtMaxComfySchedule uses. Only the request body type differs.
     */
    public void edtMaxAcSettingsSchedule(ReqMaxScheduleWithAcSettings req, final int dialogMessage) {
        if (isTokenExpired()) {
            sendTokenReq(req, dialogMessage, EnumNetworkClient.REQ_EDT_SCHEDULE_WITH_AC_SETTINGS);
        } else {
            Call<ResEditSchedule> call = retrofit.edtSchedule(preferencesHelper.getAccessToken(), req);
            call.request().url().toString();

            call.enqueue(new Callback<ResEditSchedule>() {
                @Override
                public void onResponse(Call<ResEditSchedule> call, Response<ResEditSchedule> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMessage, response.body());
                    } else if (response.raw().code() == 403) {
                        // A 403 is reported as an error body here, not sent to onRedirect.
                        NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), dialogMessage);
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMessage, false);
                    }
                }

                @Override
                public void onFailure(Call<ResEditSchedule> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMessage, false);
                }
            });
        }
    }

    /**
     * Shares the edtSchedule endpoint with edtMaxAcSettingsSchedule, but has its own token-retry
     * tag.
     */
    public void edtMaxComfySchedule(ReqMaxScheduleComfySimple req, final int dialogMessage) {
        if (isTokenExpired()) {
            sendTokenReq(req, dialogMessage, EnumNetworkClient.REQ_EDT_MAX_COMFY_SCHEDULE);
        } else {
            Call<ResEditSchedule> call = retrofit.edtSchedule(preferencesHelper.getAccessToken(), req);
            call.request().url().toString();

            call.enqueue(new Callback<ResEditSchedule>() {
                @Override
                public void onResponse(Call<ResEditSchedule> call, Response<ResEditSchedule> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMessage, response.body());
                    } else if (response.raw().code() == 403) {
                        // A 403 is reported as an error body here, not sent to onRedirect.
                        NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), dialogMessage);
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMessage, false);
                    }
                }

                @Override
                public void onFailure(Call<ResEditSchedule> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMessage, false);
                }
            });
        }
    }

    /**
     * Preset schedules use a separate endpoint, edtMaxPresetSchedule, from the other max
     * schedules.
     */
    public void edtMaxPresetSchedule(ReqMaxSchedulePreset req, final int dialogMessage) {
        if (isTokenExpired()) {
            sendTokenReq(req, dialogMessage, EnumNetworkClient.REQ_EDT_MAX_PRESET_SCHEDULE);
        } else {
            Call<ResEditSchedule> call = retrofit.edtMaxPresetSchedule(preferencesHelper.getAccessToken(), req);
            call.request().url().toString();

            call.enqueue(new Callback<ResEditSchedule>() {
                @Override
                public void onResponse(Call<ResEditSchedule> call, Response<ResEditSchedule> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMessage, response.body());
                    } else if (response.raw().code() == 403) {
                        // A 403 is reported as an error body here, not sent to onRedirect.
                        NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), dialogMessage);
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMessage, false);
                    }
                }

                @Override
                public void onFailure(Call<ResEditSchedule> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMessage, false);
                }
            });
        }
    }

    /**
     * Thermostat schedules reply with ResThermostatEdtSchedule rather than ResEditSchedule.
     */
    public void edtThermostatSchedule(ReqThermosSchedule req, final int dialogMsg) {
        if (isTokenExpired()) {
            sendTokenReq(req, dialogMsg, EnumNetworkClient.REQ_THERMOSTAT_EDT_SCHEDULE);
        } else {
            Call<ResThermostatEdtSchedule> call = retrofit.edtThermostatSchedule(preferencesHelper.getAccessToken(), req);
            call.enqueue(new Callback<ResThermostatEdtSchedule>() {
                @Override
                public void onResponse(Call<ResThermostatEdtSchedule> call, Response<ResThermostatEdtSchedule> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMsg, response.body());
                    } else if (response.raw().code() == 403) {
                        // A 403 is reported as an error body here, not sent to onRedirect.
                        NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), dialogMsg);
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMsg, false);
                    }
                }

                @Override
                public void onFailure(Call<ResThermostatEdtSchedule> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMsg, false);
                }
            });
        }
    }

    // ================================== Vacation Schedule Module ==================================

    public void edtVocationSchedule(ReqEdtVocationSchedule req, final int dialogMessage) {
        // Edits a vacation schedule. Its 409 handling mirrors deleteVacationSchedule.
        if (isTokenExpired()) {
            sendTokenReq(req, dialogMessage, EnumNetworkClient.EDT_VOCATION_SCHEDULE);
        } else {
            Call<ResVocationSchedule> call = retrofit.edtVocationSchedule(preferencesHelper.getAccessToken(), req);
            call.request().url().toString();

            call.enqueue(new Callback<ResVocationSchedule>() {
                @Override
                public void onResponse(Call<ResVocationSchedule> call, Response<ResVocationSchedule> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMessage, response.body());
                    } else if (response.raw().code() == 403) {
                        // A 403 is reported as an error body here, not sent to onRedirect.
                        NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), dialogMessage);
                    } else if (response.raw().code() == 409) { // conflict
                        // A 409 goes to willUserUpdatedRecord with the code taken from the raw
                        // response, which is always 409 in this branch.
                        NetworkClient.getResponse(NetworkClient.this).willUserUpdatedRecord(EnumNetworkReqType.DEFAULT, dialogMessage, true, "", response.raw().code());
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMessage, false);
                    }
                }

                @Override
                public void onFailure(Call<ResVocationSchedule> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMessage, false);
                }
            });
        }
    }

    /**
     * Fetches codes and rules for the appliances in req.
     */
    public void fetchCodesAndRules(ReqNetworkCommon req, final int dialogMsg) {
        if (isTokenExpired()) {
            sendTokenReq(req, dialogMsg, EnumNetworkClient.FETCH_CODES_RULES);
        } else {
            // The region parameter is always sent as 0.
            int region = 0;
            // The server gets the appliance list as one bracketed, comma-separated string. For
            // codes 101 and 205 it is "[101,205]", and an empty list gives "[]". Each element is
            // written with its toString().
            String codeList = "[";
            codeList = codeList + TextUtils.join(",", req.getApplianceList()) + "]";

            Call<ResApplianceDetail> call = retrofit.fetchCodeAndRulesCall(preferencesHelper.getAccessToken(), region, codeList);
            call.enqueue(new Callback<ResApplianceDetail>() {
                @Override
                public void onResponse(Call<ResApplianceDetail> call, Response<ResApplianceDetail> response) {
                    if (response.isSuccessful()) {
                        ResApplianceDetail resApplianceDetail = response.body();
                        // Only the data part is handed to the listener, not the ResApplianceDetail
                        // wrapper.
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMsg, resApplianceDetail.getData());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMsg, false);
                    }
                }

                @Override
                public void onFailure(Call<ResApplianceDetail> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMsg, false);

                }
            });
        }
    }

    /**
     * Fetches a page of devices. The same request object is used both for the first page and for
     * later pages.
     */
    public void fetchDeviceCall(final int dialogMsg, final ResLastEvaluatedKeyLoadMoreDevice reqDeviceLoadMore) {

        if (isTokenExpired()) {
            sendTokenReq(reqDeviceLoadMore, dialogMsg, EnumNetworkClient.FETCH_DEVICE);
        } else {
            String accessToken = preferencesHelper.getAccessToken();
            // The paging values (limit, MAC address, createdAt, group ID and last owner ID) are
            // passed through exactly as they come from reqDeviceLoadMore.
            Call<ResGetDevices> call = retrofit.fetchDevicesCall(accessToken,
                    reqDeviceLoadMore.getLimit(),
                    reqDeviceLoadMore.getMacAddress(),
                    reqDeviceLoadMore.getCreatedAt(),
                    reqDeviceLoadMore.getGroupId(),
                    reqDeviceLoadMore.getLastOwnerId());
            call.enqueue(new Callback<ResGetDevices>() {
                @Override
                public void onResponse(Call<ResGetDevices> call, Response<ResGetDevices> response) {
                    if (response.isSuccessful()) {
                        // The load-more flag picks LOADING_MORE or DEFAULT, so the listener can
                        // tell a paging request from a first load. The request object must be
                        // final because the callback reads it after the call returns.
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, (reqDeviceLoadMore.isLoadMoreReq()) ? EnumNetworkReqType.LOADING_MORE : EnumNetworkReqType.DEFAULT, dialogMsg, response.body().getData());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMsg, false);
                    }
                }

                @Override
                public void onFailure(Call<ResGetDevices> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMsg, false);
                }
            });
        }
    }

    // ================================== FILTER_STATUS ==================================

    public void fetchFilterStatus(ReqFilterStatus req, final int dialogMsg) {
        // Fetches filter status. A 403 goes to onRedirect, as in the other fetch calls.
        if (isTokenExpired()) {
            sendTokenReq(req, dialogMsg, EnumNetworkClient.FETCH_FILTER_STATUS);
        } else {
            Call<ResFilterStatus> call = retrofit.fetchFilterStatus(preferencesHelper.getAccessToken(), req);
            call.request().url().toString();

            call.enqueue(new Callback<ResFilterStatus>() {
                @Override
                public void onResponse(Call<ResFilterStatus> call, Response<ResFilterStatus> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMsg, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMsg, false);
                    }
                }

                @Override
                public void onFailure(Call<ResFilterStatus> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMsg, false);
                }
            });
        }
    }
}
