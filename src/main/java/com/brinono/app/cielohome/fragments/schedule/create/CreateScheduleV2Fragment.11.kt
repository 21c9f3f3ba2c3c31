package com.brinono.app.cielohome.fragments.schedule.create

import androidx.core.content.ContextCompat
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.app.cielohome.fragments.schedule.comfy.ComfySchBottomSheet
import com.brinono.app.cielohome.fragments.schedule.custom.AcSettings
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseMultiStringListener
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.network.NetworkResponse
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.getValueInTemp
import com.brinono.smart.app.core.utils.ac.MiniSplitSettingUtils

class CreateScheduleV2Fragment : NewAcBaseFragment(), IOnBaseMultiStringListener,
    NetworkResponse, CallbackNetworkMapper, CallbackAppAlertBuilder {

    private var entityDevice: CieloMiniSplitDeviceModel? = null
    private lateinit var entityAppliance: EntityAppliance
    private lateinit var entitySchedule: EntitySchedule
    private var swingInternalSupported = false
    private var selectedId = 0
    private lateinit var scheduleTypesEnum: ScheduleTypesEnum

    /**
     * Copies the picked custom settings into entitySchedule and shows them in the custom layout,
     * then enables saving.
     */
    private fun onCustomSettingSelection(item: AcSettings) {
        with(getBinding().layoutCustom) {
            hideConfigCustomSetting()
            entitySchedule.mode = item.mode
            // A freezepoint choice is stored as "heat", so the mode icon, color and label below
            // all use the stored mode rather than item.mode.
            if (item.mode == "freezepoint") {
                entitySchedule.mode = "heat"
            }

            val modeColor = MiniSplitSettingUtils.modeColor(entitySchedule.mode)
            val powerIcon = MiniSplitSettingUtils.powerIcon(item.power)
            val modeIcon = MiniSplitSettingUtils.modeIcon(entitySchedule.mode)
            val fanIcon = MiniSplitSettingUtils.fanIcon(item.fan)
            val swingIcon = MiniSplitSettingUtils.swingIcon(item.swing)
            val swingIconInternal = MiniSplitSettingUtils.swingIcon(item.swingInternal)
            val lightIcon = MiniSplitSettingUtils.lightIcon(item.light)

            ivPower.setImageResource(powerIcon)
            ivMode.setImageResource(modeIcon)
            ivMode.setColorFilter(
                ContextCompat.getColor(
                    requireContext(), modeColor
                )
            )
            ivFan.setImageResource(fanIcon)
            ivSwing.setImageResource(swingIcon)
            ivSwingInternal.setImageResource(swingIconInternal)
            ivLight.setImageResource(lightIcon)

            entitySchedule.power = item.power
            // Only "on", ignoring case and surrounding spaces, reads as on. Any other value,
            // including an empty one, shows off.
            tvPowerValue.text = if (item.power.trim().equals("on", true)) {
                getString(R.string.on)
            } else getString(R.string.off)

            tvModeValue.text = AppUtils.getResourceIdentifierValue(requireContext(), entitySchedule.mode)
            entitySchedule.temp = item.temp
            tvTempValue.text = getValueInTemp(item.temp.toString())

            entitySchedule.fanSpeed = item.fan
            entitySchedule.fanSpeedPercentage = item.fanPercentage
            tvFanValue.text = AppUtils.getResourceIdentifierValue(requireContext(), item.fan)

            entitySchedule.swing = item.swing
            tvSwingValue.text = AppUtils.getResourceIdentifierValue(requireContext(), item.swing)

            // Swing internal is written to the schedule only when it is both supported and
            // available. Otherwise entitySchedule.swingInternal keeps its previous value. When it
            // is not supported, the group's visibility is left unchanged.
            if (swingInternalSupported) {
                if (entityAppliance.multiBaseString.isSwingInternalAvailable()) {
                    grpSwingInternal.makeVisible()
                    entitySchedule.swingInternal = item.swingInternal
                    tvSwingInternalValue.text =
                        AppUtils.getResourceIdentifierValue(requireContext(), item.swingInternal)
                } else
                    grpSwingInternal.makeVisibilityGone()
            }

            entitySchedule.light = item.light
            tvLightValue.text = AppUtils.getResourceIdentifierValue(requireContext(), item.light)

            // This runs after entitySchedule.power is set, so visibility follows the new power
            // value.
            powerOnVisibility(entitySchedule.power)
            enableSaveButton()
        }
    }

    /**
     * Copies the picked preset's id and title into entitySchedule and shows its settings. Which
     * sub-layout is visible depends on the mode and on whether the appliance is screenless.
     */
    private fun onPresetItemSelection(item: ResBreezMaxPreset) {
        getBinding().layoutPreset.apply {
            // The preset id is kept both as the current selection and on the schedule, so the two
            // always match after a preset is picked.
            selectedId = item.presetId.toInt()

            entitySchedule.presetSettingsId = item.presetId.toInt()
            entitySchedule.label = item.title

            tvPresetName.text =
                AppUtils.getResourceIdentifierValue(requireActivity(), item.title)

            val resomImage =
                ThermostatBaseSettings.getComfyHomeAway(item.presetId.toInt()).resImg
            ivScheduleIcon.setImageResource(resomImage)

            val heatFan = MiniSplitSettingUtils.fanIcon(item.heatFanSpeed)
            val coolFan = MiniSplitSettingUtils.fanIcon(item.coolFanSpeed)
            heatLayout.ivFan.setImageResource(heatFan)
            coolLayout.ivFan.setImageResource(coolFan)
            heatLayout.tvTemp.text = getValueInTemp(item.heatTemp.toString())

            val heatFanSpeed =
                AppUtils.getResourceIdentifierValue(requireContext(), item.heatFanSpeed)
            val coolFanSpeed =
                AppUtils.getResourceIdentifierValue(requireContext(), item.coolFanSpeed)
            // Underscores in the fan speed text become spaces before the first letter is
            // capitalized.
            heatLayout.tvFan.text = AppUtils.capFirstCharacter(heatFanSpeed.replace("_", " "))
            coolLayout.tvTemp.text = getValueInTemp(item.coolTemp.toString())
            coolLayout.tvFan.text = AppUtils.capFirstCharacter(coolFanSpeed.replace("_", " "))

            // Screenless appliances show only a power state, so their preset mode becomes "on" or
            // "off" and only the power layout is shown for them.
            val key = if (entityAppliance.isScreenLess == 1) {
                if (item.mode == "off") "off" else "on"
            } else
                item.mode

            // The power layout is hidden first so that only the "on"/"off" branch shows it again.
            powerOffLayout.root.makeVisibilityGone()

            when (key) {
                "smart mode" -> {
                    coolLayout.root.makeVisible()
                    freezePointLayout.root.makeVisibilityGone()

                    // Smart mode shows the heat layout only when the appliance's modes include
                    // "heat", ignoring case.
                    if (entityAppliance.applianceMode.contains(
                            "heat", true
                        )
                    )
                        heatLayout.root.makeVisible()
                    else
                        heatLayout.root.makeVisibilityGone()
                }

                "heat" -> {
                    coolLayout.root.makeVisibilityGone()
                    heatLayout.root.makeVisible()
                    freezePointLayout.root.makeVisibilityGone()
                }

                "freezepoint" -> {
                    // The freezepoint layout appears only for preset 2. For any other preset in
                    // this mode the cool and heat layouts keep their previous visibility.
                    if (item.presetId == 2) {
                        coolLayout.root.makeVisibilityGone()
                        heatLayout.root.makeVisibilityGone()
                        freezePointLayout.root.makeVisible()
                    }
                }

                "on", "off" -> {
                    coolLayout.root.makeVisibilityGone()
                    heatLayout.root.makeVisibilityGone()
                    freezePointLayout.root.makeVisibilityGone()
                    powerOffLayout.root.makeVisible()

                    if (key == "off") {
                        powerOffLayout.tvPower.text = getString(R.string.off)
                        powerOffLayout.ivPower.setImageResource(R.drawable.ic_svg_power_off)
                    } else {
                        powerOffLayout.tvPower.text = getString(R.string.on)
                        powerOffLayout.ivPower.setImageResource(R.drawable.ic_svg_power_on)
                    }
                }

                else -> {
                    coolLayout.root.makeVisible()
                    heatLayout.root.makeVisibilityGone()
                    freezePointLayout.root.makeVisibilityGone()
                }
            }

            // Smart mode is shown through the cool layout, so it borrows the cool label and color.
            val resMode = AppUtils.getResourceIdentifierValue(
                requireContext(),
                if (key == "smart mode") "cool" else key
            )
            coolLayout.tvTempTitle.text =
                resMode + " " + getString(R.string.setpoint)
            val modeColor = MiniSplitSettingUtils.modeColor(
                if (key == "smart mode") "cool" else key
            )

            coolLayout.ivTemp.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    modeColor
                )
            )
            coolLayout.ivFan.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    modeColor
                )
            )

            enableSaveButton()
        }
    }

    private fun openComfyBottomSheet() {
        // entityDevice must be set before this is called. The non-null assertion throws if it is
        // still null.
        val bottomSheet = ComfySchBottomSheet(
            entityDevice!!.entityDeviceMiniSplit.myRules,
            entityAppliance,
            scheduleTypesEnum,
            entitySchedule.comfyRuleTemplate
        )
        bottomSheet.setOnDoneClickListener(onComfyItemSelect)
        bottomSheet.show(childFragmentManager, "comfy_bottom_sheet")
    }

    private val onComfyItemSelect: (ResMyRules.MyRules) -> Unit = {
    }
}
