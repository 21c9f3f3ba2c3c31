package com.brinono.app.cielohome.widgets

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.brinono.app.AppController
import com.brinono.smart.app.core.network.APIInterface
import com.brinono.smart.app.core.network.request.MiniSplitWidgetActionDetail
import com.brinono.smart.app.core.network.request.ReqMiniSplitWidgetAction
import com.brinono.smart.app.core.network.response.ResWidgetStatResponseError
import com.google.gson.Gson
import app.core.ApiClientFactory3
import app.core.WidgetPreferences
import app.core.WidgetStatRepository
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs the widget's cloud calls that WidgetStatRepository enqueues: with typeOfAction 1 it sends the
 * widget's action (power, mode, temp) to the device, otherwise it loads the device's current stat.
 * The stored stat is updated from the answer and the widget of appWidgetId shows the result.
 */
class ThermostatApiWorker(
    context: Context, params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val macAddress = inputData.getString("macAddress") ?: return Result.failure()
        val hvacType = inputData.getString("hvacType") ?: "0"
        val deviceName = inputData.getString("deviceName") ?: ""
        val appWidgetId = inputData.getInt("appWidgetId", 0)
        val isAction = inputData.getInt("typeOfAction", 0) == 1

        showResult(appWidgetId, macAddress, hvacType, isLoading = true)
        // The token check may answer on a callback thread; the action itself is sent from here.
        var result: Triple<Boolean, String?, Int?> = suspendCancellableCoroutine { cont ->
            val onDone: (Boolean, String?, Int?) -> Unit = { isSuccess, errorMessage, errorCode ->
                if (cont.isActive) cont.resume(Triple(isSuccess, errorMessage, errorCode))
            }
            if (isAction) {
                WidgetStatRepository.runWithTokenCheck(applicationContext, { onDone(true, null, null) }, onDone)
            } else {
                WidgetStatRepository.fetchMiniSplitStat(
                    applicationContext, macAddress, hvacType, deviceName, onDone
                ) { }
            }
        }
        if (isAction && result.first) {
            result = sendAction(macAddress, hvacType, deviceName)
        }
        // After an action the stat is loaded again later, when the device has taken it.
        showResult(appWidgetId, macAddress, hvacType, false, result.first, result.second, result.third ?: 0, if (isAction) 1 else 0)
        return Result.success()
    }

    /**
     * Sends the action on the worker's thread and saves the stat the cloud answers with.
     */
    private fun sendAction(macAddress: String, hvacType: String, deviceName: String): Triple<Boolean, String?, Int?> {
        val actions = MiniSplitWidgetActionDetail()
        actions.power = inputData.getString("power")
        actions.mode = inputData.getString("mode")
        actions.temp = inputData.getString("temp")
        actions.actionType = inputData.getString("actionType")
        val req = ReqMiniSplitWidgetAction()
        req.userId = AppController.getInstance().appPreferencesHelper.userId
        req.mobileDeviceId = inputData.getString("mobileId")
        req.deviceId = inputData.getString("deviceId")
        req.deviceName = deviceName
        req.macAddress = macAddress
        req.actions = actions
        try {
            // Built here as the repository builds it: after a restart its own client may not exist yet.
            val response = ApiClientFactory3().getRetrofit2(applicationContext).create(APIInterface::class.java)
                .sendMiniSplitWidgetAction(WidgetPreferences.getWidgetAccessToken(applicationContext), req).execute()
            if (response.code() == 200) {
                val data = response.body()?.data
                if (hvacType == "0") {
                    data?.latestAction?.let { WidgetStatRepository.saveMiniSplitAction(applicationContext, macAddress, it) }
                } else {
                    data?.preferenceSettings?.let { WidgetStatRepository.saveThermostatAction(applicationContext, macAddress, it) }
                }
                return Triple(true, null, 200)
            }
            val error = (AppController.getInstance().gson ?: Gson()).fromJson(
                response.errorBody()?.string(), ResWidgetStatResponseError::class.java
            )
            return Triple(false, error.error.message, error.error.code)
        } catch (e: java.io.IOException) {
            // Same codes as a failed stat load: "-1" shows the no-internet text.
            return Triple(false, "-1", 402)
        } catch (e: Exception) {
            return Triple(false, null, 0)
        }
    }

    private fun showResult(
        appWidgetId: Int, macAddress: String, hvacType: String, isLoading: Boolean,
        isSuccess: Boolean = false, errorMsg: String? = null, code: Int = 0, queueFlag: Int = 0
    ) {
        if (appWidgetId <= 0) return
        if (hvacType == "0") {
            MiniSplitWidgetProvider.onMiniSplitLoadingStat(
                applicationContext, isLoading, isSuccess, appWidgetId, macAddress, errorMsg, code, queueFlag
            )
        } else {
            ThermostatWidgetProvider.onThermostatLoadingStat(
                applicationContext, isLoading, isSuccess, appWidgetId, macAddress, errorMsg, code, queueFlag
            )
        }
    }
}
