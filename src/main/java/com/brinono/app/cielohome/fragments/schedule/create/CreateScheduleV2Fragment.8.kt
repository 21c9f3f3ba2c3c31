package com.brinono.app.cielohome.fragments.schedule.create

import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseMultiStringListener
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.enums.EnumDateFormat
import com.brinono.smart.app.core.network.NetworkResponse
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.makeVisibilityGone
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CreateScheduleV2Fragment : NewAcBaseFragment(), IOnBaseMultiStringListener,
    NetworkResponse, CallbackNetworkMapper, CallbackAppAlertBuilder {

    private lateinit var entitySchedule: EntitySchedule
    private lateinit var entityAppliance: EntityAppliance
    private var entityDevice: CieloMiniSplitDeviceModel? = null

    private val maxPresetList: MutableList<ResBreezMaxPreset> = arrayListOf()


    private val comfyList: MutableList<ResMyRules.MyRules> = arrayListOf()

    private var scheduleDays: Array<String> = arrayOf()

    private var oldEntitySchedule: EntitySchedule? = null

    private lateinit var scheduleTypesEnum: ScheduleTypesEnum


    private fun initEntityScheduleForOldSchedule() {
        entitySchedule.scheduleDt =
            AppUtils.getDateObjStrFormatFromString(
                entitySchedule.scheduleTime,
                EnumDateFormat.TIME_WITH_HRS_AND_MINUTES.format
            )

        initTimePicker(entitySchedule.scheduleTime)

        // Days are stored comma-separated, so "a,b" gives two entries. An empty string gives a
        // single empty entry, not an empty array.
        scheduleDays = entitySchedule.days.split(",").toTypedArray()

        initDays()

        when (scheduleTypesEnum) {
            ScheduleTypesEnum.PRESET -> {
                // The saved preset is reselected only when the list is loaded and holds a matching
                // presetId. Otherwise no preset is selected.
                if (maxPresetList.isNotEmpty()) {
                    val defaultPreset: ResBreezMaxPreset? = maxPresetList.firstOrNull {
                        it.presetId == entitySchedule.presetSettingsId
                    }

                    if (defaultPreset != null) {
                        val defaultPresetIndex =
                            maxPresetList.indexOf(defaultPreset)

                        onPresetItemSelection(maxPresetList[defaultPresetIndex])
                    }
                }
            }

            ScheduleTypesEnum.COMFY_MAX, ScheduleTypesEnum.COMFY_TEMP, ScheduleTypesEnum.COMFY_HUMIDITY -> {
                // If comfyList is empty, nothing is selected or cleared, and the previous
                // selection stays.
                if (comfyList.isNotEmpty()) {
                    // A zero isComfyEnabled clears the comfy selection with null. Any other value
                    // reselects the stored template, if the list has it.
                    if (entitySchedule.isComfyEnabled != 0) {
                        val defaultComfy =
                            comfyList.firstOrNull { it.templateId == entitySchedule.comfyRuleTemplate }
                        if (defaultComfy != null) {
                            val defaultComfyIndex =
                                comfyList.indexOf(defaultComfy)
                            onComfyItemSelection(comfyList[defaultComfyIndex])
                        }
                    } else {
                        onComfyItemSelection(null)
                    }
                }

                // Comfy temperature and humidity schedules refresh the custom settings only on
                // non-BreezeMax devices, which matches initScheduleGui hiding layoutCustom for
                // BreezeMax. entityDevice must be set before this runs.
                if (scheduleTypesEnum != ScheduleTypesEnum.COMFY_MAX) {
                    if (!entityDevice!!.deviceBasicInfo.isDeviceBreezeMax()) {
                        updateCustomSettingObject()
                    }
                }
            }

            ScheduleTypesEnum.CUSTOM -> {
                updateCustomSettingObject()
            }

            else -> {}
        }
    }

    private fun initSchedule() {

        // A null oldEntitySchedule means a new schedule is being created, so the delete button is
        // hidden.
        if (oldEntitySchedule == null) {
            entitySchedule = EntitySchedule()

            initEntityScheduleForNewSchedule()

            getBinding().headerBar.txtToolBarTitle.text =
                getString(R.string.schedule_str_add_schedule)

            makeVisibilityGone(getBinding().btnDeleteSchedule)
        } else {
            // entitySchedule now refers to the same object as oldEntitySchedule, so any edit made
            // on this screen also changes oldEntitySchedule.
            entitySchedule = oldEntitySchedule!!

            initEntityScheduleForOldSchedule()

            getBinding().headerBar.txtToolBarTitle.text =
                getString(R.string.schedule_str_edt_schedule)

            makeVisible(getBinding().btnDeleteSchedule)

            // In edit mode Save starts disabled. New schedules leave its state unchanged.
            getBinding().headerBar.btnSave.isEnabled = false

            setTemplateName(entitySchedule.label)
        }

        // Only the value 1 turns the repeat switch on.
        getBinding().swhIsRepeat.isChecked = entitySchedule.isRepeat == 1

        // This runs after entitySchedule has been assigned on both paths.
        setDevActionType()
    }

    private fun initScheduleGui() {
        val binding = getBinding()

        // Exactly one of the preset, comfy or comfy-max layouts is shown. CUSTOM also shows the
        // custom template section, and other types leave visibility unchanged.
        when (scheduleTypesEnum) {
            ScheduleTypesEnum.PRESET -> {
                makeVisibilityGone(binding.layoutCustom.root)
                makeVisibilityGone(binding.layoutComfy.root)
                makeVisible(binding.layoutPreset.root)
                makeVisibilityGone(binding.layoutComfyMax.root)
                makeVisibilityGone(binding.inCreateCustomTemplate.root)
            }

            ScheduleTypesEnum.COMFY_MAX -> {
                makeVisibilityGone(binding.layoutCustom.root)
                makeVisibilityGone(binding.layoutComfy.root)
                makeVisibilityGone(binding.layoutPreset.root)
                makeVisible(binding.layoutComfyMax.root)
                makeVisibilityGone(binding.inCreateCustomTemplate.root)
            }

            ScheduleTypesEnum.COMFY_TEMP -> {
                if (entityDevice!!.deviceBasicInfo.isDeviceBreezeMax()) {
                    makeVisibilityGone(binding.layoutCustom.root)
                } else {
                    makeVisible(binding.layoutCustom.root)
                }

                makeVisible(binding.layoutComfy.root)
                makeVisibilityGone(binding.layoutPreset.root)
                makeVisibilityGone(binding.layoutComfyMax.root)
                makeVisibilityGone(binding.inCreateCustomTemplate.root)
            }

            ScheduleTypesEnum.COMFY_HUMIDITY -> {
                if (entityDevice!!.deviceBasicInfo.isDeviceBreezeMax()) {
                    makeVisibilityGone(binding.layoutCustom.root)
                } else {
                    makeVisible(binding.layoutCustom.root)
                }

                makeVisible(binding.layoutComfy.root)
                makeVisibilityGone(binding.layoutPreset.root)
                makeVisibilityGone(binding.layoutComfyMax.root)
                makeVisibilityGone(binding.inCreateCustomTemplate.root)
            }

            ScheduleTypesEnum.CUSTOM -> {
                makeVisible(binding.layoutCustom.root)
                makeVisibilityGone(binding.layoutComfy.root)
                makeVisibilityGone(binding.layoutPreset.root)
                makeVisibilityGone(binding.layoutComfyMax.root)
                makeVisible(binding.inCreateCustomTemplate.root)
            }

            else -> {}
        }
    }

    private fun initTimePicker(time24HourFormat: String) {

        // "HH" is a 24-hour field, so "19:05" sets hour 19 and minute 5. If no date is parsed, the
        // picker keeps its current time.
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())

        val date = sdf.parse(time24HourFormat)

        val calendar = Calendar.getInstance()

        if (date != null) {
            calendar.time = date

            getBinding().timePicker.minute = calendar.get(Calendar.MINUTE)

            getBinding().timePicker.hour = calendar.get(Calendar.HOUR_OF_DAY)
        }
    }

    private fun lightVisibility() {

        val layoutCustomBinding = getBinding().layoutCustom

        // The light controls follow what the appliance's multiBaseString reports as available.
        if (entityAppliance.multiBaseString.isLightAvailable()) {
            makeVisible(layoutCustomBinding.grpLight)
        } else {
            makeVisibilityGone(layoutCustomBinding.grpLight)
        }
    }
}
