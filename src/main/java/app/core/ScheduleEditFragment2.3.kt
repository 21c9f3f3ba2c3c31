package app.core

import androidx.lifecycle.ViewModelProvider
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType
import java.util.Locale

class ScheduleEditFragment2 : BaseFragment2(), ActionStringListener, RecordUpdateListener,
    MapperCallback, AppAlertDisplay, BleCallbacks {

    private val binding by lazy { ScheduleBinding.inflate(layoutInflater) }
    private lateinit var callbackSchedule: ScheduleCallback
    private val networkRequestMapper by lazy { DeviceResponseMapper(requireActivity()) }
    private var curAdapterSchedulePosition = -1
    private val ctrlDeviceViewModel: DeviceViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProviderFactory(MasterApiInstance.getService(requireContext()))
        )[DeviceViewModel::class.java]
    }
    private lateinit var entityDevice: ApplianceRulesController
    private lateinit var entitySchedule: ApplianceSchedule
    private lateinit var scheduleDays: Array<String>

    private fun finishBleScheduleProcess() {
        callbackSchedule.refreshList()
        activity?.let { NavigationHelper.removeFromTop(it, 1) }
    }

    private fun generateString() {
        // Without Wi-Fi, no BLE check or connect is attempted.
        if (NetworkChecker.Builder().checkWifi(requireContext()).build().isWifiConnected()) {
            val everythingReadyForAction = BleDeviceManager.getInstance()
                .isEverythingReadyForAction(
                    requireContext(),
                    AppUtils3.buildMacAddress(entityDevice.deviceBasicInfo.macAddress)
                )
            // A failed BLE connection falls through to connectDevice below; any other non-success
            // status only shows an error.
            if (everythingReadyForAction != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED
                && everythingReadyForAction != EnumBleActionErrorStatus.SUCCESS
            ) {

                showBluetoothErrorAccordingToErrorStatus(
                    everythingReadyForAction,
                    requireContext(),
                    entityDevice.deviceBasicInfo.isCurDeviceType,
                    this
                )
            } else if (everythingReadyForAction == EnumBleActionErrorStatus.SUCCESS) {
                // Set before branching so both add and edit see a string built from the current
                // fan, mode, power and temp.
                entitySchedule.setBaseString(
                    ActionScheduleBuilder.BleScheduleMessageBuilder()
                        .fan(entitySchedule.fanSpeed)
                        .mode(entitySchedule.mode, entityDevice.deviceBasicInfo.isCurDeviceType)
                        .power(entitySchedule.power)
                        .temp(AppUtils3.convertIntToString(entitySchedule.temp))
                        .withActionType(EnumMiniStateActionType.ACTION_NORMAL)
                        .build().fetchScheduleStr()
                )

                // -1 means no existing schedule was picked, so a new one is added.
                if (curAdapterSchedulePosition > -1) {
                    editOtherAcDeviceNewSch()
                } else {
                    addOtherAcDeviceNewSch()
                }
            } else {
                BleDeviceManager.getInstance()
                    .connectDevice(entityDevice.deviceBasicInfo.macAddress, this)
            }
        } else {
            showNetworkError(requireContext())
        }
    }

    // Picks the lowest "Schedule N" number not yet taken by an existing label.
    private fun getScheduleLabel(schedules: List<ApplianceSchedule>): String {
        val usedNumbers = mutableSetOf<Int>()

        val regex = Regex("schedule (\\d+)", RegexOption.IGNORE_CASE)

        for (schedule in schedules) {
            // Throws if any schedule has a null label.
            val label = schedule.label!!
            val match = regex.find(label)
            // Only labels that begin with "schedule" count, so "My schedule 2" leaves 2 free even
            // though the regex finds it.
            if (label.lowercase(Locale.ROOT).startsWith("schedule")) {

                // Leading zeros collapse ("Schedule 02" takes 2); digits beyond Int range give
                // null and are ignored.
                val number = match?.groupValues?.getOrNull(1)?.lowercase(Locale.ROOT)?.toIntOrNull()

                if (number != null) {
                    usedNumbers.add(number)
                }
            }
        }

        // Examples: taken numbers {1, 2, 4} give "Schedule 3"; an empty list gives "Schedule 1".
        // The scan stops at the first gap, so the set size bounds it.
        val nextNumber = (1..Int.MAX_VALUE).firstOrNull { it !in usedNumbers } ?: 1
        return "Schedule $nextNumber"
    }

    private fun hideConfigCustomSetting() {
        with(binding.layoutCustom){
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

    /**
     * The power group keeps its current visibility.
     */
    private fun hideAllCustomViewsExceptPower(){
        with(binding.layoutCustom){
            makeVisibilityGone(grpMode)
            makeVisibilityGone(grpTemp)
            makeVisibilityGone(grpFan)
            makeVisibilityGone(grpSwing)
            makeVisibilityGone(grpSwingInternal)
            makeVisibilityGone(grpLight)
        }
    }

    private fun initDays(){
        // Index 0 is Monday; entries past index 6 select nothing.
        scheduleDays.forEachIndexed { index, _ ->
            when (index) {
                0 -> selectDaysBubbles(binding.bubbleView.txtMonday, index)
                1 -> selectDaysBubbles(binding.bubbleView.txtTuesday, index)
                2 -> selectDaysBubbles(binding.bubbleView.txtWednesday, index)
                3 -> selectDaysBubbles(binding.bubbleView.txtThursday, index)
                4 -> selectDaysBubbles(binding.bubbleView.txtFriday, index)
                5 -> selectDaysBubbles(binding.bubbleView.txtSaturday, index)
                6 -> selectDaysBubbles(binding.bubbleView.txtSunday, index)
            }
        }
    }
}
