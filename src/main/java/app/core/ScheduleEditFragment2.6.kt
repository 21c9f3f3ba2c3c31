package app.core

import android.text.TextUtils
import android.widget.TextView
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.network.response.ResMyRules
import java.util.Locale

// Handles the comfy, custom and day-selection screens of a schedule edit.
class ScheduleEditFragment2 : BaseFragment2(), ActionStringListener, RecordUpdateListener,
    MapperCallback, AppAlertDisplay, BleCallbacks
{
    private lateinit var entityDevice: ApplianceRulesController

    private lateinit var entitySchedule: ApplianceSchedule
    private lateinit var entityAppliance: ApplianceRemoteConfig

    private lateinit var scheduleDays: Array<String>
    private lateinit var myRulesList: MutableList<ResMyRules.MyRules>
    private var rangeRuleValues = intArrayOf()
    private var scheduleName: MutableList<ApplianceSchedule> = ArrayList()
    private var scheduleList: MutableList<ApplianceSchedule> = ArrayList()
    private var scheduleStr: String? = null
    private var isFromDelete: Boolean = false

    private var macAddress: String? = null
    private var oldEntitySchedule: ApplianceSchedule? = null
    private var isRuleRangeAvailable: Boolean = false
    // Copies every field chosen on the settings screen into the schedule. The label falls back to
    // "" when scheduleStr is null.
    private val onCustomSettingSelect: (deviceState: ThermostatState) -> Unit = { deviceState: ThermostatState ->
        entitySchedule.apply {
            power = deviceState.power
            mode = deviceState.mode
            temp = deviceState.temp
            fanSpeed = deviceState.fan
            swing = deviceState.swing
            swingInternal = deviceState.swingInternal
            light = deviceState.light
            label = scheduleStr ?: ""
        }
    }
    private val onCustomScheduleBackPress: () -> Unit = {}


    private val listener =
        ScheduleListener { newName ->
            showCreateScheduleScreen();
            getBinding().inCreateCustomTemplate.btnAddTemplateName.text = newName
            entitySchedule.label = newName
            enableSaveButton()
        }

    private fun onToggleActionPerform(checkedId: Int) {
        val layoutComfy = getBinding().layoutComfy
        when (checkedId) {
            R.id.btnEnable -> {

                layoutComfy.btnEnable.isSelected = true
                layoutComfy.btnDisable.isSelected = false
                onComfySelected(true)
            }
            R.id.btnDisable -> {
                layoutComfy.btnEnable.isSelected = false
                layoutComfy.btnDisable.isSelected = true
                onComfySelected(false)
            }

        }
        enableSaveButton()
    }

    private fun openComfyNameAskingView() {
        // Labels of existing custom schedules are handed to the name screen along with the current
        // trimmed name.
        val existing = scheduleName.filter {
            it.scheduleSubType == ScheduleType2.CUSTOM.scheduleType
        }.map { it.label }

        val addTemplateNameScreen = TemplateNameFragment(
            true,
            getBinding().inCreateCustomTemplate.btnAddTemplateName.text.toString().trim(),
            listener, existing
        )

        FragmentNavigator(requireActivity()).addFragment(
            addTemplateNameScreen,
            R.id.fragContainer,
            TemplateNameFragment::class.java.name
        )

    }

    private fun openCustomScheduleScreen() {
        var deviceState = ThermostatState()

        // A null power is treated as an unconfigured schedule, so a default state is passed. Null
        // swing, swingInternal and light are passed as "".
        if (entitySchedule.power != null) {
            deviceState.apply {
                power = entitySchedule.power
                mode = entitySchedule.mode
                temp = entitySchedule.temp
                fan = entitySchedule.fanSpeed
                swing = if(entitySchedule.swing != null) entitySchedule.swing else ""
                swingInternal = if(entitySchedule.swingInternal != null) entitySchedule.swingInternal else ""
                light = if(entitySchedule.light != null) entitySchedule.light else ""
            }
        } else {
            deviceState = ThermostatState()
        }

        val acSettingsFragment = AcSettingsFragment(entityDevice, deviceState, R.color.frag_bg_color, true)
        acSettingsFragment.let {
            // Back press makes no change; only Done writes the chosen state into entitySchedule.
            it.onBackPressListener = {
                onCustomScheduleBackPress()
            }
            it.onDoneClickListener = {
                onCustomSettingSelect(it)
            }
        }
        FragmentNavigator(requireActivity()).addFragment(
                acSettingsFragment,
                R.id.fragContainer,
                AcSettingsFragment::class.java.name
        )
    }

    private fun performOtherAcAction() {
        // Days are joined again here so the saved value matches the bubbles before validation.
        entitySchedule.days = TextUtils.join(",", scheduleDays)
        // The range check runs only when a range rule is enabled and power is "on" in any case.
        // The bounds are inclusive, so with a range of 18..30 a temp of 30 passes and 31 raises
        // the alert instead of building the string.
        if (isRuleRangeAvailable && entitySchedule.power.lowercase(Locale.getDefault()).equals("on", true)
            && (entitySchedule.temp !in rangeRuleValues[0]..rangeRuleValues[1])
        ) {
            showAlertWithMsgAndBtnTitle(
                getString(R.string.error),
                getString(R.string.comfy_range_out).format(
                    getString(R.string.schedule_str_name)
                ),
                getString(R.string.str_ok)
            )
        } else {
            generateString()
        }
    }

    private fun powerOnVisibility(value: String) {
        val layoutctrl: LayoutCustomControlsBinding = getBinding().layoutCustom
        // Only the exact lowercase "on" shows the controls. Any other value, including "ON",
        // leaves just power visible.
        when (value) {
            "on" -> {
                screenLessVisibility()
            }
            else -> {
                hideAllCustomViewsExceptPower()
            }
        }
    }

    private fun proceedToNext() {
        performOtherAcAction()
    }

    private fun screenLessVisibility() {
        val layoutDetail = getBinding().layoutCustom
        when {
            // Mode, temp and fan are shown only when isScreenLess is 0. Any other value hides
            // everything except power.
            entityAppliance.isScreenLess == 0 -> {
                makeVisible(layoutDetail.grpMode)
                makeVisible(layoutDetail.grpTemp)
                makeVisible(layoutDetail.grpFan)

                swingVisibility(true)
                swingVisibility(false)
                lightVisibility()
            }
            else -> {
                hideAllCustomViewsExceptPower()
            }
        }
    }

    private fun selectDaysBubbles(textView: TextView, index: Int, isUserAction: Boolean = false) {
        getBinding().apply {
            if (isUserAction) {
                // A user tap that would turn a selected day off is ignored when
                // checkNumberOfDays() returns true. Turning a day on is never blocked.
                if (scheduleDays[index] == "1" && checkNumberOfDays())
                    return
                scheduleDays[index] = if (scheduleDays[index] == "1") "0" else "1"
            }
            // Without a user action the stored flag is only mirrored onto the bubble and
            // scheduleDays is left unchanged.
            textView.isSelected = scheduleDays[index] == "1"
            // Days are kept as comma-joined flags, for example ["1","0","1"] becomes "1,0,1".
            entitySchedule.days = TextUtils.join(",", scheduleDays)
            enableSaveButton()
        }
    }

    private fun sendScheduleToDevice() {
        // Go ahead only when the device is ready for the action
        if (BleDeviceManager.getInstance()
                .isEverythingReadyForAction(
                    requireContext(),
                    AppUtils3.buildMacAddress(entityDevice.deviceBasicInfo.macAddress)
                )
            != EnumBleActionErrorStatus.SUCCESS
        ) {
            // If the device isn't ready, the BLE flow is closed and no message is sent.
            finishBleScheduleProcess()
            return
        }
        val list = scheduleRepository.fetchScheduleRecord(
            requireContext(),
            entityDevice.deviceBasicInfo.userId,
            entityDevice,
            true
        )
        // Nothing is built or sent when the repository returns no records.
        if (list == null || list.size == 0) return
        // On delete, the old schedule is taken out of the fetched list so the string sent to the
        // device no longer contains it.
        if (isFromDelete) {
            val record = list.find {
                it.scheduleId == oldEntitySchedule?.scheduleId
            }
            if (record != null) {
                list.removeAt(list.indexOf(record))
            }
        }
        scheduleStr = ActionScheduleBuilder.BleScheduleMessageBuilder().build().buildStrForSchedule(
            entityDevice,
            list,
            entityDevice.entityDeviceMiniSplit.devMniStatTimeFormat,
            entityDevice.deviceBasicInfo.isCurDeviceType
        )
        BleDeviceManager.getInstance().sendMsgToBleDev(
            requireContext(),
            entityDevice.deviceBasicInfo.macAddress,
            ActionScheduleBuilder.BleScheduleMessageBuilder().build().scheduleSycStr(),
            EnumMiniStateCommands.DEV_SCHEDULE_SYC,
            this,
            true,
            entityDevice.entityDeviceMiniSplit.bluetoothPin
        )
    }

    private fun setTemplateName(templateName: String) {
        getBinding().inCreateCustomTemplate.btnAddTemplateName.text = templateName
    }

    private fun setUpDeviceRules() {
        // The list is cleared before refilling so repeated setup calls don't duplicate rules.
        if (myRulesList.isNotEmpty())
            myRulesList.clear()
        val rules = MyRulesManager.generateDeviceRules(entityDevice.entityDeviceMiniSplit.myRules)
        myRulesList.addAll(rules.allRulesOfDevice)
        // rangeRuleValues is replaced only when the rule is enabled. Otherwise the old values stay
        // but the flag is false, so performOtherAcAction never reads them.
        if (rules.devRange != null && rules.devRange?.isEnabled == 1) {
            rangeRuleValues = MyRulesManager.fetchRulesLimit(rules.devRange)
            isRuleRangeAvailable = true
        }else
            isRuleRangeAvailable = false
    }

    private fun showConfigCustomSetting() {
        getBinding().layoutCustom.apply {
            makeVisibilityGone(grpPower)
            makeVisibilityGone(grpFan)
            makeVisibilityGone(grpMode)
            makeVisibilityGone(grpTemp)
            makeVisibilityGone(grpSwing)
            makeVisibilityGone(grpSwingInternal)
            makeVisibilityGone(grpLight)
            makeVisibilityGone(divider)

            makeVisibilityGone(tvCustomView.ivArrow)

            makeVisible(tvConfigureSettings)
        }
        // scheduleList is refreshed from scheduleName before the label is derived from it.
        scheduleList.clear()
        scheduleList.addAll(scheduleName)
        //Update Schedule-Label
        entitySchedule.label = getScheduleLabel(scheduleList)
        setTemplateName(entitySchedule.label)
    }

    private fun showConfirmationView() {
        showConfirmationDialogWithTwoButton(
            context, getString(R.string.str_confirm),
            getString(
                R.string.str_confirm_del_msg
            ),
            getString(R.string.yes), getString(R.string.no),
            EnumAppAlertAction.ACTION_FAILED, object : AppAlertDisplay {
                override fun <T : Any?> dismissWithContinueButton(
                    item: T,
                    action: EnumAppAlertAction?,
                    vararg arg: String?
                ) {
                }

                override fun <T : Any?> dismissWithCancelButton(
                    item: T,
                    action: EnumAppAlertAction?,
                    vararg arg: String?
                ) {
                }

                override fun <T : Any?> dismissWithOkButton(
                    item: T,
                    action: EnumAppAlertAction?,
                    vararg arg: String?
                ) {
                    // The flag is set before the request so the later device sync drops the
                    // deleted schedule.
                    isFromDelete = true
                    deleteScheduleRequest()
                }
            })
    }
}
