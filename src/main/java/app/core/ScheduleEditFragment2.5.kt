package app.core

import android.widget.TextView
import com.brinono.app.cielohome.R

// Fragment for creating and editing an appliance schedule.
class ScheduleEditFragment2 : BaseFragment2(), ActionStringListener, RecordUpdateListener, MapperCallback, AppAlertDisplay,
    BleCallbacks {
    private lateinit var entitySchedule: ApplianceSchedule
    private lateinit var entityAppliance: ApplianceRemoteConfig
    private var rulesListingModel: DeviceRulesListingModel? = null
    private var isFromDelete: Boolean = false
    private var oldEntitySchedule: ApplianceSchedule? = null
    private var swingInternalSupported = false
    private lateinit var scheduleTypesEnum: ScheduleType2

    /**
     * Lazily instantiated mapper for the device network responses
     */
    private val networkRequestMapper: DeviceResponseMapper by lazy { DeviceResponseMapper() }

    /**
     * This function is used to initialize the listeners
     */
    private fun listeners() {
        with(getBinding()) {
            ViewClickUtils.setSafeOnClickListener(headerBar.btnCancel) {
                // Pops one entry off the back stack; nothing is saved.
                ActivityBackStack.removeFromTop(
                    requireActivity(),
                    1
                )
            }

            ViewClickUtils.setSafeOnClickListener(layoutCustom.root) {
               openCustomScheduleScreen()
            }
            timePicker.setOnTimeChangedListener { view, hourOfDay, minute ->
                entitySchedule.scheduleTime =
                    "${convertTimeDigitLength(hourOfDay)}:${convertTimeDigitLength(minute)}"
                enableSaveButton()
            }

            ViewClickUtils.setSafeOnClickListener(bubbleView.txtMonday) {
                // The same handler serves every day bubble; only the TextView and WeekDay index
                // differ.
                selectDaysBubbles(it as TextView, WeekDay.MONDAY.index, true)
            }

            ViewClickUtils.setSafeOnClickListener(bubbleView.txtTuesday) {
                selectDaysBubbles(it as TextView, WeekDay.TUESDAY.index, true)

            }

            ViewClickUtils.setSafeOnClickListener(bubbleView.txtWednesday) {

                selectDaysBubbles(it as TextView, WeekDay.WEDNESDAY.index, true)

            }

            ViewClickUtils.setSafeOnClickListener(bubbleView.txtThursday) {

                selectDaysBubbles(it as TextView, WeekDay.THURSDAY.index, true)
            }

            ViewClickUtils.setSafeOnClickListener(bubbleView.txtFriday) {

                selectDaysBubbles(it as TextView, WeekDay.FRIDAY.index, true)
            }

            ViewClickUtils.setSafeOnClickListener(bubbleView.txtSaturday) {


                selectDaysBubbles(it as TextView, WeekDay.SATURDAY.index, true)
            }

            ViewClickUtils.setSafeOnClickListener(bubbleView.txtSunday) {
                selectDaysBubbles(it as TextView, WeekDay.SUNDAY.index, true)
            }

            layoutComfy.toggleGrpAction.addOnButtonCheckedListener { group, checkedId, isChecked ->

                if (isChecked) {
                    onToggleActionPerform(checkedId)
                }

            }

            ViewClickUtils.setSafeOnClickListener(headerBar.btnSave) {
                // Cleared here so the save path is never handled as a delete.
                isFromDelete = false
                // The range check runs only for custom schedules whose rules carry an enabled
                // devRange (isEnabled not 0) and whose power is exactly "on". Every other case
                // saves without checking.
                if (scheduleTypesEnum == ScheduleType2.CUSTOM) {
                    if (rulesListingModel?.devRange == null) {
                        proceedToNext()
                    } else if (rulesListingModel?.devRange?.isEnabled == 0) {
                        proceedToNext()
                    } else {
                        if (entitySchedule.power.equals("on")) {
                            val errStr = ComfyRuleChecker.checkIfIsInRange(
                                requireContext(),
                                0,
                                0,
                                rulesListingModel,
                                entitySchedule.temp,
                                true,
                                entitySchedule.mode,
                                entitySchedule.applianceId,
                                applianceRepository.applianceRulesDao,
                                entityAppliance.isFahrenheit
                            )
                            // A null error string means the temperature passed; otherwise the
                            // message is shown and nothing is saved.
                            if (errStr == null) proceedToNext()
                            else showAlertWithMsgAndBtnTitle(
                                getString(R.string.error),
                                errStr,
                                getString(R.string.str_ok)
                            )
                        } else {
                            proceedToNext()
                        }
                    }
                } else {
                    proceedToNext()
                }
            }
            ViewClickUtils.setSafeOnClickListener(btnDeleteSchedule) {
                showConfirmationView()
            }
            swhIsRepeat.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    entitySchedule.isRepeat = if (isChecked) 1 else 0
                    enableSaveButton()
                }
            }
            ViewClickUtils.setSafeOnClickListener(inCreateCustomTemplate.btnAddTemplateName) {
                // Only an existing schedule gets the save button enabled before the name view
                // opens.
                if (oldEntitySchedule != null) {
                    enableSaveButton()
                }
                openComfyNameAskingView()
            }
        }
    }

    /**
     * This function is used to check the comfy enable or disable button and perform its action
     */
    private fun onComfyItemSelection(isEnable: Boolean) {
        // Both buttons are set explicitly so exactly one shows checked, then the action runs
        // directly for that id.
        if (isEnable) {
            getBinding().layoutComfy.btnEnable.isChecked = true
            getBinding().layoutComfy.btnDisable.isChecked = false
            onToggleActionPerform(R.id.btnEnable)
        } else {
            getBinding().layoutComfy.btnEnable.isChecked = false
            getBinding().layoutComfy.btnDisable.isChecked = true
            onToggleActionPerform(R.id.btnDisable)
        }
    }

    /**
     * This function is used to perform action while comfy selected
     */
    private fun onComfySelected(isEnable: Boolean) {
        val label = if (isEnable) getString(R.string.str_enabled) else getString(R.string.str_disabled)
        // Rule type and template are always set to 1; only the enabled flag and label follow the
        // choice.
        entitySchedule.isComfyEnabled = if (isEnable) 1 else 0
        entitySchedule.comfyRuleType = 1
        entitySchedule.comfyRuleTemplate = 1
        entitySchedule.label = label
    }

    private fun onCustomScheduleBackPressCallback() {
        changeStatusBarToWhite()
    }

    /**
     * This function is used to on custom setting select callback
     */
    private fun onCustomSettingSelectCallback(item: ThermostatState) {
        onCustomSettingSelection(item)
    }

    /**
     * This function is used to on custom setting select
     */
    private fun onCustomSettingSelection(item: ThermostatState) {
        with(getBinding().layoutCustom) {
            hideConfigCustomSetting()
            entitySchedule.mode = item.mode
            // Freezepoint is stored as heat, so the colour, icon and label below are all derived
            // from the remapped mode and show heat.
            if (item.mode == "freezepoint") {
                entitySchedule.mode = "heat"
            }

            val color = SettingIconMapper.modeColor(entitySchedule.mode)
            val imgPower = SettingIconMapper.powerIcon(item.power)
            val imgMode = SettingIconMapper.modeIcon(entitySchedule.mode)
            val imgFan = SettingIconMapper.fanIcon(item.fan)
            val imgSwing = SettingIconMapper.swingIcon(item.swing)
            val imgSwingInternal = SettingIconMapper.swingIcon(item.swingInternal)
            val imgLight = SettingIconMapper.lightIcon(item.light)
            ivPower.setImageResource(imgPower)
            ivMode.setImageResource(imgMode)
            ivMode.setColorFilter(ColorUtils.getColor(requireContext(), color))
            ivFan.setImageResource(imgFan)
            ivSwing.setImageResource(imgSwing)
            ivSwingInternal.setImageResource(imgSwingInternal)
            ivLight.setImageResource(imgLight)

            // Power is stored as given, while the label trims it and ignores case.
            entitySchedule.power = item.power
            tvPowerValue.text =
                if (item.power.trim().equals("on", ignoreCase = true))
                    getString(R.string.on) else getString(R.string.off)

            // This variable is reused below for the fan, swing and light display strings.
            var mode =
                AppUtils3.getResourceIdentifierValue(requireContext(), entitySchedule.mode)
            tvModeValue.text = mode

            entitySchedule.temp = item.temp
            tvTempValue.text = getValueInTemp(item.temp.toString())

            entitySchedule.fanSpeed = item.fan
            mode =
                AppUtils3.getResourceIdentifierValue(requireContext(), item.fan)
            tvFanValue.text = mode

            entitySchedule.swing = item.swing
            mode =
                AppUtils3.getResourceIdentifierValue(requireContext(), item.swing)
            tvSwingValue.text = mode
            // When swing internal is unsupported, neither the row visibility nor
            // entitySchedule.swingInternal is touched, so earlier values stay.
            if (swingInternalSupported) {
                if (entityAppliance.multiBaseString.isSwingInternalAvailable()) {
                    grpSwingInternal.makeVisible()
                    entitySchedule.swingInternal = item.swingInternal
                    val swingInternalCamel =
                        AppUtils3.getResourceIdentifierValue(requireContext(), item.swingInternal)
                    tvSwingInternalValue.text = swingInternalCamel
                } else {
                    grpSwingInternal.makeVisibilityGone()
                }
            }

            entitySchedule.light = item.light
            mode =
                AppUtils3.getResourceIdentifierValue(requireContext(), item.light)
            tvLightValue.text = mode
            // Called after every field is copied, so visibility reflects the new power value.
            powerOnVisibility(entitySchedule.power)
            enableSaveButton()
        }
    }
}
