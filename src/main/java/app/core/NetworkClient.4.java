package app.core;

import android.os.Build;
import com.brinono.smart.app.core.network.APIInterface;
import com.brinono.smart.app.core.network.request.ReqCommon;
import com.brinono.smart.app.core.network.request.ReqDevice;
import com.brinono.smart.app.core.network.request.ReqDeviceByMacAddressViaLogin;
import com.brinono.smart.app.core.network.request.ReqFilterDurationLimit;
import com.brinono.smart.app.core.network.request.ReqFilterStatus;
import com.brinono.smart.app.core.network.request.ReqFirmwareUpdate;
import com.brinono.smart.app.core.network.request.ReqForgetPwd;
import com.brinono.smart.app.core.network.request.ReqLatestStats;
import com.brinono.smart.app.core.network.request.ReqNetworkCommon;
import com.brinono.smart.app.core.network.request.ReqTimeLine;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResFilterStatus;
import com.brinono.smart.app.core.network.response.ResFotaTimerFinished;
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac;
import com.brinono.smart.app.core.network.response.ResHistory;
import com.brinono.smart.app.core.network.response.ResLatestStats;
import com.brinono.smart.app.core.network.response.ResMyRulesList;
import com.brinono.smart.app.core.network.response.ResSchedule;
import com.brinono.smart.app.core.network.response.ResTimeline;
import com.brinono.smart.app.core.network.response.ResVocationSchedule;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Thin wrapper over APIInterface in which each request method follows the same contract. If the
 * token has expired, the request goes to sendTokenReq and nothing is enqueued here. Otherwise the
 * call is enqueued with the stored access token and returns before any result arrives. A 2xx
 * result goes to onSuccessRetrofit, a 403 to onRedirect, any other status to
 * handleErrorBodyChecked, and a transport failure to handleFailure.
 */
public final class NetworkClient {

    /**
     * Read at send time for the access token. Every authenticated method dereferences it without a
     * check, so it must be set before any request method runs.
     */
    private SharedAppPreferences preferencesHelper;
    /**
     * The APIInterface endpoint set, not a Retrofit instance. It must be non-null before any
     * request method runs.
     */
    private APIInterface retrofit;

