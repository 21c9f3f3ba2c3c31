package com.brinono.app.cielohome.fragments.schedule.create

import com.brinono.app.cielohome.databinding.FragmentCreateScheduleMinistatBinding
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.app.cielohome.fragments.schedule.ScheduleCallback
import com.brinono.app.cielohome.mappers.NetworkRequestMapper
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2
import com.brinono.smart.app.core.ble.MyBlueToothCommunication
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType
import com.brinono.smart.app.core.network.NetworkResponse
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.FragmentUtil
import com.brinono.smart.app.core.utils.InternetConnectionUtils
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.ac.action_helper.MiniStateActionHelper
import com.brinono.smart.app.core.viewmodel.CtrlDeviceViewModel

import kotlin.text.Regex
import kotlin.text.RegexOption

class CreateScheduleMiniStatFragment : NewAcBaseFragment(), IOnBaseStringListener2, NetworkResponse,
    CallbackNetworkMapper, CallbackAppAlertBuilder, CallbackMyBlueToothCommunication {
    private lateinit var entityDevice: CieloMiniSplitDeviceModel
    private lateinit var entitySchedule: EntitySchedule
    /**
     * -1 means no existing schedule is selected, so saving creates a new one.
     */
    private var curAdapterSchedulePosition = -1
    private val binding by lazy { FragmentCreateScheduleMinistatBinding.inflate(layoutInflater) }
    private lateinit var scheduleDays: Array<String>
    private val ctrlDeviceViewModel: CtrlDeviceViewModel by lazy { CtrlDeviceViewModel() }
    private val networkRequestMapper: NetworkRequestMapper by lazy { NetworkRequestMapper(this) }
    private lateinit var scheduleTypesEnum: ScheduleTypesEnum
    private lateinit var callbackSchedule: ScheduleCallback

    private fun enableSaveButton() {
        // A custom schedule enables Save only once a non-empty power value is set; other schedule
        // types enable it straight away. Nothing here disables Save.
        if (scheduleTypesEnum == ScheduleTypesEnum.CUSTOM) {
            entitySchedule.power?.let {
                if (it.isNotEmpty()) binding.headerBar.btnSave.isEnabled = true
            }
        } else binding.headerBar.btnSave.isEnabled = true
    }

    /**
     * The list is refreshed before this fragment is removed from the top of the stack.
     */
    private fun finishBleScheduleProcess() {
        callbackSchedule.refreshList()
        activity?.let { FragmentUtil.removeFromTop(it, 1) }
    }

    private fun generateString() {
        // Wi-Fi must be connected before any Bluetooth check; without it only the network error is
        // shown and nothing is sent.
        if (InternetConnectionUtils.InternetConnectionUtilsBuilder().checkWifi(requireContext())
                .build().isWifiConnected()
        ) {
            val isReady = MyBlueToothCommunication.getInstance().isEverythingReadyForAction(
                requireContext(), AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.macAddress)
            )
            // A failed Bluetooth connection is handled by reconnecting rather than by an error
            // message; every other non-success status goes to the status-specific error.
            when (isReady) {
                EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED, EnumBleActionErrorStatus.SUCCESS -> {
                    if (isReady == EnumBleActionErrorStatus.SUCCESS) {
                        val str = MiniStateActionHelper.MiniStateActionHelperBuilder().fan(
                            entitySchedule.fanSpeed
                        )
                            .mode(entitySchedule.mode, entityDevice.deviceBasicInfo.isCurDeviceType)
                            .power(entitySchedule.power).temp(
                                AppUtils.convertIntToString(entitySchedule.temp)
                            ).withActionType(EnumMiniStateActionType.ACTION_NORMAL).build()
                            .fetchScheduleStr()
                        // The schedule string is stored on the entity before the add or edit step,
                        // so that step works with the current fan, mode, power and temperature
                        // values.
                        entitySchedule.baseString = str

                        when {
                            // A position of 0 or more edits an existing schedule; the default of
                            // -1 creates a new one.
                            curAdapterSchedulePosition > -1 -> {
                                editOtherAcDeviceNewSch()
                            }

                            else -> {
                                addOtherAcDeviceNewSch()
                            }
                        }
                    } else {
                        MyBlueToothCommunication.getInstance()
                            .connectDevice(entityDevice.deviceBasicInfo.macAddress, this)
                    }
                }

                else -> {
                    showBluetoothErrorAccordingToErrorStatus(
                        isReady,
                        requireContext(),
                        entityDevice.deviceBasicInfo.isCurDeviceType,
                        this
                    )
                }
            }
        } else {
            showNetworkError(requireContext())
        }
    }

    // Returns "Schedule N" with the lowest N not already taken by an existing "Schedule N" label
    private fun getScheduleLabel(schedules: List<EntitySchedule>): String {
        val usedNumbers = mutableSetOf<Int>()
        val scheduleRegex = Regex("""schedule (\d+)""", RegexOption.IGNORE_CASE)

        for (sch in schedules) {
            val label = sch.label
            val matchResult = scheduleRegex.find(label)
            // Only labels that start with "schedule" (any case) count, so "Schedule 3" reserves 3
            // but "Night schedule 3" does not. A single space is required, so "Schedule3" reserves
            // nothing. Digit runs too large for an Int give null and are skipped. Example:
            // "Schedule 1", "schedule 3", "Night" reserve {1, 3}, giving "Schedule 2".
            val number = if (label.lowercase().startsWith("schedule")) {
                matchResult?.groupValues?.getOrNull(1)?.lowercase()?.toIntOrNull()
            } else null
            if (number != null) usedNumbers.add(number)
        }

        // At most one number per schedule is reserved, so this returns within schedules.size + 1
        // steps.
        for (i in 1..Int.MAX_VALUE) {
            if (i !in usedNumbers) {
                return "Schedule $i"
            }
        }
        // Kotlin needs a return after the loop. It runs only if every Int were taken, which a
        // finite list cannot do.
        return "Schedule 1"
    }

    /**
     * grpPower is left as it is.
     */
    private fun hideAllCustomViewsExceptPower() {
        binding.layoutCustom.apply {
            makeVisibilityGone(grpMode)
            makeVisibilityGone(grpTemp)
            makeVisibilityGone(grpFan)
            makeVisibilityGone(grpSwing)
            makeVisibilityGone(grpSwingInternal)
            makeVisibilityGone(grpLight)
        }
    }

    private fun hideConfigCustomSetting() {
        binding.layoutCustom.apply {
            makeVisible(grpPower)
            makeVisible(grpFan)
            makeVisible(grpMode)
            makeVisible(grpTemp)
            makeVisible(grpSwing)
            makeVisible(grpSwingInternal)
            makeVisible(grpLight)
            makeVisible(divider)
            makeVisible(tvCustomView.ivArrow)

            makeVisibilityGone(tvConfigureSettings)
        }
    }

    // Index 0..6 of scheduleDays maps to the Monday..Sunday bubbles
    private fun initDays() {
        // Entries after the seventh are ignored. With fewer than seven entries, the remaining day
        // bubbles are left untouched.
        var count = 0
        for (day in scheduleDays) {
            when (count) {
                0 -> selectDaysBubbles(binding.bubbleView.txtMonday, count)
                1 -> selectDaysBubbles(binding.bubbleView.txtTuesday, count)
                2 -> selectDaysBubbles(
                    binding.bubbleView.txtWednesday,
                    count
                )

                3 -> selectDaysBubbles(
                    binding.bubbleView.txtThursday,
                    count
                )

                4 -> selectDaysBubbles(binding.bubbleView.txtFriday, count)
                5 -> selectDaysBubbles(
                    binding.bubbleView.txtSaturday,
                    count
                )

                6 -> selectDaysBubbles(binding.bubbleView.txtSunday, count)
            }
            count++
        }
    }
}
