package com.brinono.app.cielohome.fragments.schedule.create

import android.widget.TextView
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.enumeration.EnumDays
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum
import com.brinono.app.cielohome.utils.AcDeviceMsgUtils
import com.brinono.app.cielohome.utils.MultiZoneAutoModeRestriction
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseMultiStringListener
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.model.ac.DeviceRulesListingModel
import com.brinono.smart.app.core.network.NetworkResponse
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.FragmentUtil
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule
import com.brinono.smart.app.core.utils.extension.disableSwipeGestures
import com.brinono.smart.app.core.utils.setSafeOnClickListener

class CreateScheduleV2Fragment :
    NewAcBaseFragment(),
    IOnBaseMultiStringListener, NetworkResponse, CallbackNetworkMapper, CallbackAppAlertBuilder {


    
    private lateinit var entitySchedule: EntitySchedule
    private lateinit var entityAppliance: EntityAppliance
    private var entityDevice: CieloMiniSplitDeviceModel? = null
    private var oldEntitySchedule: EntitySchedule? = null
    private var rulesListingModel: DeviceRulesListingModel? = null

    private var isFromDelete = false









    private lateinit var scheduleTypesEnum: ScheduleTypesEnum

    private fun listeners() = with(binding) {
        headerBar.btnCancel.setSafeOnClickListener {
            // Cancel pops one fragment off the top of the stack.
            FragmentUtil.removeFromTop(requireActivity(), 1)
        }

        layoutPreset.root.setSafeOnClickListener {
            openPresetBottomSheet()
        }

        // Both comfy layouts open the same bottom sheet.
        layoutComfyMax.root.setSafeOnClickListener {
            openComfyBottomSheet()
        }

        layoutComfy.root.setSafeOnClickListener {
            openComfyBottomSheet()
        }

        layoutCustom.root.setSafeOnClickListener {
            openCustomScheduleScreen()
        }

        timePicker.setOnTimeChangedListener { _, hour, minute ->
            onTimeChanged(hour, minute)
        }

        // Each day bubble passes its EnumDays index with true to selectDaysBubbles.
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

        headerBar.btnSave.setSafeOnClickListener {
            // COMFY_TEMP maps to TYPE_COMFY and every other type to TYPE_COMFY_HUMIDITY. The value
            // is only read in the comfy branch below, where it can only be COMFY_TEMP or
            // COMFY_HUMIDITY.
            val mode = when (scheduleTypesEnum) {
                ScheduleTypesEnum.COMFY_TEMP -> {
                    AppUtils.TYPE_COMFY
                }

                else -> {
                    AppUtils.TYPE_COMFY_HUMIDITY
                }
            }

            // A multi-zone device cannot be scheduled in auto mode. Each branch shows an alert and
            // returns before anything is saved, so none of the checks further down run.
            when (scheduleTypesEnum) {
                ScheduleTypesEnum.COMFY_TEMP, ScheduleTypesEnum.COMFY_HUMIDITY -> {
                    // entityDevice must be set before Save is tapped. The !! here and below throws
                    // on null.
                    val myRulesForSchedule =
                        MyDevRule.MyDevRuleBuilder().build().getRuleTypesForSchedule(
                            entityDevice!!.entityDeviceMiniSplit.myRules,
                            mode
                        )
                    val rule =
                        MultiZoneAutoModeRestriction.getModesFromMyRules(myRulesForSchedule, entitySchedule.comfyRuleTemplate)

                    if (MultiZoneAutoModeRestriction.isDeviceMultiZonePartAndIsModeAuto(
                            entityDevice!!.entityDeviceMiniSplit.multiZoneSplitId,
                            rule
                        )
                    ) {
                        showAlertWithMsgAndBtnTitle(
                            getString(R.string.auto_mode_for_multi_zone_fail), getString(
                                R.string
                                    .str_ok
                            )
                        )
                        return@setSafeOnClickListener
                    }
                }

                ScheduleTypesEnum.PRESET -> {
                    // If no preset matches presetSettingsId, the auto-mode check is skipped and
                    // saving goes on.
                    entityDevice!!.entityDeviceMiniSplit.resBreezMaxList.firstOrNull { it.presetId == entitySchedule.presetSettingsId }
                        ?.let { presetData ->
                            if (MultiZoneAutoModeRestriction.isDeviceMultiZonePartAndIsModeAuto(
                                    entityDevice!!.entityDeviceMiniSplit.multiZoneSplitId,
                                    presetData.mode
                                )
                            ) {
                                showAlertWithMsgAndBtnTitle(
                                    getString(R.string.auto_mode_for_multi_zone_fail), getString(
                                        R.string
                                            .str_ok
                                    )
                                )
                                return@setSafeOnClickListener
                            }
                        }
                }

                ScheduleTypesEnum.CUSTOM -> {
                    if (MultiZoneAutoModeRestriction.isDeviceMultiZonePartAndIsModeAuto(
                            entityDevice!!.entityDeviceMiniSplit.multiZoneSplitId,
                            entitySchedule.mode
                        )
                    ) {
                        showAlertWithMsgAndBtnTitle(
                            getString(R.string.auto_mode_for_multi_zone_fail), getString(
                                R.string
                                    .str_ok
                            )
                        )
                        return@setSafeOnClickListener
                    }
                }

                else -> {}
            }
            // Cleared here so the steps that follow treat this as a save, not a delete.
            isFromDelete = false
            // Only a device with deviceStatus 1 can be saved to. Any other status shows the
            // offline message and leaves the schedule unsaved.
            if (entityDevice!!.deviceBasicInfo.deviceStatus == 1) {

                // The temperature range check applies only to CUSTOM schedules. Other types go
                // straight to proceedToNext.
                if (scheduleTypesEnum == ScheduleTypesEnum.CUSTOM) {
                    // With no range rule, or a rule whose isEnabled is 0, there is nothing to
                    // check against.
                    if (rulesListingModel?.devRange == null) {
                        proceedToNext()
                        return@setSafeOnClickListener
                    } else if (rulesListingModel?.devRange?.isEnabled == 0) {
                        proceedToNext()
                        return@setSafeOnClickListener
                    } else if (entitySchedule.power.equals("on")) {
                        // checkIfIsInRange returns an error message when the temperature is out of
                        // range, or null when it is allowed. Only null lets the save go on.
                        AcDeviceMsgUtils.checkIfIsInRange(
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
                        )?.let { dialogMsg ->
                            showAlertWithMsgAndBtnTitle(
                                getString(R.string.error), dialogMsg,  getString(R.string.str_ok)
                            )
                        } ?: run {
                            proceedToNext()
                        }

                    } else {
                        proceedToNext()
                    }
                } else {
                    proceedToNext()
                }
            } else {
                showOfflineMsg(requireContext())
            }
        }

        btnDeleteSchedule.setSafeOnClickListener {
            showConfirmationView()
        }

        swhIsRepeat.disableSwipeGestures()

        swhIsRepeat.setOnCheckedChangeListener { buttonView, isChecked ->
            onRepeatChanged(buttonView, isChecked)
        }

        inCreateCustomTemplate.btnAddTemplateName.setSafeOnClickListener {
            // The template name button enables Save only when an existing schedule is being edited
            // (oldEntitySchedule not null). The naming view opens either way.
            if (oldEntitySchedule != null) {
                enableSaveButton()
            }
            openComfyNameAskingView()
        }
    }
}
