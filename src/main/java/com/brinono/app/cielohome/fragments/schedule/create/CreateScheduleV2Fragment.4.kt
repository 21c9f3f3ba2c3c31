package com.brinono.app.cielohome.fragments.schedule.create

import android.view.View
import androidx.core.content.ContextCompat
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseMultiStringListener
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.network.NetworkResponse
import com.brinono.smart.app.core.network.request.ReqDeleteSchedule
import com.brinono.smart.app.core.utils.InternetConnectionUtils

// Fragment for creating or editing a device schedule.
class CreateScheduleV2Fragment : NewAcBaseFragment(), IOnBaseMultiStringListener, NetworkResponse,
    CallbackNetworkMapper, CallbackAppAlertBuilder {
    private var entityDevice: CieloMiniSplitDeviceModel? = null
    /**
     * Seven flags, where "1" marks a selected day; checkNumberOfDays counts only exact "1"
     * entries.
     */
    private var scheduleDays: Array<String> = arrayOf("0", "0", "0", "0", "0", "0", "0")
    private var oldEntitySchedule: EntitySchedule? = null

    private fun changeStatusBarToWhite() {
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.frag_bg_color)
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Returns true when exactly one of the seven days is selected
     */
    private fun checkNumberOfDays(): Boolean {
        var count = 0
        // An array of any other length leaves count at 0, so the check returns false.
        if (scheduleDays.size == 7) {
            for (day in scheduleDays) {
                if (day == "1") {
                    count++
                }
            }
        }
        // Both no selected day and several selected days return false.
        return count == 1
    }

    /**
     * Pads the value to at least two digits
     */
    private fun Int.convertTimeDigitLength(): String {
        val stringBuilder = StringBuilder()
        // Examples: 5 becomes "05" and 12 stays "12". A negative single digit such as -5 already
        // has length 2, so it is not padded.
        if (this.toString().length < 2) {
            stringBuilder.append("0$this")
        } else {
            stringBuilder.append(this)
        }
        return stringBuilder.toString()
    }

    /**
     * Request Delete Schedule
     */
    private fun EntitySchedule.deleteSchedule() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        val reqDeleteSchedule = ReqDeleteSchedule()
        reqDeleteSchedule.macAddress = macAddress
        // Throws if entityDevice is still null when the delete runs.
        reqDeleteSchedule.deviceTypeVersion = entityDevice!!.deviceBasicInfo.deviceTypeVersion
        reqDeleteSchedule.fwVersion = entityDevice!!.deviceBasicInfo.fwVersion
        reqDeleteSchedule.scheduleId = scheduleId
        reqDeleteSchedule.lastUpdatedAt = lastUpdatedAt
        networkClient.deleteSchedule(reqDeleteSchedule, 3)
    }

    /**
     * Delete Schedule With Internet Checks
     */
    private fun deleteScheduleRequest() {
        // This check runs before the Wi-Fi check, so the vacation alert appears even when offline.
        if (entityDevice!!.deviceBasicInfo.isVacationApplied) {
            showAlertWithMsgAndBtnTitle(
                getString(R.string.enable_vocation_schedule_alert_msg),
                getString(R.string.str_ok)
            )
            return
        }
        if (InternetConnectionUtils.InternetConnectionUtilsBuilder().checkWifi(requireContext()).build()
                .isWifiConnected
        ) {
            if (entityDevice!!.deviceBasicInfo.deviceStatus == 0) {
                showAlertWithMsgAndBtnTitle(
                    getString(R.string.device_offline),
                    getString(R.string.schedule_str_cannot_be_offline_edited),
                    getString(R.string.str_ok)
                )
            } else if (entityDevice!!.entityDeviceMiniSplit.latestBucketError == 100) {
                showAlertWithMsgAndBtnTitle(
                    getString(R.string.schedule_str_cannot_be_offline_edited_bucket),
                    getString(R.string.str_ok)
                )
            } else {
                // If there is no stored schedule, no request is sent and no alert is shown.
                oldEntitySchedule?.deleteSchedule()
            }
        } else {
            showNetworkError(requireContext())
        }
    }
}
