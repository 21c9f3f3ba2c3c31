package app.core;
import android.text.TextUtils;

import com.brinono.smart.app.core.model.link.MyLink;
import com.brinono.smart.app.core.model.link.MyLinkResponse;
import com.brinono.smart.app.core.network.APIInterface;
import com.brinono.smart.app.core.network.request.ReqDeleteDev;
import com.brinono.smart.app.core.network.request.ReqDeleteSchedule;
import com.brinono.smart.app.core.network.request.ReqDeleteShareableDev;
import com.brinono.smart.app.core.network.request.ReqDevicePriority;
import com.brinono.smart.app.core.network.request.ReqEdtVocationSchedule;
import com.brinono.smart.app.core.network.request.ReqMaxScheduleComfySimple;
import com.brinono.smart.app.core.network.request.ReqMaxSchedulePreset;
import com.brinono.smart.app.core.network.request.ReqMaxScheduleWithAcSettings;
import com.brinono.smart.app.core.network.request.ReqNetworkCommon;
import com.brinono.smart.app.core.network.request.ReqSchedule;
import com.brinono.smart.app.core.network.request.ReqThermosSchedule;
import com.brinono.smart.app.core.network.response.ResApplianceDetail;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResEditSchedule;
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
 * Wraps each API call in the same flow: token-expiry check, enqueue, then route the result to
 * onSuccessRetrofit, onRedirect, handleErrorBody(Checked) or handleFailure.
 */
public final class NetworkClient {
    /**
     * Supplies the access token that is read on each call.
     */
    private AppPreferencesHelper preferencesHelper;
    /**
     * Generated Retrofit interface that every request in this class goes through.
     */
    private APIInterface retrofit;

