package com.brinono.app.cielohome.fragments.schedule.create

import android.widget.TextView
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.enumeration.EnumDays
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum
import com.brinono.app.cielohome.utils.AcDeviceMsgUtils
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.model.ac.DeviceRulesListingModel
import com.brinono.smart.app.core.network.NetworkResponse
import com.brinono.smart.app.core.utils.FragmentUtil
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CreateScheduleMiniStatFragment : NewAcBaseFragment(), IOnBaseStringListener2, NetworkResponse,
    CallbackNetworkMapper, CallbackAppAlertBuilder, CallbackMyBlueToothCommunication {

    private lateinit var entitySchedule: EntitySchedule
    private lateinit var entityAppliance: EntityAppliance
    private var rulesListingModel: DeviceRulesListingModel? = null
    private lateinit var scheduleTypesEnum: ScheduleTypesEnum

    private var oldEntitySchedule: EntitySchedule? = null
    private var isFromDelete = false

    /**
     * Reads a 24-hour "HH:mm" string. For example, "07:05" sets the picker to hour 7, minute 5.
     * Only hour and minute are taken from the parsed value, so its date part does not matter.
     */
    private fun initTimePicker(time: String) {
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        val date = sdf.parse(time)
        val calendar = Calendar.getInstance()
        if (date != null) {
            calendar.time = date
            binding.timePicker.minute = calendar[Calendar.MINUTE]
            binding.timePicker.hour = calendar[Calendar.HOUR_OF_DAY]
        }
    }

    /**
     * The light group is visible only when the appliance reports a light; otherwise it is removed
     * from layout (gone).
     */
    private fun lightVisibility() {
        if (entityAppliance.multiBaseString.isLightAvailable) {
            binding.layoutCustom.grpLight.makeVisible()

        } else {
            binding.layoutCustom.grpLight.makeVisibilityGone()
        }
    }

    private fun listeners() {
        binding.apply {
            headerBar.btnCancel.setSafeOnClickListener {
                FragmentUtil.removeFromTop(requireActivity(), 1)
            }

            layoutCustom.root.setSafeOnClickListener {
                openCustomScheduleScreen()
            }

            binding.timePicker.setOnTimeChangedListener { _, hour: Int, minute: Int ->
                val currentTime = convertTimeDigitLength(hour) + ":" + convertTimeDigitLength(minute)
                entitySchedule.scheduleTime = currentTime
                enableSaveButton()
            }

            bubbleView.txtMonday.setSafeOnClickListener {
                selectDaysBubbles(it as TextView, EnumDays.MONDAY.index, true)
            }

            bubbleView.txtTuesday.setSafeOnClickListener {
                selectDaysBubbles(it as TextView, EnumDays.TUESDAY.index, true)
            }

            bubbleView.txtWednesday.setSafeOnClickListener {
                selectDaysBubbles(it as TextView, EnumDays.WEDNESDAY.index, true)
            }

            bubbleView.txtThursday.setSafeOnClickListener {
                selectDaysBubbles(it as TextView, EnumDays.THURSDAY.index, true)
            }

            bubbleView.txtFriday.setSafeOnClickListener {
                selectDaysBubbles(it as TextView, EnumDays.FRIDAY.index, true)
            }

            bubbleView.txtSaturday.setSafeOnClickListener {
                selectDaysBubbles(it as TextView, EnumDays.SATURDAY.index, true)
            }

            bubbleView.txtSunday.setSafeOnClickListener {
                selectDaysBubbles(it as TextView, EnumDays.SUNDAY.index, true)
            }

            // The group also reports the button that became unchecked. Acting only on isChecked ==
            // true runs onToggleActionPerform once per switch.
            layoutComfy.toggleGrpAction.addOnButtonCheckedListener { _, checkedId, isChecked ->
                if (isChecked) {
                    onToggleActionPerform(checkedId)
                }
            }

            headerBar.btnSave.setSafeOnClickListener {
                // Cleared on every save tap so this path is never taken as a delete.
                isFromDelete = false
                // Only CUSTOM schedules are range-checked. Every other type, a device with no
                // range rule, a range with isEnabled == 0, or a schedule whose power is not "on"
                // goes straight to proceedToNext().
                if (scheduleTypesEnum == ScheduleTypesEnum.CUSTOM) {
                    /** Ac Range Validation */
                    if (rulesListingModel?.devRange != null) {
                        if (rulesListingModel?.devRange?.isEnabled == 0) {
                            proceedToNext()

                        } else {
                            if (entitySchedule.power.equals("on")) {
                                // A null result means the temperature and mode are in range for
                                // this appliance. Any non-null string is the error text shown in
                                // the alert, and saving stops there.
                                val strToastError = AcDeviceMsgUtils.checkIfIsInRange(
                                    requireContext(),
                                    0,
                                    0,
                                    deviceRulesListingModel = rulesListingModel,
                                    temperature = entitySchedule.temp,
                                    isAutomatic = true,
                                    mode = entitySchedule.mode,
                                    applianceId = entitySchedule.applianceId,
                                    applianceRulesDao = applianceRepository.getApplianceRulesDao(),
                                    deviceIsFahrenheit = entityAppliance.isFahrenheit
                                )

                                if (strToastError == null) {
                                    proceedToNext()

                                } else {
                                    showAlertWithMsgAndBtnTitle(
                                        getString(R.string.error),
                                        strToastError,
                                        getString(R.string.str_ok)
                                    )
                                }

                            } else {
                                proceedToNext()
                            }
                        }
                    } else {
                        proceedToNext()
                    }

                } else {
                    proceedToNext()
                }
            }

            binding.btnDeleteSchedule.setSafeOnClickListener {
                showConfirmationView()
            }

            // isPressed is true only for a user touch. Programmatic setChecked calls, such as when
            // loading an existing schedule, leave isRepeat alone and do not enable Save.
            binding.swhIsRepeat.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (compoundButton.isPressed) {
                    entitySchedule.isRepeat = if (isChecked) {
                        1
                    } else {
                        0
                    }
                    enableSaveButton()
                }
            }

            binding.inCreateCustomTemplate.btnAddTemplateName.setSafeOnClickListener {
                if (oldEntitySchedule != null) {
                    // editing an existing schedule: allow saving once the template is touched
                    enableSaveButton()
                }
                openComfyNameAskingView()
            }
        }
    }

    /**
     * Sets both buttons explicitly so exactly one is checked, then applies the action for that
     * button.
     */
    private fun onComfyItemSelection(isEnable: Boolean) {
        if (isEnable) {
            binding.layoutComfy.btnEnable.isChecked = true
            binding.layoutComfy.btnDisable.isChecked = false
            onToggleActionPerform(R.id.btnEnable)

        } else {
            binding.layoutComfy.btnEnable.isChecked = false
            binding.layoutComfy.btnDisable.isChecked = true
            onToggleActionPerform(R.id.btnDisable)
        }
    }

    /**
     * Stores the comfy state as 1/0 with a matching localized label. Rule type and template are
     * set to 1 whether comfy is enabled or disabled.
     */
    private fun onComfySelected(isEnable: Boolean) {
        val label: String = if (isEnable) {
            getString(R.string.str_enabled)
        } else {
            getString(R.string.str_disabled)
        }

        entitySchedule.isComfyEnabled = if (isEnable) {
            1
        } else {
            0
        }

        entitySchedule.comfyRuleType = 1
        entitySchedule.comfyRuleTemplate = 1
        entitySchedule.label = label
    }
}
