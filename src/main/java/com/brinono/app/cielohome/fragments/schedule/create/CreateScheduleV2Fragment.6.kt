package com.brinono.app.cielohome.fragments.schedule.create

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.databinding.FragmentCreateScheduleV2Binding
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.app.cielohome.mappers.NetworkRequestMapper
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum
import com.brinono.smart.app.accontroller.stgenerator.GenerateDevMultiStringString
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseMultiStringListener
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail
import com.brinono.smart.app.core.enums.DevShortActionStringTypes
import com.brinono.smart.app.core.enums.EnumAcActionPerformed
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.network.NetworkResponse
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.InternetConnectionUtils
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.viewmodel.CtrlDeviceViewModel
import java.util.Locale

@StabilityInferred(parameters = 0)
class CreateScheduleV2Fragment : NewAcBaseFragment(), IOnBaseMultiStringListener,
    NetworkResponse, CallbackNetworkMapper, CallbackAppAlertBuilder {

    private var entityDevice: CieloMiniSplitDeviceModel? = null
    private lateinit var entityAppliance: EntityAppliance
    private var swingInternalSupported:Boolean=false
    private val binding by lazy {
        FragmentCreateScheduleV2Binding.inflate(layoutInflater)
    }

    /**
     * Lazy because requireContext throws until the fragment is attached, so first use must come
     * after attach.
     */
    private val devMultiStringGenerator by lazy { GenerateDevMultiStringString(requireContext()) }


    private val networkRequestMapper by lazy { NetworkRequestMapper(requireContext()) }
    private val ctrlDeviceViewModel : CtrlDeviceViewModel by viewModels()

    private lateinit var entitySchedule: EntitySchedule

 
    private lateinit var scheduleTypesEnum: ScheduleTypesEnum


    /**
     * This only ever enables the button. A custom schedule needs a power value first, while every
     * other type enables it at once.
     */
    private fun enableSaveButton() {
        val binding = this.binding
        if (scheduleTypesEnum == ScheduleTypesEnum.CUSTOM) {
            if (!entitySchedule.power.isNullOrEmpty()) {
                binding.headerBar.btnSave.isEnabled = true
            }
        } else {
                binding.headerBar.btnSave.isEnabled = true
        }
    }

    private fun generateString() {
        if (requireContext().let {
                InternetConnectionUtils.InternetConnectionUtilsBuilder()
                    .checkWifi(it).build()
                    .isWifiConnected()
            }){
            // All edits go to deepCopy's result with withScheduleAndComfy set, not to
            // entityDevice's own entityDeviceMiniSplit. entityDevice must be set before this runs,
            // or the !! throws.
            val entityDeviceMiniSplitSchedule: MiniSplitActionDetail = entityDevice!!.entityDeviceMiniSplit.deepCopy.apply {
                withScheduleAndComfy = true
            }

            // The flag is set only for Breez Max with local DB file status 0 or 2. It matches the
            // branch below that skips the short action string for those statuses.
            if (entityDevice!!.deviceBasicInfo.isCurDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX){
                if (entityDevice!!.entityDeviceMiniSplit.dbLocalFileStatus == 0){
                    entityDeviceMiniSplitSchedule.customScheduleWithNoLocalDb = true
                } else if (entityDevice!!.entityDeviceMiniSplit.dbLocalFileStatus == 2){
                    entityDeviceMiniSplitSchedule.customScheduleWithNoLocalDb = true
                }


            }

            // Comfy types on Breez Max and any other schedule type send the copied current device
            // settings unchanged.
            when(scheduleTypesEnum){
                ScheduleTypesEnum.CUSTOM,ScheduleTypesEnum.COMFY_TEMP,ScheduleTypesEnum.COMFY_HUMIDITY->{

                    // custom schedules always apply their settings, comfy ones only on non Breez Max devices
                    if (scheduleTypesEnum == ScheduleTypesEnum.CUSTOM || !entityDevice!!.deviceBasicInfo.isDeviceBreezeMax()) {
                        // power
                        val power = entitySchedule.power

                        entityDeviceMiniSplitSchedule.power = (power)

                        // set temperature
                        entityDeviceMiniSplitSchedule.temp = (entitySchedule.temp)

                        // mode
                        entityDeviceMiniSplitSchedule.mode = (entitySchedule.mode)

                        // fan speed
                        entityDeviceMiniSplitSchedule.fanSpeed = (entitySchedule.fanSpeed)
                        // Fan percentage is sent only for MrCool Breezi BLE devices on equipment
                        // protocol 2. Other devices get fanSpeed alone.
                        if(entityDevice?.deviceBasicInfo?.isDevMrCoolBreeziBleVersion() == true && entityDevice?.entityDeviceMiniSplit?.devEquipmentProtocol == 2){
                            entityDeviceMiniSplitSchedule.devFanPercentage =(entitySchedule.fanSpeedPercentage)
                        }

                        // set swing
                        entityDeviceMiniSplitSchedule.swing =(AppUtils.trimStrValue(entitySchedule.swing))
                        // Horizontal swing is filled only when the device reports internal swing
                        // support. Otherwise the copied value stays.
                        if (swingInternalSupported){
                            entityDeviceMiniSplitSchedule.swingHorizontal =(AppUtils.trimStrValue(entitySchedule.swingInternal))
                        }
                        // set light
                        entityDeviceMiniSplitSchedule.light =(AppUtils.trimStrValue(entitySchedule.light))

                    }

                }
                else->{

                }
            }
            // On Breez Max, a dbLocalFileStatus of 1 takes the short custom action string. Every
            // other status, and every other device type, builds the full action string. Those
            // other statuses (0 and 2) were flagged customScheduleWithNoLocalDb above.
            if (entityDevice!!.deviceBasicInfo.isCurDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX){
                if (entityDevice!!.entityDeviceMiniSplit.dbLocalFileStatus ==1){
                    devMultiStringGenerator.generateShortActionString(DevShortActionStringTypes.CUSTOM, entityDevice!!,entityDeviceMiniSplitSchedule,entityAppliance,0)
                } else {
                    devMultiStringGenerator.generateActionString(
                        EnumRulesUtils.ALL,
                        EnumAcActionPerformed.POWER,
                        entityDevice!!,
                        entityDeviceMiniSplitSchedule,
                    )
                }

            }else {
                devMultiStringGenerator.generateActionString(
                    EnumRulesUtils.ALL,
                    EnumAcActionPerformed.POWER,
                    entityDevice!!,
                    entityDeviceMiniSplitSchedule,
                )
            }

        } else {
            // Without Wi-Fi no action string is generated; only the error is shown.
            showNetworkError(requireContext())
        }
    }

    private fun getScheduleLabel(schedules: List<EntitySchedule>): String {
        val usedNumbers = mutableSetOf<Int>()
        val customScheduleStr = requireActivity().resources.getString(R.string.schedule_str_name)
        val regex =
            Regex("${customScheduleStr.lowercase()} (\\d+)", RegexOption.IGNORE_CASE) // Regex to match names like "<schedule name> N"

        schedules.forEach { schedule ->
            val matchResult = regex.find(schedule.label)
            val number =
                if (schedule.label.lowercase().startsWith(customScheduleStr.lowercase())) {
                    matchResult?.groupValues?.getOrNull(1)?.lowercase(Locale.getDefault())?.toIntOrNull()
                } else null
            number?.let { usedNumbers.add(it) }
        }

        // Finds the smallest positive number not yet used, so a gap is filled before the count
        // grows. For example, existing labels "<name> 1" and "<name> 3" give "<name> 2", and no
        // matching labels give "<name> 1".
        val nextAvailableNumber = (1..Int.MAX_VALUE).firstOrNull {
            it !in usedNumbers
        } ?: 1 // Default to 1 if no free number is found

        return "${customScheduleStr} $nextAvailableNumber"
    }

    /**
     * The power group is deliberately left visible.
     */
    private fun hideAllCustomViewsExceptPower() {
        binding.layoutCustom.grpMode.makeVisibilityGone()
        binding.layoutCustom.grpTemp.makeVisibilityGone()
        binding.layoutCustom.grpFan.makeVisibilityGone()
        binding.layoutCustom.grpSwing.makeVisibilityGone()
        binding.layoutCustom.grpSwingInternal.makeVisibilityGone()
        binding.layoutCustom.grpLight.makeVisibilityGone()
    }

    /**
     * Shows every custom setting group and the arrow, and hides only the configure-settings
     * prompt.
     */
    private fun hideConfigCustomSetting() {
        binding.layoutCustom.apply {
            grpPower.makeVisible()
            grpFan.makeVisible()
            grpMode.makeVisible()
            grpTemp.makeVisible()
            grpSwing.makeVisible()
            grpSwingInternal.makeVisible()
            grpLight.makeVisible()
            divider.makeVisible()
            tvCustomView.ivArrow.makeVisible()
            tvConfigureSettings.makeVisibilityGone()
        }
    }

}