    public void deleteDevice(final ReqDeleteDev request, final int type) {

        // Every token-bearing request follows this rule. If the token has expired, the request
        // goes to sendTokenReq with its ApiRequestType and this method returns without enqueuing,
        // so nothing is sent with the stale token.
        if(isTokenExpired()){
            sendTokenReq(request, type, ApiRequestType.DELETE_DEVICE);
            return;
        }
        // The access token is read here, after the expiry check, so the call uses whatever value
        // the preferences hold at enqueue time.
        retrofit.deleteDevice(preferencesHelper.getAccessToken(), request).enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body());
                }
                else {
                    // A 403 goes to onRedirect instead of the generic error handler. Some methods
                    // here send a 403 through handleErrorBody instead, so keep each method's
                    // branch as it is when editing.
                    if(response.raw().code() == 403) {
                        getResponse(NetworkClient.this).onRedirect();
                    }
                    else {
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

    /**
     * Sends to the deleteSchedule endpoint like deleteSchedule does, but it retries as
     * DELETE_TIMER_CALL and routes a 403 through handleErrorBody.
     */
    public void deleteDeviceTimer(final ReqDeleteSchedule request, final int type) {

        if(isTokenExpired()){
            sendTokenReq(request, type, ApiRequestType.DELETE_TIMER_CALL);
            return;
        }

        Call<ResBase>  response = retrofit.deleteSchedule(preferencesHelper.getAccessToken(), request);
        String url = response.request().url().toString();
        response.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body());
                }
                else {
                    // In the schedule-editing and timer calls, a 403 goes to handleErrorBody with
                    // the error body instead of onRedirect.
                    if(response.raw().code() == 403) {
                        handleErrorBody(NetworkClient.this, response.errorBody(), type);
                    }
                    else {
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


    public void deleteLink(final HashMap<String, String> parameters, final int type) {

        if(isTokenExpired()){
            sendTokenReq(parameters, type, ApiRequestType.DELETE_LINK);
            return;
        }

        // Each argument is looked up by key in the map. A missing key gives null for that
        // argument, because HashMap.get returns null.
        retrofit.deleteLink(preferencesHelper.getAccessToken(),
                parameters.get("address"),
                parameters.get("id"),
                parameters.get("owner_id"),
                parameters.get("device_type_version")).enqueue(new Callback<MyLinkResponse<List<MyLink>>>() {
            @Override
            public void onResponse(Call<MyLinkResponse<List<MyLink>>> call, Response<MyLinkResponse<List<MyLink>>> response) {
                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body());
                }
                else {
                    if(response.raw().code() == 403) {
                        getResponse(NetworkClient.this).onRedirect();
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<MyLinkResponse<List<MyLink>>> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * The parameter order is (type, parameters), the reverse of the other delete methods.
     */
    public void deleteMultiZone(final int type, final HashMap<String, String> parameters) {

        if(isTokenExpired()){
            sendTokenReq(parameters, type, ApiRequestType.DELETE_MULTI_ZONE);
            return;
        }
        // Only the "id" and "createdAt" keys are read. Any other entries in the map are ignored.
        retrofit.deleteMultiZone(preferencesHelper.getAccessToken(),
                parameters.get("id"),
                parameters.get("createdAt")).enqueue(new Callback<ResponseMultiZone>() {
            @Override
            public void onResponse(Call<ResponseMultiZone> call, Response<ResponseMultiZone> response) {
                if (response.isSuccessful()) {
                    // A successful status with no parsed body goes down the error path, not to
                    // onSuccessRetrofit.
                    if(response.body() != null) {
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body());
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
                else {
                    if(response.raw().code() == 403) {
                        getResponse(NetworkClient.this).onRedirect();
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseMultiZone> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });

    }

    public void deleteSchedule(final ReqDeleteSchedule request, final int type) {

        if(isTokenExpired()){
            sendTokenReq(request, type, ApiRequestType.DELETE_SCHEDULE);
            return;
        }
        Call<ResBase> response  = retrofit.deleteSchedule(preferencesHelper.getAccessToken(), request);
        String url =  response.request().url().toString();
        response.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body());
                }
                else {
                    if(response.raw().code() == 403) {
                        getResponse(NetworkClient.this).onRedirect();
                    }
                    else {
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

    public void deleteShareAbleDevice(final ReqDeleteShareableDev request, final int type) {

        if(isTokenExpired()){
            sendTokenReq(request, type, ApiRequestType.DELETE_SHAREABLE_DEVICE);
            return;
        }
        retrofit.deleteShareableDevice(preferencesHelper.getAccessToken(), request).enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body());
                }
                else {
                    if(response.raw().code() == 403) {
                        getResponse(NetworkClient.this).onRedirect();
                    }
                    else {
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

    public void deleteVacationSchedule(final ReqDeleteSchedule request, final int type) {

        if(isTokenExpired()){
            sendTokenReq(request, type, ApiRequestType.DELETE_VACATION_SCHEDULE);
            return;
        }
        // This uses the same deleteSchedule endpoint as deleteSchedule and deleteDeviceTimer. The
        // three differ only in the ApiRequestType used on token expiry and in how they handle 403
        // and 409.
        Call<ResBase>  response = retrofit.deleteSchedule(preferencesHelper.getAccessToken(), request);
        String url =  response.request().url().toString();
        response.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body());
                }
                else {
                    if(response.raw().code() == 403) {
                        getResponse(NetworkClient.this).onRedirect();
                    }
                    else if(response.raw().code() == 409) {
                        getResponse(NetworkClient.this).willUserUpdatedRecord(ApiErrorInfo.DEFAULT, type, true, "", 409);
                    }
                    else {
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

    public void devicePriority(ReqDevicePriority request, int type) {

        if(isTokenExpired()){
            sendTokenReq(request, type, ApiRequestType.DEVICE_PRIORITY);
            return;
        }

        String token = preferencesHelper.getAccessToken();
        retrofit.setDevicePriority(token, request).enqueue(new Callback<ResSyncSchedule>() {
            @Override
            public void onResponse(Call<ResSyncSchedule> call, Response<ResSyncSchedule> response) {
                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body());
                }
                else {
                    if(response.raw().code() == 403) {
                        getResponse(NetworkClient.this).onRedirect();
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type,false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResSyncSchedule> call, Throwable t) {
                // Unlike the other calls in this class, a transport failure here passes true as
                // the last argument to handleFailure.
                handleFailure(NetworkClient.this, t, type, true);
            }
        });
    }

    /**
     * Builds a UTC offset string from the zone's raw offset, which leaves daylight saving out. For
     * example, +5:30 is 19,800,000 ms, giving hours 5 and minutes 330 - 300 = 30, so the result is
     * "+05:30". An offset of +10:00 gives "+10:00".
     */
    public String displayTimeZone() {

        TimeZone tz = Calendar.getInstance().getTimeZone();

        // TimeUnit truncates toward zero, so for -4:30 (-16,200,000 ms) hours is -4 and the
        // minutes come out as -270 - (-240) = -30. Math.abs below turns that into 30.
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) -
                TimeUnit.HOURS.toMinutes(hours);
        // avoid -4:-30 issue
        minutes = Math.abs(minutes);

        String result = "";
        if (hours >= 0) {
            // Only single-digit positive hours get a leading zero. Hours of 10 and above, such as
            // 10 or 14, use the branch below.
            if(hours>=0 && hours<=9){
                result = String.format("+0%d:%02d", hours, minutes);
            }
            else{
                result = String.format("+%d:%02d", hours, minutes);
            }
        } else {
            // A negative hours value already carries its own minus sign and is not zero-padded, so
            // -4:30 is returned as "-4:30", not "-04:30".
            result = String.format("%d:%02d", hours, minutes);
        }

        return result;

    }

    /**
     * Returns the zone's ID, not an offset. Pair it with displayTimeZone when both are needed.
     */
    public String displayTimeZoneName() {
        return Calendar.getInstance().getTimeZone().getID();
    }


    /**
     * This call makes no token-expiry check and sends no access token. The URL is used exactly as
     * given, and the raw ResponseBody is handed to the listener unparsed.
     */
    public void downloadFwFile(String url_string, final int resType) {
        retrofit.downloadFileWithDynamicUrlSync(url_string).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, resType, response.body());
                }
                else {
                    if(response.raw().code() == 403) {
                        getResponse(NetworkClient.this).onRedirect();
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), resType, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                handleFailure(NetworkClient.this, t, resType, false);
            }
        });
    }

    public void editSchedule(ReqSchedule request, final int type) {

        if(isTokenExpired()){
            sendTokenReq(request, type, ApiRequestType.EDIT_SCHEDULE);
            return;
        }

        Call<ResEditSchedule> response = retrofit.devEditSchedule(preferencesHelper.getAccessToken(), request);
        String url = response.request().url().toString();
        response.enqueue(new Callback<ResEditSchedule>() {
            @Override
            public void onResponse(Call<ResEditSchedule> call, Response<ResEditSchedule> response) {

                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body());
                }
                else {
                    if(response.raw().code() == 403) {
                        handleErrorBody(NetworkClient.this, response.errorBody(), type);
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResEditSchedule> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });

    }

    /**
     * Uses the same edtSchedule endpoint as edtMaxComfySchedule, with a different request type and
     * ApiRequestType.
     */
    public void edtMaxAcSettingsSchedule(ReqMaxScheduleWithAcSettings request, final int type) {

        if(isTokenExpired()){
            sendTokenReq(request, type, ApiRequestType.REQ_EDT_SCHEDULE_WITH_AC_SETTINGS);
            return;
        }

        Call<ResEditSchedule> response = retrofit.edtSchedule(preferencesHelper.getAccessToken(), request);
        String url = response.request().url().toString();
        response.enqueue(new Callback<ResEditSchedule>() {
            @Override
            public void onResponse(Call<ResEditSchedule> call, Response<ResEditSchedule> response) {

                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body());
                }
                else {
                    if(response.raw().code() == 403) {
                        handleErrorBody(NetworkClient.this, response.errorBody(), type);
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResEditSchedule> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Shares the edtSchedule endpoint with edtMaxAcSettingsSchedule.
     */
    public void edtMaxComfySchedule(ReqMaxScheduleComfySimple request, final int type) {

        if(isTokenExpired()){
            sendTokenReq(request, type, ApiRequestType.REQ_EDT_MAX_COMFY_SCHEDULE);
            return;
        }

        Call<ResEditSchedule> response = retrofit.edtSchedule(preferencesHelper.getAccessToken(), request);
        String url = response.request().url().toString();
        response.enqueue(new Callback<ResEditSchedule>() {
            @Override
            public void onResponse(Call<ResEditSchedule> call, Response<ResEditSchedule> response) {

                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body());
                }
                else {
                    if(response.raw().code() == 403) {
                        handleErrorBody(NetworkClient.this, response.errorBody(), type);
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResEditSchedule> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Uses its own edtMaxPresetSchedule endpoint, but handles the response the same way as the
     * other schedule edits.
     */
    public void edtMaxPresetSchedule(ReqMaxSchedulePreset request, final int type) {

        if(isTokenExpired()){
            sendTokenReq(request, type, ApiRequestType.REQ_EDT_MAX_PRESET_SCHEDULE);
            return;
        }

        Call<ResEditSchedule> response = retrofit.edtMaxPresetSchedule(preferencesHelper.getAccessToken(), request);
        String url = response.request().url().toString();
        response.enqueue(new Callback<ResEditSchedule>() {
            @Override
            public void onResponse(Call<ResEditSchedule> call, Response<ResEditSchedule> response) {

                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body());
                }
                else {
                    if(response.raw().code() == 403) {
                        handleErrorBody(NetworkClient.this, response.errorBody(), type);
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResEditSchedule> call, Throwable t){
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }


    /**
     * A 403 here goes to handleErrorBody, matching the other schedule edits.
     */
    public void edtThermostatSchedule(ReqThermosSchedule request, final int type) {

        if(isTokenExpired()){
            sendTokenReq(request, type, ApiRequestType.REQ_THERMOSTAT_EDT_SCHEDULE);
            return;
        }

        retrofit.edtThermostatSchedule(preferencesHelper.getAccessToken(), request).enqueue(new Callback<ResThermostatEdtSchedule>() {
            @Override
            public void onResponse(Call<ResThermostatEdtSchedule> call, Response<ResThermostatEdtSchedule> response) {

                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body());
                }
                else {
                    if(response.raw().code() == 403) {
                        handleErrorBody(NetworkClient.this, response.errorBody(), type);
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResThermostatEdtSchedule> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }


    public void edtVocationSchedule(ReqEdtVocationSchedule request, final int type) {

        if(isTokenExpired()){
            sendTokenReq(request, type, ApiRequestType.EDT_VOCATION_SCHEDULE);
            return;
        }
        Call<ResVocationSchedule> response = retrofit.edtVocationSchedule(preferencesHelper.getAccessToken(), request);
        String url = response.request().url().toString();
        response.enqueue(new Callback<ResVocationSchedule>() {
            @Override
            public void onResponse(Call<ResVocationSchedule> call, Response<ResVocationSchedule> response) {

                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body());
                }
                else {
                    if(response.raw().code() == 403) {
                        handleErrorBody(NetworkClient.this, response.errorBody(), type);
                    }
                    else if(response.raw().code() == 409){
                        getResponse(NetworkClient.this).willUserUpdatedRecord(ApiErrorInfo.DEFAULT, type, true, "", response.raw().code());
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResVocationSchedule> call, Throwable t){
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    public void fetchCodesAndRules(ReqNetworkCommon request, final int type) {

        if(isTokenExpired()){
            sendTokenReq(request, type, ApiRequestType.FETCH_CODES_RULES);
            return;
        }
        // TextUtils.join uses each element's toString with no quoting. For elements x and y this
        // gives "[x,y]", and an empty list gives "[]".
        String applianceList = "[" + TextUtils.join(",", request.getApplianceList()) + "]";

        // The fixed 0 is sent as the second argument on every call.
        retrofit.fetchCodeAndRulesCall(preferencesHelper.getAccessToken(), 0, applianceList).enqueue(new Callback<ResApplianceDetail>() {
            @Override
            public void onResponse(Call<ResApplianceDetail> call, Response<ResApplianceDetail> response) {
                if (response.isSuccessful()) {
                    // On success, only the body's data is forwarded, so a successful response must
                    // carry a body.
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, ApiErrorInfo.DEFAULT, type, response.body().getData());
                }
                else {
                    if(response.raw().code() == 403) {
                        getResponse(NetworkClient.this).onRedirect();
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResApplianceDetail> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    public void fetchDeviceCall(final int type, final ResLastEvaluatedKeyLoadMoreDevice reqDeviceLoadMore) {

        if(isTokenExpired()){
            sendTokenReq(reqDeviceLoadMore, type, ApiRequestType.FETCH_DEVICE);
            return;
        }
        // The paging values (limit, MAC address, createdAt, group id, last owner id) are all taken
        // from the same ResLastEvaluatedKeyLoadMoreDevice object that is re-sent if the token has
        // expired.
        retrofit.fetchDevicesCall(preferencesHelper.getAccessToken(),
                reqDeviceLoadMore.getLimit(),
                reqDeviceLoadMore.getMacAddress(),
                reqDeviceLoadMore.getCreatedAt(),
                reqDeviceLoadMore.getGroupId(),
                reqDeviceLoadMore.getLastOwnerId()).enqueue(new Callback<ResGetDevices>() {
            @Override
            public void onResponse(Call<ResGetDevices> call, Response<ResGetDevices> response) {
                if(response.isSuccessful()){
                    // A load-more request is reported with LOADING_MORE instead of DEFAULT, while
                    // everything else about the call stays the same.
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, reqDeviceLoadMore.isLoadMoreReq()? ApiErrorInfo.LOADING_MORE : ApiErrorInfo.DEFAULT, type, response.body().getData());
                }
                else {
                    if(response.raw().code() == 403) {
                        getResponse(NetworkClient.this).onRedirect();
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResGetDevices> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }
}