    //fetch filter status
    public void fetchFilterStatus(final ReqFilterStatus reqFilter, final int type){

        // The expiry check comes before the token is read, so an expired token is never attached
        // to a call. The request and its ApiRequestType are handed to sendTokenReq together.
        if (isTokenExpired()) {
            sendTokenReq(reqFilter, type, ApiRequestType.FETCH_FILTER_STATUS);
        } else {

            // The whole ReqFilterStatus is sent as the request body. fetchFilterToggle sends the
            // same type to its own endpoint.
            Call<ResFilterStatus> call = retrofit.fetchFilterStatus(preferencesHelper.getAccessToken(), reqFilter);
            call.request().url().toString();
            call.enqueue(new retrofit2.Callback<ResFilterStatus>() {
                @Override
                public void onResponse(Call<ResFilterStatus> call, Response<ResFilterStatus> response) {

                    if (response.isSuccessful()) {
                        // For a 204 or 205 status Retrofit's body() is null, and that null is
                        // passed to onSuccessRetrofit unchecked.
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                    } else {
                        // 403 is checked before the generic error path, so it never reaches
                        // handleErrorBodyChecked and is always reported as onRedirect.
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResFilterStatus> call, Throwable t) {
                    // Retrofit calls onFailure for network errors and for exceptions while
                    // building the request or converting the response, never for an HTTP error
                    // status.
                    handleFailure(NetworkClient.this, t, type, false);
                }

            });
        }
    }

    //fetch filter toggle
    public void fetchFilterToggle(final ReqFilterStatus reqFilter, final int type){

if (isTokenExpired()) {
           sendTokenReq(reqFilter, type, ApiRequestType.FETCH_FILTER_TOGGLE);
        } else {

            // The same request type and response handling as fetchFilterStatus, sent to the toggle
            // endpoint.
            Call<ResFilterStatus> call = retrofit.fetchFilterToggle(preferencesHelper.getAccessToken(), reqFilter);
            call.request().url().toString();
            call.enqueue(new retrofit2.Callback<ResFilterStatus>() {
                @Override
                public void onResponse(Call<ResFilterStatus> call, Response<ResFilterStatus> response) {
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
                public void onFailure(Call<ResFilterStatus> call, Throwable t) {

                    handleFailure(NetworkClient.this, t, type, false);
                }

            });
        }
    }

    public void fetchHistory(ReqNetworkCommon req, final int type) {
             preferencesHelper.getAccessToken();
        if (isTokenExpired()) {
            sendTokenReq(req, type, ApiRequestType.FETCH_HISTORY_STATS);
        } else {

            // Eight values from req are sent in this order. fetchThermostatHistory sends the same
            // list to a different endpoint, so changing one list usually means changing both.
            Call<ResHistory> call = retrofit.history(preferencesHelper.getAccessToken(), req.getCurTimeStamp(),
                    req.getDeviceId(), req.getRetainCreatedAt(), req.getDeviceCreatedAt(),
                    req.getMacAddress(), req.getDeviceTypeVersion(), req.getTimeZoneName(), req.getOwner_id())
                    ;
            call.enqueue(new retrofit2.Callback<ResHistory>() {
                @Override
                public void onResponse(Call<ResHistory> call, Response<ResHistory> response) {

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
                public void onFailure(Call<ResHistory> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }

            });
        }
    }


    public void fetchMyRuleLatestState(ReqCommon req, final int type) {

        if (isTokenExpired()) {
            sendTokenReq(null, type, ApiRequestType.FETCH_LATEST_MY_RULE_STATE);
        } else {
            preferencesHelper.getAccessToken();
            // Only the MAC address from req is sent.
            Call<ResMyRulesList> call = retrofit.fetchMyRuleLatestState(preferencesHelper.getAccessToken(),
                    req.getMacAddress());
            call.enqueue(new retrofit2.Callback<ResMyRulesList>() {
                @Override
                public void onResponse(Call<ResMyRulesList> call, Response<ResMyRulesList> response) {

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
                public void onFailure(Call<ResMyRulesList> call, Throwable t) {

                    handleFailure(NetworkClient.this, t, type, false);
                }

            });
        }
    }



    public void fetchSchedule(ReqNetworkCommon req, final int type){

        if (isTokenExpired()) {
            sendTokenReq(req, type, ApiRequestType.FETCH_SCHEDULE);
        } else {

            // The device id and MAC address identify the schedule.
            Call<ResSchedule> call = retrofit.devSchedule(preferencesHelper.getAccessToken(), req.getDeviceId(), req.getMacAddress());
            call.request().url().toString();
            call.enqueue(new retrofit2.Callback<ResSchedule>() {
                @Override
                public void onResponse(Call<ResSchedule> call, Response<ResSchedule> response) {
                    if(response.isSuccessful()){
                        // Unlike most methods here, the listener receives getData() rather than
                        // the whole ResSchedule, so consumers of this type handle the inner value.
                        getResponse(NetworkClient.this).onSuccessRetrofit(null,NetworkReqType.DEFAULT,type,response.body().getData());
                    }else{
                        if(response.raw().code()==403){
                            getResponse(NetworkClient.this).onRedirect();
                        }else{
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(),type,false);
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



    public void fetchThermostatHistory(ReqNetworkCommon req, final int type) {

        if (isTokenExpired()) {
            sendTokenReq(req, type, ApiRequestType.FETCH_THERMOSTAT_HISTORY_STATS);
        } else {

            // The same argument list as fetchHistory, sent to the thermostat endpoint.
            Call<ResHistory> call = retrofit.thermostatHistory(preferencesHelper.getAccessToken(), req.getCurTimeStamp(),
                    req.getDeviceId(), req.getRetainCreatedAt(), req.getDeviceCreatedAt(),
                    req.getMacAddress(), req.getDeviceTypeVersion(), req.getTimeZoneName(), req.getOwner_id());
            call.request().url().toString();
            call.enqueue(new retrofit2.Callback<ResHistory>() {
                @Override
                public void onResponse(Call<ResHistory> call, Response<ResHistory> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());

                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        }else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResHistory> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }

            });
        }
    }

    // fetch thermostat time line

    public void fetchThermostatTimeLine(ReqTimeLine reqTimeLine, int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqTimeLine, type, ApiRequestType.FETCH_THERMOSTAT_TIMELINE);
        } else {
            // The exclusive start key, limit and direction are passed through unchanged. This
            // method never advances them between calls, so the caller owns the position.
            Call<ResTimeline> call = retrofit.fetchThermostatTimeLine
                    (preferencesHelper.getAccessToken(),
                            reqTimeLine.getDeviceId(),
                            reqTimeLine.getExclusiveStartKey(),
                            reqTimeLine.getLimit(),
                            reqTimeLine.getDirection());
            call.request().url().toString();
            call.enqueue(new Callback<ResTimeline>() {
                @Override
                public void onResponse(Call<ResTimeline> call, Response<ResTimeline> response) {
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
                public void onFailure(Call<ResTimeline> call, Throwable t) {

                    handleFailure(NetworkClient.this, t, type, false);

                }

            });
        }
    }


    public void fetchTimeLine(ReqTimeLine reqTimeLine, int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqTimeLine, type, ApiRequestType.FETCH_TIMELINE);
        } else {
            // The same arguments as fetchThermostatTimeLine, sent to the general timeline
            // endpoint.
            Call<ResTimeline> call = retrofit.fetchTimeLine
                    (preferencesHelper.getAccessToken(),
                            reqTimeLine.getDeviceId(),
                            reqTimeLine.getExclusiveStartKey(),
                            reqTimeLine.getLimit(),
                            reqTimeLine.getDirection());
            call.request().url().toString();
            call.enqueue(new Callback<ResTimeline>() {
                @Override
                public void onResponse(Call<ResTimeline> call, Response<ResTimeline> response) {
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
                public void onFailure(Call<ResTimeline> call, Throwable t) {

                    handleFailure(NetworkClient.this, t, type, false);

                }

            });
        }
    }



    public void fetchVocationSchedule(final ReqNetworkCommon req, final int type){
        if (isTokenExpired()) {
            sendTokenReq(req, type, ApiRequestType.FETCH_VOCATION_SCHEDULE);
        } else {

            // The device id and MAC address identify the schedule. Unlike the other reads here, a
            // 404 has its own branch.
            Call<ResVocationSchedule> call = retrofit.vocationSchedule(preferencesHelper.getAccessToken(), req.getDeviceId(),
                    req.getMacAddress());
            call.request().url().toString();
            call.enqueue(new retrofit2.Callback<ResVocationSchedule>() {
                @Override
                public void onResponse(Call<ResVocationSchedule> call, Response<ResVocationSchedule> response) {

                    if(response.isSuccessful()){
                        getResponse(NetworkClient.this).onSuccessRetrofit(null,NetworkReqType.DEFAULT,type,response.body());
                    }else{

                        if(response.raw().code()==403){
                            getResponse(NetworkClient.this).onRedirect();
                        }else if(response.raw().code()== 404){
                            // A 404 is reported through willUserUpdatedRecord rather than as an
                            // error. It passes -1 where the other callbacks pass the caller's
                            // type, so the receiver cannot tell from this call which type
                            // triggered it.
                            getResponse(NetworkClient.this).willUserUpdatedRecord(NetworkReqType.DEFAULT,-1,false,
                                    "",404);
                        }
                        else{
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(),type,false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResVocationSchedule> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }




    /*Change in filter DurationLimit of device*/
    public void filterDuration(ReqFilterDurationLimit reqFilters, final int type) {

        // Runs the same token check before sending the filter duration limit update.
        if (isTokenExpired()) {
            sendTokenReq(null, type, ApiRequestType.FILTER_LIMIT_UPDATE);

        } else {

            Call<ResBase> call = retrofit.filterDurationLimit(preferencesHelper.getAccessToken(), reqFilters);
            call.enqueue(new retrofit2.Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {

                    if(response.isSuccessful()){
                        if( response.body()!=null){
                            getResponse(NetworkClient.this).onSuccessRetrofit(null,NetworkReqType.DEFAULT,type, response.body());
                        }
                        else{
                            // On a 2xx response Retrofit's errorBody() is null, so
                            // handleErrorBodyChecked receives null here. A successful response
                            // with no body never reaches onSuccessRetrofit.
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(),type,false);
                        }
                    }else{
                        if(response.raw().code()== 403){
                            getResponse(NetworkClient.this).onRedirect();
                        }else{
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(),type,false);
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


    /*forget pwd*/
    public void forgetPwd(ReqForgetPwd req, final int type){

        // No expiry check and no access token, so this call does not depend on being signed in.
        // With no 403 branch, every non-2xx status, including 403, goes to handleErrorBodyChecked.
        Call<ResBase> call = retrofit.forgetPassword(req);
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if(response.isSuccessful()){
                    getResponse(NetworkClient.this).onSuccessRetrofit(null,NetworkReqType.DEFAULT,type,response.body());
                }else{
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(),type,false);
                }
            }
            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Returns the constant from AppConstants, not a value read from the installed package.
     */
    public String getApplicationVersion() {
        return AppConstants.APPLICATION_VERSION;
    }


    public void getComfyReq(ComfyRequest hv, final int type){
        if (isTokenExpired()) {
           sendTokenReq(hv, type, ApiRequestType.GET_COMFY);
        } else{

            // Looks up by MAC address and owner id, both taken from hv.
            Call<ComfyMyRules> call = retrofit.getComfy(preferencesHelper.getAccessToken(), hv.getMacAddress(), hv.getOwnerID());
            call.enqueue(new Callback<ComfyMyRules>() {
                @Override
                public void onResponse(Call<ComfyMyRules> call, Response<ComfyMyRules> response) {
                    if(response.isSuccessful()){
                        if(response.body()!=null){
                            // The listener receives getData(), not the ComfyMyRules body, so
                            // consumers of this type must expect the inner value.
                            getResponse(NetworkClient.this).onSuccessRetrofit(null,NetworkReqType.DEFAULT,type,response.body().getData());
                        }
                        else{
                            // As in filterDuration, a 2xx with no body hands the null errorBody()
                            // to handleErrorBodyChecked instead of reporting success.
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(),type,false);
                        }
                    }else{

                        if(response.raw().code()==403){
                            getResponse(NetworkClient.this).onRedirect();
                        }else{
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(),type,false);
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



    public void getDeviceByMacAddressViaLogin(final ReqDeviceByMacAddressViaLogin reqDevice, final int type){


        if (isTokenExpired()) {
            sendTokenReq(reqDevice, type, ApiRequestType.REQ_DEVICE_BY_MAC_ADDRESS_VIA_LOGIN);
        } else {

            // A request that carries sign-in data logs in first. Nothing is enqueued on this path;
            // the lookup only runs when onLoginSuccess re-enters this method.
            if(reqDevice.getReqSignIn()!=null) {
                loginStatusAfterLoggedIn(reqDevice.getReqSignIn(), new LoginStatusListener() {
                    @Override
                    public void onLoginFailed() {
                        getResponse(NetworkClient.this).onRedirect();


                    }

                    // Success does not resend reqDevice. It builds a fresh request holding only
                    // the device part, so getReqSignIn() is null on the recursive call and it
                    // takes the direct lookup branch. Passing reqDevice itself would sign in again
                    // on every success.
                    @Override
                    public void onLoginSuccess() {
                        // retry with the device request only, now that the user is signed in
                        ReqDeviceByMacAddressViaLogin isReqDevice = new ReqDeviceByMacAddressViaLogin();
                        isReqDevice.setReqDevice(reqDevice.getReqDevice());
                        getDeviceByMacAddressViaLogin(isReqDevice,type);
                    }

                    @Override
                    public void onLoginNetworkProblem(Throwable t) {
                        handleFailure(NetworkClient.this, t, type, false);
                    }
                });
            }

            else {
                // Reached only when no sign-in data is attached, either on a first call without it
                // or on the retry built in onLoginSuccess.
                Call<ResGetDeviceByMac> call = retrofit.getDeviceInfoByMadAddress(preferencesHelper.getAccessToken(), reqDevice.getReqDevice().getMacAddress(),
                        reqDevice.getReqDevice().getCreatedAt(), reqDevice.getReqDevice().getOwnerID());
                call.enqueue(new Callback<ResGetDeviceByMac>() {
                    @Override
                    public void onResponse(Call<ResGetDeviceByMac> call, Response<ResGetDeviceByMac> response) {
                        if (response.isSuccessful()) {
                            // Tagged FETCH_DEVICE_VIA_MAC_ADDRESS rather than DEFAULT.
                            // getDeviceInfoByMacAddress uses the same tag, so the listener sees
                            // both lookups alike.
                            getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.FETCH_DEVICE_VIA_MAC_ADDRESS, type, response.body());
                        } else {
                            if (response.raw().code() == 403) {
                                getResponse(NetworkClient.this).onRedirect();
                            }else {
                                handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResGetDeviceByMac> call, Throwable t) {
                        // handleFailure gets true here, as in getDeviceInfoByMacAddress and
                        // getFotatStatusCall; every other method passes false. Keep the flag when
                        // copying a handler between methods.
                        handleFailure(NetworkClient.this, t, type, true);
                    }
                });
            }
        }


    }

    public void getDeviceInfoByMacAddress(final ReqDevice reqDevice, final int type){

        if (isTokenExpired()) {
            sendTokenReq(reqDevice, type, ApiRequestType.GET_DEVICE_BY_MAC_ADDRESS);
        } else {
            // Sends the MAC address, created-at value and owner id from reqDevice. The login
            // variant sends the same three from its nested device request.
            Call<ResGetDeviceByMac> call = retrofit.getDeviceInfoByMadAddress(preferencesHelper.getAccessToken(),
                    reqDevice.getMacAddress(),reqDevice.getCreatedAt(),reqDevice.getOwnerID());
            call.enqueue(new Callback<ResGetDeviceByMac>() {
                @Override
                public void onResponse(Call<ResGetDeviceByMac> call, Response<ResGetDeviceByMac> response) {
                    if(response.isSuccessful()){
                        getResponse(NetworkClient.this).onSuccessRetrofit(null,NetworkReqType.FETCH_DEVICE_VIA_MAC_ADDRESS,type,response.body());
                    }else{

                        if(response.raw().code() == 403){
                            getResponse(NetworkClient.this).onRedirect();
                        }else{
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(),type,false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResGetDeviceByMac> call, Throwable t) {

                    handleFailure(NetworkClient.this, t, type, true);
                }
            });

        }


    }

    public String getDeviceNameType() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The comparison is case-sensitive. For manufacturer "abc" and model "abc 5" the result is
        // capitalize("abc 5"). For model "Z9" it is capitalize("abc") + " Z9". For model "ABC-1"
        // the prefix does not match, so the manufacturer is prepended.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    /**
     * The map is sent as-is, and on the expiry path the same map is what sendTokenReq receives.
     */
    public void getErrorCode(final Map<String, String> map, final int type){
        if (isTokenExpired()) {
            sendTokenReq(map, type, ApiRequestType.ERROR_CODE_CHECK);
        } else {

            Call<ErrorCheckResponse> call = retrofit.getErrorCode(preferencesHelper.getAccessToken(), map);
            call.enqueue(new retrofit2.Callback<ErrorCheckResponse>() {
                @Override
                public void onResponse(Call<ErrorCheckResponse> call, Response<ErrorCheckResponse> response) {

                    if(response.isSuccessful()){
                        getResponse(NetworkClient.this).onSuccessRetrofit(null,NetworkReqType.DEFAULT,type,response.body());
                    }else{
                        if(response.raw().code()==403){
                            getResponse(NetworkClient.this).onRedirect();
                        }else{
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(),type,false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ErrorCheckResponse> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Same contract as the other request methods, except that a transport failure passes true to
     * handleFailure.
     */
    public void getFotatStatusCall(final ReqFirmwareUpdate reqFirmwareUpdate, final int type){
        if (isTokenExpired()) {
            sendTokenReq(reqFirmwareUpdate, type, ApiRequestType.FOTA_STATUS_CALL);
        } else {
            // Only the MAC address from reqFirmwareUpdate is sent to the endpoint.
            Call<ResFotaTimerFinished> call = retrofit.getFotaLatestState(preferencesHelper.getAccessToken(), reqFirmwareUpdate.getMacAddress());
            JsonConverter jsonConverter = new JsonConverter();
            jsonConverter.toJson(reqFirmwareUpdate);
            call.enqueue(new Callback<ResFotaTimerFinished>() {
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



    public void getLatestStats(final ReqLatestStats stats, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(stats, type, ApiRequestType.ECONI_LATEST_STATS);
        } else {
            // Sends the MAC address and the app time zone, so the server's result depends on the
            // zone the caller supplies.
            Call<ResLatestStats> call = retrofit.getLatestStats(preferencesHelper.getAccessToken(),
                    stats.getMacAddress(),
                    stats.getAppTimeZone());
            call.request().url().toString();
            call.enqueue(new retrofit2.Callback<ResLatestStats>() {
                @Override
                public void onResponse(Call<ResLatestStats> call, Response<ResLatestStats> response) {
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
                public void onFailure(Call<ResLatestStats> call, Throwable t) {

                    handleFailure(NetworkClient.this, t, type, false);
                }

            });
        }
    }
}
