package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.widgets.ThermostatApiWorker
import com.brinono.app.cielohome.widgets.WidgetConfigHelper
import com.brinono.smart.app.core.network.APIInterface
import com.brinono.smart.app.core.network.request.ReqFetchWidgetStat
import com.brinono.smart.app.core.network.request.ReqRefreshToken
import com.brinono.smart.app.core.network.response.ResRefreshToken
import com.brinono.smart.app.core.network.response.ResWidgetStatResponse
import com.brinono.smart.app.core.network.response.ResWidgetStatResponseError
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object WidgetStatRepository {
    /**
     * Created on first use by the fetch, refresh or scheduling paths. getAPIInterface throws if
     * called before any of them ran.
     */
    private var apiGatewayInfo: APIInterface? = null
    //debounced api call
    private val scope = CoroutineScope(
        Dispatchers.IO + SupervisorJob()
    )
    /**
     * Keyed by MAC address, with at most one pending delayed send per device. The SupervisorJob
     * scope keeps one failed send from cancelling the others.
     */
    private val debounceJobs = mutableMapOf<String, Job>()

    /**
     * returns the api interface*/
    fun getAPIInterface()= apiGatewayInfo!!

    /**
     * @param e Throwable
     * @return coded message as String
     * this function is used to decode error messages
     */
    private fun error(e: Throwable): String? {
        // SocketTimeoutException and UnknownHostException are both IOException subclasses, so
        // every branch except the last yields "-1". Non-I/O errors give null.
        return when (e) {
            is java.net.SocketTimeoutException -> "-1"
            is java.net.UnknownHostException -> "-1"
            is java.io.IOException -> "-1"
            else -> null
        }
    }

    private fun isTokenExpired(context: Context): Boolean {
        val exit=WidgetPreferences.getWidgetExpireTime(context)
        // Zero means no expiry was ever stored, so a refresh is forced.
        if(exit==0L){
            return true
        }
        // The token counts as expired 60000 units before the stored expiry, in the same unit as
        // that expiry, so a request is not sent with a token about to lapse. With expiry 1000000
        // and a device time of 940000, 940000 + 60000 >= 1000000 means it is expired.
        return (DateUtils.getUnixTimeStampOfDevice()+60000) >=exit
    }

    private fun fetchingDeviceStat(
        context: Context,
        macAddress: String,
        hvacType: String,
        deviceName: String,
        onSuccess:(isSuccess:Boolean,errorMessage:String?,errorCode:Int?)->Unit,
        onLoading: (Boolean) -> Unit
    ){
        val req=ReqFetchWidgetStat()
        req.setDeviceName(deviceName)
        req.setMacAddress(macAddress)

        if (apiGatewayInfo == null)
            apiGatewayInfo = ApiClientFactory3().getRetrofit2(context).create(APIInterface::class.java)

        // Loading is switched on before the call. Both callback paths switch it off before
        // reporting the result.
        onLoading(true)
        apiGatewayInfo?.fetchWidgetLatestStat(WidgetPreferences.getWidgetAccessToken(context),req)
            ?.enqueue(FetchStatCallback(
                onLoading = onLoading,
                onSuccess = onSuccess,
                macAddress=macAddress,
                context=context,
                hvacType=hvacType
            ))
    }

    private fun refreshTokenCall(context: Context,onSuccess:((Boolean) ->Unit)){
        if(apiGatewayInfo==null)
            apiGatewayInfo = ApiClientFactory3().getRetrofit2(context)
                .create(APIInterface::class.java)

        // The refresh token is sent with fixed "en" and 1 arguments.
        apiGatewayInfo?.tokenRefreshCall(
            ReqRefreshToken.ReqRefreshTokenImp.build(
                WidgetPreferences.getWidgetRefreshToken(context),
                "en",
                1
            )
        )?.enqueue(RefreshTokenCallback(context,onSuccess))
    }

    fun runWithTokenCheck(
        context: Context,
        onValid: () -> Unit,
        onFailure: (Boolean, String?, Int?) -> Unit
    ) {
        if (isTokenExpired(context)) {
            refreshTokenCall(context) { isSuccess ->
                if (isSuccess) {
                    // This runs on the refresh callback, not on the caller's thread.
                    onValid()
                } else {
                    // A failed refresh is reported as 401 with the logged-in message. The stat
                    // request is never sent.
                    onFailure(false, context.getString(R.string.str_logged_in), 401)
                }
            }
        }else{
            onValid()
        }
    }

    private class RefreshTokenCallback(
        private val context: Context,
        private val onSuccess: ((isSuccess:Boolean) ->Unit)
    ) : Callback<ResRefreshToken> {

        override fun onFailure(call: Call<ResRefreshToken>, t: Throwable) {
            onSuccess(false)
        }

        override fun onResponse(
            call: Call<ResRefreshToken>,
            response: Response<ResRefreshToken>
        ) {
            // New tokens are stored only when the status is 200 and data is present. Any other
            // response, or a network failure, leaves the stored tokens untouched and reports
            // false.
            if (response.code() == 200 && response.body()?.data != null) {
                val data = response.body()!!.data
                WidgetPreferences.setWidgetExpireTime(context,data.expiresIn)
                WidgetPreferences.setWidgetAccessToken(context,data.accessToken)
                WidgetPreferences.setWidgetRefreshToken(context,data.refreshToken)

                onSuccess(true)
            } else {
                onSuccess(false)
            }
        }
    }

    private class FetchStatCallback(
        private val onLoading: (Boolean) -> Unit,
        private val onSuccess: (Boolean, String?, Int) -> Unit,
        private val macAddress: String,
        private val context: Context,
        private val hvacType:String
    ) : Callback<ResWidgetStatResponse> {

        override fun onFailure(call: Call<ResWidgetStatResponse>, t: Throwable) {
            onLoading(false)
            // Transport failures always report code 402. Timeouts and unknown hosts are
            // IOExceptions, so they get the same "-1" message as other I/O errors.
            onSuccess(false, error(t), 402)
        }

        override fun onResponse(
            call: Call<ResWidgetStatResponse>,
            response: Response<ResWidgetStatResponse>
        ) {
            // Loading is cleared before the result is handled, so it is cleared even if storing
            // the stat throws.
            onLoading(false)

            if (response.code() == 200) {
                val resData = response.body()
                // Only "0" selects the mini-split format on success. Every other hvacType is
                // stored as thermostat stat.
                if(hvacType=="0"){
                    val minSplitStat=WidgetConfigHelper.prepareMiniSplitWidgetStat(resData?.data?.latestAction)
                    WidgetPreferences.setStatOfDeviceWidget(context,
                        macAddress,
                        minSplitStat
                    )
                }else{
                    val thermostatStat=WidgetConfigHelper.prepareThermostatWidgetStat(resData?.data?.preferenceSettings)
                    WidgetPreferences.setStatOfDeviceWidget(context,
                        macAddress,
                        thermostatStat
                    )
                }

                onSuccess(true, null, 200)

            } else {
                val error: ResWidgetStatResponseError
                try {
                    error= (AppController.getInstance().gson ?: Gson()).fromJson(
                        response.errorBody()?.string(),
                        ResWidgetStatResponseError::class.java
                    )
                    // An error body can still carry the device's last known state. When it does,
                    // that state is saved so the widget can show it even though the call failed.
                    if(hvacType=="1") {
                        if (error.error.data?.preferenceSettings != null) {
                            saveThermostatAction(context,macAddress,error.error?.data?.preferenceSettings!!)
                        }
                    }else{
                        if (error.error.data?.latestAction != null) {
                         saveMiniSplitAction(context,macAddress,error.error?.data?.latestAction!!)
                        }
                    }

                    // The server's own message and code are passed through, not the HTTP status.
                    onSuccess(false, error.error.message, error.error.code)
                } catch (e: Exception) {
                    onSuccess(false, context.getString(R.string.error_went_wrong), response.code())
                }

            }
        }

    }

    /**
     * Enqueues the action for [ThermostatApiWorker], replacing any pending work for the same MAC address.
     */
    private fun sendMiniSplitActionToCloud2(
        context: Context,
        appWidgetId: Int,
        mobileId: String,
        power: String,
        mode: String,
        temp: String,
        deviceId: String,
        macAddress: String,
        hvacType:String,
        actionType: String,
        deviceName:String
    ){
        if (apiGatewayInfo == null)
            apiGatewayInfo = ApiClientFactory3().getRetrofit2(context).create(APIInterface::class.java)

        // Each put returns the same builder, so the fold adds every pair. typeOfAction 1 marks
        // this as a control action; loadCurrentWidgetStat sends no such key.
        val data = arrayOf(
            "mobileId" to mobileId,
            "power" to power,
            "mode" to mode,
            "temp" to temp,
            "deviceId" to deviceId,
            "macAddress" to macAddress,
            "hvacType" to hvacType,
            "actionType" to actionType,
            "deviceName" to deviceName,
            "appWidgetId" to appWidgetId,
            "typeOfAction" to 1
        ).fold(Data.Builder()) { builder, pair ->
            builder.put(pair.first, pair.second)
        }.build()

        // If the expedited quota is used up, the work runs as ordinary work instead of being
        // rejected.
        val workRequest = OneTimeWorkRequestBuilder<ThermostatApiWorker>()
            .setInputData(data)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST).build()

        // The MAC address is the unique work name here and in loadCurrentWidgetStat. With REPLACE,
        // a newer action for the same device replaces any pending work, so only the latest action
        // runs. A stat load keeps existing work instead of replacing it.
        WorkManager.getInstance(context).enqueueUniqueWork(macAddress, ExistingWorkPolicy.REPLACE, workRequest)
    }

        /**
     * load current device stat from widgets
     * @param context
     * @param macAddress
     * load stat from Mac address
     *
     * @param deviceName
     * Device name is used to identify or display device to user
     * *
     * @param onSuccess
     * On success called when api or stat load successfully
     * *
     * @param onLoading
     * On loading used to show loader
     */
    fun fetchMiniSplitStat(
        context: Context,
        macAddress: String,
        hvacType:String,
        deviceName: String,
        onSuccess:(isSuccess:Boolean,errorMessage:String?,errorCode:Int?)->Unit,
        onLoading: (Boolean) -> Unit
    ){
        //first checking token is expired or active
        runWithTokenCheck(
            context,
            onValid = {
                fetchingDeviceStat(
                    context,
                    macAddress,
                    hvacType,
                    deviceName,
                    onSuccess,
                    onLoading
                )
            },
            onFailure = { isSuccess, errorMessage, errorCode -> onSuccess(isSuccess, errorMessage, errorCode) }
        )
    }

    /**
     * Enqueues a unique [ThermostatApiWorker] request that loads the current stat of the device,
     * keeping any pending work for the same MAC address.
     *
     * @param context
     * @param appWidgetId
     * @param macAddress used as the unique work name
     * @param hvacType
     * @param deviceName
     */
    fun loadCurrentWidgetStat(context: Context,appWidgetId: Int,macAddress:String,hvacType: String,deviceName: String){
        if (apiGatewayInfo == null)
            apiGatewayInfo = ApiClientFactory3().getRetrofit2(context).create(APIInterface::class.java)

        val data = arrayOf(
            "macAddress" to macAddress,
            "hvacType" to hvacType,
            "deviceName" to deviceName,
            "appWidgetId" to appWidgetId
        ).fold(Data.Builder()) { builder, pair ->
            builder.put(pair.first, pair.second)
        }.build()

        val workRequest = OneTimeWorkRequestBuilder<ThermostatApiWorker>()
            .setInputData(data)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST).build()

        WorkManager.getInstance(context).enqueueUniqueWork(macAddress, ExistingWorkPolicy.KEEP, workRequest)
    }

    fun isInternetAvailable(context:Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false

        // ✅ Method 1: Check active network
        val activeNetwork = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(activeNetwork)

        if (capabilities != null) {
            // The active network must be validated, not just claim internet. If it has
            // capabilities but is not validated, the result is false without trying the fallback.
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }

        // ✅ Method 2: Fallback — check all networks
        for (network in cm.allNetworks) {
            val caps = cm.getNetworkCapabilities(network)
            if (caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                return true
            }
        }

        return false
    }

    /**
     * Schedules a device control action (power, mode, or temperature) through [sendMiniSplitActionToCloud2].
     *
     * This function:
     *   - Cancels any pending debounced action for the same MAC address.
     *   - Prevents API spamming when the user taps buttons multiple times.
     *
     * Debounce Logic:
     *   • If `isActionMode = true`, the action is executed immediately.
     *   • If `isActionMode = false`, the function waits 1000 ms before executing,
     *     but resets the timer on every user action.
     *
     * @param context        Application context used to initialize the API client.
     * @param appWidgetId    Widget ID associated with the action.
     * @param mobileId       User mobile ID sent to the backend.
     * @param power          Device power state.
     * @param mode           HVAC mode.
     * @param temp           Target temperature value.
     * @param deviceId       Unique device identifier.
     * @param macAddress     Device MAC address, also used as the debounce and unique work key.
     * @param hvacType       HVAC system type.
     * @param actionType     Sub-state of the action.
     * @param deviceName     Friendly name of the device.
     * @param isActionMode   If true, send action immediately (no debounce).
     */
    fun scheduleApiCall2(
        context: Context,
        appWidgetId: Int,
        mobileId: String,
        power: String,
        mode: String,
        temp: String,
        deviceId: String,
        macAddress: String,
        hvacType:String,
        actionType: String,
        deviceName:String,
        isActionMode:Boolean
    ) {

        // The pending delayed send for this device is cancelled first, so an immediate action also
        // drops an older queued one.
        debounceJobs[macAddress]?.cancel()
        if(isActionMode){
            // Immediate sends are not stored in debounceJobs, so a later call cannot cancel them
            // once launched.
            scope.launch {
                sendMiniSplitActionToCloud2(context, appWidgetId, mobileId, power, mode, temp,
                    deviceId, macAddress, hvacType, actionType, deviceName
                )
            }
        }else {
            // Each call restarts the 1000 ms wait. Taps at 0, 400 and 900 ms produce one send at
            // about 1900 ms, using the values from the last tap.
            debounceJobs[macAddress] = scope.launch {
                delay(1000)
                sendMiniSplitActionToCloud2(
                    context, appWidgetId, mobileId, power, mode, temp,
                    deviceId, macAddress, hvacType, actionType, deviceName
                )
            }
        }
    }


    fun saveMiniSplitAction(context: Context, macAddress: String,resWidgetStatResponse:ResWidgetStatResponse.LatestAction){
        val minSplitStat=WidgetConfigHelper.prepareMiniSplitWidgetStat(resWidgetStatResponse)
        WidgetPreferences.setStatOfDeviceWidget(context, macAddress,minSplitStat)
    }

    fun saveThermostatAction(context: Context, macAddress: String,resWidgetStatResponse:ResWidgetStatResponse.WidgetThermostatPreference){
        val thermostatStat=WidgetConfigHelper.prepareThermostatWidgetStat(resWidgetStatResponse)

        // A result of "0" from the helper is not stored, so the previous stat is kept.
        if(thermostatStat!="0")
            WidgetPreferences.setStatOfDeviceWidget(context, macAddress,thermostatStat)
    }

}
